/*
 * Handles a sign-in response by building a user from its Firebase user dictionary. On success it
 * makes that user the current email-login user, runs the sign-in hook and reports a null error.
 */
package com.alvelia.stock

class SigninLambda(private val completionBlock: (Error?) -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
        val firebaseUserDictionary = Util.dictionaryDictionary(responseDictionary, "user")
        val firebaseUser = User.fromFirebaseUserDicionary(firebaseUserDictionary)
        if (firebaseUser != null) {
            User.resetCurrentUserWithEmailLoginUser(firebaseUser)
            User.userDidSignin()
            this.completionBlock(null)
        } else {
            val error = Util.dictionaryString(responseDictionary, "error")
            this.completionBlock(Error(error))
        }
    }
}
