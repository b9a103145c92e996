/*
 * Turns the search response's userList entry into User objects and passes that list to completion.
 */
package com.alvelia.stock

class SearchUserLambda(private val completionBlock: (List<User>) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        val userDictionaryList = Util.dictionaryDictionaryList(responseDictionary, "userList")
        val userList = User.fromDictionaryList(userDictionaryList)

        this.completionBlock(userList)
    }
}
