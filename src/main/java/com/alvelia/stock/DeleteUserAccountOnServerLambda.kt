/*
 * Ignores the server response and reports success by passing null to completion.
 */
package com.alvelia.stock

class DeleteUserAccountOnServerLambda(private val completionBlock: (Error?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        this.completionBlock(null)
    }
}
