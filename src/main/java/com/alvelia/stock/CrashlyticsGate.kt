package com.alvelia.stock

import android.os.Build

/**
 * Decides whether crash reports should be collected.
 *
 * Collection is wanted only outside tests, on a real device and in a non-debuggable build:
 * `!underTest && !emulator && !debuggable`.
 */
object CrashlyticsGate {
  /**
   * Evaluates the gate for the current process and device.
   */
  fun isCollectionWanted(debuggable: Boolean): Boolean =
    isCollectionWanted(
      HttpUtil.isNetworkRefusedForTests,
      isEmulator(Build.FINGERPRINT, Build.HARDWARE, Build.PRODUCT, Build.MODEL),
      debuggable,
    )

  /**
   * True only when none of the three conditions applies; any one of them disables collection.
   */
  fun isCollectionWanted(
    underTest: Boolean,
    emulator: Boolean,
    debuggable: Boolean,
  ): Boolean = !underTest && !emulator && !debuggable

  /**
   * Emulator heuristic based on build properties; missing values count as empty.
   */
  fun isEmulator(
    fingerprint: String?,
    hardware: String?,
    product: String?,
    model: String?,
  ): Boolean {
    // Null properties become empty strings, so they match none of the checks below.
    val fp = fingerprint.orEmpty()
    val hw = hardware.orEmpty()
    val prod = product.orEmpty()
    val mdl = model.orEmpty()
    // Any single match counts as an emulator, and every check is case-sensitive; for example
    // product "sdk_gphone64" matches startsWith("sdk").
    return fp.startsWith("generic") ||
      fp.contains("emulator") ||
      hw == "goldfish" ||
      hw == "ranchu" ||
      prod.startsWith("sdk") ||
      prod.contains("_sdk") ||
      prod.contains("emulator") ||
      prod.contains("simulator") ||
      mdl.contains("Emulator") ||
      mdl.contains("Android SDK built for")
  }
}
