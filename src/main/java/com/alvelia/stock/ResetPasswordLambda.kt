/*
 * Ignores the server response and signals success by calling completion with null.
 */
package com.alvelia.stock

class ResetPasswordLambda(private val completionBlock: (Error?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        this.completionBlock(null)
    }
}
