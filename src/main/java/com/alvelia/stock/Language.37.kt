package com.alvelia.stock

/*
 * Localized string accessors in the companion object: each returns a system resource string
 * or a dictionary lookup, depending on the user's language setting.
 */
class Language {
    /**
     * Accessors are computed getters with no backing field. Each read checks the language setting
     * again and resolves the string anew, so a language change applies to the next read without a
     * restart. Text already shown keeps its old wording until it is read again.
     */
    companion object {
        /**
         * Every accessor follows the same two-way rule. If useSystemLanguage is true, it takes the
         * resource with the same name from R.string. Otherwise it passes the property name, as a
         * literal, to lookupInDictionary. When adding an entry, the R.string id and the literal
         * must both match the property name, or the two branches show different texts.
         */
        val stockWorldMarket : String get() {
            // The literal key is typed separately from the R.string id, and nothing here checks
            // that they agree. Renaming the property or the resource without also changing this
            // string splits the two paths.
            return if (useSystemLanguage) resources.getString(R.string.stockWorldMarket) else lookupInDictionary("stockWorldMarket")
        }
        val stockWrongPassword : String get() {
            return if (useSystemLanguage) resources.getString(R.string.stockWrongPassword) else lookupInDictionary("stockWrongPassword")
        }
        val stockYearToDateReturn : String get() {
            return if (useSystemLanguage) resources.getString(R.string.stockYearToDateReturn) else lookupInDictionary("stockYearToDateReturn")
        }
        /**
         * The four numbered descriptions are separate keys with their own resources. Nothing here
         * joins them or keeps their count, so a fifth one needs its own accessor.
         */
        val storeStockAppDescription1 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription1) else lookupInDictionary("storeStockAppDescription1")
        }
        val storeStockAppDescription2 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription2) else lookupInDictionary("storeStockAppDescription2")
        }
        val storeStockAppDescription3 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription3) else lookupInDictionary("storeStockAppDescription3")
        }
        val storeStockAppDescription4 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription4) else lookupInDictionary("storeStockAppDescription4")
        }
        /**
         * strategyIf, strategyThen and strategyElse are three independent lookups. Any pairing of
         * them into one phrase is left to the caller, and each can come from a different source
         * only if the setting changes between reads.
         */
        val strategyElse : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyElse) else lookupInDictionary("strategyElse")
        }
        val strategyIf : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyIf) else lookupInDictionary("strategyIf")
        }
        val strategyThen : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyThen) else lookupInDictionary("strategyThen")
        }
        val subCategories : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subCategories) else lookupInDictionary("subCategories")
        }
        val subCategory : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subCategory) else lookupInDictionary("subCategory")
        }
        val submit : String get() {
            return if (useSystemLanguage) resources.getString(R.string.submit) else lookupInDictionary("submit")
        }
        val subscriptionCurrentlyUnavailable : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subscriptionCurrentlyUnavailable) else lookupInDictionary("subscriptionCurrentlyUnavailable")
        }
        val sum : String get() {
            return if (useSystemLanguage) resources.getString(R.string.sum) else lookupInDictionary("sum")
        }
        val summary : String get() {
            return if (useSystemLanguage) resources.getString(R.string.summary) else lookupInDictionary("summary")
        }
        val symbolLookup : String get() {
            return if (useSystemLanguage) resources.getString(R.string.symbolLookup) else lookupInDictionary("symbolLookup")
        }
        /**
         * As with every getter here, the return type is a non-null String. What comes back when a
         * key is absent from the dictionary is decided entirely by lookupInDictionary.
         */
        val syncNoDataSyncForDemoUser : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncNoDataSyncForDemoUser) else lookupInDictionary("syncNoDataSyncForDemoUser")
        }
        val syncStatLastDownSyncDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastDownSyncDate) else lookupInDictionary("syncStatLastDownSyncDate")
        }
        val syncStatLastLocalUpdateDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastLocalUpdateDate) else lookupInDictionary("syncStatLastLocalUpdateDate")
        }
        val syncStatLastSyncDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastSyncDate) else lookupInDictionary("syncStatLastSyncDate")
        }
        val syncing : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncing) else lookupInDictionary("syncing")
        }
        val table : String get() {
            return if (useSystemLanguage) resources.getString(R.string.table) else lookupInDictionary("table")
        }
        val tag : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tag) else lookupInDictionary("tag")
        }
        val tagged : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tagged) else lookupInDictionary("tagged")
        }
        val tags : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tags) else lookupInDictionary("tags")
        }
        val takePhoto : String get() {
            return if (useSystemLanguage) resources.getString(R.string.takePhoto) else lookupInDictionary("takePhoto")
        }
        val tap : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tap) else lookupInDictionary("tap")
        }
        val tax : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tax) else lookupInDictionary("tax")
        }
        val temperature : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperature) else lookupInDictionary("temperature")
        }
        /**
         * The Celsius and Fahrenheit names are kept as two keys so that each unit name is
         * translated on its own. Switching units means reading the other accessor, not changing
         * this one.
         */
        val temperatureUnitNameCelsius : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperatureUnitNameCelsius) else lookupInDictionary("temperatureUnitNameCelsius")
        }
        val temperatureUnitNameFahrenheit : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperatureUnitNameFahrenheit) else lookupInDictionary("temperatureUnitNameFahrenheit")
        }
        val template : String get() {
            return if (useSystemLanguage) resources.getString(R.string.template) else lookupInDictionary("template")
        }
        val text : String get() {
            return if (useSystemLanguage) resources.getString(R.string.text) else lookupInDictionary("text")
        }
        val textEditNotEnoughInput : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textEditNotEnoughInput) else lookupInDictionary("textEditNotEnoughInput")
        }
        val textEditor : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textEditor) else lookupInDictionary("textEditor")
        }
        val textListSelectEmptyText : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textListSelectEmptyText) else lookupInDictionary("textListSelectEmptyText")
        }
        val time : String get() {
            return if (useSystemLanguage) resources.getString(R.string.time) else lookupInDictionary("time")
        }
        val timeline : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timeline) else lookupInDictionary("timeline")
        }
        val timeout : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timeout) else lookupInDictionary("timeout")
        }
        val timer : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timer) else lookupInDictionary("timer")
        }
        val tip : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tip) else lookupInDictionary("tip")
        }
        val tips : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tips) else lookupInDictionary("tips")
        }
        val title : String get() {
            return if (useSystemLanguage) resources.getString(R.string.title) else lookupInDictionary("title")
        }
        val titleName : String get() {
            return if (useSystemLanguage) resources.getString(R.string.titleName) else lookupInDictionary("titleName")
        }
        val to : String get() {
            return if (useSystemLanguage) resources.getString(R.string.to) else lookupInDictionary("to")
        }
        val today : String get() {
            return if (useSystemLanguage) resources.getString(R.string.today) else lookupInDictionary("today")
        }
        val tomorrow : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tomorrow) else lookupInDictionary("tomorrow")
        }
        val tools : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tools) else lookupInDictionary("tools")
        }
        val top : String get() {
            return if (useSystemLanguage) resources.getString(R.string.top) else lookupInDictionary("top")
        }
        val total : String get() {
            return if (useSystemLanguage) resources.getString(R.string.total) else lookupInDictionary("total")
        }
        val transparency : String get() {
            return if (useSystemLanguage) resources.getString(R.string.transparency) else lookupInDictionary("transparency")
        }
        val tryAgain : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tryAgain) else lookupInDictionary("tryAgain")
        }
        val tutorials : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tutorials) else lookupInDictionary("tutorials")
        }
        val type : String get() {
            return if (useSystemLanguage) resources.getString(R.string.type) else lookupInDictionary("type")
        }
        val types : String get() {
            return if (useSystemLanguage) resources.getString(R.string.types) else lookupInDictionary("types")
        }
        val unableToLoadPurchases : String get() {
            return if (useSystemLanguage) resources.getString(R.string.unableToLoadPurchases) else lookupInDictionary("unableToLoadPurchases")
        }
        val unpaid : String get() {
            return if (useSystemLanguage) resources.getString(R.string.unpaid) else lookupInDictionary("unpaid")
        }
        /**
         * The upcomingEvents entries share a name prefix only to group them. Each is still a flat
         * key, and nothing nests or derives one from another.
         */
        val upcomingEventsCalendarEarningTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsCalendarEarningTitle) else lookupInDictionary("upcomingEventsCalendarEarningTitle")
        }
        val upcomingEventsCalendarExDividendTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsCalendarExDividendTitle) else lookupInDictionary("upcomingEventsCalendarExDividendTitle")
        }
        val upcomingEventsEarningsAfterClose : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsAfterClose) else lookupInDictionary("upcomingEventsEarningsAfterClose")
        }
        val upcomingEventsEarningsBeforeOpen : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsBeforeOpen) else lookupInDictionary("upcomingEventsEarningsBeforeOpen")
        }
        val upcomingEventsEarningsEstimated : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsEstimated) else lookupInDictionary("upcomingEventsEarningsEstimated")
        }
        val upcomingEventsEarningsExpected : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsExpected) else lookupInDictionary("upcomingEventsEarningsExpected")
        }
        val upcomingEventsEmptyNoEvents : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEmptyNoEvents) else lookupInDictionary("upcomingEventsEmptyNoEvents")
        }
        val upcomingEventsEmptyNoSymbols : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEmptyNoSymbols) else lookupInDictionary("upcomingEventsEmptyNoSymbols")
        }
        val upcomingEventsExDividend : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividend) else lookupInDictionary("upcomingEventsExDividend")
        }
        val upcomingEventsExDividendExpected : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendExpected) else lookupInDictionary("upcomingEventsExDividendExpected")
        }
        val upcomingEventsExDividendExpectedYield : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendExpectedYield) else lookupInDictionary("upcomingEventsExDividendExpectedYield")
        }
        val upcomingEventsExDividendYield : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendYield) else lookupInDictionary("upcomingEventsExDividendYield")
        }
        val upcomingEventsFootnote : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsFootnote) else lookupInDictionary("upcomingEventsFootnote")
        }
        val upcomingEventsHeld : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsHeld) else lookupInDictionary("upcomingEventsHeld")
        }
        val upcomingEventsNotAnnounced : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsNotAnnounced) else lookupInDictionary("upcomingEventsNotAnnounced")
        }
        val upcomingEventsScopeAll : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsScopeAll) else lookupInDictionary("upcomingEventsScopeAll")
        }
        val upcomingEventsTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsTitle) else lookupInDictionary("upcomingEventsTitle")
        }
        val update : String get() {
            return if (useSystemLanguage) resources.getString(R.string.update) else lookupInDictionary("update")
        }
        val updateNoticeMessage : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeMessage) else lookupInDictionary("updateNoticeMessage")
        }
        /**
         * updateNoticeMessage and updateNoticeMessageUntil are distinct keys. Whether one is
         * appended to the other is up to the caller, since each resolves on its own here.
         */
        val updateNoticeMessageUntil : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeMessageUntil) else lookupInDictionary("updateNoticeMessageUntil")
        }
        val updateNoticeTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeTitle) else lookupInDictionary("updateNoticeTitle")
        }
        val updated : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updated) else lookupInDictionary("updated")
        }
        val upgrade : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgrade) else lookupInDictionary("upgrade")
        }
        val upgradeToPremium : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremium) else lookupInDictionary("upgradeToPremium")
        }
        val upgradeToPremiumRewarded : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremiumRewarded) else lookupInDictionary("upgradeToPremiumRewarded")
        }
        val upgradeToPremiumVersion : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremiumVersion) else lookupInDictionary("upgradeToPremiumVersion")
        }
        val upload : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upload) else lookupInDictionary("upload")
        }
        val useStockAppForThisFeature : String get() {
            return if (useSystemLanguage) resources.getString(R.string.useStockAppForThisFeature) else lookupInDictionary("useStockAppForThisFeature")
        }
        /**
         * This decides the source for every accessor here. It is true when the user's language
         * code is empty or exactly "system", and false for any other code. The comparison is
         * case-sensitive, so "System" counts as a chosen language and goes to the dictionary.
         */
        val useSystemLanguage : Boolean get() {
            // Setting.instance is read on every call rather than captured once. This keeps the
            // switch in step with the current setting, at the cost of one settings read per string
            // access.
            return Setting.instance.userLanguageCode.isEmpty() || Setting.instance.userLanguageCode == "system"
        }
        val user : String get() {
            return if (useSystemLanguage) resources.getString(R.string.user) else lookupInDictionary("user")
        }
        val userAccountDataTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userAccountDataTitle) else lookupInDictionary("userAccountDataTitle")
        }
        /**
         * Like the others, the key here is the property name exactly. It is passed through
         * unchanged even when the name contains words from a proper noun.
         */
        val userAppleRelayNote : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userAppleRelayNote) else lookupInDictionary("userAppleRelayNote")
        }
        /**
         * Each getter repeats the same expression instead of calling a shared helper. Changing the
         * selection rule therefore means editing useSystemLanguage, which all of them read, not
         * each accessor.
         */
        val userConfirmForceSyncData : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userConfirmForceSyncData) else lookupInDictionary("userConfirmForceSyncData")
        }
    }
}
