package com.alvelia.stock

/**
 * Invoking this callback does nothing.
 */
object UserCompanionMigrateLocalUserToCurrentUser1 : () -> Unit {
    override fun invoke() {
    }
}
