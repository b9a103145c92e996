package com.alvelia.stock

/**
 * Reports success with a null error whatever the response holds.
 */
class UserCompanionDeleteUserAccountOnServer2(private val completionBlock: (Error?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        this.completionBlock(null)
    }
}
