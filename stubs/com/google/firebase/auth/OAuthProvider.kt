// Stand-in for com.google.firebase.auth.OAuthProvider (firebase-auth, not served): a provider
// description (id and scopes) for FirebaseAuth.startActivityForSignInWithProvider.
package com.google.firebase.auth

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {

    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
