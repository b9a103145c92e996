package com.alvelia.stock

class LanguageDictionaryIt {

    /**
     * Writes Italian texts into the map the caller passes in and returns nothing. Each assignment
     * uses the MutableMap set operator, so it replaces any entry already stored under the same
     * key. Which text wins for a key therefore depends on the order in which fill methods run.
     */
    private fun fill6(result: MutableMap<String, String>) {

        result["profitCost"] = "Costo del profitto"
        result["profitPercent"]  = "Profitto %"
        result["profitYtd"] = "Profitto YTD"
        // Map keys are matched exactly, including case. This entry is found only by a lookup
        // spelled with the capital P.
        result["ProfitCostYearToDate"]  = "Costo del profitto YTD"
        result["profitPercentYearToDate"] = "Profitto % YTD"
        result["profit1yr"] = "Profitto 1 anno"
        result["profitCostYearOne"]  = "Costo del profitto 1 anno"
        result["profitPercentYearOne"]  = "Profitto % 1 anno"

        result["storeStockAppDescription1"] = "Panoramica di mercato"
        result["storeStockAppDescription2"] = "visualizza rapidamente il mercato azionario, le watchlist e i tuoi portafogli"
        result["storeStockAppDescription3"] = "Dettagli dei titoli"
        result["storeStockAppDescription4"] = "quotazioni in tempo reale, statistiche chiave e notifiche sulle variazioni dei titoli"

        result["stockDividendOverview"] = "Panoramica dei dividendi"
        result["stockDividendAnnual"] = "Dividendo annuale"
        result["stockDividendPayDate"] = "Data di pagamento"
        result["stockDividendExDate"] = "Data ex dividendo"
        result["stockDividendFrequency"] = "Frequenza di distribuzione"
        result["stockDividendFrequencyMonthly"] = "Mensile"
        result["stockDividendFrequencyQuarterly"] = "Trimestrale"
        result["stockDividendFrequencySemiAnnual"] = "Semestrale"
        result["stockDividendFrequencyAnnual"] = "Annuale"
        result["stockDividendFrequencyIrregular"] = "Irregolare"
        result["stockDividendGrowthOneYear"] = "Crescita del dividendo (1A)"
        result["stockDividendGrowthYears"] = "Anni di crescita del dividendo"
        // Takes an integer count of years, for example 7 gives "7 anni".
        result["stockDividendGrowthYearsValue"] = "%d anni"
        result["stockDividendHistory"] = "Storico dei dividendi"
        // %s receives the symbol or name, for example "XYZ non paga dividendi."
        result["stockDividendNotPaying"] = "%s non paga dividendi."

        // In Kotlin source, "\$" stands for a literal dollar sign, so this string holds "%1$s", a
        // positional specifier as read by java.util.Formatter. Without the backslash, "$s" would
        // be parsed as a string template referring to a variable named s. The numbered positions
        // let a translation put the arguments in a different order from the call site. Here the
        // source name is argument 1 and the update time is argument 2.
        result["stockDataProvenance"] = "Fonte: %1\$s · Aggiornato %2\$s"

        result["stockStatisticsGroupTotalValuation"] = "Valutazione totale"
        result["stockStatisticsGroupValuationRatios"] = "Indici di valutazione"
        result["stockStatisticsGroupEnterpriseValuation"] = "Valore d'impresa"
        result["stockStatisticsGroupFinancialPosition"] = "Posizione finanziaria"
        result["stockStatisticsGroupFinancialEfficiency"] = "Efficienza finanziaria"
        result["stockStatisticsGroupStockPriceStatistics"] = "Statistiche del prezzo"
        result["stockStatisticsGroupShortSelling"] = "Vendite allo scoperto"
        result["stockStatisticsGroupMargins"] = "Margini"
        result["stockStatisticsGroupDividendsYields"] = "Dividendi e rendimenti"
        result["stockStatisticsGroupAnalystForecast"] = "Previsioni degli analisti"

        result["stockStatisticsEarningsYield"] = "Rendimento degli utili"
        result["stockStatisticsFcfYield"] = "Rendimento FCF"
        result["stockStatisticsNetCash"] = "Liquidità netta"
        result["stockStatisticsNetCashPerShare"] = "Liquidità netta per azione"
        result["stockStatisticsEvToFcf"] = "EV / FCF"
        result["stockStatisticsPriceToFcf"] = "P / FCF"
        result["stockStatisticsBuybackYield"] = "Rendimento dei riacquisti"
        result["stockStatisticsShareholderYield"] = "Rendimento per l'azionista"

        result["calculatorCagrTitle"] = "Calcolatore CAGR"
        result["calculatorDividendTitle"] = "Calcolatore di dividendi"
        result["calculatorFairValueTitle"] = "Calcolatore del fair value"
        result["calculatorDcfTitle"] = "Calcolatore DCF"

        result["calculatorCalculate"] = "Calcola"
        result["calculatorInputs"] = "Dati"
        result["calculatorResults"] = "Risultati"
        result["calculatorDisclaimer"] = "Stime solo a scopo educativo, non costituiscono consulenza finanziaria."
        result["calculatorNotApplicable"] = "N/D"

        result["calculatorStartValue"] = "Valore iniziale"
        result["calculatorEndValue"] = "Valore finale"
        result["calculatorYears"] = "Anni"
        result["calculatorExpectedCagr"] = "CAGR atteso (%)"
        result["calculatorCagr"] = "CAGR"
        result["calculatorTotalReturn"] = "Rendimento totale"
        result["calculatorTotalGain"] = "Guadagno totale"
        result["calculatorProjectedValue"] = "Valore al CAGR atteso"

        result["calculatorInitialInvestment"] = "Investimento iniziale"
        result["calculatorSharePrice"] = "Prezzo dell'azione"
        result["calculatorDividendPerShare"] = "Dividendo annuo / azione"
        result["calculatorDividendGrowth"] = "Crescita del dividendo (%/anno)"
        result["calculatorSharePriceGrowth"] = "Crescita del prezzo (%/anno)"
        result["calculatorAnnualContribution"] = "Contributo annuo"
        result["calculatorReinvestDividend"] = "Reinvesti i dividendi (DRIP)"
        result["calculatorFinalValue"] = "Valore finale del portafoglio"
        result["calculatorTotalInvested"] = "Totale investito"
        result["calculatorTotalDividend"] = "Dividendi totali"
        result["calculatorFinalAnnualIncome"] = "Reddito annuo finale"
        result["calculatorYieldOnCost"] = "Rendimento sul costo"
        result["calculatorShares"] = "Azioni"
        result["calculatorYearByYear"] = "Anno per anno"
        // Takes an integer year index, for example 3 gives "Anno 3".
        result["calculatorFormatYear"] = "Anno %d"
        result["calculatorDividend"] = "Dividendo"
        result["calculatorPrice"] = "Prezzo"

        result["calculatorEps"] = "EPS (TTM)"
        result["calculatorExpectedGrowth"] = "Crescita attesa (%)"
        result["calculatorTargetPe"] = "P/E obiettivo"
        // The hint reads that the target P/E equals the expected growth rate, so 15% growth
        // corresponds to a target P/E of 15.
        result["calculatorTargetPeHint"] = "= tasso di crescita"
        result["calculatorBookValuePerShare"] = "Valore contabile / azione"
        result["calculatorLynchFairValue"] = "Fair value di Peter Lynch"
        result["calculatorGrahamNumber"] = "Numero di Graham"
        result["calculatorFairValue"] = "Fair value"
        result["calculatorUpside"] = "Potenziale di rialzo"

        // The "(M)" suffix on this and the other DCF labels tells the user that amounts are
        // entered and shown in millions.
        result["calculatorFreeCashFlow"] = "Free cash flow (M)"
        result["calculatorGrowthYears1To5"] = "Crescita anni 1-5 (%)"
        result["calculatorGrowthYears6To10"] = "Crescita anni 6-10 (%)"
        result["calculatorTerminalGrowth"] = "Crescita terminale (%)"
        result["calculatorDiscountRate"] = "Tasso di sconto (%)"
        result["calculatorNetCash"] = "Liquidità netta (M)"
        result["calculatorSharesOutstanding"] = "Azioni in circolazione (M)"
        // This message matches the usual DCF terminal-value formula, cash flow × (1 + g) / (r −
        // g). That formula has no finite positive value when the discount rate r is at or below
        // the terminal growth g. For example, with a flow of 100, g = 3% and r = 8%, the value is
        // 103 / 0.05 = 2060. At r = 3% the divisor would be zero.
        result["calculatorDiscountRateTooLow"] = "Il tasso di sconto deve essere superiore alla crescita terminale."
        result["calculatorIntrinsicValue"] = "Valore intrinseco / azione"
        result["calculatorMarginOfSafety"] = "Margine di sicurezza"
        result["calculatorPresentValueOfCashFlow"] = "VA dei flussi a 10 anni (M)"
        result["calculatorPresentTerminalValue"] = "VA del valore terminale (M)"
        result["calculatorEnterpriseValue"] = "Valore d'impresa (M)"
        result["calculatorEquityValue"] = "Valore del capitale (M)"

        result["calculatorProjectedCashFlow"] = "Free cash flow previsto (M)"
        result["calculatorGrowth"] = "Crescita"
        result["calculatorPresentValue"] = "VA"

        result["alertCommonConditions"] = "Avvisi più usati"
        result["alertEnableNotifications"] = "Attiva notifiche"
        result["alertOpenSettings"] = "Apri Impostazioni"
        result["alertPermissionNotRequested"] = "Attiva le notifiche per sapere quando si attiva un avviso."
        result["alertPermissionDenied"] = "Le notifiche sono disattivate: gli avvisi attivati non possono raggiungere questo dispositivo."
        result["alertPermissionQuiet"] = "Le notifiche arrivano in modo silenzioso, senza banner né suoni."
        // %s receives the remaining distance to the target, already formatted.
        result["alertDistanceToTarget"] = "%s all'obiettivo"

        // If formatted with String.format, the first argument is text, and the second and third
        // must be integers, because %d rejects other types. For example, ("Pagina", 2, 5) gives
        // "Pagina 2 di 5".
        result["pdfPageOfTotal"] = "%1\$s %2\$d di %3\$d"

        result["stockTradeOrderMarket"] = "Al mercato"
        result["stockTradeOrderStopLimit"] = "Stop limite"
        result["stockTradeOrderStopMarket"] = "Stop a mercato"
        result["stockTradeOrderGoodForTheDay"] = "Valido per la giornata"
        result["stockTradeOrderGoodTillCanceled"] = "Valido fino a revoca"

        result["stockTradeOrderStatusSubmitted"] = "Inviato"
        result["stockTradeOrderStatusFilled"] = "Eseguito"
        result["stockTradeOrderStatusExpired"] = "Scaduto"
        // %s receives the quantity or side placed before "@ mercato".
        result["stockTradeOrderAtMarketFormat"] = "%s @ mercato"

        result["chartComparisonVs"] = "vs"
        result["chartLineTypeLine"] = "Linea"
        result["chartLineTypeCandles"] = "Candele"
        result["chartLineTypeHeikinAshi"] = "Heikin Ashi"
        // Singular and plural forms are kept under separate keys, so the caller chooses one by
        // count. Both take an integer under %d, for example "1 periodo" and "5 periodi".
        result["chartFormatPeriod"] = "%d periodo"
        result["chartFormatPeriods"] = "%d periodi"

        result["chartParamKPeriod"] = "Periodo %K"
        result["chartParamDPeriod"] = "Periodo %D"
        result["chartParamAcceleration"] = "Accelerazione"
        result["chartParamMaxAcceleration"] = "Accelerazione max"
        result["chartParamDeviation"] = "Deviazione"
        result["chartParamFastPeriod"] = "Periodo veloce"
        result["chartParamSlowPeriod"] = "Periodo lento"
        result["chartParamSignalPeriod"] = "Periodo segnale"
        result["chartParamFastLimit"] = "Limite veloce"
        result["chartParamSlowLimit"] = "Limite lento"
        result["chartParamVolumeFactor"] = "Fattore di volume"
        // Takes an integer length, for example 14 gives "Lunghezza 14".
        result["chartParamLengthFormat"] = "Lunghezza %d"

        result["chartSignalBuy"] = "Segnale di acquisto"
        result["chartSignalSell"] = "Segnale di vendita"
        result["chartSignalOverbought"] = "Ipercomprato"
        result["chartSignalOversold"] = "Ipervenduto"
        result["chartCrossUp"] = "Incrocio al rialzo"
        result["chartCrossDown"] = "Incrocio al ribasso"

        result["dateTypeTwoHour"] = "Due ore"
        result["dateTypeFourHour"] = "Quattro ore"
        result["dateTypeFiveYear"] = "Cinque anni"
        result["dateTypeTenYear"] = "Dieci anni"

        result["exchangeShanghai"] = "Shanghai"
        result["exchangeShenzhen"] = "Shenzhen"
        result["exchangeShanghaiShenzhen"] = "Shanghai, Shenzhen"
        result["exchangeHongKong"] = "Hong Kong"

        result["portfolioDurationOneDay"] = "1 giorno"
        result["portfolioDurationOneMonth"] = "1 mese"
        result["portfolioDurationThreeMonths"] = "3 mesi"
        result["portfolioDurationSixMonths"] = "6 mesi"
        result["portfolioDurationOneYear"] = "1 anno"
        result["portfolioDurationTwoYears"] = "2 anni"
        result["portfolioDurationAllTime"] = "Dall'inizio"

        result["stockMortgageFixed30"] = "Fisso 30 anni"
        result["stockMortgageFixed15"] = "Fisso 15 anni"
        result["stockMortgageArm5"] = "Variabile 5/1 anni"
        result["stockPeRatio"] = "Rapporto P/E"
        result["stockEarningsPerShare"] = "Utile per azione"
        result["stockScreenSortAscendingFormat"] = "%s - Crescente"
        result["stockScreenSortDescendingFormat"] = "%s - Decrescente"
        result["stockPortfolioNoOpenPositions"] = "Nessuna posizione aperta"
        result["stockWinningTrade"] = "Operazione vincente"

        // %s is the name of the new field. The two "\n" line breaks set the note apart as its own
        // paragraph in the message.
        result["portfolioDisplayFieldChangedMessage"] = "modificato in: %s\n\n nota: profitto = guadagno + guadagno non realizzato"

        result["stockInsiderDisposition"] = "Cessione"
        result["stockInsiderAcquisition"] = "Acquisizione"

        result["chartChangedToPortraitMessage"] = "Grafico impostato in modalità verticale. Torna indietro e riapri il grafico per vedere le modifiche."
        result["chartChangedToLandscapeMessage"] = "Grafico impostato in modalità orizzontale. Torna indietro e riapri il grafico per vedere le modifiche."

        result["chartAdvancedShort"] = "Avanz."
        result["chartStandardShort"] = "Std."
        // Argument 1 is the portfolio and argument 2 is the app name, both positional strings.
        result["stockFormatPortfolioChartShareMessage"] = "Grafico del portafoglio %1\$s (creato con %2\$s)"

        result["inappPurchaseNotVerified"] = "Non è stato possibile verificare l'acquisto. Controlla la connessione e ripristina gli acquisti. Non ti verrà addebitato nulla di nuovo."
        result["inappSignInForVirtualFunds"] = "Accedi per ricevere i tuoi fondi di trading virtuale."
        result["inappPurchaseNotRecognized"] = "Questo acquisto non è stato riconosciuto. Contatta l'assistenza."
        result["inappLifetimePayment"] = "Pagamento a vita"
        result["inappMonthlyPayment"] = "Pagamento mensile"
        result["inappAnnualPayment"] = "Pagamento annuale"
        result["inappAllFeaturesSubtitle"] = "niente pubblicità, nessuna limitazione, grafici / indicatori / avvisi avanzati"
        // The 16% figure is fixed text and is not computed from the listed prices.
        result["inappAnnualSavingSubtitle"] = "risparmia il 16% rispetto al pagamento mensile"
        result["inappExchangeRealtimeData"] = "Dati di borsa in tempo reale"

        result["inappLoginRequired"] = "Accesso richiesto"
        // The "\n" puts the question on its own line below the explanation.
        result["inappVirtualFundLoginMessage"] = "Accedi al tuo account per associare i fondi virtuali acquistati al tuo account. \nAccedere ora?"

        result["inappSubscriptionOtherAccountTitle"] = "L’abbonamento appartiene a un altro account"
        // %s receives the name of the other billing channel.
        result["inappSubscriptionBilledElsewhere"] = "Il tuo abbonamento attivo è fatturato tramite %s. Gestiscilo o annullalo lì prima di attivare un abbonamento App Store."
        result["inappSubscriptionChangeUnavailable"] = "Modifica dell’abbonamento non disponibile"
        result["inappSubscriptionAlreadyActive"] = "Questo abbonamento App Store è già attivo."
        result["inappSubscriptionPurchaseInProgress"] = "È già in corso un acquisto di abbonamento. Attendi il completamento."

        result["inappAppComparison"] = "Confronto piani"
        result["inappFree"] = "Gratis"
        result["inappPremium"] = "Piani a pagamento"
        result["inappAds"] = "Pubblicità"
        result["inappMaxWatchlists"] = "N. max di watchlist"
        result["inappMaxPortfolios"] = "N. max di portafogli"
        result["inappMaxSymbolsPerWatchlist"] = "N. max per watchlist"
        result["inappMaxSymbolsPerPortfolio"] = "N. max per portafoglio"
        result["inappMaxPdfReports"] = "N. max di report PDF"
        result["inappMaxSymbolTags"] = "N. max di tag dei simboli"
        result["inappMaxEmailAlerts"] = "N. max di avvisi email"
        result["inappMaxChartSettings"] = "N. max di impostazioni grafico"
        result["inappMaxBacktestings"] = "N. max di backtest"
        result["inappMaxBacktestingStrategies"] = "N. max di strategie di backtest"
        result["inappAdvancedAlerts"] = "Avvisi avanzati"
        result["inappExpandAllCharts"] = "Espandi tutti i grafici"
        result["inappAlertSmsDelay"] = "Ritardo avvisi SMS"
        result["inappUnlimited"] = "Illimitati"

        // Same text as portfolioDurationAllTime, but under a separate key, so changing one does
        // not change the other.
        result["portfolioAllTime"] = "Dall'inizio"
        result["portfolioDisplayYtdGain"] = "Guadagno da inizio anno"
        result["portfolioDisplayY1Gain"] = "Guadagno a 1 anno"
        result["portfolioDisplayYtdRealizedGain"] = "Guadagno realizzato da inizio anno"
        result["portfolioDisplayY1RealizedGain"] = "Guadagno realizzato a 1 anno"
        result["portfolioDisplayTotalProfit"] = "Profitto totale"
        result["portfolioDisplayYtdProfit"] = "Profitto da inizio anno"
        result["portfolioDisplayY1Profit"] = "Profitto a 1 anno"

        result["stockTransactionAtDate"] = "il %s"
        result["stockUnlistedSymbolSampleName"] = "Il mio simbolo non quotato può essere usato per monitorare il portafoglio"
        result["stockTradingStrategyExampleIndicator"] = "Esempio: indicatore"
        result["stockTradingStrategyExampleCandlestick"] = "Esempio: candele"

        result["menuWeb"] = "Web"
        result["menuWebsite"] = "Sito web"

        result["widgetStockMap"] = "Mappa dei titoli"
        result["widgetStockMapDescription"] = "Mappa dei titoli: DOW, SP500, SP100 e altro"
        result["widgetComparisonDescription"] = "Confronto: indici, futures e i tuoi confronti di titoli personalizzati"
        result["widgetPortfolioSummary"] = "Riepilogo del portafoglio"
        result["widgetPortfolioList"] = "Elenco dei portafogli"
        result["widgetStockSummary"] = "Riepilogo di un singolo titolo"
        result["widgetViewAll"] = "vedi tutto"

        // These session times are fixed text in US Eastern time, not derived from any schedule
        // data. The same applies to the pre-market and after-hours lines below.
        result["stockTradingHoursRegularSession"] = "Dal lunedì al venerdì, dalle 9:30 alle 16:00 ET."
        result["stockTradingHoursExtendedTrading"] = "Trading in orari estesi"
        result["stockTradingHoursPreMarket"] = "Pre-market: dalle 4:00 alle 9:30 ET."
        result["stockTradingHoursAfterHours"] = "After-hours: dalle 16:00 alle 20:00 ET."

        result["stockRSSSite"] = "Sito"
        result["stockRSSSitePlaceholder"] = "es. bloomberg.com"
        result["stockRSSKeyword"] = "Parola chiave"
        // The placeholder tells the user that an empty keyword field matches any keyword.
        result["stockRSSKeywordPlaceholder"] = "es. aapl, vuoto per qualsiasi parola chiave"

        result["stockEtfsByCategory"] = "ETF per categoria"
        result["stockEtfsByFundFamily"] = "ETF per famiglia di fondi"
        result["stockEtfsByLeverage"] = "ETF per leva"
        result["stockTopRatedEtfs"] = "ETF più votati"

        result["stockActionAddCryptoConversion"] = "Aggiungi conversione cripto"
        result["stockActionEditCryptoConversion"] = "Modifica conversione cripto"

        result["homeIndexFutureThreeColumns"] = "Indici / future su 3 colonne"
        result["homeQuoteHeatmap"] = "Heatmap delle quotazioni"
        result["homeTodayWidgetSymbol"] = "Simbolo del widget Oggi"

        result["stockSelectStock"] = "Seleziona titolo"


        result["userInviteYourFriend"] = "Invita i tuoi amici"
        result["alertSortByAlertType"] = "Per tipo di avviso"
        result["alertSortByStatus"] = "Per stato"
        result["alertSortByCreatedDate"] = "Per data di creazione"
        result["alertSortByTriggeredDate"] = "Per data di attivazione"
        result["alertNotificationClearHistoryConfirm"] = "Vuoi davvero cancellare tutta la cronologia delle notifiche?"

        result["alertTypeCommon"] = "Comuni"

        result["selectIcon"] = "Seleziona icona"

        result["stockComparisonChangeOrder"] = "Cambia ordine: %s"
        result["stockSectionManageGroups"] = "Gestisci gruppi di sezioni"

        // Three positional string arguments, written with "\$" so that Kotlin does not read them
        // as templates. Because the indexes are explicit, the word order can differ from the
        // argument order.
        result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s a %2\$s - %3\$s"

        // These shorter labels sit under singular "stockEtf..." keys, while the "stockEtfs..."
        // keys above hold longer titles. The two sets are separate entries.
        result["stockEtfByCategory"] = "Per categoria"
        result["stockEtfByFundFamily"] = "Per società di gestione"
        result["stockEtfByLeverage"] = "Per leva"
        result["stockEtfNoLeverage"] = "Senza leva"
        result["stockEtfLeverageFormat"] = "Leva: %s"
        // Same text as stockTopRatedEtfs, but a distinct key.
        result["stockEtfTopRated"] = "ETF più votati"

        result["stockOptionDeltaCount"] = "Numero di strike"
        // Takes an integer count of strikes under %d.
        result["stockOptionDeltaCountFormat"] = "strike: %d"

        result["stockFinancialToggleExpandCollapse"] = "Espandi / comprimi"
        result["stockFinancialViewPdf"] = "Visualizza PDF"

        result["stockTrendingPremarket"] = "Pre-market"
        result["stockTrendingRegular"] = "Regolare"
        result["stockTrendingAfterHour"] = "After-hours"
        result["stockCurrencyRates"] = "Tassi di cambio"

        result["stockScanBeforeLastTrade"] = "prima dell'ultimo scambio"
        // The "\n" sets the call to action "Abbonati ora" on a separate line.
        result["stockStrategyPremiumTransactionsBlurred"] = "Incluso in tutti i piani a pagamento. Abbonati per vedere tutte le transazioni.\n Abbonati ora"

        result["stockOpenDividendCalculator"] = "Apri nel calcolatore dei dividendi"
        result["stockOpenDcfCalculator"] = "Apri nel calcolatore DCF"
        result["stockOpenFairValueCalculator"] = "Apri nel calcolatore del valore equo"
        result["calculatorSensitivity"] = "Sensibilità: valore intrinseco / azione"
        // This text describes the grid layout: discount rate down the rows and terminal growth
        // across the columns. If the table is transposed, this text must change with it.
        result["calculatorSensitivityNote"] = "Righe: tasso di sconto. Colonne: crescita terminale. La cella evidenziata usa i tuoi dati."

        result["aiScreenerUndo"] = "Annulla"
        result["aiScreenerUndone"] = "Ripristinati i criteri precedenti alla modifica dell'IA."

        result["stockForecastFormatToLow"] = "%s al minimo"
        result["stockForecastFormatToHigh"] = "%s al massimo"
        result["stockForecastImpliedForwardPe"] = "P/E forward (implicito)"

        result["upcomingEventsTitle"] = "Prossimi eventi"
        result["upcomingEventsScopeAll"] = "Watchlist e portafogli"
        result["upcomingEventsExDividend"] = "Ex-dividendo"
        result["upcomingEventsEarningsBeforeOpen"] = "Utili attesi · Prima dell'apertura"
        result["upcomingEventsEarningsAfterClose"] = "Utili attesi · Dopo la chiusura"
        // The two strings are joined by an en dash to form a range, with the start as argument 1
        // and the end as argument 2.
        result["upcomingEventsEarningsEstimated"] = "Utili attesi · %1\$s – %2\$s"
        result["upcomingEventsExDividendYield"] = "Ex-dividendo · rendimento %s"
        result["upcomingEventsHeld"] = "In portafoglio"
        result["upcomingEventsEmptyNoSymbols"] = "Aggiungi titoli a una watchlist o a un portafoglio per vedere qui le prossime date degli utili e di stacco del dividendo."
        // Argument 1 is the number of days and argument 2 is the number of symbols. Both are
        // integers under %d. For example, (30, 12) gives "...nei prossimi 30 giorni per i tuoi 12
        // titoli."
        result["upcomingEventsEmptyNoEvents"] = "Nessuna data di utili o di stacco del dividendo nei prossimi %1\$d giorni per i tuoi %2\$d titoli."
        // This footnote states that dates use US East Coast time and that expected ex-dates are
        // projected from payment history. The text must change if either rule changes.
        result["upcomingEventsFootnote"] = "Date nel fuso orario della costa est USA. Le date degli utili sono attese e possono cambiare finché la società non le conferma. Le date di stacco attese sono proiettate dallo storico dei pagamenti."
        result["upcomingEventsCalendarEarningTitle"] = "Utili %s"
        result["upcomingEventsCalendarExDividendTitle"] = "Data di stacco dividendo %s"

        result["dividendIncomeTitle"] = "Reddito da dividendi"
        result["dividendIncomeAnnual"] = "Reddito annuo stimato"
        result["dividendIncomeMonthly"] = "Media mensile"
        result["dividendIncomePortfolioYield"] = "Rendimento del portafoglio"
        // Same text as calculatorYieldOnCost, under a separate key.
        result["dividendIncomeYieldOnCost"] = "Rendimento sul costo"
        result["dividendIncomeByHolding"] = "Reddito per posizione"
        // Argument 1 is the share count and argument 2 is the yield. Both are already-formatted
        // strings under %s, not raw numbers.
        result["dividendIncomeHoldingDetail"] = "%1\$s azioni · rendimento %2\$s"
        result["dividendIncomeNextExDate"] = "Ex-div. %s"
        result["dividendIncomeNonPayers"] = "Posizioni senza dividendo: %s"
        result["dividendIncomeEmpty"] = "Nessuna posizione aperta di questo portafoglio paga un dividendo."
        // %s receives the currency in which the estimate is shown.
        result["dividendIncomeFootnote"] = "Stimato dal dividendo annuo indicato di ciascun titolo (o dai pagamenti degli ultimi 12 mesi) e dal valore di mercato attuale, in %s. Le posizioni con dividendi registrati usano quanto inserito negli ultimi 12 mesi. Pagamenti effettivi, tasse e cambi possono differire."
        // The "\n" splits the empty-state message into a title line and a hint line.
        result["alertListEmptyMessage"] = "Ancora nessun avviso.\nCreane uno per ricevere una notifica quando un titolo raggiunge il tuo obiettivo."

        // %s receives the distance below the 52-week high as text. When the price is at the high,
        // stockPrice52WeekAtHigh is used instead.
        result["stockPrice52WeekBelowHigh"] = "%s sotto il massimo"
        result["stockPrice52WeekAtHigh"] = "al massimo"
        result["stockSortByFromFiftyTwoWeekHigh"] = "Per % dal massimo a 52 settimane"

        result["upcomingEventsEarningsExpected"] = "Utili attesi"
        result["upcomingEventsExDividendExpected"] = "Ex-dividendo atteso"
        result["upcomingEventsExDividendExpectedYield"] = "Ex-dividendo atteso · rendimento %s"
        result["upcomingEventsNotAnnounced"] = "Prossima data degli utili non ancora annunciata: %s"
        // The "~" and "(stima)" mark this date as projected rather than announced, which sets it
        // apart from the plain form above.
        result["dividendIncomeNextExDateExpected"] = "Ex-div. ~%s (stima)"
        // Argument 1 is the share count and argument 2 is the amount taken from dividends the user
        // recorded. Both are strings.
        result["dividendIncomeHoldingRecordedDetail"] = "%1\$s azioni · %2\$s dai dividendi che hai registrato"

        result["noteCalculatorInsert"] = "Inserisci"

        result["noteKeyboard"] = "Tastiera"
        result["noteAiImprove"] = "Migliora con l'IA"
        result["noteAiShorten"] = "Accorcia"
        result["noteAiProfessional"] = "Più professionale"
        result["noteAiGrammar"] = "Correggi la grammatica"
        result["noteAiSummarize"] = "Riassumi"
        result["noteAiInsertBelow"] = "Inserisci sotto"
        result["noteAiContinue"] = "Continua"
        result["noteAiDisclosure"] = "Per migliorare la nota, il suo testo viene inviato a un fornitore di IA che scrive un suggerimento. Nulla cambia finché non scegli Sostituisci o Inserisci sotto. Ogni utilizzo conta per le tue richieste IA giornaliere."
        // The 2,000 limit is literal text, not a format argument. It does not follow any value
        // used elsewhere, so the two must be kept equal by hand.
        result["noteAiTooLong"] = "Le note più lunghe di 2.000 caratteri non possono essere migliorate con l'IA."
        result["aiWatchAdGenerate"] = "Guarda un annuncio per generare un’analisi"
        result["aiDailyFreeAnalysis"] = "Un’analisi azionaria gratuita al giorno per tutti i simboli. Guarda un annuncio per ogni analisi aggiuntiva."
        result["aiRewardUnavailable"] = "Nessun annuncio con premio disponibile al momento. Riprova più tardi."

        result["fundValuationTitle"] = "Valutazione e solidità"
        result["fundFinancialHealth"] = "Solidità finanziaria"
        result["fundAltmanZ"] = "Z-Score di Altman"
        result["fundZoneSafe"] = "Zona sicura"
        result["fundZoneGrey"] = "Zona grigia"
        result["fundZoneDistress"] = "Zona di rischio"
        // Argument 1 is the lower threshold (the risk side) and argument 2 is the upper one (the
        // safe side). Swapping the arguments would invert the meaning of the sentence.
        result["fundAltmanNote"] = "Modello di rischio di fallimento: sotto %1\$s rischio, sopra %2\$s sicuro."
        result["fundPiotroski"] = "F-Score di Piotroski"
        result["fundScoreStrong"] = "Forte"
        result["fundScoreAverage"] = "Medio"
        result["fundScoreWeak"] = "Debole"
        result["fundPiotroskiNote"] = "Nove test superato/non superato su redditività, leva ed efficienza."
        result["fundRating"] = "Rating"
        // %s receives the score as text, shown over a fixed maximum of 5.
        result["fundRatingOverall"] = "%s / 5 complessivo"
        result["fundDebtToEquity"] = "Debito / Patrimonio"
        result["fundGroupValuation"] = "Valutazione"
        result["fundGrowthYoY"] = "Crescita (anno su anno)"
        result["fundFcfYield"] = "Rendimento FCF"
        result["fundGrossMargin"] = "Margine lordo"
        result["fundNetMargin"] = "Margine netto"
        result["fundOperatingIncome"] = "Reddito operativo"
        result["fundEpsDiluted"] = "EPS (diluito)"
        result["fundFreeCashFlow"] = "Flusso di cassa libero"
        result["fundNetDebtEbitda"] = "Debito netto / EBITDA"
        result["fundInterestCoverage"] = "Copertura degli interessi"
        // %s receives the median value as already-formatted text.
        result["fund5yMedian"] = "Mediana 5 anni %s"
        result["fundNoValuation"] = "Lo storico della valutazione e i punteggi di solidità non sono disponibili per questo simbolo."

        result["fundHoldingsTitle"] = "Partecipazioni del fondo"
        result["fundHeldByFunds"] = "Detenuto da fondi"
        result["fundIssuer"] = "Emittente"
        result["fundAssetClass"] = "Classe di attivo"
        result["fundExpenseRatio"] = "Spese correnti"
        result["fundAum"] = "Patrimonio gestito"
        result["fundNav"] = "NAV"
        result["fundHoldingsCount"] = "Titoli"
        result["fundInception"] = "Lancio"
        result["fundTop10Weight"] = "Peso top 10"
        result["fundTopHoldings"] = "Principali titoli"
        result["fundSectorWeights"] = "Pesi settoriali"
        result["fundCountryWeights"] = "Pesi per paese"
        // Argument 1 is the fund count and argument 2 is the symbol. Both are strings, so the
        // count arrives already formatted.
        result["fundHeldByCount"] = "%1\$s ETF e fondi USA detengono %2\$s"
        result["fundValueHeld"] = "Valore detenuto"
        result["fundWeightInFund"] = "Peso nel fondo"
        result["fundNoHoldings"] = "I dati sui fondi non sono disponibili per questo simbolo."

        result["flowTitle"] = "Ricavi e spese"
        result["flowRevenueBy"] = "Ricavi per"
        result["flowSegment"] = "Segmento"
        result["flowRegions"] = "Regioni"
        result["flowYoY"] = "%s a/a"
        result["flowOfRevenue"] = "% dei ricavi"
        result["flowVsPeriod"] = "vs %s"
        result["flowTapHint"] = "Tocca un flusso per i dettagli"
        result["flowCostOfRevenue"] = "Costo del venduto"
        result["flowGrossLoss"] = "Perdita lorda"
        result["flowOtherIncome"] = "Altri proventi"
        result["flowOtherOperatingIncome"] = "Altri proventi operativi"
        result["flowTaxBenefit"] = "Beneficio fiscale"
        result["flowNetIncome"] = "Utile netto"
        result["flowNetLoss"] = "Perdita netta"
        result["flowSgna"] = "Spese generali e di vendita"
        result["flowRnd"] = "Ricerca e sviluppo"
        result["flowOtherOpex"] = "Altre spese operative"
        result["flowInterestExpense"] = "Interessi passivi"

    }
}
