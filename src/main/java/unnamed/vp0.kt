package unnamed

import kotlin.math.roundToInt

object vp0 {
    /** value rounded to the nearest whole number. */
    fun z(value: Float): Int = value.roundToInt()
}
