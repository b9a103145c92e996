/*
 * Maps the int codes 1 and 2 to Gain and Loss. fromInt returns Gain for any other code, such as 0.
 */
package com.alvelia.stock

enum class RelativeStrengthType(val value: Int) {
    Gain(1),
    Loss(2);

    companion object {
        fun fromInt(value: Int): RelativeStrengthType {
            val default = Gain
            for (e in RelativeStrengthType.values()) {
                if (e.value == value) return e
            }
            return default
        }
    }

}
