/*
 * Saves a Firebase token result's token string into settings; a null result or null token leaves
 * it unchanged.
 */
package com.alvelia.stock

import com.google.firebase.auth.GetTokenResult

object BuildCurrentUserTokenLambda : (GetTokenResult?) -> Unit {
    override fun invoke(result: GetTokenResult?) {
        result?.token?.also {
            Setting.instance.currentUserToken = it
        }
    }
}
