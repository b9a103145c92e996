package unnamed

/** A value holder that starts out unset. */
open class ObservableValue {
    var data: Any? = NOT_SET
        protected set

    companion object {
        /** What data holds before a value is set. */
        val NOT_SET: Any = Any()
    }
}
