package com.alvelia.stock

import unnamed.CandleSetting

/** The part of a candle a TA-Lib candle setting measures, as CandleSetting.rangeType holds it. */
object RangeType {
    const val RealBody = CandleSetting.REAL_BODY
    const val HighLow = CandleSetting.HIGH_LOW
    const val Shadows = CandleSetting.SHADOWS
}
