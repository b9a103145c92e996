/*
 * Mutable pairing of typeface and size, defaulting to regular at 12.
 */
package com.alvelia.stock

import android.graphics.Typeface

class Font(var typeface: Typeface = UiUtil.typefaceRegular, var fontSize: Double = 12.0)
