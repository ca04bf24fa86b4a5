// Stand-in for Firebase Remote Config (not served): ConfigUpdateListener. The stand-in never calls
// it: no update and no error ever arrive.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
