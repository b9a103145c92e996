/*
 * No-argument callback with an empty body, so invoking it does nothing.
 */
package com.alvelia.stock

object SignInAsDemoAccountEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
