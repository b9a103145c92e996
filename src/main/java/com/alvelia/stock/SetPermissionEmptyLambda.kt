/*
 * Does nothing when invoked; a shared no-argument callback with an empty body.
 */
package com.alvelia.stock

internal object SetPermissionEmptyLambda : () -> Unit {
    override fun invoke() {}
}
