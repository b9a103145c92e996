/*
 * Declares the app's package-level color constants as signed ARGB Ints, compiled into a JVM class
 * named ColorKt. It also provides a top-level colorWithAlpha that forwards to
 * Color.colorWithAlpha. The Color companion picks among these constants for light and dark mode,
 * so changing one here changes what those getters return.
 */
@file:JvmName("ColorKt")

package com.alvelia.stock

const val colorWhite = -1
const val colorBlack = -16777216
const val colorGray = -7829368
const val colorLightGray = -3355444
const val colorTitle = -13158601
const val colorSection = -11119018
const val colorHeader = -526345
const val colorUltraLightGray = -1118482
const val colorDarkGray = -12303292
/**
 * Zero is also the value Color.parseColor returns for empty or unparsable text.
 */
const val colorTransparent = 0
const val colorRed = -65536
const val colorGreen = -16711936
const val colorBlue = -16776961
const val colorYellow = -256
const val colorMagenta = -65281
const val colorCyan = -16711681
const val colorOrange = -1210057
const val colorBrown = -5952982
const val colorPurple = -8388480
const val colorUp = -14388204
const val colorDown = -5111808
const val colorNavTitle = -13158601
const val lightGreenColor = -2885421
const val darkYellowColor = -23040
const val colorTint = -8539655
const val colorMenu = -8150852
const val colorRoyalBlue = -12490271
const val colorActionHome = -10837761
const val colorAction = -11627312
const val colorSegment = -11106867
const val colorDarkModeCellText = -460552
const val colorDarkModeDarkGray = -2302756
const val colorDarkModeGray = -8355712
const val colorDarkModeLightGray = -10987432

// The views call colorWithAlpha(color, alpha) at the package's top level.
fun colorWithAlpha(color: Int, alpha: Double): Int = Color.colorWithAlpha(color, alpha)
