/*
 * Converts angles between radians and degrees, delegating to java.lang.Math.
 */
package com.alvelia.stock

/**
 * For example, Math.PI gives 180.0.
 */
fun RADIANS_TO_DEGREES(radians: Double): Double = Math.toDegrees(radians)

fun DEGREES_TO_RADIANS(degrees: Double): Double = Math.toRadians(degrees)
