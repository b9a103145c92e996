package com.alvelia.stock

/** The server API for Restore Keys. `login` reports a no-answer as [RestoreKeyLogin.NoAnswer]. */
interface RestoreKeyServer {
    /**
     * registerOptions and register need an idToken, while loginOptions and login take none.
     */
    fun registerOptions(idToken: String): String?
    fun register(idToken: String, responseJson: String): String?
    fun loginOptions(): String?
    fun login(responseJson: String): RestoreKeyLogin
    fun revoke(credId: String): Boolean
}
