package unnamed

/** A mutable cell that lambdas share. */
class StdObjectRef<T>(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    var element: T? = null
}
