// Stand-in for Firebase (not served): the Kotlin `Firebase` object that extension accessors such as
// `Firebase.remoteConfig` hang on.
package com.google.firebase

object Firebase
