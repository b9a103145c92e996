package com.alvelia.stock

// This file shows part 10 of 38 of the class Language. Its companion object holds
// localized string properties for crypto, currency, customization, dark mode and
// data-lock labels. Each reads the system resources when the system language is
// in use, and otherwise looks the key up in the dictionary.
//
// Members used here and declared in other parts:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
class Language {

    /**
     * Companion members are reached as Language.name without an instance. Each label depends only
     * on resources, useSystemLanguage and the dictionary, never on the state of a Language
     * instance.
     */
    companion object {

        /**
         * Every property in this object keeps one rule. With the system language, the text comes
         * from the Android string resource of the same name. Otherwise it comes from
         * lookupInDictionary with that name as the key. A new label needs both a resource entry
         * and a dictionary entry under the same name; otherwise one of the two paths has no text
         * for it.
         */
        val cryptoExchangeVolumeStats: String
            get() {
                // useSystemLanguage is read on every access and nothing is cached. A change of the
                // language setting therefore applies to the next read of any property here. A
                // String a caller already holds keeps the old text until the property is read
                // again.
                if (useSystemLanguage) {
                    // R.string ids are checked at build time: if a referenced resource is absent
                    // from the generated R class, the build fails. A misspelled dictionary key, by
                    // contrast, only shows up at run time. getString(id) without arguments returns
                    // the stored text and fills no placeholders, so a caller must format any text
                    // that has format arguments.
                    return resources.getString(R.string.cryptoExchangeVolumeStats)
                }
                // The key is a plain string literal, so the compiler does not check it. It must
                // match the dictionary entry exactly, case included. Each getter here uses its own
                // property name as the key (for example "cryptoHolderTop10" for
                // cryptoHolderTop10). Renaming the property changes neither this key nor the
                // R.string entry, so a rename must update all three together.
                return lookupInDictionary("cryptoExchangeVolumeStats")
            }

        val cryptoHolderCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderCount)
                }
                return lookupInDictionary("cryptoHolderCount")
            }

        val cryptoHolderDataUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderDataUnavailable)
                }
                return lookupInDictionary("cryptoHolderDataUnavailable")
            }

        val cryptoHolderDayInProgress: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderDayInProgress)
                }
                return lookupInDictionary("cryptoHolderDayInProgress")
            }

        val cryptoHolderHistoryTooShort: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderHistoryTooShort)
                }
                return lookupInDictionary("cryptoHolderHistoryTooShort")
            }

        val cryptoHolderMissingBaseline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderMissingBaseline)
                }
                return lookupInDictionary("cryptoHolderMissingBaseline")
            }

        val cryptoHolderNetworkPeriodNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNetworkPeriodNote)
                }
                return lookupInDictionary("cryptoHolderNetworkPeriodNote")
            }

        val cryptoHolderNoCompletedDay: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNoCompletedDay)
                }
                return lookupInDictionary("cryptoHolderNoCompletedDay")
            }

        val cryptoHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNote)
                }
                return lookupInDictionary("cryptoHolderNote")
            }

        val cryptoHolderPeriodNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderPeriodNote)
                }
                return lookupInDictionary("cryptoHolderPeriodNote")
            }

        /**
         * cryptoHolderTop1, cryptoHolderTop10 and cryptoHolderTop50 are three separate keys, not
         * one text taking a number. The rank is part of the name, so another rank needs its own
         * property, resource and dictionary entry.
         */
        val cryptoHolderTop1: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop1)
                }
                return lookupInDictionary("cryptoHolderTop1")
            }

        val cryptoHolderTop10: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop10)
                }
                return lookupInDictionary("cryptoHolderTop10")
            }

        val cryptoHolderTop50: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop50)
                }
                return lookupInDictionary("cryptoHolderTop50")
            }

        val cryptoHolderUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderUnavailable)
                }
                return lookupInDictionary("cryptoHolderUnavailable")
            }

        val cryptoHolders: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolders)
                }
                return lookupInDictionary("cryptoHolders")
            }

        val cryptoJupiterHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoJupiterHolderNote)
                }
                return lookupInDictionary("cryptoJupiterHolderNote")
            }

        val cryptoJupiterHolderShare: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoJupiterHolderShare)
                }
                return lookupInDictionary("cryptoJupiterHolderShare")
            }

        val cryptoMarketCapStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoMarketCapStats)
                }
                return lookupInDictionary("cryptoMarketCapStats")
            }

        val cryptoMaxSupply: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoMaxSupply)
                }
                return lookupInDictionary("cryptoMaxSupply")
            }

        val cryptoNativeSol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNativeSol)
                }
                return lookupInDictionary("cryptoNativeSol")
            }

        val cryptoNetworkNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNetworkNote)
                }
                return lookupInDictionary("cryptoNetworkNote")
            }

        val cryptoNetworks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNetworks)
                }
                return lookupInDictionary("cryptoNetworks")
            }

        val cryptoPegWatch: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoPegWatch)
                }
                return lookupInDictionary("cryptoPegWatch")
            }

        val cryptoResearch: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearch)
                }
                return lookupInDictionary("cryptoResearch")
            }

        val cryptoResearchChange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchChange)
                }
                return lookupInDictionary("cryptoResearchChange")
            }

        val cryptoResearchFresh: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchFresh)
                }
                return lookupInDictionary("cryptoResearchFresh")
            }

        val cryptoResearchUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchUnavailable)
                }
                return lookupInDictionary("cryptoResearchUnavailable")
            }

        val cryptoResources: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResources)
                }
                return lookupInDictionary("cryptoResources")
            }

        val cryptoSolanaHolderCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoSolanaHolderCount)
                }
                return lookupInDictionary("cryptoSolanaHolderCount")
            }

        val cryptoSolanaTokenNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoSolanaTokenNote)
                }
                return lookupInDictionary("cryptoSolanaTokenNote")
            }

        val cryptoStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStats)
                }
                return lookupInDictionary("cryptoStats")
            }

        val cryptoStats24Hours: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStats24Hours)
                }
                return lookupInDictionary("cryptoStats24Hours")
            }

        val cryptoStatsCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsCap)
                }
                return lookupInDictionary("cryptoStatsCap")
            }

        val cryptoStatsExchange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsExchange)
                }
                return lookupInDictionary("cryptoStatsExchange")
            }

        val cryptoStatsVolume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsVolume)
                }
                return lookupInDictionary("cryptoStatsVolume")
            }

        val cryptoTopCoinMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopCoinMarketCap)
                }
                return lookupInDictionary("cryptoTopCoinMarketCap")
            }

        val cryptoTopCryptoVolumeDistribution: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopCryptoVolumeDistribution)
                }
                return lookupInDictionary("cryptoTopCryptoVolumeDistribution")
            }

        val cryptoTopExchangeVolumeDistribution: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopExchangeVolumeDistribution)
                }
                return lookupInDictionary("cryptoTopExchangeVolumeDistribution")
            }

        val cryptoTopExchanges: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopExchanges)
                }
                return lookupInDictionary("cryptoTopExchanges")
            }

        val cryptoTotalMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTotalMarketCap)
                }
                return lookupInDictionary("cryptoTotalMarketCap")
            }

        val cryptoTotalSupply: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTotalSupply)
                }
                return lookupInDictionary("cryptoTotalSupply")
            }

        val cryptoTurnover: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTurnover)
                }
                return lookupInDictionary("cryptoTurnover")
            }

        val cryptoVolumeStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoVolumeStats)
                }
                return lookupInDictionary("cryptoVolumeStats")
            }

        val cryptoWrappedSol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoWrappedSol)
                }
                return lookupInDictionary("cryptoWrappedSol")
            }

        val cryptoWrappedSolHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoWrappedSolHolderNote)
                }
                return lookupInDictionary("cryptoWrappedSolHolderNote")
            }

        val cryptocurrencies: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptocurrencies)
                }
                return lookupInDictionary("cryptocurrencies")
            }

        val cryptocurrency: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptocurrency)
                }
                return lookupInDictionary("cryptocurrency")
            }

        val cryptosResearchHistory: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptosResearchHistory)
                }
                return lookupInDictionary("cryptosResearchHistory")
            }

        val currencies: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencies)
                }
                return lookupInDictionary("currencies")
            }

        val currency: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currency)
                }
                return lookupInDictionary("currency")
            }

        val currencyConversion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencyConversion)
                }
                return lookupInDictionary("currencyConversion")
            }

        /**
         * With the system language, Android picks R.string.currencySymbol by the current resource
         * configuration, so the value follows the device locale. Otherwise the value is whatever
         * the dictionary holds for "currencySymbol". Both paths return text; nothing here derives
         * the symbol from a currency code.
         */
        val currencySymbol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencySymbol)
                }
                return lookupInDictionary("currencySymbol")
            }

        /**
         * Keys form one flat namespace, so every screen that reads current shares a single
         * "current" text. A screen that needs different wording must use a new key.
         */
        val current: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.current)
                }
                return lookupInDictionary("current")
            }

        val currentAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currentAccount)
                }
                return lookupInDictionary("currentAccount")
            }

        /**
         * custom, customization, customizations and customize are distinct keys, although the
         * names are close. Picking the wrong property returns a different text, with no error at
         * build time or run time.
         */
        val custom: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.custom)
                }
                return lookupInDictionary("custom")
            }

        val customerContactUs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerContactUs)
                }
                return lookupInDictionary("customerContactUs")
            }

        val customerService: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerService)
                }
                return lookupInDictionary("customerService")
            }

        val customerServiceHaveQuestion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceHaveQuestion)
                }
                return lookupInDictionary("customerServiceHaveQuestion")
            }

        val customerServiceStillHaveQuestion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceStillHaveQuestion)
                }
                return lookupInDictionary("customerServiceStillHaveQuestion")
            }

        val customerServiceSupport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceSupport)
                }
                return lookupInDictionary("customerServiceSupport")
            }

        val customization: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customization)
                }
                return lookupInDictionary("customization")
            }

        val customizations: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customizations)
                }
                return lookupInDictionary("customizations")
            }

        val customize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customize)
                }
                return lookupInDictionary("customize")
            }

        val customizeActions: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customizeActions)
                }
                return lookupInDictionary("customizeActions")
            }

        val dailySummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dailySummary)
                }
                return lookupInDictionary("dailySummary")
            }

        /**
         * These properties return only the display text for each dark mode choice. Which mode is
         * active is not decided here, and the keys must stay in step with the resource names
         * darkModeBlack, darkModeDark, darkModeLight and the rest.
         */
        val darkMode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkMode)
                }
                return lookupInDictionary("darkMode")
            }

        val darkModeBlack: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlack)
                }
                return lookupInDictionary("darkModeBlack")
            }

        val darkModeBlackGrayDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlackGrayDark)
                }
                return lookupInDictionary("darkModeBlackGrayDark")
            }

        val darkModeBlackPureDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlackPureDark)
                }
                return lookupInDictionary("darkModeBlackPureDark")
            }

        val darkModeDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeDark)
                }
                return lookupInDictionary("darkModeDark")
            }

        val darkModeDarkness: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeDarkness)
                }
                return lookupInDictionary("darkModeDarkness")
            }

        val darkModeLight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeLight)
                }
                return lookupInDictionary("darkModeLight")
            }

        val darkModeSystem: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeSystem)
                }
                return lookupInDictionary("darkModeSystem")
            }

        /**
         * As with the other groups, each dataLock label is a separate property with a matching
         * resource and dictionary key. Adding a locked feature's name or pitch means adding a
         * property that follows the same two-path pattern.
         */
        val dataLockBodyUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockBodyUnavailable)
                }
                return lookupInDictionary("dataLockBodyUnavailable")
            }

        val dataLockFreeWithAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockFreeWithAccount)
                }
                return lookupInDictionary("dataLockFreeWithAccount")
            }

        val dataLockIncludedIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockIncludedIn)
                }
                return lookupInDictionary("dataLockIncludedIn")
            }

        /**
         * dataLockNameCashQuality and dataLockPitchCashQuality are two independent entries looked
         * up under different keys. Editing one text does not change the other.
         */
        val dataLockNameCashQuality: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameCashQuality)
                }
                return lookupInDictionary("dataLockNameCashQuality")
            }

        val dataLockNameEarningsForecast: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameEarningsForecast)
                }
                return lookupInDictionary("dataLockNameEarningsForecast")
            }

        val dataLockNameGeneric: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameGeneric)
                }
                return lookupInDictionary("dataLockNameGeneric")
            }

        val dataLockNameTranscripts: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameTranscripts)
                }
                return lookupInDictionary("dataLockNameTranscripts")
            }

        val dataLockPitchAnalystTrend: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchAnalystTrend)
                }
                return lookupInDictionary("dataLockPitchAnalystTrend")
            }

        val dataLockPitchBoardOfDirectors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchBoardOfDirectors)
                }
                return lookupInDictionary("dataLockPitchBoardOfDirectors")
            }

        val dataLockPitchCashQuality: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCashQuality)
                }
                return lookupInDictionary("dataLockPitchCashQuality")
            }

        val dataLockPitchCeoCompensation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCeoCompensation)
                }
                return lookupInDictionary("dataLockPitchCeoCompensation")
            }

        val dataLockPitchCompanyScorecard: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCompanyScorecard)
                }
                return lookupInDictionary("dataLockPitchCompanyScorecard")
            }
    }
}
