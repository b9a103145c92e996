/*
 * Reads the customToken string from a server response and passes it to completion with a null
 * error.
 */
package com.alvelia.stock

class LoadFirebaseCustomTokenLambda(private val completionBlock: (Error?, String?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        val customToken = Util.dictionaryString(responseDictionary, "customToken")
        this.completionBlock(null, customToken)
    }
}
