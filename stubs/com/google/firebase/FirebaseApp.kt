// Stand-in for Firebase's FirebaseApp (not the real SDK): no Firebase project is set up here, so
// no app is ever initialised and getApps answers an empty list.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = emptyList()
    }
}
