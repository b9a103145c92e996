package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Base of the app's function-reference classes: arity, bound receiver, owner, name, JVM signature and flags. */
open class FunctionReferenceBase(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
