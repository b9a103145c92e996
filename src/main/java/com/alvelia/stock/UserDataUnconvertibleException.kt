/*
 * Unchecked exception naming the field kind; it records no stack trace.
 */
package com.alvelia.stock

class UserDataUnconvertibleException(val kind: String) : RuntimeException(
    "userdata: a string in a field of kind $kind does not convert"
) {
    override fun fillInStackTrace(): Throwable = this
}
