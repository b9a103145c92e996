/*
 * Handles a sign-up response the same way sign-in is handled. A user built from the Firebase
 * dictionary becomes the current email-login user, then the sign-in hook runs.
 */
package com.alvelia.stock

class SignupLambda(private val completionBlock: (Error?) -> Unit) : (Map<String, Any?>) -> Unit {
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
