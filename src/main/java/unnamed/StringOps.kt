/*
 * Forwards to Kotlin's String.startsWith; an empty prefix always matches.
 */
package unnamed

object StringOps {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
