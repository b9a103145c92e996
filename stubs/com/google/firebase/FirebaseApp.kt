// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served): holds the apps the
// program initialises; nothing connects to Firebase.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context, val name: String) {

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"

        private val apps = mutableListOf<FirebaseApp>()

        @JvmStatic
        fun getApps(context: Context): List<FirebaseApp> = synchronized(apps) { apps.toList() }

        /** The default app; like Firebase, it fails when initializeApp has not run. */
        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(apps) {
            apps.firstOrNull { it.name == DEFAULT_APP_NAME }
                ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.")
        }

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(apps) {
            apps.firstOrNull { it.name == DEFAULT_APP_NAME }
                ?: FirebaseApp(context.applicationContext ?: context, DEFAULT_APP_NAME).also { apps.add(it) }
        }
    }
}
