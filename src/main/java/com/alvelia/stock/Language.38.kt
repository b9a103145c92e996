package com.alvelia.stock

/**
 * Localized UI strings are exposed as read-only properties. The text comes either from Android
 * string resources or from an in-app dictionary chosen by a language code.
 */
class Language {

    companion object {

        /**
         * This is built once, when the companion object is first initialized. It is used both as
         * the per-key fallback for every language and as the whole dictionary when the language
         * code is not recognized.
         */
        val defaultDictionary: Map<String, String> = buildDefaultDictionary()

        /**
         * Every property below follows the same two-way pattern as this one. Each needs both a
         * matching R.string resource and a dictionary key, or one of the two modes will miss the
         * text.
         */
        val userConfirmSignOut: String
            get() {
                // useSystemLanguage is read on every access, not cached, so switching it takes
                // effect on the next read of any property here. When it is true, Android resolves
                // R.string against the device locale. The in-app dictionary is then bypassed, and
                // loadLocalizedDictionary has no effect on these values.
                if (useSystemLanguage) {
                    return resources.getString(R.string.userConfirmSignOut)
                } else {
                    // The key string must match the dictionary key character for character. Every
                    // property here uses its own name as the key, so renaming a property means
                    // updating this literal and the dictionary entries together.
                    return lookupInDictionary("userConfirmSignOut")
                }
            }
        val userConfirmSignOutAndDelete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userConfirmSignOutAndDelete)
                } else {
                    return lookupInDictionary("userConfirmSignOutAndDelete")
                }
            }
        val userDataBulkDeleteMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteMessage)
                } else {
                    return lookupInDictionary("userDataBulkDeleteMessage")
                }
            }
        val userDataBulkDeleteRestoreMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteRestoreMessage)
                } else {
                    return lookupInDictionary("userDataBulkDeleteRestoreMessage")
                }
            }
        val userDataBulkDeleteTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteTitle)
                } else {
                    return lookupInDictionary("userDataBulkDeleteTitle")
                }
            }
        val userDataRecoveryAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryAccount)
                } else {
                    return lookupInDictionary("userDataRecoveryAccount")
                }
            }
        val userDataRecoveryFailed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryFailed)
                } else {
                    return lookupInDictionary("userDataRecoveryFailed")
                }
            }
        val userDataRecoveryMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryMessage)
                } else {
                    return lookupInDictionary("userDataRecoveryMessage")
                }
            }
        val userDataRecoveryTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryTitle)
                } else {
                    return lookupInDictionary("userDataRecoveryTitle")
                }
            }
        val userDataSaveFailed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataSaveFailed)
                } else {
                    return lookupInDictionary("userDataSaveFailed")
                }
            }
        val userDataSignOutUnsyncedMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataSignOutUnsyncedMessage)
                } else {
                    return lookupInDictionary("userDataSignOutUnsyncedMessage")
                }
            }
        val userDeleteAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDeleteAccount)
                } else {
                    return lookupInDictionary("userDeleteAccount")
                }
            }
        val userEditProfile: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userEditProfile)
                } else {
                    return lookupInDictionary("userEditProfile")
                }
            }
        val userForceSyncData: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userForceSyncData)
                } else {
                    return lookupInDictionary("userForceSyncData")
                }
            }
        val userForceSyncDataComplete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userForceSyncDataComplete)
                } else {
                    return lookupInDictionary("userForceSyncDataComplete")
                }
            }
        /**
         * This is returned as stored, with no arguments substituted. Callers fill in any
         * placeholders the text contains.
         */
        val userIdFormat: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userIdFormat)
                } else {
                    return lookupInDictionary("userIdFormat")
                }
            }
        val userInviteYourFriend: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userInviteYourFriend)
                } else {
                    return lookupInDictionary("userInviteYourFriend")
                }
            }
        val userMergeLocalDataMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userMergeLocalDataMessage)
                } else {
                    return lookupInDictionary("userMergeLocalDataMessage")
                }
            }
        val userNoName: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userNoName)
                } else {
                    return lookupInDictionary("userNoName")
                }
            }
        val userProfile: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProfile)
                } else {
                    return lookupInDictionary("userProfile")
                }
            }
        val userProviderEmailSignin: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProviderEmailSignin)
                } else {
                    return lookupInDictionary("userProviderEmailSignin")
                }
            }
        val userProviderGoogleSignin: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProviderGoogleSignin)
                } else {
                    return lookupInDictionary("userProviderGoogleSignin")
                }
            }
        val userSignedInWith: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSignedInWith)
                } else {
                    return lookupInDictionary("userSignedInWith")
                }
            }
        val userSignoutAndDelete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSignoutAndDelete)
                } else {
                    return lookupInDictionary("userSignoutAndDelete")
                }
            }
        val userSimulateLoginAs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSimulateLoginAs)
                } else {
                    return lookupInDictionary("userSimulateLoginAs")
                }
            }
        val userWebApp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userWebApp)
                } else {
                    return lookupInDictionary("userWebApp")
                }
            }
        val username: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.username)
                } else {
                    return lookupInDictionary("username")
                }
            }
        val value: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.value)
                } else {
                    return lookupInDictionary("value")
                }
            }
        val valueRange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.valueRange)
                } else {
                    return lookupInDictionary("valueRange")
                }
            }
        val version: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.version)
                } else {
                    return lookupInDictionary("version")
                }
            }
        val viewAllWithEllipse: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewAllWithEllipse)
                } else {
                    return lookupInDictionary("viewAllWithEllipse")
                }
            }
        val viewDetailWithEllipse: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewDetailWithEllipse)
                } else {
                    return lookupInDictionary("viewDetailWithEllipse")
                }
            }
        val viewPdfReport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewPdfReport)
                } else {
                    return lookupInDictionary("viewPdfReport")
                }
            }
        val viewReport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewReport)
                } else {
                    return lookupInDictionary("viewReport")
                }
            }
        val viewStockNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewStockNote)
                } else {
                    return lookupInDictionary("viewStockNote")
                }
            }
        val virtualFundUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.virtualFundUnavailable)
                } else {
                    return lookupInDictionary("virtualFundUnavailable")
                }
            }
        val visualItemChangeMapType: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemChangeMapType)
                } else {
                    return lookupInDictionary("visualItemChangeMapType")
                }
            }
        val visualItemDecreaseMapSize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemDecreaseMapSize)
                } else {
                    return lookupInDictionary("visualItemDecreaseMapSize")
                }
            }
        val visualItemGroupChange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupChange)
                } else {
                    return lookupInDictionary("visualItemGroupChange")
                }
            }
        val visualItemGroupExtended: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupExtended)
                } else {
                    return lookupInDictionary("visualItemGroupExtended")
                }
            }
        val visualItemGroupMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupMarketCap)
                } else {
                    return lookupInDictionary("visualItemGroupMarketCap")
                }
            }
        val visualItemGroupVolume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupVolume)
                } else {
                    return lookupInDictionary("visualItemGroupVolume")
                }
            }
        val visualItemIncreaseMapSize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemIncreaseMapSize)
                } else {
                    return lookupInDictionary("visualItemIncreaseMapSize")
                }
            }
        val visualItemToggleSystemWatchlist: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemToggleSystemWatchlist)
                } else {
                    return lookupInDictionary("visualItemToggleSystemWatchlist")
                }
            }
        val volume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volume)
                } else {
                    return lookupInDictionary("volume")
                }
            }
        val volumeUnitNameFluidOunce: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volumeUnitNameFluidOunce)
                } else {
                    return lookupInDictionary("volumeUnitNameFluidOunce")
                }
            }
        val volumeUnitNameMilliliter: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volumeUnitNameMilliliter)
                } else {
                    return lookupInDictionary("volumeUnitNameMilliliter")
                }
            }
        val watchRewardedVideo: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchRewardedVideo)
                } else {
                    return lookupInDictionary("watchRewardedVideo")
                }
            }
        val watchlist: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchlist)
                } else {
                    return lookupInDictionary("watchlist")
                }
            }
        val watchlists: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchlists)
                } else {
                    return lookupInDictionary("watchlists")
                }
            }
        val webGoBack: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webGoBack)
                } else {
                    return lookupInDictionary("webGoBack")
                }
            }
        val webGoForward: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webGoForward)
                } else {
                    return lookupInDictionary("webGoForward")
                }
            }
        val webReloadPage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webReloadPage)
                } else {
                    return lookupInDictionary("webReloadPage")
                }
            }
        val webShareLink: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webShareLink)
                } else {
                    return lookupInDictionary("webShareLink")
                }
            }
        val webViewInBrowser: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webViewInBrowser)
                } else {
                    return lookupInDictionary("webViewInBrowser")
                }
            }
        val week: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.week)
                } else {
                    return lookupInDictionary("week")
                }
            }
        val weeks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weeks)
                } else {
                    return lookupInDictionary("weeks")
                }
            }
        val weighUnitNameKilogram: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weighUnitNameKilogram)
                } else {
                    return lookupInDictionary("weighUnitNameKilogram")
                }
            }
        val weighUnitNamePound: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weighUnitNamePound)
                } else {
                    return lookupInDictionary("weighUnitNamePound")
                }
            }
        val weight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weight)
                } else {
                    return lookupInDictionary("weight")
                }
            }
        val weightFood: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weightFood)
                } else {
                    return lookupInDictionary("weightFood")
                }
            }
        val widgetComparisonDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetComparisonDescription)
                } else {
                    return lookupInDictionary("widgetComparisonDescription")
                }
            }
        val widgetPortfolioList: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetPortfolioList)
                } else {
                    return lookupInDictionary("widgetPortfolioList")
                }
            }
        val widgetPortfolioSummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetPortfolioSummary)
                } else {
                    return lookupInDictionary("widgetPortfolioSummary")
                }
            }
        val widgetStockMap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockMap)
                } else {
                    return lookupInDictionary("widgetStockMap")
                }
            }
        val widgetStockMapDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockMapDescription)
                } else {
                    return lookupInDictionary("widgetStockMapDescription")
                }
            }
        val widgetStockSummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockSummary)
                } else {
                    return lookupInDictionary("widgetStockSummary")
                }
            }
        val widgetViewAll: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetViewAll)
                } else {
                    return lookupInDictionary("widgetViewAll")
                }
            }
        val withdraw: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.withdraw)
                } else {
                    return lookupInDictionary("withdraw")
                }
            }
        val word: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.word)
                } else {
                    return lookupInDictionary("word")
                }
            }
        val wordCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.wordCount)
                } else {
                    return lookupInDictionary("wordCount")
                }
            }
        val words: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.words)
                } else {
                    return lookupInDictionary("words")
                }
            }
        val year: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.year)
                } else {
                    return lookupInDictionary("year")
                }
            }
        val years: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.years)
                } else {
                    return lookupInDictionary("years")
                }
            }
        val yes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.yes)
                } else {
                    return lookupInDictionary("yes")
                }
            }
        val yesterday: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.yesterday)
                } else {
                    return lookupInDictionary("yesterday")
                }
            }

        /**
         * Codes are matched exactly and case-sensitively. Chinese needs the script form "zh-Hans"
         * or "zh-Hant", so a bare "zh", an uppercase "DE" or a regional "pt-BR" all take the else
         * branch. That branch loads defaultDictionary itself, so lookups then return the default
         * entries.
         */
        fun loadLocalizedDictionary(languageCode: String) {
            val dictionary =
                when (languageCode) {
                    "de" -> localizedDictionary_de
                    "en" -> localizedDictionary_en
                    "es" -> localizedDictionary_es
                    "fr" -> localizedDictionary_fr
                    "it" -> localizedDictionary_it
                    "ja" -> localizedDictionary_ja
                    "ko" -> localizedDictionary_ko
                    "pt" -> localizedDictionary_pt
                    "ru" -> localizedDictionary_ru
                    "zh-Hans" -> localizedDictionary_zhHans
                    "zh-Hant" -> localizedDictionary_zhHant
                    else -> defaultDictionary
                }
            // Clearing before putAll stops keys that exist only in the previously loaded language
            // from lingering. Those keys now fall through to defaultDictionary in
            // lookupInDictionary. The map is refilled in place, not reassigned, so any holder of
            // the localizedDictionary reference sees the new contents.
            localizedDictionary.clear()
            localizedDictionary.putAll(dictionary)
        }

        fun lookupInDictionary(key: String): String {
            // Lookup order is the loaded language first, then defaultDictionary, then an empty
            // string. A key missing from both maps never throws, so a typo in a key shows up as
            // blank text on screen, not as a crash.
            return localizedDictionary[key] ?: defaultDictionary[key] ?: ""
        }

        /**
         * This reads the language code from Setting at call time. Call it after that setting
         * changes, or the dictionary keeps the previous language. The expression body only
         * forwards the call and returns Unit.
         */
        fun reloadLocalizedDictionary() =
            loadLocalizedDictionary(Setting.instance.userLanguageCode)
    }
}
