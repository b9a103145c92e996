package com.alvelia.stock

/**
 * The text entries are computed properties on the companion object, so callers read them as
 * Language.search without creating an instance.
 */
class Language {
    /**
     * None of these properties has a backing field, so each getter runs again on every read. A
     * change to useSystemLanguage, or to what lookupInDictionary returns, shows up on the next
     * access with no cache to clear. A string read once and kept by the caller will not follow a
     * later language switch, so callers that must update need to read the property again.
     */
    companion object {


        /**
         * Every entry below uses the same two sources. When useSystemLanguage is true, the text
         * comes from the resource string with the R.string id of the same name. Otherwise it comes
         * from lookupInDictionary, keyed by a string literal. In every entry here the property
         * name, the R.string name and the key literal are the same, character for character.
         * Adding an entry means adding the resource and the dictionary key under that one name.
         * Renaming only the property leaves both lookups on the old name.
         */
        val scorecardReturnsNote: String
            get() {
                // The flag is read on every call, not once when the companion object is set up.
                // Both branches must therefore stay valid for every entry, because either one can
                // run for the same property during one session.
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardReturnsNote)
                    // This return leaves the getter at once with the resource text, so the value
                    // of the surrounding if-expression is used only on the dictionary branch. The
                    // two branches still give the getter the same String type, and every property
                    // below repeats this shape.
                    return result
                } else {
                    // The key is a literal written by hand, not taken from the property name at
                    // runtime. A mismatch here affects only the dictionary path, while the
                    // resource path keeps working. A check done only with the system language
                    // therefore will not reveal it.
                    lookupInDictionary("scorecardReturnsNote")
                }
            }

        val scorecardReturnsTitle: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardReturnsTitle)
                    return result
                } else {
                    lookupInDictionary("scorecardReturnsTitle")
                }
            }

        val scorecardRevenue: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardRevenue)
                    return result
                } else {
                    lookupInDictionary("scorecardRevenue")
                }
            }

        val scorecardShortTerm: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardShortTerm)
                    return result
                } else {
                    lookupInDictionary("scorecardShortTerm")
                }
            }

        val scorecardSource: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardSource)
                    return result
                } else {
                    lookupInDictionary("scorecardSource")
                }
            }

        val scorecardStatementsTo: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardStatementsTo)
                    return result
                } else {
                    lookupInDictionary("scorecardStatementsTo")
                }
            }

        val scorecardTitle: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardTitle)
                    return result
                } else {
                    lookupInDictionary("scorecardTitle")
                }
            }

        val scorecardYearsNote: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardYearsNote)
                    return result
                } else {
                    lookupInDictionary("scorecardYearsNote")
                }
            }

        val scorecardYearsTitle: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardYearsTitle)
                    return result
                } else {
                    lookupInDictionary("scorecardYearsTitle")
                }
            }

        val scrollToBottom: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scrollToBottom)
                    return result
                } else {
                    lookupInDictionary("scrollToBottom")
                }
            }

        val scrollToTop: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scrollToTop)
                    return result
                } else {
                    lookupInDictionary("scrollToTop")
                }
            }

        val search: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.search)
                    return result
                } else {
                    lookupInDictionary("search")
                }
            }

        /**
         * Singular and plural forms are separate entries, search and searches here. Nothing in
         * this class picks between them by count, so the caller chooses which property to read.
         */
        val searches: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.searches)
                    return result
                } else {
                    lookupInDictionary("searches")
                }
            }

        val second: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.second)
                    return result
                } else {
                    lookupInDictionary("second")
                }
            }

        /**
         * second and seconds are separate keys in the same way. Choosing singular or plural for a
         * number is left to the caller.
         */
        val seconds: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.seconds)
                    return result
                } else {
                    lookupInDictionary("seconds")
                }
            }

        val section: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.section)
                    return result
                } else {
                    lookupInDictionary("section")
                }
            }

        /**
         * section and sections follow the same singular and plural split, one key each.
         */
        val sections: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sections)
                    return result
                } else {
                    lookupInDictionary("sections")
                }
            }

        val select: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.select)
                    return result
                } else {
                    lookupInDictionary("select")
                }
            }

        val selectAll: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selectAll)
                    return result
                } else {
                    lookupInDictionary("selectAll")
                }
            }

        val selectColor: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selectColor)
                    return result
                } else {
                    lookupInDictionary("selectColor")
                }
            }

        val selectIcon: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selectIcon)
                    return result
                } else {
                    lookupInDictionary("selectIcon")
                }
            }

        val selectNone: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selectNone)
                    return result
                } else {
                    lookupInDictionary("selectNone")
                }
            }

        val selectStockWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selectStockWatchlist)
                    return result
                } else {
                    lookupInDictionary("selectStockWatchlist")
                }
            }

        val selected: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.selected)
                    return result
                } else {
                    lookupInDictionary("selected")
                }
            }

        val sell: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sell)
                    return result
                } else {
                    lookupInDictionary("sell")
                }
            }

        val sendEmail: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sendEmail)
                    return result
                } else {
                    lookupInDictionary("sendEmail")
                }
            }

        val sendMessage: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sendMessage)
                    return result
                } else {
                    lookupInDictionary("sendMessage")
                }
            }

        val sentVia: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sentVia)
                    return result
                } else {
                    lookupInDictionary("sentVia")
                }
            }

        val sentiment: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sentiment)
                    return result
                } else {
                    lookupInDictionary("sentiment")
                }
            }

        val setting: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.setting)
                    return result
                } else {
                    lookupInDictionary("setting")
                }
            }

        val settingAccessibility: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingAccessibility)
                    return result
                } else {
                    lookupInDictionary("settingAccessibility")
                }
            }

        val settingAppIsUpToDate: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingAppIsUpToDate)
                    return result
                } else {
                    lookupInDictionary("settingAppIsUpToDate")
                }
            }

        val settingAppSection: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingAppSection)
                    return result
                } else {
                    lookupInDictionary("settingAppSection")
                }
            }

        val settingAppStartupView: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingAppStartupView)
                    return result
                } else {
                    lookupInDictionary("settingAppStartupView")
                }
            }

        val settingDefaultCurrency: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingDefaultCurrency)
                    return result
                } else {
                    lookupInDictionary("settingDefaultCurrency")
                }
            }

        val settingFAQsDisclaimer: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingFAQsDisclaimer)
                    return result
                } else {
                    lookupInDictionary("settingFAQsDisclaimer")
                }
            }

        val settingHapticsEnabled: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingHapticsEnabled)
                    return result
                } else {
                    lookupInDictionary("settingHapticsEnabled")
                }
            }

        val settingLatestVersionReadyToUpdate: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingLatestVersionReadyToUpdate)
                    return result
                } else {
                    lookupInDictionary("settingLatestVersionReadyToUpdate")
                }
            }

        val settingOption: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingOption)
                    return result
                } else {
                    lookupInDictionary("settingOption")
                }
            }

        /**
         * settingOptions is a separate key from settingOption above, not derived from it.
         */
        val settingOptions: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingOptions)
                    return result
                } else {
                    lookupInDictionary("settingOptions")
                }
            }

        val settingPrivacyOptions: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingPrivacyOptions)
                    return result
                } else {
                    lookupInDictionary("settingPrivacyOptions")
                }
            }

        val settingPrivacyTerms: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingPrivacyTerms)
                    return result
                } else {
                    lookupInDictionary("settingPrivacyTerms")
                }
            }

        val settingRateTheApp: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingRateTheApp)
                    return result
                } else {
                    lookupInDictionary("settingRateTheApp")
                }
            }

        val settingReportCurrency: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingReportCurrency)
                    return result
                } else {
                    lookupInDictionary("settingReportCurrency")
                }
            }

        val settingShareAppMessage: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingShareAppMessage)
                    return result
                } else {
                    lookupInDictionary("settingShareAppMessage")
                }
            }

        val settingShareWithFriends: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settingShareWithFriends)
                    return result
                } else {
                    lookupInDictionary("settingShareWithFriends")
                }
            }

        val settings: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.settings)
                    return result
                } else {
                    lookupInDictionary("settings")
                }
            }

        val sex: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sex)
                    return result
                } else {
                    lookupInDictionary("sex")
                }
            }

        val shadow: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.shadow)
                    return result
                } else {
                    lookupInDictionary("shadow")
                }
            }

        val share: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.share)
                    return result
                } else {
                    lookupInDictionary("share")
                }
            }

        val shopping: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.shopping)
                    return result
                } else {
                    lookupInDictionary("shopping")
                }
            }

        val showHide: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.showHide)
                    return result
                } else {
                    lookupInDictionary("showHide")
                }
            }

        val showMore: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.showMore)
                    return result
                } else {
                    lookupInDictionary("showMore")
                }
            }

        val showTags: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.showTags)
                    return result
                } else {
                    lookupInDictionary("showTags")
                }
            }

        val signIn: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.signIn)
                    return result
                } else {
                    lookupInDictionary("signIn")
                }
            }

        /**
         * signOut and signout further down are two separate entries whose names differ only in
         * letter case. R.string fields are case-sensitive identifiers, and the dictionary keys are
         * different strings, so each needs its own resource and its own dictionary entry. Pointing
         * one at the other changes the text its callers get.
         */
        val signOut: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.signOut)
                    return result
                } else {
                    lookupInDictionary("signOut")
                }
            }

        val signUp: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.signUp)
                    return result
                } else {
                    lookupInDictionary("signUp")
                }
            }

        /**
         * This entry writes "signin" in lower case, unlike signIn above. Its resource name and
         * dictionary key must be copied exactly as written here, not normalised to the other
         * spelling.
         */
        val signinToSyncData: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.signinToSyncData)
                    return result
                } else {
                    lookupInDictionary("signinToSyncData")
                }
            }

        /**
         * This is the lower-case twin of signOut above. Its resource id and its key are both the
         * all-lower-case form, and the two must stay in step with each other, not with signOut.
         */
        val signout: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.signout)
                    return result
                } else {
                    lookupInDictionary("signout")
                }
            }

        val simple: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.simple)
                    return result
                } else {
                    lookupInDictionary("simple")
                }
            }

        val singleClick: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.singleClick)
                    return result
                } else {
                    lookupInDictionary("singleClick")
                }
            }

        val size: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.size)
                    return result
                } else {
                    lookupInDictionary("size")
                }
            }

        val small: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.small)
                    return result
                } else {
                    lookupInDictionary("small")
                }
            }

        val sms: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sms)
                    return result
                } else {
                    lookupInDictionary("sms")
                }
            }

        val sort: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sort)
                    return result
                } else {
                    lookupInDictionary("sort")
                }
            }

        val sound: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.sound)
                    return result
                } else {
                    lookupInDictionary("sound")
                }
            }

        val status: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.status)
                    return result
                } else {
                    lookupInDictionary("status")
                }
            }

        val stock: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stock)
                    return result
                } else {
                    lookupInDictionary("stock")
                }
            }

        /**
         * stock52WeekHigh, stock52WeekLow and stock52WeekRange are three independent entries.
         * Nothing here builds the range text from the other two, so each language needs all three.
         */
        val stock52WeekHigh: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stock52WeekHigh)
                    return result
                } else {
                    lookupInDictionary("stock52WeekHigh")
                }
            }

        val stock52WeekLow: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stock52WeekLow)
                    return result
                } else {
                    lookupInDictionary("stock52WeekLow")
                }
            }

        val stock52WeekRange: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stock52WeekRange)
                    return result
                } else {
                    lookupInDictionary("stock52WeekRange")
                }
            }

        val stockAccountValue: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockAccountValue)
                    return result
                } else {
                    lookupInDictionary("stockAccountValue")
                }
            }

        val stockActionAddAlert: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddAlert)
                    return result
                } else {
                    lookupInDictionary("stockActionAddAlert")
                }
            }

        val stockActionAddBacktesting: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddBacktesting)
                    return result
                } else {
                    lookupInDictionary("stockActionAddBacktesting")
                }
            }

        val stockActionAddCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddCashTransaction)
                    return result
                } else {
                    lookupInDictionary("stockActionAddCashTransaction")
                }
            }

        val stockActionAddCryptoConversion: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddCryptoConversion)
                    return result
                } else {
                    lookupInDictionary("stockActionAddCryptoConversion")
                }
            }

        val stockActionAddCurrencyConversion: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddCurrencyConversion)
                    return result
                } else {
                    lookupInDictionary("stockActionAddCurrencyConversion")
                }
            }

        val stockActionAddMortgageCalculation: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddMortgageCalculation)
                    return result
                } else {
                    lookupInDictionary("stockActionAddMortgageCalculation")
                }
            }

        val stockActionAddNewGroup: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddNewGroup)
                    return result
                } else {
                    lookupInDictionary("stockActionAddNewGroup")
                }
            }

        val stockActionAddPortfolio: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddPortfolio)
                    return result
                } else {
                    lookupInDictionary("stockActionAddPortfolio")
                }
            }

        val stockActionAddRSSFeed: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddRSSFeed)
                    return result
                } else {
                    lookupInDictionary("stockActionAddRSSFeed")
                }
            }

        val stockActionAddStock: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddStock)
                    return result
                } else {
                    lookupInDictionary("stockActionAddStock")
                }
            }

        val stockActionAddToWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddToWatchlist)
                    return result
                } else {
                    lookupInDictionary("stockActionAddToWatchlist")
                }
            }

        val stockActionAddTransaction: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddTransaction)
                    return result
                } else {
                    lookupInDictionary("stockActionAddTransaction")
                }
            }

        val stockActionAddWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAddWatchlist)
                    return result
                } else {
                    lookupInDictionary("stockActionAddWatchlist")
                }
            }

        val stockActionAllTransaction: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAllTransaction)
                    return result
                } else {
                    lookupInDictionary("stockActionAllTransaction")
                }
            }

        val stockActionAutoAddCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionAutoAddCashTransaction)
                    return result
                } else {
                    lookupInDictionary("stockActionAutoAddCashTransaction")
                }
            }

        val stockActionCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionCashTransaction)
                    return result
                } else {
                    lookupInDictionary("stockActionCashTransaction")
                }
            }

        val stockActionCashTransactionMissed: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionCashTransactionMissed)
                    return result
                } else {
                    lookupInDictionary("stockActionCashTransactionMissed")
                }
            }

        /**
         * stockActionCashTransactions is a separate key from the singular
         * stockActionCashTransaction above. Each needs its own resource and dictionary entry.
         */
        val stockActionCashTransactions: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionCashTransactions)
                    return result
                } else {
                    lookupInDictionary("stockActionCashTransactions")
                }
            }

        val stockActionChangeListMode: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionChangeListMode)
                    return result
                } else {
                    lookupInDictionary("stockActionChangeListMode")
                }
            }

        val stockActionCollapseAllPortfolios: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionCollapseAllPortfolios)
                    return result
                } else {
                    lookupInDictionary("stockActionCollapseAllPortfolios")
                }
            }

        val stockActionCollapseAllSymbols: String
            get() {
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.stockActionCollapseAllSymbols)
                    return result
                } else {
                    lookupInDictionary("stockActionCollapseAllSymbols")
                }
            }

    }
}
