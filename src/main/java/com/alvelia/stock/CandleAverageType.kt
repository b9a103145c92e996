package com.alvelia.stock

/** The candle range a candle setting averages: the real body, the high-low range or the shadows. */
enum class CandleAverageType {
    Real, HighLow, Shadows
}
