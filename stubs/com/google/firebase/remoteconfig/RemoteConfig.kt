// Stand-in for Firebase Remote Config (not served): the Kotlin accessor `Firebase.remoteConfig`,
// the same object as FirebaseRemoteConfig.getInstance().
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
