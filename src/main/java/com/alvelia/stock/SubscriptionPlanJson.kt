package com.alvelia.stock

/** JSON text of the plan table responses stored and compared by the plan screens. */
object SubscriptionPlanJson {
    /** The value as JSON; empty when it is null or cannot be written. */
    fun text(value: Any?): String {
        if (value == null) return stringEmpty
        return try {
            UserDataCodec.toJson(value)
        } catch (e: Exception) {
            stringEmpty
        }
    }
}
