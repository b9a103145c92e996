package com.alvelia.stock

/**
 * Every string in this companion is a computed getter, not a stored value. Each read checks
 * useSystemLanguage again, so changing that flag affects the next read with no restart. A String a
 * caller already holds keeps the text it got at the time it was read.
 */
class Language {
    companion object {
        /**
         * When useSystemLanguage is true, the text comes from the Android string resources for the
         * current locale. Otherwise it comes from lookupInDictionary, keyed by the exact property
         * name.
         */
        val miscellaneous: String
        get() {
            // Each entry names its text twice, once as the R.string id and once as the dictionary
            // key literal below. The two use the same spelling, so a new entry needs a matching
            // resource and a matching dictionary key. A missing resource fails the build because
            // R.string will not resolve, but a mistyped key literal still compiles.
            if (useSystemLanguage) { return resources.getString(R.string.miscellaneous) }
            return Language.lookupInDictionary("miscellaneous")
        }
        val modified: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.modified) }
            return Language.lookupInDictionary("modified")
        }
        /**
         * modify and modified are separate keys with no shared stem. Each tense has to be present
         * in both sources.
         */
        val modify: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.modify) }
            return Language.lookupInDictionary("modify")
        }
        val month: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.month) }
            return Language.lookupInDictionary("month")
        }
        /**
         * month and months are separate keys. Plural choice is made by the caller picking one
         * getter, not by a plural resource here.
         */
        val months: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.months) }
            return Language.lookupInDictionary("months")
        }
        val music: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.music) }
            return Language.lookupInDictionary("music")
        }
        val myFavorite: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myFavorite) }
            return Language.lookupInDictionary("myFavorite")
        }
        val myProfile: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myProfile) }
            return Language.lookupInDictionary("myProfile")
        }
        val myStuff: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myStuff) }
            return Language.lookupInDictionary("myStuff")
        }
        /**
         * Inside this companion, Language.name returns this localized text for the key "name". It
         * is not any identifier of the class.
         */
        val name: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.name) }
            return Language.lookupInDictionary("name")
        }
        val navigation: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.navigation) }
            return Language.lookupInDictionary("navigation")
        }
        val necessity: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.necessity) }
            return Language.lookupInDictionary("necessity")
        }
        val newCreated: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.newCreated) }
            return Language.lookupInDictionary("newCreated")
        }
        val news: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.news) }
            return Language.lookupInDictionary("news")
        }
        val newsStream: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.newsStream) }
            return Language.lookupInDictionary("newsStream")
        }
        /**
         * "no" and "none" are separate keys with separate resources. Neither getter falls back to
         * the other.
         */
        val no: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.no) }
            return Language.lookupInDictionary("no")
        }
        val noSort: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noSort) }
            return Language.lookupInDictionary("noSort")
        }
        /**
         * This is distinct from noSort above, which is its own key rather than "no" combined with
         * "sort".
         */
        val none: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.none) }
            return Language.lookupInDictionary("none")
        }
        val notSignedIn: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notSignedIn) }
            return Language.lookupInDictionary("notSignedIn")
        }
        val note: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.note) }
            return Language.lookupInDictionary("note")
        }
        /**
         * The noteAi entries form a group of action labels. Each one reads its own key, so adding
         * an action means adding its resource and dictionary key together.
         */
        val noteAiContinue: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiContinue) }
            return Language.lookupInDictionary("noteAiContinue")
        }
        val noteAiDisclosure: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiDisclosure) }
            return Language.lookupInDictionary("noteAiDisclosure")
        }
        val noteAiGrammar: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiGrammar) }
            return Language.lookupInDictionary("noteAiGrammar")
        }
        val noteAiImprove: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiImprove) }
            return Language.lookupInDictionary("noteAiImprove")
        }
        val noteAiInsertBelow: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiInsertBelow) }
            return Language.lookupInDictionary("noteAiInsertBelow")
        }
        val noteAiProfessional: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiProfessional) }
            return Language.lookupInDictionary("noteAiProfessional")
        }
        val noteAiShorten: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiShorten) }
            return Language.lookupInDictionary("noteAiShorten")
        }
        val noteAiSummarize: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiSummarize) }
            return Language.lookupInDictionary("noteAiSummarize")
        }
        /**
         * This is a separate key from the noteAi action labels above, so it is read on its own
         * rather than built from any of them.
         */
        val noteAiTooLong: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiTooLong) }
            return Language.lookupInDictionary("noteAiTooLong")
        }
        val noteCalculatorInsert: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteCalculatorInsert) }
            return Language.lookupInDictionary("noteCalculatorInsert")
        }
        val noteKeyboard: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteKeyboard) }
            return Language.lookupInDictionary("noteKeyboard")
        }
        val notes: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notes) }
            return Language.lookupInDictionary("notes")
        }
        val noteworthy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteworthy) }
            return Language.lookupInDictionary("noteworthy")
        }
        val notification: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notification) }
            return Language.lookupInDictionary("notification")
        }
        /**
         * The notification channel texts read the language at the moment they are called. Whatever
         * text the caller passes on keeps the language in effect at that call.
         */
        val notificationChannelNewsDescription: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelNewsDescription) }
            return Language.lookupInDictionary("notificationChannelNewsDescription")
        }
        val notificationChannelStock: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelStock) }
            return Language.lookupInDictionary("notificationChannelStock")
        }
        /**
         * This is the description counterpart of notificationChannelStock. The name and the
         * description are separate keys and are read independently.
         */
        val notificationChannelStockDescription: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelStockDescription) }
            return Language.lookupInDictionary("notificationChannelStockDescription")
        }
        /**
         * now is a label only. It is fetched fresh on every read and carries no time value.
         */
        val now: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.now) }
            return Language.lookupInDictionary("now")
        }
        val offset: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.offset) }
            return Language.lookupInDictionary("offset")
        }
        /**
         * Short entries like ok, no and none are read through the same two-source check as every
         * other entry, so they change language with the flag too.
         */
        val ok: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.ok) }
            return Language.lookupInDictionary("ok")
        }
        val optionSymbolCopy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.optionSymbolCopy) }
            return Language.lookupInDictionary("optionSymbolCopy")
        }
        val orderBy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.orderBy) }
            return Language.lookupInDictionary("orderBy")
        }
        val other: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.other) }
            return Language.lookupInDictionary("other")
        }
        val otherEarned: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.otherEarned) }
            return Language.lookupInDictionary("otherEarned")
        }
        val otherPaid: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.otherPaid) }
            return Language.lookupInDictionary("otherPaid")
        }
        /**
         * "others" and "other" are separate keys. otherEarned and otherPaid are also their own
         * keys and are not composed from "other".
         */
        val others: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.others) }
            return Language.lookupInDictionary("others")
        }
        /**
         * page and pages follow the same singular and plural rule as month and months, with each
         * form stored under its own key.
         */
        val page: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.page) }
            return Language.lookupInDictionary("page")
        }
        val pages: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pages) }
            return Language.lookupInDictionary("pages")
        }
        val paid: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.paid) }
            return Language.lookupInDictionary("paid")
        }
        val pan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pan) }
            return Language.lookupInDictionary("pan")
        }
        val passcode: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.passcode) }
            return Language.lookupInDictionary("passcode")
        }
        val password: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.password) }
            return Language.lookupInDictionary("password")
        }
        val pattern: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pattern) }
            return Language.lookupInDictionary("pattern")
        }
        val paused: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.paused) }
            return Language.lookupInDictionary("paused")
        }
        val pdf: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pdf) }
            return Language.lookupInDictionary("pdf")
        }
        val pdfPageOfTotal: String
        get() {
            // getString is called with no format arguments, so any format specifiers in this text
            // come back unfilled. The caller has to fill in the page and total values.
            if (useSystemLanguage) { return resources.getString(R.string.pdfPageOfTotal) }
            return Language.lookupInDictionary("pdfPageOfTotal")
        }
        val percentage: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.percentage) }
            return Language.lookupInDictionary("percentage")
        }
        val photo: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photo) }
            return Language.lookupInDictionary("photo")
        }
        val photoAlpha: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoAlpha) }
            return Language.lookupInDictionary("photoAlpha")
        }
        val photoFrame: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoFrame) }
            return Language.lookupInDictionary("photoFrame")
        }
        val photoLibrary: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoLibrary) }
            return Language.lookupInDictionary("photoLibrary")
        }
        /**
         * photo and photos follow the same pattern, and the caller decides which count form to
         * read.
         */
        val photos: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photos) }
            return Language.lookupInDictionary("photos")
        }
        val pinch: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pinch) }
            return Language.lookupInDictionary("pinch")
        }
        val place: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.place) }
            return Language.lookupInDictionary("place")
        }
        /**
         * place and places follow the same pattern, with singular and plural stored separately.
         */
        val places: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.places) }
            return Language.lookupInDictionary("places")
        }
        val planChangeScheduled: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.planChangeScheduled) }
            return Language.lookupInDictionary("planChangeScheduled")
        }
        /**
         * The plans entries are all plain lookups. Prices, limits and plan names are not inserted
         * here, so anything varying by plan is assembled by the caller.
         */
        val plansAllInOneNote: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansAllInOneNote) }
            return Language.lookupInDictionary("plansAllInOneNote")
        }
        val plansBilledMonthly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledMonthly) }
            return Language.lookupInDictionary("plansBilledMonthly")
        }
        val plansBilledThrough: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThrough) }
            return Language.lookupInDictionary("plansBilledThrough")
        }
        /**
         * The App Store and Google Play wording are separate entries. Nothing here picks one by
         * platform, so the caller decides which one to show.
         */
        val plansBilledThroughAppStore: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThroughAppStore) }
            return Language.lookupInDictionary("plansBilledThroughAppStore")
        }
        /**
         * The key is "plansBilledThroughGooglePlay", not "plansBilledThrough". Those are three
         * distinct entries, and the shorter one is read at its own getter above.
         */
        val plansBilledThroughGooglePlay: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThroughGooglePlay) }
            return Language.lookupInDictionary("plansBilledThroughGooglePlay")
        }
        val plansBilledYearly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledYearly) }
            return Language.lookupInDictionary("plansBilledYearly")
        }
        val plansCellIncluded: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCellIncluded) }
            return Language.lookupInDictionary("plansCellIncluded")
        }
        val plansCellNotIncluded: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCellNotIncluded) }
            return Language.lookupInDictionary("plansCellNotIncluded")
        }
        val plansChangePlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansChangePlan) }
            return Language.lookupInDictionary("plansChangePlan")
        }
        val plansCompare: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCompare) }
            return Language.lookupInDictionary("plansCompare")
        }
        /**
         * plansCurrentPlan and plansCurrentPlanButton are separate keys. The button wording is not
         * derived from the label, so changing one does not change the other.
         */
        val plansCurrentPlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCurrentPlan) }
            return Language.lookupInDictionary("plansCurrentPlan")
        }
        val plansCurrentPlanButton: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCurrentPlanButton) }
            return Language.lookupInDictionary("plansCurrentPlanButton")
        }
        val plansDescriptionBasic: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionBasic) }
            return Language.lookupInDictionary("plansDescriptionBasic")
        }
        val plansDescriptionPlus: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionPlus) }
            return Language.lookupInDictionary("plansDescriptionPlus")
        }
        val plansDescriptionPremium: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionPremium) }
            return Language.lookupInDictionary("plansDescriptionPremium")
        }
        /**
         * plansEverythingIn is returned as stored. If the text is meant to be followed by a plan
         * name, the caller adds it.
         */
        val plansEverythingIn: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansEverythingIn) }
            return Language.lookupInDictionary("plansEverythingIn")
        }
        val plansFreeAccount: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansFreeAccount) }
            return Language.lookupInDictionary("plansFreeAccount")
        }
        val plansIncludedInEveryPlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIncludedInEveryPlan) }
            return Language.lookupInDictionary("plansIncludedInEveryPlan")
        }
        val plansIncludes: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIncludes) }
            return Language.lookupInDictionary("plansIncludes")
        }
        val plansIntroFirstYear: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIntroFirstYear) }
            return Language.lookupInDictionary("plansIntroFirstYear")
        }
        val plansLineAi: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineAi) }
            return Language.lookupInDictionary("plansLineAi")
        }
        val plansLineLists: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineLists) }
            return Language.lookupInDictionary("plansLineLists")
        }
        /**
         * Each plansLine entry has a matching Unlimited variant as a separate key. The choice
         * between the limited and unlimited wording happens at the call site, not here.
         */
        val plansLineListsUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineListsUnlimited) }
            return Language.lookupInDictionary("plansLineListsUnlimited")
        }
        val plansLinePortfolioStocks: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLinePortfolioStocks) }
            return Language.lookupInDictionary("plansLinePortfolioStocks")
        }
        /**
         * This is the Unlimited counterpart of plansLinePortfolioStocks. Rename or remove the two
         * together, or the comparison rows will mix sources.
         */
        val plansLinePortfolioStocksUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLinePortfolioStocksUnlimited) }
            return Language.lookupInDictionary("plansLinePortfolioStocksUnlimited")
        }
        val plansLineWatchlistSymbols: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineWatchlistSymbols) }
            return Language.lookupInDictionary("plansLineWatchlistSymbols")
        }
        /**
         * This is the Unlimited counterpart of plansLineWatchlistSymbols, and it follows the same
         * pairing rule as the portfolio entries above.
         */
        val plansLineWatchlistSymbolsUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineWatchlistSymbolsUnlimited) }
            return Language.lookupInDictionary("plansLineWatchlistSymbolsUnlimited")
        }
        val plansManage: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansManage) }
            return Language.lookupInDictionary("plansManage")
        }
        val plansMonthly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansMonthly) }
            return Language.lookupInDictionary("plansMonthly")
        }
    }
}
