package com.alvelia.stock

// Read-only string properties for the stock screens. Each one returns the system
// resource string when system language is in use, and otherwise a dictionary lookup.
class Language {
    /**
     * Every string lives in the companion, so callers read Language.stockStock and so on without
     * an instance. No member here keeps state, so each read is computed anew.
     */
    companion object {
        /**
         * Every getter below follows the same pattern. The resource id and the dictionary key are
         * both spelled exactly like the property. A new entry needs a string resource of that name
         * and a dictionary key of that name, or one of the two modes has nothing to show for it.
         */
        public val stockStatementFormatYoy: String get() {
            // The flag is read on every access rather than once, so a change to useSystemLanguage
            // shows up the next time a screen reads a label. A screen that caches a returned value
            // keeps the old language until it reads again. A screen that reads some labels before
            // the change and some after shows both languages at once.
            if (Language.useSystemLanguage) {
                // R.string ids are generated from the resource files, so a missing resource name
                // fails the build here. A missing dictionary key on the other branch is not caught
                // at build time.
                val string =  resources.getString(R.string.stockStatementFormatYoy)
                return string
            } else {
                // The key is a string literal and is not derived from the property name. Renaming
                // the property leaves this key as it was, so both have to be edited together to
                // keep the two branches on the same text.
                return Language.lookupInDictionary("stockStatementFormatYoy")
            }
        }
        /**
         * This is shown in place of statement figures when there are none, so it is one of the few
         * labels that appears alone on an otherwise blank screen.
         */
        public val stockStatementNoData: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementNoData)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementNoData")
            }
        }
        public val stockStatementOpen: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementOpen)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementOpen")
            }
        }
        public val stockStatementRatios: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementRatios)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementRatios")
            }
        }
        public val stockStatementSegments: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementSegments)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementSegments")
            }
        }
        public val stockStatementTitle: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementTitle)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementTitle")
            }
        }
        /**
         * The Ttm and Yoy entries are separate keys with separate resources, so each can be
         * translated without touching the other.
         */
        public val stockStatementTtm: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatementTtm)
                return string
            } else {
                return Language.lookupInDictionary("stockStatementTtm")
            }
        }
        public val stockStatisticsBuybackYield: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsBuybackYield)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsBuybackYield")
            }
        }
        public val stockStatisticsEarningsYield: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsEarningsYield)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsEarningsYield")
            }
        }
        public val stockStatisticsEvToFcf: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsEvToFcf)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsEvToFcf")
            }
        }
        public val stockStatisticsFcfYield: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsFcfYield)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsFcfYield")
            }
        }
        /**
         * The Group entries from here to stockStatisticsGroupValuationRatios are headings. The
         * entries without Group are individual rows. They are separate keys, so a heading and a
         * row with similar wording are translated independently.
         */
        public val stockStatisticsGroupAnalystForecast: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupAnalystForecast)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupAnalystForecast")
            }
        }
        public val stockStatisticsGroupDividendsYields: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupDividendsYields)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupDividendsYields")
            }
        }
        public val stockStatisticsGroupEnterpriseValuation: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupEnterpriseValuation)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupEnterpriseValuation")
            }
        }
        public val stockStatisticsGroupFinancialEfficiency: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupFinancialEfficiency)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupFinancialEfficiency")
            }
        }
        public val stockStatisticsGroupFinancialPosition: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupFinancialPosition)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupFinancialPosition")
            }
        }
        public val stockStatisticsGroupMargins: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupMargins)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupMargins")
            }
        }
        public val stockStatisticsGroupShortSelling: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupShortSelling)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupShortSelling")
            }
        }
        public val stockStatisticsGroupStockPriceStatistics: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupStockPriceStatistics)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupStockPriceStatistics")
            }
        }
        public val stockStatisticsGroupTotalValuation: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupTotalValuation)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupTotalValuation")
            }
        }
        public val stockStatisticsGroupValuationRatios: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsGroupValuationRatios)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupValuationRatios")
            }
        }
        /**
         * stockStatisticsNetCash and stockStatisticsNetCashPerShare differ only by suffix. They
         * are distinct keys and resources, so one must not be reused for the other.
         */
        public val stockStatisticsNetCash: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsNetCash)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsNetCash")
            }
        }
        public val stockStatisticsNetCashPerShare: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsNetCashPerShare)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsNetCashPerShare")
            }
        }
        public val stockStatisticsPriceToFcf: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsPriceToFcf)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsPriceToFcf")
            }
        }
        public val stockStatisticsShareholderYield: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStatisticsShareholderYield)
                return string
            } else {
                return Language.lookupInDictionary("stockStatisticsShareholderYield")
            }
        }
        /**
         * stockStock and stockStocks are separate singular and plural keys. Neither is produced
         * from the other, so both need entries in each source.
         */
        public val stockStock: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStock)
                return string
            } else {
                return Language.lookupInDictionary("stockStock")
            }
        }
        /**
         * The plural stockStockCategories and the singular stockStockCategory below are distinct
         * entries. The same holds for stockSymbolCategories and stockSymbolCategory further down.
         */
        public val stockStockCategories: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockCategories)
                return string
            } else {
                return Language.lookupInDictionary("stockStockCategories")
            }
        }
        public val stockStockCategory: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockCategory)
                return string
            } else {
                return Language.lookupInDictionary("stockStockCategory")
            }
        }
        /**
         * stockStockDetail and stockStockDetails are two different keys despite differing by one
         * letter. A typo that swaps them still compiles and still finds a value, so the wrong
         * label would appear without any error.
         */
        public val stockStockDetail: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockDetail)
                return string
            } else {
                return Language.lookupInDictionary("stockStockDetail")
            }
        }
        public val stockStockDetails: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockDetails)
                return string
            } else {
                return Language.lookupInDictionary("stockStockDetails")
            }
        }
        public val stockStockEarnings: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockEarnings)
                return string
            } else {
                return Language.lookupInDictionary("stockStockEarnings")
            }
        }
        public val stockStockIPOs: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockIPOs)
                return string
            } else {
                return Language.lookupInDictionary("stockStockIPOs")
            }
        }
        public val stockStockList: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockList)
                return string
            } else {
                return Language.lookupInDictionary("stockStockList")
            }
        }
        public val stockStockLookup: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockLookup)
                return string
            } else {
                return Language.lookupInDictionary("stockStockLookup")
            }
        }
        public val stockStockMarketNews: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockMarketNews)
                return string
            } else {
                return Language.lookupInDictionary("stockStockMarketNews")
            }
        }
        public val stockStockNotes: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockNotes)
                return string
            } else {
                return Language.lookupInDictionary("stockStockNotes")
            }
        }
        public val stockStockOptions: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockOptions)
                return string
            } else {
                return Language.lookupInDictionary("stockStockOptions")
            }
        }
        public val stockStockScanMarket: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockScanMarket)
                return string
            } else {
                return Language.lookupInDictionary("stockStockScanMarket")
            }
        }
        public val stockStockScanUser: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockScanUser)
                return string
            } else {
                return Language.lookupInDictionary("stockStockScanUser")
            }
        }
        /**
         * stockStockTags and stockTags are separate keys with separate resources. Editing one does
         * not change the other, even where both read the same.
         */
        public val stockStockTags: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockTags)
                return string
            } else {
                return Language.lookupInDictionary("stockStockTags")
            }
        }
        /**
         * The key keeps the capital C in UnCategorized. The dictionary lookup matches the literal
         * spelling, so a dictionary written as Uncategorized would not be found through this
         * getter.
         */
        public val stockStockUnCategorized: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStockUnCategorized)
                return string
            } else {
                return Language.lookupInDictionary("stockStockUnCategorized")
            }
        }
        public val stockStocks: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStocks)
                return string
            } else {
                return Language.lookupInDictionary("stockStocks")
            }
        }
        /**
         * stockStrategies and stockStrategy are plural and singular entries kept apart in both
         * sources.
         */
        public val stockStrategies: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategies)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategies")
            }
        }
        public val stockStrategy: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategy)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategy")
            }
        }
        /**
         * stockStrategyActionBlock, stockStrategyActionBlockList, stockStrategyBlock and
         * stockStrategySetBlock are four distinct keys. Each must exist in both the resources and
         * the dictionary.
         */
        public val stockStrategyActionBlock: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyActionBlock)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyActionBlock")
            }
        }
        public val stockStrategyActionBlockList: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyActionBlockList)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyActionBlockList")
            }
        }
        public val stockStrategyActionBuy: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyActionBuy)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyActionBuy")
            }
        }
        public val stockStrategyActionSymbol: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyActionSymbol)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyActionSymbol")
            }
        }
        public val stockStrategyActionType: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyActionType)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyActionType")
            }
        }
        public val stockStrategyBlock: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyBlock)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyBlock")
            }
        }
        /**
         * stockStrategyBlockAllocation, stockStrategyBlockAllocationMessage and
         * stockStrategyBlockAllocations share a prefix but are independent entries. The Message
         * entry is a separate string from the title and is not assembled from it.
         */
        public val stockStrategyBlockAllocation: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyBlockAllocation)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocation")
            }
        }
        public val stockStrategyBlockAllocationMessage: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyBlockAllocationMessage)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocationMessage")
            }
        }
        public val stockStrategyBlockAllocations: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyBlockAllocations)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocations")
            }
        }
        /**
         * Like every entry here, this returns only text. Nothing in this getter decides whether
         * anything is blurred.
         */
        public val stockStrategyPremiumTransactionsBlurred: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyPremiumTransactionsBlurred)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyPremiumTransactionsBlurred")
            }
        }
        /**
         * The Current, Initial and Return result labels are three separate keys read
         * independently, so each needs a translation of its own.
         */
        public val stockStrategyResultCurrent: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyResultCurrent)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyResultCurrent")
            }
        }
        public val stockStrategyResultInitial: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyResultInitial)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyResultInitial")
            }
        }
        public val stockStrategyResultReturn: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategyResultReturn)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategyResultReturn")
            }
        }
        public val stockStrategySetBlock: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockStrategySetBlock)
                return string
            } else {
                return Language.lookupInDictionary("stockStrategySetBlock")
            }
        }
        /**
         * stockSwitchToStock is its own key and is not built from stockStock, so changing one
         * leaves the other as it was.
         */
        public val stockSwitchToStock: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSwitchToStock)
                return string
            } else {
                return Language.lookupInDictionary("stockSwitchToStock")
            }
        }
        public val stockSymbol: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSymbol)
                return string
            } else {
                return Language.lookupInDictionary("stockSymbol")
            }
        }
        public val stockSymbolCategories: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSymbolCategories)
                return string
            } else {
                return Language.lookupInDictionary("stockSymbolCategories")
            }
        }
        public val stockSymbolCategory: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSymbolCategory)
                return string
            } else {
                return Language.lookupInDictionary("stockSymbolCategory")
            }
        }
        /**
         * stockSymbolMappings and stockSymbolNameMapping are separate entries, one plural and one
         * with Name in the key. Neither falls back to the other.
         */
        public val stockSymbolMappings: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSymbolMappings)
                return string
            } else {
                return Language.lookupInDictionary("stockSymbolMappings")
            }
        }
        public val stockSymbolNameMapping: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockSymbolNameMapping)
                return string
            } else {
                return Language.lookupInDictionary("stockSymbolNameMapping")
            }
        }
        public val stockTagged: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTagged)
                return string
            } else {
                return Language.lookupInDictionary("stockTagged")
            }
        }
        public val stockTags: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTags)
                return string
            } else {
                return Language.lookupInDictionary("stockTags")
            }
        }
        public val stockTopRatedEtfs: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTopRatedEtfs)
                return string
            } else {
                return Language.lookupInDictionary("stockTopRatedEtfs")
            }
        }
        public val stockTrade: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTrade)
                return string
            } else {
                return Language.lookupInDictionary("stockTrade")
            }
        }
        public val stockTradeBuyingPower: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeBuyingPower)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeBuyingPower")
            }
        }
        public val stockTradeCurrentPosition: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeCurrentPosition)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeCurrentPosition")
            }
        }
        public val stockTradeOrder: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrder)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrder")
            }
        }
        /**
         * This is a second entry marked Format. The same rule as stockStatementFormatYoy applies:
         * the resource and the dictionary value must carry matching placeholders, because the
         * caller formats whichever one the flag selects.
         */
        public val stockTradeOrderAtMarketFormat: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderAtMarketFormat)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderAtMarketFormat")
            }
        }
        public val stockTradeOrderClosePosition: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderClosePosition)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderClosePosition")
            }
        }
        /**
         * stockTradeOrderDeletingOrder and stockTradeOrderOrderDeleted are separate strings. The
         * doubled Order in the second key is part of its literal spelling, and the dictionary
         * lookup needs that spelling exactly.
         */
        public val stockTradeOrderDeletingOrder: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderDeletingOrder)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderDeletingOrder")
            }
        }
        public val stockTradeOrderFillType: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderFillType)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderFillType")
            }
        }
        /**
         * stockTradeOrderGoodForTheDay and stockTradeOrderGoodTillCanceled are a pair of separate
         * keys with no shared text between them.
         */
        public val stockTradeOrderGoodForTheDay: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderGoodForTheDay)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderGoodForTheDay")
            }
        }
        public val stockTradeOrderGoodTillCanceled: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderGoodTillCanceled)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderGoodTillCanceled")
            }
        }
        /**
         * stockTradeOrderLimit and stockTradeOrderMarket are separate keys.
         * stockTradeOrderAtMarketFormat is a third, distinct entry that carries its own
         * placeholders.
         */
        public val stockTradeOrderLimit: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderLimit)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderLimit")
            }
        }
        public val stockTradeOrderMarket: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderMarket)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderMarket")
            }
        }
        /**
         * The two Not Enough messages are independent keys, so one can be reworded without
         * changing the other. Each must be present in both sources.
         */
        public val stockTradeOrderNotEnoughBuyingPower: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderNotEnoughBuyingPower)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderNotEnoughBuyingPower")
            }
        }
        /**
         * The flag is re-read for this message like every other entry. A message built right after
         * the language setting changes already uses the new source.
         */
        public val stockTradeOrderNotEnoughSharesToSell: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderNotEnoughSharesToSell)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderNotEnoughSharesToSell")
            }
        }
        public val stockTradeOrderOrderDeleted: String get() {
            if (Language.useSystemLanguage) {
                val string =  resources.getString(R.string.stockTradeOrderOrderDeleted)
                return string
            } else {
                return Language.lookupInDictionary("stockTradeOrderOrderDeleted")
            }
        }
    }
}
