/*
 * Runs completionBlock for each response it receives, leaving the response map unread.
 */
package com.alvelia.stock

internal class UpdateSearchableLambda(
    private val completionBlock: () -> Unit
) : (Map<String, Any?>) -> Unit {
    override fun invoke(it: Map<String, Any?>) {
        completionBlock.invoke()
    }
}
