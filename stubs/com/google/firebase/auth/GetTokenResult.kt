// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth, not served): a user's ID
// token.
package com.google.firebase.auth

class GetTokenResult(val token: String?, val claims: Map<String, Any> = emptyMap())
