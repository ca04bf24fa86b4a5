// Stand-in for Firebase Remote Config (not served): FirebaseRemoteConfigException. Never thrown here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {}
