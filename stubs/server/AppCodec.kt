// Part of the stand-in for the app's back end: the V1 form field is coded with the app's own
// Util.simpleDecrypt / simpleEncrypt.
package server

import com.alvelia.stock.Util

internal object AppCodec {
    fun decrypt(text: String): String = Util.simpleDecrypt(text)

    fun encrypt(text: String): String = Util.simpleEncrypt(text)
}
