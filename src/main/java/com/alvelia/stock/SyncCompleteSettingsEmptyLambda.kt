/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.alvelia.stock

internal object SyncCompleteSettingsEmptyLambda : () -> Unit {
    override fun invoke() {}
}
