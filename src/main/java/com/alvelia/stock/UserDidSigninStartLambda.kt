/*
 * Posts "tableAllSyncStarted", then starts sign-in table sync with UserDidSigninChangedLambda as
 * its follow-up.
 */
package com.alvelia.stock

internal object UserDidSigninStartLambda : () -> Unit {
    override fun invoke() {
        NotificationCenter.postNotification("tableAllSyncStarted")
        DatabaseUtil.signinSyncTables(UserDidSigninChangedLambda)
    }
}
