package com.alvelia.stock

/**
 * Suppresses unused-symbol warnings for every member here, so an IDE will not flag a property that
 * has no caller in this module.
 */
@Suppress("unused")
class Language {
    /**
     * All strings live in the companion and are read as Language.name. Every getter has the same
     * two branches: platform resources when useSystemLanguage is set, otherwise the in-app
     * dictionary under a literal key equal to the property name. Adding a string means adding the
     * property, a matching R.string entry and a matching dictionary entry.
     */
    companion object {

        /**
         * These are getters without a backing field, so each read runs the branch again. A change
         * to useSystemLanguage or to the dictionary shows up on the next read, and nothing is
         * cached between calls.
         */
        val chartParamDPeriod: String
            get() {
                // useSystemLanguage is read on every access, so the choice between the two sources
                // is made per read, not once per class.
                if (useSystemLanguage) {
                    // Despite its name, this local holds the resolved display text, not a key. It
                    // is returned directly and never passes through lookupInDictionary.
                    val key = resources.getString(R.string.chartParamDPeriod)
                    return key
                }
                // The dictionary key is a plain literal that must spell the property name exactly.
                // A typo still compiles, unlike the R.string reference above, so it only shows up
                // when the lookup runs.
                val key = "chartParamDPeriod"
                // Whatever lookupInDictionary returns is handed back unchanged. This getter adds
                // no fallback to the resource text if the key is absent.
                return Language.lookupInDictionary(key)
            }
        val chartParamDeviation: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamDeviation)
                    return key
                }
                val key = "chartParamDeviation"
                return Language.lookupInDictionary(key)
            }
        val chartParamFastLimit: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamFastLimit)
                    return key
                }
                val key = "chartParamFastLimit"
                return Language.lookupInDictionary(key)
            }
        val chartParamFastPeriod: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamFastPeriod)
                    return key
                }
                val key = "chartParamFastPeriod"
                return Language.lookupInDictionary(key)
            }
        val chartParamKPeriod: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamKPeriod)
                    return key
                }
                val key = "chartParamKPeriod"
                return Language.lookupInDictionary(key)
            }
        /**
         * Both branches return the stored text without substitution. getString is called without
         * format arguments, so any format specifiers in the resource come back unfilled for the
         * caller to supply.
         */
        val chartParamLengthFormat: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamLengthFormat)
                    return key
                }
                val key = "chartParamLengthFormat"
                return Language.lookupInDictionary(key)
            }
        val chartParamMaxAcceleration: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamMaxAcceleration)
                    return key
                }
                val key = "chartParamMaxAcceleration"
                return Language.lookupInDictionary(key)
            }
        val chartParamSignalPeriod: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamSignalPeriod)
                    return key
                }
                val key = "chartParamSignalPeriod"
                return Language.lookupInDictionary(key)
            }
        val chartParamSlowLimit: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamSlowLimit)
                    return key
                }
                val key = "chartParamSlowLimit"
                return Language.lookupInDictionary(key)
            }
        val chartParamSlowPeriod: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamSlowPeriod)
                    return key
                }
                val key = "chartParamSlowPeriod"
                return Language.lookupInDictionary(key)
            }
        val chartParamVolumeFactor: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartParamVolumeFactor)
                    return key
                }
                val key = "chartParamVolumeFactor"
                return Language.lookupInDictionary(key)
            }
        /**
         * The range labels follow the same rule. Each literal key equals its property name, and
         * the R.string name matches it too.
         */
        val chartRangeFifteenMinutes: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeFifteenMinutes)
                    return key
                }
                val key = "chartRangeFifteenMinutes"
                return Language.lookupInDictionary(key)
            }
        val chartRangeFiveDays: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeFiveDays)
                    return key
                }
                val key = "chartRangeFiveDays"
                return Language.lookupInDictionary(key)
            }
        val chartRangeFiveMinutes: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeFiveMinutes)
                    return key
                }
                val key = "chartRangeFiveMinutes"
                return Language.lookupInDictionary(key)
            }
        val chartRangeFiveYears: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeFiveYears)
                    return key
                }
                val key = "chartRangeFiveYears"
                return Language.lookupInDictionary(key)
            }
        val chartRangeOneDay: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeOneDay)
                    return key
                }
                val key = "chartRangeOneDay"
                return Language.lookupInDictionary(key)
            }
        val chartRangeOneHour: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeOneHour)
                    return key
                }
                val key = "chartRangeOneHour"
                return Language.lookupInDictionary(key)
            }
        val chartRangeOneMinute: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeOneMinute)
                    return key
                }
                val key = "chartRangeOneMinute"
                return Language.lookupInDictionary(key)
            }
        val chartRangeOneMonth: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeOneMonth)
                    return key
                }
                val key = "chartRangeOneMonth"
                return Language.lookupInDictionary(key)
            }
        val chartRangeSixMonths: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeSixMonths)
                    return key
                }
                val key = "chartRangeSixMonths"
                return Language.lookupInDictionary(key)
            }
        val chartRangeThirtyMinutes: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeThirtyMinutes)
                    return key
                }
                val key = "chartRangeThirtyMinutes"
                return Language.lookupInDictionary(key)
            }
        val chartRangeThreeMonths: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRangeThreeMonths)
                    return key
                }
                val key = "chartRangeThreeMonths"
                return Language.lookupInDictionary(key)
            }
        /**
         * As with the length format, no arguments are applied here in either branch, so the text
         * is returned exactly as stored.
         */
        val chartReferenceFormatTargetAverage: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReferenceFormatTargetAverage)
                    return key
                }
                val key = "chartReferenceFormatTargetAverage"
                return Language.lookupInDictionary(key)
            }
        val chartReferenceFormatTargetHigh: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReferenceFormatTargetHigh)
                    return key
                }
                val key = "chartReferenceFormatTargetHigh"
                return Language.lookupInDictionary(key)
            }
        val chartReferenceFormatTargetLow: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReferenceFormatTargetLow)
                    return key
                }
                val key = "chartReferenceFormatTargetLow"
                return Language.lookupInDictionary(key)
            }
        val chartReferenceFormatYourCost: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReferenceFormatYourCost)
                    return key
                }
                val key = "chartReferenceFormatYourCost"
                return Language.lookupInDictionary(key)
            }
        val chartReplay: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReplay)
                    return key
                }
                val key = "chartReplay"
                return Language.lookupInDictionary(key)
            }
        val chartReplayChart: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReplayChart)
                    return key
                }
                val key = "chartReplayChart"
                return Language.lookupInDictionary(key)
            }
        val chartReplayProgress: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReplayProgress)
                    return key
                }
                val key = "chartReplayProgress"
                return Language.lookupInDictionary(key)
            }
        val chartReplaySpeed: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartReplaySpeed)
                    return key
                }
                val key = "chartReplaySpeed"
                return Language.lookupInDictionary(key)
            }
        val chartResetToDefault: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartResetToDefault)
                    return key
                }
                val key = "chartResetToDefault"
                return Language.lookupInDictionary(key)
            }
        val chartRotateChart: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartRotateChart)
                    return key
                }
                val key = "chartRotateChart"
                return Language.lookupInDictionary(key)
            }
        val chartSettings: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSettings)
                    return key
                }
                val key = "chartSettings"
                return Language.lookupInDictionary(key)
            }
        val chartSignalBuy: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSignalBuy)
                    return key
                }
                val key = "chartSignalBuy"
                return Language.lookupInDictionary(key)
            }
        val chartSignalOverbought: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSignalOverbought)
                    return key
                }
                val key = "chartSignalOverbought"
                return Language.lookupInDictionary(key)
            }
        val chartSignalOversold: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSignalOversold)
                    return key
                }
                val key = "chartSignalOversold"
                return Language.lookupInDictionary(key)
            }
        val chartSignalSell: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSignalSell)
                    return key
                }
                val key = "chartSignalSell"
                return Language.lookupInDictionary(key)
            }
        val chartStandardShort: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartStandardShort)
                    return key
                }
                val key = "chartStandardShort"
                return Language.lookupInDictionary(key)
            }
        val chartSystemChartSettings: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartSystemChartSettings)
                    return key
                }
                val key = "chartSystemChartSettings"
                return Language.lookupInDictionary(key)
            }
        val chartTechnicalAnalysis: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartTechnicalAnalysis)
                    return key
                }
                val key = "chartTechnicalAnalysis"
                return Language.lookupInDictionary(key)
            }
        val chartUserChartSettings: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartUserChartSettings)
                    return key
                }
                val key = "chartUserChartSettings"
                return Language.lookupInDictionary(key)
            }
        val chartViewChartImage: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartViewChartImage)
                    return key
                }
                val key = "chartViewChartImage"
                return Language.lookupInDictionary(key)
            }
        val chartZoomChart: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomChart)
                    return key
                }
                val key = "chartZoomChart"
                return Language.lookupInDictionary(key)
            }
        /**
         * The six zoom-location getters differ only in name. The R.string id, the literal key and
         * the property name must stay identical for both sources to resolve the same entry.
         */
        val chartZoomLocationBottomLeft: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationBottomLeft)
                    return key
                }
                val key = "chartZoomLocationBottomLeft"
                return Language.lookupInDictionary(key)
            }
        val chartZoomLocationBottomRight: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationBottomRight)
                    return key
                }
                val key = "chartZoomLocationBottomRight"
                return Language.lookupInDictionary(key)
            }
        val chartZoomLocationMiddleLeft: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationMiddleLeft)
                    return key
                }
                val key = "chartZoomLocationMiddleLeft"
                return Language.lookupInDictionary(key)
            }
        val chartZoomLocationMiddleRight: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationMiddleRight)
                    return key
                }
                val key = "chartZoomLocationMiddleRight"
                return Language.lookupInDictionary(key)
            }
        val chartZoomLocationTopLeft: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationTopLeft)
                    return key
                }
                val key = "chartZoomLocationTopLeft"
                return Language.lookupInDictionary(key)
            }
        val chartZoomLocationTopRight: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.chartZoomLocationTopRight)
                    return key
                }
                val key = "chartZoomLocationTopRight"
                return Language.lookupInDictionary(key)
            }
        /**
         * Distinct from the chart-prefixed entries above. The key is the single word "charts", so
         * it needs its own R.string entry and dictionary entry.
         */
        val charts: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.charts)
                    return key
                }
                val key = "charts"
                return Language.lookupInDictionary(key)
            }
        val choosePhoto: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.choosePhoto)
                    return key
                }
                val key = "choosePhoto"
                return Language.lookupInDictionary(key)
            }
        val clear: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clear)
                    return key
                }
                val key = "clear"
                return Language.lookupInDictionary(key)
            }
        val clearAll: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clearAll)
                    return key
                }
                val key = "clearAll"
                return Language.lookupInDictionary(key)
            }
        val clearArticleHistory: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clearArticleHistory)
                    return key
                }
                val key = "clearArticleHistory"
                return Language.lookupInDictionary(key)
            }
        val clearArticleHistoryMessage: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clearArticleHistoryMessage)
                    return key
                }
                val key = "clearArticleHistoryMessage"
                return Language.lookupInDictionary(key)
            }
        val clickToAdd: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clickToAdd)
                    return key
                }
                val key = "clickToAdd"
                return Language.lookupInDictionary(key)
            }
        val clickToLogin: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.clickToLogin)
                    return key
                }
                val key = "clickToLogin"
                return Language.lookupInDictionary(key)
            }
        val close: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.close)
                    return key
                }
                val key = "close"
                return Language.lookupInDictionary(key)
            }
        val coinStatsCap: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.coinStatsCap)
                    return key
                }
                val key = "coinStatsCap"
                return Language.lookupInDictionary(key)
            }
        val color: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.color)
                    return key
                }
                val key = "color"
                return Language.lookupInDictionary(key)
            }
        /**
         * Each color getter uses the property name as its dictionary key. Renaming a property
         * without renaming both the resource and the dictionary entry breaks one branch: a missing
         * R.string name fails the build, but a missing dictionary key compiles.
         */
        val colorAmber: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorAmber)
                    return key
                }
                val key = "colorAmber"
                return Language.lookupInDictionary(key)
            }
        val colorBlack: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorBlack)
                    return key
                }
                val key = "colorBlack"
                return Language.lookupInDictionary(key)
            }
        val colorBlue: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorBlue)
                    return key
                }
                val key = "colorBlue"
                return Language.lookupInDictionary(key)
            }
        val colorBright: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorBright)
                    return key
                }
                val key = "colorBright"
                return Language.lookupInDictionary(key)
            }
        val colorChartreuse: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorChartreuse)
                    return key
                }
                val key = "colorChartreuse"
                return Language.lookupInDictionary(key)
            }
        val colorDark: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorDark)
                    return key
                }
                val key = "colorDark"
                return Language.lookupInDictionary(key)
            }
        val colorGray: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorGray)
                    return key
                }
                val key = "colorGray"
                return Language.lookupInDictionary(key)
            }
        val colorGreen: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorGreen)
                    return key
                }
                val key = "colorGreen"
                return Language.lookupInDictionary(key)
            }
        val colorIndigo: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorIndigo)
                    return key
                }
                val key = "colorIndigo"
                return Language.lookupInDictionary(key)
            }
        val colorLight: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorLight)
                    return key
                }
                val key = "colorLight"
                return Language.lookupInDictionary(key)
            }
        val colorMagenta: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorMagenta)
                    return key
                }
                val key = "colorMagenta"
                return Language.lookupInDictionary(key)
            }
        val colorOrange: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorOrange)
                    return key
                }
                val key = "colorOrange"
                return Language.lookupInDictionary(key)
            }
        val colorPink: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorPink)
                    return key
                }
                val key = "colorPink"
                return Language.lookupInDictionary(key)
            }
        val colorPurple: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorPurple)
                    return key
                }
                val key = "colorPurple"
                return Language.lookupInDictionary(key)
            }
        val colorRed: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorRed)
                    return key
                }
                val key = "colorRed"
                return Language.lookupInDictionary(key)
            }
        val colorTeal: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorTeal)
                    return key
                }
                val key = "colorTeal"
                return Language.lookupInDictionary(key)
            }
        val colorVermilion: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorVermilion)
                    return key
                }
                val key = "colorVermilion"
                return Language.lookupInDictionary(key)
            }
        val colorViolet: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorViolet)
                    return key
                }
                val key = "colorViolet"
                return Language.lookupInDictionary(key)
            }
        val colorWhite: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorWhite)
                    return key
                }
                val key = "colorWhite"
                return Language.lookupInDictionary(key)
            }
        val colorYellow: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.colorYellow)
                    return key
                }
                val key = "colorYellow"
                return Language.lookupInDictionary(key)
            }
        val column: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.column)
                    return key
                }
                val key = "column"
                return Language.lookupInDictionary(key)
            }
        val comment: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.comment)
                    return key
                }
                val key = "comment"
                return Language.lookupInDictionary(key)
            }
        val comments: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.comments)
                    return key
                }
                val key = "comments"
                return Language.lookupInDictionary(key)
            }
        /**
         * The company-trends strings share the companyTrends prefix in all three places: property,
         * resource name and literal key.
         */
        val companyTrendsChangeFrom: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsChangeFrom)
                    return key
                }
                val key = "companyTrendsChangeFrom"
                return Language.lookupInDictionary(key)
            }
        val companyTrendsEmployees: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsEmployees)
                    return key
                }
                val key = "companyTrendsEmployees"
                return Language.lookupInDictionary(key)
            }
        val companyTrendsEmployeesNote: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsEmployeesNote)
                    return key
                }
                val key = "companyTrendsEmployeesNote"
                return Language.lookupInDictionary(key)
            }
        val companyTrendsEmpty: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsEmpty)
                    return key
                }
                val key = "companyTrendsEmpty"
                return Language.lookupInDictionary(key)
            }
        val companyTrendsFooter: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsFooter)
                    return key
                }
                val key = "companyTrendsFooter"
                return Language.lookupInDictionary(key)
            }
        /**
         * The digit is part of the key. The literal, the R.string name and the dictionary entry
         * must all spell it the same way.
         */
        val companyTrendsLast4Quarters: String
            get() {
                if (useSystemLanguage) {
                    val key = resources.getString(R.string.companyTrendsLast4Quarters)
                    return key
                }
                val key = "companyTrendsLast4Quarters"
                return Language.lookupInDictionary(key)
            }
    }
}
