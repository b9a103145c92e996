/*
 * No-argument callback with an empty body; calling it has no effect.
 */
package com.alvelia.stock

internal object UserDidSigninEmptyLambda : () -> Unit {
    override fun invoke() {}
}
