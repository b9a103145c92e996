/*
 * Turns the userList entry of a server response into User objects with User.fromDictionaryList and
 * passes the list to completion.
 */
package com.alvelia.stock

class LoadUserListByTypeProcessingBlock(private val completionBlock: (List<User>) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        val userDictionaryList = Util.dictionaryDictionaryList(responseDictionary, "userList")
        val userList = User.fromDictionaryList(userDictionaryList)

        this.completionBlock(userList)
    }
}
