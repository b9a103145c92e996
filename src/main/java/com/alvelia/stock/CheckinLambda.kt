/*
 * Turns a response map into one Boolean callback: the "isNew" value read by Util.dictionaryBoolean
 * goes to completionBlock.
 */
package com.alvelia.stock

internal class CheckinLambda(
    private val completionBlock: (Boolean) -> Unit
) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        completionBlock.invoke(
            Util.dictionaryBoolean(
                responseDictionary, "isNew"
            )
        )
    }
}
