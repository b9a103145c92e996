/*
 * No-argument callback with an empty body, so invoking it has no effect.
 */
package com.alvelia.stock

object MigrateLocalUserToCurrentUserEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
