// Stand-in for Firebase Remote Config (not the real SDK): no remote-config server is here, so
// fetchAndActivate brings nothing new and the active values are the defaults given through
// setDefaultsAsync, as the SDK falls back to them. One instance per running application.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.app.Application

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, String> = emptyMap()

    /**
     * Ignores the settings, unlike the SDK, which applies their fetch interval and timeout.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
    }

    fun fetchAndActivate() {
    }

    /** Replaces the default values, as the SDK does. */
    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = defaults.mapValues { it.value.toString() }
    }

    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null
        private var application: Application? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val current = ActivityThread.currentApplication()
            if (instance == null || application !== current) {
                instance = FirebaseRemoteConfig()
                application = current
            }
            return instance!!
        }
    }
}
