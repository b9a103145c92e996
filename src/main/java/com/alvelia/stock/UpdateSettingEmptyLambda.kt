/*
 * No-argument callback whose body is empty, so calling it does nothing.
 */
package com.alvelia.stock

internal object UpdateSettingEmptyLambda : () -> Unit {
    override fun invoke() {}
}
