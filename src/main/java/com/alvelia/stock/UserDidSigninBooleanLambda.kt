/*
 * Boolean callback with an empty body, so the value is ignored.
 */
package com.alvelia.stock

internal object UserDidSigninBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
