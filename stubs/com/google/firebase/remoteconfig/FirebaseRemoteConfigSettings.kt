// Stand-in for Firebase Remote Config's settings (not the real SDK): the settings carry nothing
// that the stand-in FirebaseRemoteConfig uses.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
