package unnamed

/** Names of classes: a.b(javaClass).t() is the class's simple name. */
class ml3 private constructor() {
    class ClassName(private val javaClass: Class<*>) {
        fun t(): String = javaClass.simpleName
    }

    fun b(javaClass: Class<*>): ClassName = ClassName(javaClass)

    companion object {
        val a = ml3()
    }
}
