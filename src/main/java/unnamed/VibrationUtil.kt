package unnamed

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

object VibrationUtil {
    /** A 10 ms tick at the device's default strength. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun defaultEffect(): VibrationEffect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
}
