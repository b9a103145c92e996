/*
 * Response callback that takes a server dictionary and does nothing with it.
 */
package com.alvelia.stock

object CheckinIfUserRecordMissingEmptyLambda : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
    }
}
