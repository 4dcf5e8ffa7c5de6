// Stand-in for Firebase Crashlytics (not the real SDK): there is no crash-report server here, so a
// recorded exception is written to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", "recordException", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * This works with no FirebaseApp set up, unlike the SDK, whose getInstance throws without
         * a default app.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
