// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI auth; the served 8.0.2 needs firebase-auth,
// which is not served). As in FirebaseUI, it works on the default FirebaseApp (initialise it
// first). The sign-in intent it builds opens KickoffActivity, which reports at once that sign-in
// is not available.
package com.firebase.ui.auth

import android.content.Intent
import com.google.firebase.FirebaseApp

class AuthUI private constructor(private val app: FirebaseApp) {

    class IdpConfig private constructor(val providerId: String) {

        class GoogleBuilder {
            fun build(): IdpConfig = IdpConfig("google.com")
        }
    }

    inner class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = emptyList()

        fun setAvailableProviders(idpConfigs: List<IdpConfig>): SignInIntentBuilder {
            providers = idpConfigs.toList()
            return this
        }

        fun build(): Intent = KickoffActivity.createIntent(app.applicationContext, providers.map { it.providerId })
    }

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    companion object {
        @JvmStatic
        fun getInstance(): AuthUI = AuthUI(FirebaseApp.getInstance())
    }
}
