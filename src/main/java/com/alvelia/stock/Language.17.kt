package com.alvelia.stock

/**
 * Static-style access point for UI text. Every member sits in the companion, so callers read
 * Language.x without an instance.
 */
class Language {
    companion object {
        /**
         * One shared, mutable map for the whole process. LinkedHashMap keeps keys in insertion
         * order when the map is iterated. Anything written here is visible to every reader of the
         * companion.
         */
        val localizedDictionary: MutableMap<String, String> = LinkedHashMap()

        /**
         * This is a get() with no backing field, so build() runs on every read and nothing is
         * cached. Read it once into a local if the map is needed several times.
         */
        val localizedDictionary_de get() = LanguageDictionaryDe.build()

        val localizedDictionary_en get() = LanguageDictionaryEn.build()

        /**
         * Same per-read build() as the German dictionary. The suffix is the language code used to
         * tell the dictionaries apart.
         */
        val localizedDictionary_es get() = LanguageDictionaryEs.build()

        val localizedDictionary_fr get() = LanguageDictionaryFr.build()

        val localizedDictionary_it get() = LanguageDictionaryIt.build()

        val localizedDictionary_ja get() = LanguageDictionaryJa.build()

        val localizedDictionary_ko get() = LanguageDictionaryKo.build()

        val localizedDictionary_pt get() = LanguageDictionaryPt.build()

        val localizedDictionary_ru get() = LanguageDictionaryRu.build()

        /**
         * The zhHans and zhHant dictionaries are separate, so Simplified and Traditional Chinese
         * text each come from their own builder.
         */
        val localizedDictionary_zhHans get() = LanguageDictionaryZhHans.build()

        val localizedDictionary_zhHant get() = LanguageDictionaryZhHant.build()

        /**
         * Each getter picks its source on every read. When useSystemLanguage is true it reads the
         * Android string resource, which follows the device locale. Otherwise it calls
         * lookupInDictionary with a key spelled exactly like the property and the R.string name. A
         * property, its R.string entry and its key string must be renamed together, or the two
         * paths fetch different entries.
         */
        val leaderboard: String get() = if (useSystemLanguage) resources.getString(R.string.leaderboard) else lookupInDictionary("leaderboard")

        val leaders: String get() = if (useSystemLanguage) resources.getString(R.string.leaders) else lookupInDictionary("leaders")

        val leadershipAge: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipAge) else lookupInDictionary("leadershipAge")

        val leadershipAverageAge: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipAverageAge) else lookupInDictionary("leadershipAverageAge")

        val leadershipEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipEmpty) else lookupInDictionary("leadershipEmpty")

        val leadershipMore: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipMore) else lookupInDictionary("leadershipMore")

        val leadershipNote: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipNote) else lookupInDictionary("leadershipNote")

        val leadershipSince: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipSince) else lookupInDictionary("leadershipSince")

        val leadershipTitle: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipTitle) else lookupInDictionary("leadershipTitle")

        val left: String get() = if (useSystemLanguage) resources.getString(R.string.left) else lookupInDictionary("left")

        val length: String get() = if (useSystemLanguage) resources.getString(R.string.length) else lookupInDictionary("length")

        val lengthUnitNameCentimeter: String get() = if (useSystemLanguage) resources.getString(R.string.lengthUnitNameCentimeter) else lookupInDictionary("lengthUnitNameCentimeter")

        val lengthUnitNameInch: String get() = if (useSystemLanguage) resources.getString(R.string.lengthUnitNameInch) else lookupInDictionary("lengthUnitNameInch")

        /**
         * The key keeps the property's spelling verbatim, "lightWeigh", matching
         * R.string.lightWeighUnitNameGram. Changing only one of them splits the two lookup paths.
         */
        val lightWeighUnitNameGram: String get() = if (useSystemLanguage) resources.getString(R.string.lightWeighUnitNameGram) else lookupInDictionary("lightWeighUnitNameGram")

        val lightWeighUnitNameOunce: String get() = if (useSystemLanguage) resources.getString(R.string.lightWeighUnitNameOunce) else lookupInDictionary("lightWeighUnitNameOunce")

        val list: String get() = if (useSystemLanguage) resources.getString(R.string.list) else lookupInDictionary("list")

        val lists: String get() = if (useSystemLanguage) resources.getString(R.string.lists) else lookupInDictionary("lists")

        val loading: String get() = if (useSystemLanguage) resources.getString(R.string.loading) else lookupInDictionary("loading")

        val loadingData: String get() = if (useSystemLanguage) resources.getString(R.string.loadingData) else lookupInDictionary("loadingData")

        val loadingEllipsis: String get() = if (useSystemLanguage) resources.getString(R.string.loadingEllipsis) else lookupInDictionary("loadingEllipsis")

        val location: String get() = if (useSystemLanguage) resources.getString(R.string.location) else lookupInDictionary("location")

        val login: String get() = if (useSystemLanguage) resources.getString(R.string.login) else lookupInDictionary("login")

        val manage: String get() = if (useSystemLanguage) resources.getString(R.string.manage) else lookupInDictionary("manage")

        val map: String get() = if (useSystemLanguage) resources.getString(R.string.map) else lookupInDictionary("map")

        val marginBottom: String get() = if (useSystemLanguage) resources.getString(R.string.marginBottom) else lookupInDictionary("marginBottom")

        val marginFooter: String get() = if (useSystemLanguage) resources.getString(R.string.marginFooter) else lookupInDictionary("marginFooter")

        val marginHeader: String get() = if (useSystemLanguage) resources.getString(R.string.marginHeader) else lookupInDictionary("marginHeader")

        val marginLeft: String get() = if (useSystemLanguage) resources.getString(R.string.marginLeft) else lookupInDictionary("marginLeft")

        val marginRight: String get() = if (useSystemLanguage) resources.getString(R.string.marginRight) else lookupInDictionary("marginRight")

        val marginTop: String get() = if (useSystemLanguage) resources.getString(R.string.marginTop) else lookupInDictionary("marginTop")

        val marketMoverPeriodNote: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodNote) else lookupInDictionary("marketMoverPeriodNote")

        val marketMoverPeriodOneYear: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodOneYear) else lookupInDictionary("marketMoverPeriodOneYear")

        val marketMoverPeriodTitle: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodTitle) else lookupInDictionary("marketMoverPeriodTitle")

        val marketMoverPeriodTwoYears: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodTwoYears) else lookupInDictionary("marketMoverPeriodTwoYears")

        val marketOverviewCustomizeSections: String get() = if (useSystemLanguage) resources.getString(R.string.marketOverviewCustomizeSections) else lookupInDictionary("marketOverviewCustomizeSections")

        val marketOverviewSections: String get() = if (useSystemLanguage) resources.getString(R.string.marketOverviewSections) else lookupInDictionary("marketOverviewSections")

        /**
         * The long session labels (AfterHours, PreMarket, Overnight) have separate short forms
         * further down. Both forms follow the same system-or-dictionary rule and are fetched
         * independently.
         */
        val marketSessionAfterHours: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionAfterHours) else lookupInDictionary("marketSessionAfterHours")

        val marketSessionAfterShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionAfterShort) else lookupInDictionary("marketSessionAfterShort")

        val marketSessionClosed: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionClosed) else lookupInDictionary("marketSessionClosed")

        /**
         * Returned as raw text. Neither path passes format arguments, so the caller fills any
         * placeholders. This also applies to the other "Format" entries below.
         */
        val marketSessionFormatClosesIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatClosesIn) else lookupInDictionary("marketSessionFormatClosesIn")

        val marketSessionFormatEndsIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatEndsIn) else lookupInDictionary("marketSessionFormatEndsIn")

        val marketSessionFormatOpensIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatOpensIn) else lookupInDictionary("marketSessionFormatOpensIn")

        val marketSessionOpen: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOpen) else lookupInDictionary("marketSessionOpen")

        val marketSessionOvernight: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOvernight) else lookupInDictionary("marketSessionOvernight")

        val marketSessionOvernightShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOvernightShort) else lookupInDictionary("marketSessionOvernightShort")

        val marketSessionPreMarket: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionPreMarket) else lookupInDictionary("marketSessionPreMarket")

        val marketSessionPreShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionPreShort) else lookupInDictionary("marketSessionPreShort")

        val mask: String get() = if (useSystemLanguage) resources.getString(R.string.mask) else lookupInDictionary("mask")

        val max: String get() = if (useSystemLanguage) resources.getString(R.string.max) else lookupInDictionary("max")

        val measureUnit: String get() = if (useSystemLanguage) resources.getString(R.string.measureUnit) else lookupInDictionary("measureUnit")

        val medium: String get() = if (useSystemLanguage) resources.getString(R.string.medium) else lookupInDictionary("medium")

        val menu: String get() = if (useSystemLanguage) resources.getString(R.string.menu) else lookupInDictionary("menu")

        val menuBackground: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackground) else lookupInDictionary("menuBackground")

        val menuBackgroundColor: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackgroundColor) else lookupInDictionary("menuBackgroundColor")

        val menuBackgroundGray: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackgroundGray) else lookupInDictionary("menuBackgroundGray")

        val menuWeb: String get() = if (useSystemLanguage) resources.getString(R.string.menuWeb) else lookupInDictionary("menuWeb")

        val menuWebsite: String get() = if (useSystemLanguage) resources.getString(R.string.menuWebsite) else lookupInDictionary("menuWebsite")

        val message: String get() = if (useSystemLanguage) resources.getString(R.string.message) else lookupInDictionary("message")

        val messageContentRequired: String get() = if (useSystemLanguage) resources.getString(R.string.messageContentRequired) else lookupInDictionary("messageContentRequired")

        val messageCurrentlyBeingUsed: String get() = if (useSystemLanguage) resources.getString(R.string.messageCurrentlyBeingUsed) else lookupInDictionary("messageCurrentlyBeingUsed")

        val messageEmailEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.messageEmailEmpty) else lookupInDictionary("messageEmailEmpty")

        val messageEmailNotSet: String get() = if (useSystemLanguage) resources.getString(R.string.messageEmailNotSet) else lookupInDictionary("messageEmailNotSet")

        val messageErrorOccurred: String get() = if (useSystemLanguage) resources.getString(R.string.messageErrorOccurred) else lookupInDictionary("messageErrorOccurred")

        val messageErrorTryLater: String get() = if (useSystemLanguage) resources.getString(R.string.messageErrorTryLater) else lookupInDictionary("messageErrorTryLater")

        val messageInputTextTooShort: String get() = if (useSystemLanguage) resources.getString(R.string.messageInputTextTooShort) else lookupInDictionary("messageInputTextTooShort")

        val messageInputValidData: String get() = if (useSystemLanguage) resources.getString(R.string.messageInputValidData) else lookupInDictionary("messageInputValidData")

        val messageInvalidUsernamePassword: String get() = if (useSystemLanguage) resources.getString(R.string.messageInvalidUsernamePassword) else lookupInDictionary("messageInvalidUsernamePassword")

        val messageLoginRequired: String get() = if (useSystemLanguage) resources.getString(R.string.messageLoginRequired) else lookupInDictionary("messageLoginRequired")

        val messageNameEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.messageNameEmpty) else lookupInDictionary("messageNameEmpty")

        val messageNameUsed: String get() = if (useSystemLanguage) resources.getString(R.string.messageNameUsed) else lookupInDictionary("messageNameUsed")

        val messageNetworkError: String get() = if (useSystemLanguage) resources.getString(R.string.messageNetworkError) else lookupInDictionary("messageNetworkError")

        val messageNotificationEnabledInSetting: String get() = if (useSystemLanguage) resources.getString(R.string.messageNotificationEnabledInSetting) else lookupInDictionary("messageNotificationEnabledInSetting")

        val messageNotificationNotEnabled: String get() = if (useSystemLanguage) resources.getString(R.string.messageNotificationNotEnabled) else lookupInDictionary("messageNotificationNotEnabled")

        val messageRateApp: String get() = if (useSystemLanguage) resources.getString(R.string.messageRateApp) else lookupInDictionary("messageRateApp")

        val messageRecordIdentifierNotUnique: String get() = if (useSystemLanguage) resources.getString(R.string.messageRecordIdentifierNotUnique) else lookupInDictionary("messageRecordIdentifierNotUnique")

        val messageRemoveAllRecords: String get() = if (useSystemLanguage) resources.getString(R.string.messageRemoveAllRecords) else lookupInDictionary("messageRemoveAllRecords")

        /**
         * Like every property here, this re-evaluates useSystemLanguage each time it is read. A
         * String a caller stored earlier keeps the text from the source that was active then.
         */
        val messageRestartAppToReflectLanguageChanges: String get() = if (useSystemLanguage) resources.getString(R.string.messageRestartAppToReflectLanguageChanges) else lookupInDictionary("messageRestartAppToReflectLanguageChanges")

        val messageSigninToAccount: String get() = if (useSystemLanguage) resources.getString(R.string.messageSigninToAccount) else lookupInDictionary("messageSigninToAccount")

        val messages: String get() = if (useSystemLanguage) resources.getString(R.string.messages) else lookupInDictionary("messages")

        val min: String get() = if (useSystemLanguage) resources.getString(R.string.min) else lookupInDictionary("min")

        val minute: String get() = if (useSystemLanguage) resources.getString(R.string.minute) else lookupInDictionary("minute")

        val minutes: String get() = if (useSystemLanguage) resources.getString(R.string.minutes) else lookupInDictionary("minutes")

        val misc: String get() = if (useSystemLanguage) resources.getString(R.string.misc) else lookupInDictionary("misc")

        val miscOption: String get() = if (useSystemLanguage) resources.getString(R.string.miscOption) else lookupInDictionary("miscOption")
    }
}
