/*
 * Takes the user entry from a server response, builds a User from it, and passes that User to
 * completion.
 */
package com.alvelia.stock

class LoadUserLambda(private val completionBlock: (User?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        val userDictionary = Util.dictionaryDictionary(responseDictionary, "user")
        val user = User.fromDictionary(userDictionary)

        this.completionBlock(user)
    }
}
