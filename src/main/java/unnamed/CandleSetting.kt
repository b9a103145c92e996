package unnamed

/**
 * One ta-lib candle setting: which part of a candle is measured (rangeType 1 real body, 2 high-low
 * range, 3 shadows), over how many earlier candles it is averaged and the factor applied to that
 * average. type, kind, avgType and rangeKind name the range type too; averagePeriod, period,
 * sumPeriods, timePeriod, range and value the period; tiValueOrDefault the factor.
 */
class CandleSetting(var rangeType: Int, var avgPeriod: Int, var factor: Double) {
    var type: Int
        get() = rangeType
        set(value) {
            rangeType = value
        }

    var kind: Int
        get() = rangeType
        set(value) {
            rangeType = value
        }

    var avgType: Int
        get() = rangeType
        set(value) {
            rangeType = value
        }

    var averagePeriod: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var period: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var sumPeriods: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var timePeriod: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var range: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var rangeKind: Int
        get() = rangeType
        set(value) {
            rangeType = value
        }

    var value: Int
        get() = avgPeriod
        set(value) {
            avgPeriod = value
        }

    var tiValueOrDefault: Double
        get() = factor
        set(value) {
            factor = value
        }

    companion object {
        const val REAL_BODY = 1
        const val HIGH_LOW = 2
        const val SHADOWS = 3

        /**
         * ta-lib's default settings, in its order: body long, body very long, body short, body doji,
         * shadow long, shadow very long, shadow short, shadow very short, near, far, equal.
         */
        fun defaults(): Array<CandleSetting> = arrayOf(
            CandleSetting(REAL_BODY, 10, 1.0),
            CandleSetting(REAL_BODY, 10, 3.0),
            CandleSetting(REAL_BODY, 10, 1.0),
            CandleSetting(HIGH_LOW, 10, 0.1),
            CandleSetting(REAL_BODY, 0, 1.0),
            CandleSetting(REAL_BODY, 0, 2.0),
            CandleSetting(SHADOWS, 10, 1.0),
            CandleSetting(HIGH_LOW, 10, 0.1),
            CandleSetting(HIGH_LOW, 5, 0.2),
            CandleSetting(HIGH_LOW, 5, 0.6),
            CandleSetting(HIGH_LOW, 5, 0.05)
        )
    }
}
