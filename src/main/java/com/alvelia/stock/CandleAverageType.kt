package com.alvelia.stock

import unnamed.CandleSetting

/** The candle range a candle setting averages (CandleSetting.type): the real body, the high-low range or the shadows. */
object CandleAverageType {
    const val Real = CandleSetting.REAL_BODY
    const val HighLow = CandleSetting.HIGH_LOW
    const val Shadows = CandleSetting.SHADOWS
}
