package com.alvelia.stock

/**
 * Invoking this callback does nothing.
 */
object UserCompanionSignInAsDemoAccount1 : () -> Unit {
    override fun invoke() {
    }
}
