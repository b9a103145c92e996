package unnamed

/**
 * Base of the app's function-reference classes: arity, bound receiver, owner, name, JVM signature and flags.
 * It holds them itself instead of extending kotlin.jvm.internal.FunctionReferenceImpl: that class is a Function<Any?>,
 * which clashes with the typed function types (() -> Unit, (A, B) -> R) the subclasses implement.
 */
open class FunctionReferenceBase(val arity: Int, @JvmField protected val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int)
