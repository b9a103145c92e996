/*
 * Ignores the server response and just runs the wrapped completion callback.
 */
package com.alvelia.stock

class DeleteUserAccountOnServerDoneLambda(private val completionBlock: () -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        this.completionBlock()
    }
}
