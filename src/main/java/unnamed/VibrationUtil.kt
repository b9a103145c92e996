package unnamed

import android.os.VibrationEffect

object VibrationUtil {
    /** A 10 ms tick at the device's default strength (API 26+, as the caller checks). */
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
}
