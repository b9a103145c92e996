package com.alvelia.stock

/**
 * Holds every user-facing text as a read-only property, so screens read Language.someKey instead
 * of touching Android resources or the dictionary themselves. Each property decides at read time
 * which of the two sources supplies the text.
 */
class Language {

    /**
     * All properties sit in the companion so they can be read without an instance. None of them
     * stores a value, so there is no instance state and no initialization order to keep.
     */
    companion object {

        /**
         * Every getter runs again on each read and caches nothing. Flipping useSystemLanguage
         * therefore affects the very next read. Text already copied into a view keeps the old
         * language until that view reads the property again. Entries are kept in alphabetical
         * order by key, which makes duplicates and gaps easy to spot.
         */
        val earningsCallsEmpty: String
            get() = if (useSystemLanguage) {
                // The R.string id is checked at compile time, so deleting or renaming the resource
                // entry breaks the build rather than failing at runtime. Android picks the
                // translation for the current locale and falls back to the default values entry
                // when a locale lacks this name.
                val value = resources.getString(R.string.earningsCallsEmpty)
                value
            } else {
                // The dictionary key is a plain string literal, so nothing checks it at compile
                // time. A misspelling still compiles and only shows up when this branch actually
                // runs. It must match the property name and the resource name exactly.
                lookupInDictionary("earningsCallsEmpty")
            }

        val earningsCallsFooter: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsFooter)
                value
            } else {
                // Each key appears twice in every getter: once as an R.string member and once as a
                // string literal. Renaming one without the other splits the two language paths
                // apart.
                lookupInDictionary("earningsCallsFooter")
            }

        val earningsCallsHeld: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsHeld)
                value
            } else {
                lookupInDictionary("earningsCallsHeld")
            }

        val earningsCallsJumpToQuestions: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsJumpToQuestions)
                value
            } else {
                lookupInDictionary("earningsCallsJumpToQuestions")
            }

        val earningsCallsReaderHeading: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsReaderHeading)
                value
            } else {
                lookupInDictionary("earningsCallsReaderHeading")
            }

        val earningsCallsSignInLink: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSignInLink)
                value
            } else {
                lookupInDictionary("earningsCallsSignInLink")
            }

        val earningsCallsSignInPrompt: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSignInPrompt)
                value
            } else {
                lookupInDictionary("earningsCallsSignInPrompt")
            }

        /**
         * The singular and plural subtitles are two separate keys, not an Android plurals
         * resource. Each dictionary therefore needs both entries, and nothing in this class
         * chooses between them.
         */
        val earningsCallsSubtitleMany: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSubtitleMany)
                value
            } else {
                lookupInDictionary("earningsCallsSubtitleMany")
            }

        /**
         * The singular form shares the same pattern as its plural partner. Changing the wording of
         * one usually means checking the other, so the two stay consistent in every language.
         */
        val earningsCallsSubtitleOne: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSubtitleOne)
                value
            } else {
                lookupInDictionary("earningsCallsSubtitleOne")
            }

        val earningsCallsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTitle)
                value
            } else {
                lookupInDictionary("earningsCallsTitle")
            }

        val earningsCallsTranscriptTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTranscriptTitle)
                value
            } else {
                lookupInDictionary("earningsCallsTranscriptTitle")
            }

        val earningsCallsTranscriptUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTranscriptUnavailable)
                value
            } else {
                lookupInDictionary("earningsCallsTranscriptUnavailable")
            }

        /**
         * The forecast comparison labels (above, below and in line) are three independent keys. A
         * locale that translates only some of them mixes languages on the same calendar row.
         */
        val economyCalendarAboveForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarAboveForecast)
                value
            } else {
                lookupInDictionary("economyCalendarAboveForecast")
            }

        val economyCalendarActual: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarActual)
                value
            } else {
                lookupInDictionary("economyCalendarActual")
            }

        val economyCalendarBelowForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarBelowForecast)
                value
            } else {
                lookupInDictionary("economyCalendarBelowForecast")
            }

        val economyCalendarEvent: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarEvent)
                value
            } else {
                lookupInDictionary("economyCalendarEvent")
            }

        val economyCalendarFooter: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarFooter)
                value
            } else {
                lookupInDictionary("economyCalendarFooter")
            }

        val economyCalendarForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarForecast)
                value
            } else {
                lookupInDictionary("economyCalendarForecast")
            }

        /**
         * The impact levels low, medium, medium-high and high are separate keys. Adding a level
         * needs a resource entry, a dictionary entry and a new property here, all with the same
         * name.
         */
        val economyCalendarHigh: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarHigh)
                value
            } else {
                lookupInDictionary("economyCalendarHigh")
            }

        val economyCalendarImpact: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarImpact)
                value
            } else {
                lookupInDictionary("economyCalendarImpact")
            }

        val economyCalendarInLine: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarInLine)
                value
            } else {
                lookupInDictionary("economyCalendarInLine")
            }

        val economyCalendarJumpToToday: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarJumpToToday)
                value
            } else {
                lookupInDictionary("economyCalendarJumpToToday")
            }

        val economyCalendarLow: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarLow)
                value
            } else {
                lookupInDictionary("economyCalendarLow")
            }

        val economyCalendarMedium: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarMedium)
                value
            } else {
                lookupInDictionary("economyCalendarMedium")
            }

        val economyCalendarMediumHigh: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarMediumHigh)
                value
            } else {
                lookupInDictionary("economyCalendarMediumHigh")
            }

        val economyCalendarNoEventsBody: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarNoEventsBody)
                value
            } else {
                lookupInDictionary("economyCalendarNoEventsBody")
            }

        val economyCalendarNoEventsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarNoEventsTitle)
                value
            } else {
                lookupInDictionary("economyCalendarNoEventsTitle")
            }

        val economyCalendarPrevious: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarPrevious)
                value
            } else {
                lookupInDictionary("economyCalendarPrevious")
            }

        val economyCalendarTime: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarTime)
                value
            } else {
                lookupInDictionary("economyCalendarTime")
            }

        val economyCalendarTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarTitle)
                value
            } else {
                lookupInDictionary("economyCalendarTitle")
            }

        val economyCalendarUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarUnavailable)
                value
            } else {
                lookupInDictionary("economyCalendarUnavailable")
            }

        val economyDescription: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyDescription)
                value
            } else {
                lookupInDictionary("economyDescription")
            }

        /**
         * getString(id) is called without format arguments, so the stored text is returned as is.
         * Any placeholder in this or similar texts reaches the caller unfilled, and filling it is
         * left to whoever reads the property.
         */
        val economyMacroChangeFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroChangeFrom)
                value
            } else {
                lookupInDictionary("economyMacroChangeFrom")
            }

        val economyMacroCpiNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroCpiNote)
                value
            } else {
                lookupInDictionary("economyMacroCpiNote")
            }

        val economyMacroCpiTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroCpiTitle)
                value
            } else {
                lookupInDictionary("economyMacroCpiTitle")
            }

        val economyMacroFedFundsNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroFedFundsNote)
                value
            } else {
                lookupInDictionary("economyMacroFedFundsNote")
            }

        val economyMacroFedFundsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroFedFundsTitle)
                value
            } else {
                lookupInDictionary("economyMacroFedFundsTitle")
            }

        val economyMacroSource: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroSource)
                value
            } else {
                lookupInDictionary("economyMacroSource")
            }

        val economyMacroSourceCpi: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroSourceCpi)
                value
            } else {
                lookupInDictionary("economyMacroSourceCpi")
            }

        val economyMacroTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroTitle)
                value
            } else {
                lookupInDictionary("economyMacroTitle")
            }

        val economyMacroUnchangedFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnchangedFrom)
                value
            } else {
                lookupInDictionary("economyMacroUnchangedFrom")
            }

        val economyMacroUnemploymentNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnemploymentNote)
                value
            } else {
                lookupInDictionary("economyMacroUnemploymentNote")
            }

        val economyMacroUnemploymentTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnemploymentTitle)
                value
            } else {
                lookupInDictionary("economyMacroUnemploymentTitle")
            }

        val economyTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyTitle)
                value
            } else {
                lookupInDictionary("economyTitle")
            }

        /**
         * The tenor labels are one key per tenor. The digits sit inside the name rather than at
         * its start, which keeps each one a valid Kotlin identifier and a valid resource name.
         */
        val economyYieldCurve10Year: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve10Year)
                value
            } else {
                lookupInDictionary("economyYieldCurve10Year")
            }

        val economyYieldCurve2Year: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve2Year)
                value
            } else {
                lookupInDictionary("economyYieldCurve2Year")
            }

        val economyYieldCurve3Month: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve3Month)
                value
            } else {
                lookupInDictionary("economyYieldCurve3Month")
            }

        val economyYieldCurveBp: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveBp)
                value
            } else {
                lookupInDictionary("economyYieldCurveBp")
            }

        val economyYieldCurveCaption: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveCaption)
                value
            } else {
                lookupInDictionary("economyYieldCurveCaption")
            }

        val economyYieldCurveChangeVsMonth: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveChangeVsMonth)
                value
            } else {
                lookupInDictionary("economyYieldCurveChangeVsMonth")
            }

        val economyYieldCurveHideRates: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveHideRates)
                value
            } else {
                lookupInDictionary("economyYieldCurveHideRates")
            }

        val economyYieldCurveInverted: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveInverted)
                value
            } else {
                lookupInDictionary("economyYieldCurveInverted")
            }

        val economyYieldCurveMonthAgo: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveMonthAgo)
                value
            } else {
                lookupInDictionary("economyYieldCurveMonthAgo")
            }

        /**
         * This date text is returned without formatting, like every other entry. Any date value
         * has to be inserted by the reader, in both the resource path and the dictionary path.
         */
        val economyYieldCurveMonthAgoDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveMonthAgoDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveMonthAgoDate")
            }

        val economyYieldCurveNormal: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveNormal)
                value
            } else {
                lookupInDictionary("economyYieldCurveNormal")
            }

        val economyYieldCurveShowRates: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveShowRates)
                value
            } else {
                lookupInDictionary("economyYieldCurveShowRates")
            }

        /**
         * The two spread labels differ only in their last characters. Mixing them up still
         * compiles, because each is a valid key on both paths, so check the suffix when editing.
         */
        val economyYieldCurveSpread10y2y: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpread10y2y)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpread10y2y")
            }

        val economyYieldCurveSpread10y3m: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpread10y3m)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpread10y3m")
            }

        val economyYieldCurveSpreadTrend: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpreadTrend)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpreadTrend")
            }

        val economyYieldCurveTenor: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTenor)
                value
            } else {
                lookupInDictionary("economyYieldCurveTenor")
            }

        val economyYieldCurveTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTitle)
                value
            } else {
                lookupInDictionary("economyYieldCurveTitle")
            }

        val economyYieldCurveToday: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveToday)
                value
            } else {
                lookupInDictionary("economyYieldCurveToday")
            }

        /**
         * The date labels for today, a month ago and a year ago are paired with the plain labels
         * of the same name. Each pair needs both entries in every dictionary.
         */
        val economyYieldCurveTodayDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTodayDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveTodayDate")
            }

        val economyYieldCurveUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveUnavailable)
                value
            } else {
                lookupInDictionary("economyYieldCurveUnavailable")
            }

        val economyYieldCurveYearAgo: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveYearAgo)
                value
            } else {
                lookupInDictionary("economyYieldCurveYearAgo")
            }

        val economyYieldCurveYearAgoDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveYearAgoDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveYearAgoDate")
            }

        /**
         * The entries from here on are short, generic words that several screens may share.
         * Changing the wording of edit, email or error changes it wherever those properties are
         * read.
         */
        val edit: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.edit)
                value
            } else {
                lookupInDictionary("edit")
            }

        val editFavoriteActions: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.editFavoriteActions)
                value
            } else {
                lookupInDictionary("editFavoriteActions")
            }

        val editText: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.editText)
                value
            } else {
                lookupInDictionary("editText")
            }

        val email: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.email)
                value
            } else {
                lookupInDictionary("email")
            }

        val emailSentFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.emailSentFrom)
                value
            } else {
                lookupInDictionary("emailSentFrom")
            }

        /**
         * empty is an ordinary key like any other. The getter returns whatever text is stored
         * under that name, looked up the same way as every other entry.
         */
        val empty: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.empty)
                value
            } else {
                lookupInDictionary("empty")
            }

        val endUserLicenseAgreement: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.endUserLicenseAgreement)
                value
            } else {
                lookupInDictionary("endUserLicenseAgreement")
            }

        val error: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.error)
                value
            } else {
                lookupInDictionary("error")
            }

        /**
         * Error messages live alongside plain labels and follow the same two-path lookup. Their
         * wording therefore also switches with useSystemLanguage on the next read.
         */
        val errorCannotDeleteCurrentRecord: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.errorCannotDeleteCurrentRecord)
                value
            } else {
                lookupInDictionary("errorCannotDeleteCurrentRecord")
            }

        /**
         * A comparison table that shows several of these labels reads each property separately.
         * Every read repeats the useSystemLanguage check and the lookup, since nothing is cached
         * between them.
         */
        val etfComparisonAum: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonAum)
                value
            } else {
                lookupInDictionary("etfComparisonAum")
            }

        val etfComparisonCountries: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonCountries)
                value
            } else {
                lookupInDictionary("etfComparisonCountries")
            }

        val etfComparisonCurrencyUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonCurrencyUnavailable)
                value
            } else {
                lookupInDictionary("etfComparisonCurrencyUnavailable")
            }

        val etfComparisonDisclosedHoldings: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonDisclosedHoldings)
                value
            } else {
                lookupInDictionary("etfComparisonDisclosedHoldings")
            }

        val etfComparisonExpenseRatio: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonExpenseRatio)
                value
            } else {
                lookupInDictionary("etfComparisonExpenseRatio")
            }

        val etfComparisonHoldingsCount: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonHoldingsCount)
                value
            } else {
                lookupInDictionary("etfComparisonHoldingsCount")
            }

        /**
         * Any new entry needs a property, a matching R.string name and an identical dictionary
         * key, with all three names equal. The resource name is checked by the compiler; the
         * dictionary key is checked only when it is read.
         */
        val etfComparisonLargestDisclosed: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonLargestDisclosed)
                value
            } else {
                lookupInDictionary("etfComparisonLargestDisclosed")
            }

    }

}
