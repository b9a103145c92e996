package com.alvelia.stock

/** Server `login` result: a custom token, no answer ([NoAnswer]), or a refusal ([Refused]). */
sealed class RestoreKeyLogin {
    /**
     * The only case that carries data: the token the server issued.
     */
    data class Token(val customToken: String) : RestoreKeyLogin()
    object NoAnswer : RestoreKeyLogin()
    object Refused : RestoreKeyLogin()
}
