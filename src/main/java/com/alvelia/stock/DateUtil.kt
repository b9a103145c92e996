/*
 * Declares an empty class whose companion object has no members.
 */
package com.alvelia.stock

class DateUtil {
    companion object {
    }
}
