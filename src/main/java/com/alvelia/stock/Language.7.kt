package com.alvelia.stock

// Getters of the companion object that return localized strings, each read from the system
// resources when the system language is used and otherwise from the built-in dictionary.
class Language {

    /**
     * Every member here follows one pattern: a computed getter with no backing field, choosing the
     * source per read. A new entry should copy the shape of its neighbours, including both the
     * resource id and the matching dictionary key.
     */
    companion object{

        /**
         * The getter body runs on every access, so a change to useSystemLanguage takes effect on
         * the next read. Writing this as `val x = ...` instead would fix the text once, when the
         * companion object is first initialized, and later language switches would be ignored.
         */
        val categoryName_wireless_telecommunication_services: String get() {
            // The key passed to lookupInDictionary is the resource name written out by hand,
            // underscores and all. If the R.string entry is renamed, the compiler flags the
            // resource branch, but nothing flags this literal. The two branches can then drift
            // apart and return text for different entries depending on the language setting.
            return if (useSystemLanguage) resources.getString(R.string.categoryName_wireless_telecommunication_services)
                    else lookupInDictionary("categoryName_wireless_telecommunication_services")
        }

        /**
         * Callers receive the raw text from either branch, and no formatting arguments are applied
         * here. Any placeholders in the string must be filled in by the caller, and both sources
         * must use the same placeholder layout.
         */
        val categorySubcategoryCount: String get() {
            return if (useSystemLanguage) resources.getString(R.string.categorySubcategoryCount)
                else lookupInDictionary("categorySubcategoryCount")
        }

        val ceoPayBonus: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayBonus)
                else lookupInDictionary("ceoPayBonus")
        }

        val ceoPayChief: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayChief)
                else lookupInDictionary("ceoPayChief")
        }

        val ceoPayClipped: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayClipped)
                else lookupInDictionary("ceoPayClipped")
        }

        val ceoPayCoChiefsPaid: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayCoChiefsPaid)
                else lookupInDictionary("ceoPayCoChiefsPaid")
        }

        /**
         * This is a separate entry from ceoPayCoChiefsPaid rather than a variant built at runtime.
         * Each wording that the callers pick between needs its own key in both the resources and
         * the dictionary.
         */
        val ceoPayCoChiefsPaidNoName: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayCoChiefsPaidNoName)
                else lookupInDictionary("ceoPayCoChiefsPaidNoName")
        }

        val ceoPayEmpty: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayEmpty)
                else lookupInDictionary("ceoPayEmpty")
        }

        val ceoPayIncentive: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncentive)
                else lookupInDictionary("ceoPayIncentive")
        }

        val ceoPayIncome: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncome)
                else lookupInDictionary("ceoPayIncome")
        }

        /**
         * The Less, More and Same entries for income and for paid are three independent strings.
         * Choosing between them is left to the callers, so adding a fourth case means adding a new
         * getter alongside these.
         */
        val ceoPayIncomeLess: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeLess)
                else lookupInDictionary("ceoPayIncomeLess")
        }

        val ceoPayIncomeMore: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeMore)
                else lookupInDictionary("ceoPayIncomeMore")
        }

        val ceoPayIncomeSame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeSame)
                else lookupInDictionary("ceoPayIncomeSame")
        }

        val ceoPayListAnd: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayListAnd)
                else lookupInDictionary("ceoPayListAnd")
        }

        val ceoPayNetIncome: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayNetIncome)
                else lookupInDictionary("ceoPayNetIncome")
        }

        val ceoPayNote: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayNote)
                else lookupInDictionary("ceoPayNote")
        }

        val ceoPayOptionAwards: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayOptionAwards)
                else lookupInDictionary("ceoPayOptionAwards")
        }

        val ceoPayOther: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayOther)
                else lookupInDictionary("ceoPayOther")
        }

        val ceoPayPaid: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaid)
                else lookupInDictionary("ceoPayPaid")
        }

        val ceoPayPaidAgainst: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidAgainst)
                else lookupInDictionary("ceoPayPaidAgainst")
        }

        val ceoPayPaidLess: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidLess)
                else lookupInDictionary("ceoPayPaidLess")
        }

        val ceoPayPaidMore: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidMore)
                else lookupInDictionary("ceoPayPaidMore")
        }

        val ceoPayPaidSame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidSame)
                else lookupInDictionary("ceoPayPaidSame")
        }

        val ceoPaySalary: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPaySalary)
                else lookupInDictionary("ceoPaySalary")
        }

        val ceoPayStockAwards: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayStockAwards)
                else lookupInDictionary("ceoPayStockAwards")
        }

        val ceoPayTitle: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayTitle)
                else lookupInDictionary("ceoPayTitle")
        }

        /**
         * The entries change, changed, changeNotSaved and changeSaveMessage differ only by suffix.
         * Autocomplete can easily pick the wrong one, and the compiler cannot tell them apart by
         * meaning.
         */
        val change: String get() {
            return if (useSystemLanguage) resources.getString(R.string.change)
                else lookupInDictionary("change")
        }

        val changeNotSaved: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changeNotSaved)
                else lookupInDictionary("changeNotSaved")
        }

        val changeSaveMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changeSaveMessage)
                else lookupInDictionary("changeSaveMessage")
        }

        val changed: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changed)
                else lookupInDictionary("changed")
        }

        val chart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chart)
                else lookupInDictionary("chart")
        }

        val chartAdvancedChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAdvancedChart)
                else lookupInDictionary("chartAdvancedChart")
        }

        val chartAdvancedShort: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAdvancedShort)
                else lookupInDictionary("chartAdvancedShort")
        }

        val chartApplyUserChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartApplyUserChart)
                else lookupInDictionary("chartApplyUserChart")
        }

        val chartAutoZoom: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAutoZoom)
                else lookupInDictionary("chartAutoZoom")
        }

        val chartAxisTypePercentage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAxisTypePercentage)
                else lookupInDictionary("chartAxisTypePercentage")
        }

        val chartAxisTypePrice: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAxisTypePrice)
                else lookupInDictionary("chartAxisTypePrice")
        }

        /**
         * The landscape and portrait messages are separate entries. Keep them paired when adding
         * or renaming, so that both orientations stay covered in both sources.
         */
        val chartChangedToLandscapeMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartChangedToLandscapeMessage)
                else lookupInDictionary("chartChangedToLandscapeMessage")
        }

        val chartChangedToPortraitMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartChangedToPortraitMessage)
                else lookupInDictionary("chartChangedToPortraitMessage")
        }

        val chartComparisonVs: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartComparisonVs)
                else lookupInDictionary("chartComparisonVs")
        }

        val chartConfigAdvancedChartForPremiumUser: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAdvancedChartForPremiumUser)
                else lookupInDictionary("chartConfigAdvancedChartForPremiumUser")
        }

        /**
         * The dictionary key keeps the exact casing of the resource name, lowercase "available"
         * included. Changing the case in one place and not the other breaks the dictionary lookup
         * only.
         */
        val chartConfigAdvancedChartNotavailable: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAdvancedChartNotavailable)
                else lookupInDictionary("chartConfigAdvancedChartNotavailable")
        }

        val chartConfigAppliedToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAppliedToSystemChart)
                else lookupInDictionary("chartConfigAppliedToSystemChart")
        }

        val chartConfigApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigApplyToSystemChart)
                else lookupInDictionary("chartConfigApplyToSystemChart")
        }

        val chartConfigArea: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigArea)
                else lookupInDictionary("chartConfigArea")
        }

        val chartConfigAreaColor: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAreaColor)
                else lookupInDictionary("chartConfigAreaColor")
        }

        val chartConfigAreaGradient: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAreaGradient)
                else lookupInDictionary("chartConfigAreaGradient")
        }

        val chartConfigBackgroundColor: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigBackgroundColor)
                else lookupInDictionary("chartConfigBackgroundColor")
        }

        val chartConfigCannotApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigCannotApplyToSystemChart)
                else lookupInDictionary("chartConfigCannotApplyToSystemChart")
        }

        val chartConfigChartScale: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScale)
                else lookupInDictionary("chartConfigChartScale")
        }

        val chartConfigChartScaleLinear: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleLinear)
                else lookupInDictionary("chartConfigChartScaleLinear")
        }

        val chartConfigChartScaleLog: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleLog)
                else lookupInDictionary("chartConfigChartScaleLog")
        }

        val chartConfigChartScaleType: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleType)
                else lookupInDictionary("chartConfigChartScaleType")
        }

        val chartConfigChartSettingName: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartSettingName)
                else lookupInDictionary("chartConfigChartSettingName")
        }

        val chartConfigColorUpDownArea: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigColorUpDownArea)
                else lookupInDictionary("chartConfigColorUpDownArea")
        }

        val chartConfigComparison: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigComparison)
                else lookupInDictionary("chartConfigComparison")
        }

        val chartConfigConfirmApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigConfirmApplyToSystemChart)
                else lookupInDictionary("chartConfigConfirmApplyToSystemChart")
        }

        val chartConfigFullscreenChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigFullscreenChart)
                else lookupInDictionary("chartConfigFullscreenChart")
        }

        val chartConfigLineType: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigLineType)
                else lookupInDictionary("chartConfigLineType")
        }

        val chartConfigLineWidth: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigLineWidth)
                else lookupInDictionary("chartConfigLineWidth")
        }

        val chartConfigOrdinateAxis: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigOrdinateAxis)
                else lookupInDictionary("chartConfigOrdinateAxis")
        }

        val chartConfigShowVolume: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigShowVolume)
                else lookupInDictionary("chartConfigShowVolume")
        }

        val chartConfigSystemRange: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigSystemRange)
                else lookupInDictionary("chartConfigSystemRange")
        }

        val chartConfigTimeFrame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTimeFrame)
                else lookupInDictionary("chartConfigTimeFrame")
        }

        val chartConfigUnitPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigUnitPeriod)
                else lookupInDictionary("chartConfigUnitPeriod")
        }

        val chartConfigViewWatchlist: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigViewWatchlist)
                else lookupInDictionary("chartConfigViewWatchlist")
        }

        val chartConfigVolumeSMA: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigVolumeSMA)
                else lookupInDictionary("chartConfigVolumeSMA")
        }

        val chartCrossDown: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartCrossDown)
                else lookupInDictionary("chartCrossDown")
        }

        val chartCrossUp: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartCrossUp)
                else lookupInDictionary("chartCrossUp")
        }

        val chartDataNotAvailable: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDataNotAvailable)
                else lookupInDictionary("chartDataNotAvailable")
        }

        val chartDateRange: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDateRange)
                else lookupInDictionary("chartDateRange")
        }

        val chartDraw: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDraw)
                else lookupInDictionary("chartDraw")
        }

        val chartDrawShape: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDrawShape)
                else lookupInDictionary("chartDrawShape")
        }

        /**
         * The entries chartFormatPeriod and chartFormatPeriods are two separate strings, with no
         * plural handling applied here. Callers decide which one fits a given count.
         */
        val chartFormatPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartFormatPeriod)
                else lookupInDictionary("chartFormatPeriod")
        }

        val chartFormatPeriods: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartFormatPeriods)
                else lookupInDictionary("chartFormatPeriods")
        }

        val chartIndicator: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartIndicator)
                else lookupInDictionary("chartIndicator")
        }

        val chartIndicators: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartIndicators)
                else lookupInDictionary("chartIndicators")
        }

        val chartLayout: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLayout)
                else lookupInDictionary("chartLayout")
        }

        val chartLineTypeCandles: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeCandles)
                else lookupInDictionary("chartLineTypeCandles")
        }

        /**
         * This getter returns only a display label for the line type. Nothing in this file
         * connects it to how the chart is drawn.
         */
        val chartLineTypeHeikinAshi: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeHeikinAshi)
                else lookupInDictionary("chartLineTypeHeikinAshi")
        }

        val chartLineTypeLine: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeLine)
                else lookupInDictionary("chartLineTypeLine")
        }

        val chartMeasureFormatBars: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartMeasureFormatBars)
                else lookupInDictionary("chartMeasureFormatBars")
        }

        val chartNoZoom: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartNoZoom)
                else lookupInDictionary("chartNoZoom")
        }

        val chartOverview: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartOverview)
                else lookupInDictionary("chartOverview")
        }

        /**
         * R.string ids are generated at build time, so a getter pointing at a missing resource
         * fails to compile. The dictionary branch gets no such check, because its key is a plain
         * string.
         */
        val chartParamAcceleration: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamAcceleration)
                else lookupInDictionary("chartParamAcceleration")
        }

    }
};
