package unnamed

object StringConcat {
    /** prefix, the value, suffix: "ATR (" 14 ")" gives "ATR (14)". */
    @JvmStatic
    fun joinWrapped(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String): String = joinWrapped(value, prefix, suffix)
}
