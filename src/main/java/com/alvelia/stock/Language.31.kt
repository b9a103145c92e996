package com.alvelia.stock

// The companion's string lookups for stock-related labels, each one read from system
// resources when the system language is used, otherwise from the built-in dictionary.
class Language {
  /**
   * Every label is a getter on the companion, so callers read it as Language.stockNotes without an
   * instance. The getters store nothing: each read checks useSystemLanguage again, so a change to
   * that flag shows on the next read of any label.
   */
  companion object {

    /**
     * All getters below share this shape. Adding a label means adding a getter plus entries under
     * the same name in the string resources and the dictionary.
     */
    val stockNotes:String
        get() {
            // With useSystemLanguage set, the text comes from the Android string resource of the
            // same name and follows the device configuration. The dictionary is not read on this
            // path.
            if (useSystemLanguage) {
                // Resources.getString resolves the id against the current configuration. It throws
                // Resources.NotFoundException if no value exists for it at runtime.
                val string = resources.getString(R.string.stockNotes)
                return string
            }

            // The dictionary key is the property name written as a literal. If the property, the
            // R.string entry or this string is renamed alone, the two language paths look up
            // different labels.
            return lookupInDictionary("stockNotes")
        }

    /**
     * The property, the resource id and the dictionary key all use this exact spelling. A rename
     * has to change all three together.
     */
    val stockOneYearReturnn:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOneYearReturnn)
          return string
        }

        return lookupInDictionary("stockOneYearReturnn")
      }

    val stockOpenDcfCalculator:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOpenDcfCalculator)
          return string
        }

        return lookupInDictionary("stockOpenDcfCalculator")
      }

    val stockOpenDividendCalculator:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOpenDividendCalculator)
          return string
        }

        return lookupInDictionary("stockOpenDividendCalculator")
      }

    val stockOpenFairValueCalculator:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOpenFairValueCalculator)
          return string
        }

        return lookupInDictionary("stockOpenFairValueCalculator")
      }

    val stockOptionBidAsk:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionBidAsk)
          return string
        }

        return lookupInDictionary("stockOptionBidAsk")
      }

    val stockOptionCall:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionCall)
          return string
        }

        return lookupInDictionary("stockOptionCall")
      }

    val stockOptionChainEmpty:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionChainEmpty)
          return string
        }

        return lookupInDictionary("stockOptionChainEmpty")
      }

    val stockOptionDeltaCount:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionDeltaCount)
          return string
        }

        return lookupInDictionary("stockOptionDeltaCount")
      }

    /**
     * This is a separate resource and key from stockOptionDeltaCount. Each of the two needs its
     * own entry in both sources.
     */
    val stockOptionDeltaCountFormat:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionDeltaCountFormat)
          return string
        }

        return lookupInDictionary("stockOptionDeltaCountFormat")
      }

    val stockOptionOpenIntVolume:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionOpenIntVolume)
          return string
        }

        return lookupInDictionary("stockOptionOpenIntVolume")
      }

    val stockOptionOpenInterestVolatility:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionOpenInterestVolatility)
          return string
        }

        return lookupInDictionary("stockOptionOpenInterestVolatility")
      }

    val stockOptionPut:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionPut)
          return string
        }

        return lookupInDictionary("stockOptionPut")
      }

    val stockOptionSeeFullChain:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionSeeFullChain)
          return string
        }

        return lookupInDictionary("stockOptionSeeFullChain")
      }

    val stockOptionStrikePrice:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionStrikePrice)
          return string
        }

        return lookupInDictionary("stockOptionStrikePrice")
      }

    val stockOptionTabChains:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionTabChains)
          return string
        }

        return lookupInDictionary("stockOptionTabChains")
      }

    val stockOptionTabWatched:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptionTabWatched)
          return string
        }

        return lookupInDictionary("stockOptionTabWatched")
      }

    val stockOptions:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockOptions)
          return string
        }

        return lookupInDictionary("stockOptions")
      }

    val stockPdfReport:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPdfReport)
          return string
        }

        return lookupInDictionary("stockPdfReport")
      }

    val stockPeRatio:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPeRatio)
          return string
        }

        return lookupInDictionary("stockPeRatio")
      }

    val stockPeer:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPeer)
          return string
        }

        return lookupInDictionary("stockPeer")
      }

    val stockPerformance:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPerformance)
          return string
        }

        return lookupInDictionary("stockPerformance")
      }

    val stockPerformerGainerLoser:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPerformerGainerLoser)
          return string
        }

        return lookupInDictionary("stockPerformerGainerLoser")
      }

    val stockPerformers:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPerformers)
          return string
        }

        return lookupInDictionary("stockPerformers")
      }

    val stockPortfolio:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolio)
          return string
        }

        return lookupInDictionary("stockPortfolio")
      }

    val stockPortfolioAllPosition:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioAllPosition)
          return string
        }

        return lookupInDictionary("stockPortfolioAllPosition")
      }

    val stockPortfolioAnalysis:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioAnalysis)
          return string
        }

        return lookupInDictionary("stockPortfolioAnalysis")
      }

    /**
     * This is its own key, distinct from stockPortfolioUpdateAllSymbols. Both need entries in the
     * string resources and the dictionary.
     */
    val stockPortfolioConfirmUpdateAllSymbols:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioConfirmUpdateAllSymbols)
          return string
        }

        return lookupInDictionary("stockPortfolioConfirmUpdateAllSymbols")
      }

    val stockPortfolioDefaultCommission:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioDefaultCommission)
          return string
        }

        return lookupInDictionary("stockPortfolioDefaultCommission")
      }

    val stockPortfolioFirst:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioFirst)
          return string
        }

        return lookupInDictionary("stockPortfolioFirst")
      }

    val stockPortfolioIncludeInSummary:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioIncludeInSummary)
          return string
        }

        return lookupInDictionary("stockPortfolioIncludeInSummary")
      }

    val stockPortfolioKeyField:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioKeyField)
          return string
        }

        return lookupInDictionary("stockPortfolioKeyField")
      }

    val stockPortfolioName:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioName)
          return string
        }

        return lookupInDictionary("stockPortfolioName")
      }

    val stockPortfolioNewSymbol:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioNewSymbol)
          return string
        }

        return lookupInDictionary("stockPortfolioNewSymbol")
      }

    val stockPortfolioNoOpenPositions:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioNoOpenPositions)
          return string
        }

        return lookupInDictionary("stockPortfolioNoOpenPositions")
      }

    val stockPortfolioOldSymbol:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioOldSymbol)
          return string
        }

        return lookupInDictionary("stockPortfolioOldSymbol")
      }

    val stockPortfolioOpenPosition:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioOpenPosition)
          return string
        }

        return lookupInDictionary("stockPortfolioOpenPosition")
      }

    val stockPortfolioOverwriteImport:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioOverwriteImport)
          return string
        }

        return lookupInDictionary("stockPortfolioOverwriteImport")
      }

    val stockPortfolioPassword:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioPassword)
          return string
        }

        return lookupInDictionary("stockPortfolioPassword")
      }

    val stockPortfolioPasswordConfirm:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioPasswordConfirm)
          return string
        }

        return lookupInDictionary("stockPortfolioPasswordConfirm")
      }

    val stockPortfolioPositions:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioPositions)
          return string
        }

        return lookupInDictionary("stockPortfolioPositions")
      }

    val stockPortfolioProfit:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioProfit)
          return string
        }

        return lookupInDictionary("stockPortfolioProfit")
      }

    val stockPortfolioSecond:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioSecond)
          return string
        }

        return lookupInDictionary("stockPortfolioSecond")
      }

    val stockPortfolioThird:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioThird)
          return string
        }

        return lookupInDictionary("stockPortfolioThird")
      }

    val stockPortfolioUpdateAllSymbols:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioUpdateAllSymbols)
          return string
        }

        return lookupInDictionary("stockPortfolioUpdateAllSymbols")
      }

    val stockPortfolioValue:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPortfolioValue)
          return string
        }

        return lookupInDictionary("stockPortfolioValue")
      }

    val stockPosition:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPosition)
          return string
        }

        return lookupInDictionary("stockPosition")
      }

    val stockPositions:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPositions)
          return string
        }

        return lookupInDictionary("stockPositions")
      }

    val stockPost:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPost)
          return string
        }

        return lookupInDictionary("stockPost")
      }

    val stockPostReplyingTo:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPostReplyingTo)
          return string
        }

        return lookupInDictionary("stockPostReplyingTo")
      }

    val stockPostSaveToDraft: String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPostSaveToDraft)
          return string
        }

        return lookupInDictionary("stockPostSaveToDraft")
      }

    val stockPostSuccess:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPostSuccess)
          return string
        }

        return lookupInDictionary("stockPostSuccess")
      }

    val stockPosting:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPosting)
          return string
        }

        return lookupInDictionary("stockPosting")
      }

    val stockPrediction:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPrediction)
          return string
        }

        return lookupInDictionary("stockPrediction")
      }

    val stockPrice:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPrice)
          return string
        }

        return lookupInDictionary("stockPrice")
      }

    /**
     * The at-high and below-high labels use separate keys. Each must exist in both sources for its
     * path to return text.
     */
    val stockPrice52WeekAtHigh: String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPrice52WeekAtHigh)
          return string
        }

        return lookupInDictionary("stockPrice52WeekAtHigh")
      }

    val stockPrice52WeekBelowHigh: String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPrice52WeekBelowHigh)
          return string
        }

        return lookupInDictionary("stockPrice52WeekBelowHigh")
      }

    val stockPrice52WeekRange:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPrice52WeekRange)
          return string
        }

        return lookupInDictionary("stockPrice52WeekRange")
      }

    val stockPriceDayRange:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockPriceDayRange)
          return string
        }

        return lookupInDictionary("stockPriceDayRange")
      }

    val stockProfitLoss:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockProfitLoss)
          return string
        }

        return lookupInDictionary("stockProfitLoss")
      }

    val stockProfits:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockProfits)
          return string
        }

        return lookupInDictionary("stockProfits")
      }

    val stockQuantity:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockQuantity)
          return string
        }

        return lookupInDictionary("stockQuantity")
      }

    val stockQuickComparison:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockQuickComparison)
          return string
        }

        return lookupInDictionary("stockQuickComparison")
      }

    val stockQuickSearch:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockQuickSearch)
          return string
        }

        return lookupInDictionary("stockQuickSearch")
      }

    val stockRSSKeyword:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSKeyword)
          return string
        }

        return lookupInDictionary("stockRSSKeyword")
      }

    val stockRSSKeywordPlaceholder:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSKeywordPlaceholder)
          return string
        }

        return lookupInDictionary("stockRSSKeywordPlaceholder")
      }

    val stockRSSName:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSName)
          return string
        }

        return lookupInDictionary("stockRSSName")
      }

    val stockRSSNews:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSNews)
          return string
        }

        return lookupInDictionary("stockRSSNews")
      }

    val stockRSSSite:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSSite)
          return string
        }

        return lookupInDictionary("stockRSSSite")
      }

    val stockRSSSitePlaceholder:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSSitePlaceholder)
          return string
        }

        return lookupInDictionary("stockRSSSitePlaceholder")
      }

    val stockRSSUrl:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRSSUrl)
          return string
        }

        return lookupInDictionary("stockRSSUrl")
      }

    val stockRealizedAverageCost:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRealizedAverageCost)
          return string
        }

        return lookupInDictionary("stockRealizedAverageCost")
      }

    val stockRealizedCost:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRealizedCost)
          return string
        }

        return lookupInDictionary("stockRealizedCost")
      }

    val stockRealizedGain:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRealizedGain)
          return string
        }

        return lookupInDictionary("stockRealizedGain")
      }

    val stockRealizedPositions:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRealizedPositions)
          return string
        }

        return lookupInDictionary("stockRealizedPositions")
      }

    val stockRealizedReturnRate:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRealizedReturnRate)
          return string
        }

        return lookupInDictionary("stockRealizedReturnRate")
      }

    val stockRecentStockEarnings:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRecentStockEarnings)
          return string
        }

        return lookupInDictionary("stockRecentStockEarnings")
      }

    val stockRecommendationMonthAgo:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRecommendationMonthAgo)
          return string
        }

        return lookupInDictionary("stockRecommendationMonthAgo")
      }

    val stockRecommendationThisMonth:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRecommendationThisMonth)
          return string
        }

        return lookupInDictionary("stockRecommendationThisMonth")
      }

    val stockRemoveAllAlerts:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRemoveAllAlerts)
          return string
        }

        return lookupInDictionary("stockRemoveAllAlerts")
      }

    val stockRemoveTriggeredAlerts: String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockRemoveTriggeredAlerts)
          return string
        }

        return lookupInDictionary("stockRemoveTriggeredAlerts")
      }

    val stockResearch:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockResearch)
          return string
        }

        return lookupInDictionary("stockResearch")
      }

    val stockResetTriggeredAlerts: String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockResetTriggeredAlerts)
          return string
        }

        return lookupInDictionary("stockResetTriggeredAlerts")
      }

    val stockResetVirtualTrading:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockResetVirtualTrading)
          return string
        }

        return lookupInDictionary("stockResetVirtualTrading")
      }

    val stockReturnRate:String
      get() {
        if (useSystemLanguage) {
          val string = resources.getString(R.string.stockReturnRate)
          return string
        }

        return lookupInDictionary("stockReturnRate")
      }

    }
  }
