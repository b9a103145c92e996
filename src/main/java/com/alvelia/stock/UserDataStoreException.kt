/*
 * Tags a store failure with a Code, SQL or ROW, alongside its message.
 */
package com.alvelia.stock

internal class UserDataStoreException(val code: Code, message: String) : Exception(message) {
    enum class Code {
        SQL,
        ROW,
    }
}
