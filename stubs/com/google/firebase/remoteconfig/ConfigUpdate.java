// Stand-in for Firebase Remote Config (not served): ConfigUpdate, what a real-time update would
// carry. The stand-in never sends one.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {}
