// Part of the stand-in for the app's back end: the app's own Util.simpleDecrypt / simpleEncrypt, reached by
// name so that this server compiles while Util is still left out of the build.
package server

internal object AppCodec {
    private fun call(name: String, text: String): String {
        for (className in listOf("com.alvelia.stock.Util", "com.alvelia.stock.TextUtil")) {
            val cls = try { Class.forName(className) } catch (e: ClassNotFoundException) { continue }
            val companion = cls.getField("Companion").get(null)
            return companion.javaClass.getMethod(name, String::class.java).invoke(companion, text) as String
        }
        error("the app's Util.$name is not in the build")
    }

    fun decrypt(text: String): String = call("simpleDecrypt", text)

    fun encrypt(text: String): String = call("simpleEncrypt", text)
}
