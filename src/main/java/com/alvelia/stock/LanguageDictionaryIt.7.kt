package com.alvelia.stock

// Adds Italian UI strings to the dictionary map it is given.
object LanguageDictionaryIt {

    /**
     * Each assignment replaces any value already stored under the same key, so the last write for
     * a key wins. A key differing in even one letter from the looked-up key becomes a separate,
     * unread entry. Values with placeholders follow java.util.Formatter rules: each must keep the
     * same count, order and type of specifiers as the English text it replaces. Too few arguments
     * throws MissingFormatArgumentException, while extra arguments are silently ignored.
     */
    private fun fill7(result: MutableMap<String, String>) {
        result["flowOtherExpenses"] = "Altre spese"
        result["flowIncomeTax"] = "Imposte sul reddito"
        result["flowExpenses"] = "Spese"
        result["flowGrossProfitAndOther"] = "Utile lordo e altri proventi"
        result["stockStatementTitle"] = "Bilanci e indici"
        result["stockStatementRatios"] = "Indici"
        result["stockStatementTtm"] = "TTM"
        result["stockStatementNoData"] = "Nessun dato di bilancio disponibile per questo simbolo."
        // First placeholder in this block. "%s" takes any argument through its string form, so one
        // argument fills "Aggiornato %s".
        result["stockStatementFormatUpdated"] = "Aggiornato %s"
        result["stockStatementFormatYoy"] = "%s a/a"
        result["stockStatementOpen"] = "Bilanci, indici e TTM"
        result["marketSessionPreMarket"] = "Pre-market"
        result["marketSessionOpen"] = "Mercato aperto"
        result["marketSessionAfterHours"] = "After-hours"
        result["marketSessionClosed"] = "Mercato chiuso"
        result["marketSessionFormatOpensIn"] = "apre tra %s"
        result["marketSessionFormatClosesIn"] = "chiude tra %s"
        result["marketSessionFormatEndsIn"] = "termina tra %s"
        result["marketSessionPreShort"] = "Pre"
        result["marketSessionAfterShort"] = "After"
        result["chartReferenceFormatTargetHigh"] = "Target max %s"
        result["chartReferenceFormatTargetAverage"] = "Target medio %s"
        result["chartReferenceFormatTargetLow"] = "Target min %s"
        result["chartReferenceFormatYourCost"] = "Tuo costo %s"
        result["stockEventBadgeEarning"] = "T"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "oggi"
        result["stockScreenStartersTitle"] = "Inizia da un esempio"
        result["stockScreenStarterHint"] = "Tocca per eseguire. I risultati soddisfano le condizioni; non sono raccomandazioni."
        result["stockScreenStarterSave"] = "Salva nei miei screening"
        // The typographic quotes are literal text around the placeholder and survive formatting. A
        // value of "Crescita" shows as Salvato come “Crescita”.
        result["stockScreenStarterFormatSaved"] = "Salvato come “%s”"
        result["stockScreenStarterExchange"] = "Borsa"
        result["stockScreenStarterExplainSma50"] = "Titoli il cui prezzo ha appena superato la media mobile a 50 giorni, segnale comune di un possibile inizio di trend rialzista di breve. Solo small e mid cap."
        result["stockScreenStarterExplainVolume"] = "Titoli con un volume odierno tra 500 mila e 10 milioni di azioni: nomi liquidi, facili da comprare e vendere."
        result["stockScreenStarterExplainReturn"] = "Titoli almeno raddoppiati nell’ultimo anno. Forte momentum, ma spesso volatili."
        result["stockScreenStarterExplainYearHigh"] = "Titoli su un nuovo massimo a 52 settimane."
        result["stockScreenStarterExplainGapUp"] = "Titoli aperti almeno il 10% sopra la chiusura di ieri, di solito per una notizia."
        result["stockScreenStarterExplainSignals"] = "Titoli con tre segnali rialzisti insieme: sopra la EMA a 10 giorni, segnale d’acquisto MACD e candela doji."
        result["privacyModeHideAmounts"] = "Nascondi importi"
        result["privacyModeShowAmounts"] = "Mostra importi"
        result["privacyModeHiddenMessage"] = "Importi nascosti su questo dispositivo; le percentuali restano visibili."
        result["privacyModeShownMessage"] = "Importi visibili"
        // "%d" accepts only integral arguments. A String or Double here throws
        // IllegalFormatConversionException at format time, so this must not become "%s" or the
        // reverse. With 12 it reads "12 barre".
        result["chartMeasureFormatBars"] = "%d barre"
        result["marketMoverPeriodTitle"] = "Rialzi e ribassi per periodo"
        result["marketMoverPeriodOneYear"] = "1 anno"
        result["marketMoverPeriodTwoYears"] = "2 anni"
        result["marketMoverPeriodNote"] = "Azioni USA con capitalizzazione oltre 2 mld $"
        result["stockStatementSegments"] = "Segmenti"
        result["stockStatementBySegment"] = "Ricavi per segmento"
        result["stockStatementByRegion"] = "Ricavi per area geografica"
        // The app name and the straight apostrophe are plain text. A single quote needs no
        // escaping inside a Kotlin double-quoted string.
        result["databaseUnreadableMessage"] =
            "Stock Master non riesce a leggere il proprio file di dati su questo dispositivo. Ripristinare i dati dell'app per ricominciare? Il file danneggiato viene conservato nella cartella Documenti dell'app."
        result["stockScreenDiscoveryGroupToday"] = "Oggi"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valore e rendimento"
        result["stockScreenDiscoveryGroupTechnical"] = "Segnali tecnici"
        result["stockScreenDiscoveryLargeCapGainers"] = "Large cap in rialzo oggi"
        result["stockScreenDiscoveryLargeCapLosers"] = "Large cap in ribasso oggi"
        result["stockScreenDiscoveryMostActive"] = "Titoli più scambiati"
        result["stockScreenDiscoveryLowPe"] = "Large cap con P/E basso"
        result["stockScreenDiscoveryDividendPayers"] = "Titoli con dividendo"
        result["stockScreenDiscoverySma50"] = "Incrocio sopra la media a 50 giorni"
        result["stockScreenDiscoveryExplainGainers"] = "Società statunitensi consolidate con un rialzo di almeno l’1% nella seduta."
        result["stockScreenDiscoveryExplainLosers"] = "Società statunitensi consolidate con un ribasso di almeno l’1% nella seduta."
        result["stockScreenDiscoveryExplainActive"] =
            "Ordina le società idonee per numero assoluto di azioni scambiate. Il volume determina solo la classifica: non è un altro filtro né un volume relativo in tempo reale."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandi società statunitensi con P/E positivo dichiarato tra 1 e 15, ordinate dal più basso."
        result["stockScreenDiscoveryExplainDividend"] =
            "Società statunitensi consolidate con rendimento dichiarato di almeno il 3%. Un rendimento elevato non dimostra che il dividendo sia sicuro."
        result["stockScreenDiscoveryExplainSma50"] =
            "Mostra il segnale giornaliero memorizzato di incrocio della SMA a 50 giorni. La data di completamento della scansione non è disponibile, quindi non indica che il segnale sia scattato nell’ultima seduta completata né che il prezzo sia ancora sopra la media."
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Classifica"
        result["stockScreenDiscoveryQuoteObservations"] = "Osservazioni delle quotazioni"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Data dell’istantanea delle quotazioni non disponibile"
        result["stockScreenDiscoveryQuoteDateFormat"] = "Istantanee delle quotazioni del %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Date delle quotazioni diverse: %s ET"
        // "\$" keeps Kotlin from reading "$d" as a string template, so the formatter receives
        // "%1$d". The indexes bind by position, not by order in the text, so a translation may
        // reorder them. With 20 and 150 this reads "Visualizzati 20 di 150 totali".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Visualizzati %1\$d di %2\$d totali"
        // Single-argument counterpart of the entry above, used without a total. The "·" is
        // literal. With 20 it reads "Visualizzati 20 · totale non disponibile".
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Visualizzati %d · totale non disponibile"
        result["stockScreenDiscoveryShareCriteria"] = "Condividi criteri"
        result["stockMetricHistoryTitle"] = "Storico degli indicatori"
        result["stockMetricRevenueHistory"] = "Storico dei ricavi"
        result["stockMetricFcfHistory"] = "Storico del flusso di cassa libero"
        result["stockMetricRevenueDefinition"] = "I ricavi sono i proventi derivanti dalle attività ordinarie dell’azienda."
        result["stockMetricFcfDefinition"] =
            "Il flusso di cassa libero è il flusso di cassa operativo meno gli esborsi per investimenti in capitale. Può essere negativo e non coincide con l’utile."
        result["stockMetricNoData"] = "Lo storico non è disponibile. Riprova più tardi."
        result["stockMetricDisabled"] = "Lo storico degli indicatori non è ancora disponibile."
        result["stockMetricNotMeaningful"] = "Non significativo"
        result["stockMetricNotAvailable"] = "Non disponibile"
        result["stockMetricFormatEnd"] = "Periodo terminato il %s"
        // Two string arguments joined by a literal "·". For example "+12,4%" and "Q3" give
        // "Variazione annua: +12,4% · Q3".
        result["stockMetricFormatYoy"] = "Variazione annua: %1\$s · %2\$s"
        result["stockMetricFormatRetrieved"] = "Recuperato il %s. L’ora di recupero non è una data di rendicontazione."
        result["stockMetricCoverageComplete"] = "La copertura dello storico è sufficiente."
        result["stockMetricCoverageIncomplete"] = "Lo storico è incompleto; i valori mancanti non vengono stimati."
        result["stockMetricCoverageStale"] = "Lo storico potrebbe non essere aggiornato."
        result["stockMetricGrowthNote"] = "La crescita percentuale viene mostrata solo quando lo stesso periodo fiscale dell’anno precedente presenta un valore positivo."
        result["stockMetricOpenStatements"] = "Apri i prospetti completi"
        result["stockMetricViewChart"] = "Visualizza il grafico storico"
        result["etfComparisonTitle"] = "Confronto ETF"
        result["etfComparisonOpen"] = "Confronta i fondamentali degli ETF"
        result["etfComparisonLoading"] = "Caricamento dei profili ETF…"
        result["etfComparisonExpenseRatio"] = "Commissione annua"
        result["etfComparisonAum"] = "Patrimonio in gestione"
        result["etfComparisonCurrencyUnavailable"] = "La valuta di rendicontazione non è disponibile; non viene presunta alcuna valuta."
        result["etfComparisonHoldingsCount"] = "Numero di posizioni dichiarato"
        result["etfComparisonLargestDisclosed"] = "10 maggiori pesi dichiarati"
        result["etfComparisonPartialBasket"] =
            "Somma delle maggiori righe dichiarate nel paniere parziale restituito; non dimostra la concentrazione dell’intero fondo."
        result["etfComparisonDisclosedHoldings"] = "Maggiori posizioni dichiarate"
        result["etfComparisonPartialHoldings"] = "L’elenco delle posizioni restituito potrebbe essere parziale."
        result["etfComparisonSectors"] = "Principali settori dichiarati"
        result["etfComparisonCountries"] = "Principali Paesi dichiarati"
        result["etfComparisonProfileDate"] = "Profilo aggiornato al"
        result["etfComparisonNotHoldingsDate"] = "Solo data del profilo; non è disponibile una data specifica delle posizioni."
        result["stockOptionTabChains"] = "Catene"
        result["stockOptionTabWatched"] = "Monitorate"
        result["stockOptionSeeFullChain"] = "Vedi catena completa"
        result["stockOptionChainEmpty"] = "Nessuna catena di opzioni disponibile."
        result["userDataBulkDeleteTitle"] = "Eliminare dal tuo account?"
        // Both counts arrive as strings, so preformatted numbers pass through unchanged. With "3"
        // and "5" the text says 3 of 5 items were deleted on this device.
        result["userDataBulkDeleteMessage"] =
            "%1\$s elementi su %2\$s sono stati eliminati su questo dispositivo. Eliminarli anche dal tuo account su tutti i tuoi dispositivi?"
        result["userDataBulkDeleteRestoreMessage"] =
            "Non è stato eliminato nulla dal tuo account. Ripristinare gli elementi eliminati su questo dispositivo?"
        result["userDataSignOutUnsyncedMessage"] =
            "Alcune modifiche su questo dispositivo non sono ancora salvate nel tuo account. Uscire e scartarle?"
        result["cryptoResearch"] = "Analisi cripto"
        result["cryptosResearchHistory"] = "Cronologia"
        result["cryptoPegWatch"] = "Scostamento dalla parità USD"
        result["cryptoCirculatingSupply"] = "Offerta circolante"
        result["cryptoTotalSupply"] = "Offerta totale"
        result["cryptoMaxSupply"] = "Offerta massima"
        result["cryptoDilutedValue"] = "Valore completamente diluito"
        result["cryptoCirculatingPercent"] = "Offerta circolante (%)"
        result["cryptoTurnover"] = "Volume / capitalizzazione (%)"
        result["cryptoCoverageNote"] =
            "Solo mercati spot coperti. Il volume non è liquidità né una raccomandazione di esecuzione. Valori di mercato in USD; offerta in unità del token."
        result["cryptoResearchChange"] = "Variazione sulle osservazioni disponibili"
        result["cryptoResearchFresh"] = "Cripto aggiornate · Aggiornamento"
        result["cryptoResearchUnavailable"] = "Dati attuali non disponibili. Tocca per riprovare."
        result["cryptoBreadth"] = "Ampiezza delle prime 100 (24h)"
        result["cryptoDailyReturns"] = "Rendimenti ai prezzi di chiusura giornalieri"
        result["cryptoDailyReturnsNote"] =
            "Chiusure giornaliere complete dello stesso asset. I periodi mancanti restano non disponibili. Nessun collegamento ai vecchi token, rendimento da staking o commissione."
        result["cryptoNetworks"] = "Reti e indirizzi dei token"
        result["cryptoNetworkNote"] =
            "I token elencati da CMC possono essere asset trasferiti tramite bridge. Verifica rete e indirizzo. Non sono il tuo indirizzo wallet né una conferma del supporto ai depositi."
        result["cryptoResources"] = "Risorse del progetto e della blockchain"
        result["cryptoHolders"] = "Detentori e concentrazione degli indirizzi"
        result["cryptoHolderNote"] =
            "Gli indirizzi non sono singoli proprietari. Possono includere exchange, bridge, contratti e indirizzi di burn. Le quote usano l’offerta totale on-chain di questo contratto; le reti non sono combinate. I dati indicizzati possono essere in ritardo; l’ora di raccolta non è quella del blocco."
        result["cryptoHolderUnavailable"] =
            "Dati recenti sui detentori non disponibili per questo contratto. Monete native e altre reti non sono coperte."
        result["cryptoHolderCount"] = "Indirizzi detentori"
        result["cryptoHolderTop1"] = "Quota dell’indirizzo maggiore"
        result["cryptoHolderTop10"] = "Quota dei primi 10 indirizzi"
        result["cryptoHolderTop50"] = "Quota dei primi 50 indirizzi"
        result["cryptoHolderDataUnavailable"] = "Dati recenti sui detentori non disponibili per questo asset."
        result["cryptoBitcoinFunded"] = "Indirizzi Bitcoin con saldo"
        result["cryptoBitcoinConcentration"] = "Offerta detenuta da indirizzi con ≥100 BTC"
        result["cryptoBitcoinHolderNote"] =
            "Istantanea settimanale degli indirizzi con output non spesi. La quota usa l’offerta presente nel set UTXO."
        result["cryptoWrappedSol"] = "Wrapped SOL su Solana"
        result["cryptoWrappedSolHolderNote"] =
            "Conta solo i detentori del mint di wrapped SOL. I dati sui detentori di SOL dell’intera rete non sono disponibili."
        result["cryptoSolanaHolderCount"] = "Detentori del token"
        result["cryptoJupiterHolderShare"] = "Quota dei maggiori detentori (audit Jupiter)"
        result["cryptoJupiterHolderNote"] =
            "Jupiter riporta questa metrica per il mint specifico. La sua quota di audit usa un gruppo di detentori definito dal fornitore."
        result["cryptoSolanaTokenNote"] =
            "Solo detentori di questo mint Solana. Può essere una rappresentazione bridged o wrapped, quindi non sono i detentori dell’asset sulle sue altre reti."
        result["cryptoHolderDayInProgress"] = "giornata in corso"
        result["cryptoHolderPeriodNote"] =
            "Le variazioni confrontano giorni UTC completati a distanza di esattamente 7 o 30 giorni. Il conteggio del giorno corrente cambia fino alla fine della giornata, quindi non viene usato come estremo."
        // The first argument is the date a count is needed for, the second the start of the stored
        // history. Swapping the indexes would invert the sentence's meaning.
        result["cryptoHolderHistoryTooShort"] = "Serve un conteggio per il %1\$s; lo storico salvato inizia il %2\$s."
        result["cryptoHolderMissingBaseline"] = "Nessun conteggio disponibile per il %s. Non viene sostituito con un giorno vicino."
        result["cryptoHolderNoCompletedDay"] = "Nello storico salvato non si è ancora concluso alcun giorno UTC."
        result["cryptoHolderNetworkPeriodNote"] =
            "Le variazioni confrontano l’ultima osservazione ogni sei ore di giorni UTC completati a distanza di esattamente 7 o 30 giorni, quindi i due conteggi possono distare qualche ora in più o in meno."
        result["userDataRecoveryTitle"] = "Recupera modifiche non sincronizzate"
        result["userDataRecoveryMessage"] =
            "Conserva le modifiche locali per riprovare, esporta una copia di recupero o usa la copia dell’account. Se usi la copia dell’account, una copia di recupero resta su questo dispositivo fino alla disconnessione. Le modifiche precedenti senza versione originale non possono essere unite automaticamente."
        result["userDataRecoveryAccount"] = "Usa copia dell’account"
        result["userDataRecoveryFailed"] = "Impossibile completare il recupero. Le modifiche in sospeso sono ancora su questo dispositivo."
        result["userDataSaveFailed"] = "Impossibile salvare questa modifica sul dispositivo. Libera spazio e riprova."
        result["marketSessionOvernight"] = "Overnight"
        result["marketSessionOvernightShort"] = "Notte"
        result["stockTradingHoursOvernight"] = "Overnight: dalle 21:00 alle 4:00 ET, da domenica sera a venerdì mattina."
        result["researchUnavailable"] = "Questi dati non sono disponibili al momento. Riprova più tardi."
        result["researchCheckBackLater"] = "Riprova più tardi."
        result["researchShowAll"] = "Mostra tutto"
        result["researchOpenFiling"] = "Apri il documento"
        result["researchSignIn"] = "Accedi"
        result["researchAll"] = "Tutti"
        result["researchDate"] = "Data"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Azioni"
        result["researchPrice"] = "Prezzo"
        result["researchValue"] = "Valore"
        result["researchAmount"] = "Importo"
        result["researchSymbol"] = "Simbolo"
        result["researchCompany"] = "Società"
        result["researchMonth"] = "Mese"
        result["researchBuy"] = "Acquisto"
        result["researchSale"] = "Vendita"
        result["researchExercise"] = "Esercizio"
        result["researchPartial"] = "parziale"
        // The singular form holds no placeholder, so any argument passed to it is ignored. The
        // plural form below carries the count as "%s".
        result["researchTradesOne"] = "1 operazione"
        result["researchTradesMany"] = "%s operazioni"
        result["researchToday"] = "Oggi"
        result["researchPriceValue"] = "Prezzo %s"
        result["researchAsOf"] = "Al %s"
        result["researchUpdated"] = "Aggiornato: %s"
        result["researchUpdatedEt"] = "Aggiornato: %s ET"
        result["researchGapAtPrice"] = "pari al prezzo"
        result["researchGapJustAbove"] = "appena sopra il prezzo"
        result["researchGapJustBelow"] = "appena sotto il prezzo"
        // "%%" is the escape for a literal percent sign after the "%s". With "3,2" this reads
        // "3,2% sopra il prezzo". A single "%" here would be parsed as the start of another
        // specifier.
        result["researchGapAbove"] = "%s%% sopra il prezzo"
        result["researchGapBelow"] = "%s%% sotto il prezzo"
        result["insiderActivityTitle"] = "Attività degli insider"
        result["insiderActivitySubtitle"] = "Acquisti e vendite sul mercato aperto di dirigenti, amministratori e azionisti al 10 % (SEC Form 4), ultimi 24 mesi."
        result["insiderActivityEmpty"] = "Nessuna operazione di insider segnalata negli ultimi 24 mesi."
        result["insiderActivityBought"] = "Acquistato"
        result["insiderActivitySold"] = "Venduto"
        result["insiderActivityNet"] = "Netto"
        result["insiderActivityLast12Months"] = "ultimi 12 mesi"
        result["insiderActivityBuyersSellers"] = "Acquirenti / Venditori"
        result["insiderActivityDistinctInsiders"] = "insider distinti"
        result["insiderActivityNoPrice"] = "Nessuno storico dei prezzi salvato per %s; solo totali mensili."
        result["insiderActivityLegendNote"] = "Dimensione del marcatore: dollari del giorno · colonne: dollari al mese"
        result["insiderActivityRecentTrades"] = "Operazioni recenti"
        result["insiderActivityInsider"] = "Insider"
        result["fairValueTitle"] = "Valore equo"
        result["fairValueEmpty"] = "Nessuna stima del valore equo disponibile per %s."
        result["fairValueDcfHeading"] = "Stima DCF vs prezzo"
        // Three arguments in fixed roles. The indexes let the price stay third even if Italian
        // word order moves the others. For example "DCF", "142,10" and "128,50" give "Valore DCF
        // 142,10 vs prezzo 128,50".
        result["fairValueHeadline"] = "Valore %1\$s %2\$s vs prezzo %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF levered"
        result["fairValueDcfNote"] =
            "Un valore da flussi di cassa scontati è una stima di modello basata sui flussi di cassa previsti. Non è un target price né un consiglio."
        result["fairValuePeHeading"] = "P/E rispetto ai concorrenti"
        // Two-argument form without a comparison phrase. With "ACME" and "25x" it reads "ACME
        // quota 25x gli utili."
        result["fairValuePeSentence"] = "%1\$s quota %2\$s gli utili."
        // The third argument is a finished comparison phrase. It can be one of the industry,
        // sector or median entries below, or two of them joined by the join pattern that follows.
        result["fairValuePeSentenceCompared"] = "%1\$s quota %2\$s gli utili, %3\$s."
        // Joins two already formatted comparison phrases. For example "sotto la sua industria
        // (18,2)" and "sopra il suo settore (15,0)" give one phrase that can fill the third slot
        // above.
        result["fairValuePeJoin"] = "%1\$s e %2\$s"
        // Each phrase in this group takes a single P/E value in parentheses. The industry and
        // sector forms differ in gender: "la sua" versus "il suo".
        result["fairValuePeBelowIndustry"] = "sotto la sua industria (%s)"
        result["fairValuePeAboveIndustry"] = "sopra la sua industria (%s)"
        result["fairValuePeInLineIndustry"] = "in linea con la sua industria (%s)"
        result["fairValuePeBelowSector"] = "sotto il suo settore (%s)"
        result["fairValuePeAboveSector"] = "sopra il suo settore (%s)"
        result["fairValuePeInLineSector"] = "in linea con il suo settore (%s)"
        result["fairValuePeBelowMedian"] = "sotto la sua mediana a 5 anni (%s)"
        result["fairValuePeAboveMedian"] = "sopra la sua mediana a 5 anni (%s)"
        result["fairValuePeInLineMedian"] = "in linea con la sua mediana a 5 anni (%s)"
        result["fairValuePeMedianRow"] = "Mediana a 5 anni di %s"
        result["fairValuePeIndustryRow"] = "Industria %s"
        result["fairValuePeItsIndustry"] = "La sua industria"
        result["fairValuePeSectorRow"] = "Settore %s"
        result["fairValuePeItsSector"] = "Il suo settore"
        // The exchange name comes first and the date second. The entry on the next line drops the
        // exchange argument and names NASDAQ and NYSE in fixed text, so it takes only the date.
        result["fairValuePeNote"] = "I P/E di industria e settore sono medie delle società quotate sul %1\$s al %2\$s."
        result["fairValuePeNoteNoExchange"] = "I P/E di industria e settore sono medie delle società di NASDAQ e NYSE al %s."
        result["congressTradesTitle"] = "Operazioni del Congresso"
        result["congressTradesSubtitle"] = "Operazioni su %s dichiarate da membri del Congresso. Gli importi sono indicati per fasce."
        result["congressTradesEmpty"] = "Nessun membro del Congresso ha dichiarato operazioni su %s."
        result["congressTradesAll"] = "Tutte le operazioni"
        result["congressBuysOne"] = "1 acquisto"
        result["congressBuysMany"] = "%s acquisti"
        result["congressSalesOne"] = "1 vendita"
        result["congressSalesMany"] = "%s vendite"
        result["congressMembersOne"] = "1 membro"
        result["congressMembersMany"] = "%s membri"
        result["congressLastTrade"] = "ultima operazione %s"
        result["congressTradesChartNote"] = "Operazioni al mese per data dell'operazione: acquisti sopra la linea, vendite sotto."
        result["congressTraded"] = "Eseguita"
        result["congressDisclosed"] = "Dichiarata"
        result["congressMember"] = "Membro"
        result["congressOwner"] = "Titolare"
        result["congressFiling"] = "Documento"
        result["congressSenate"] = "Senato"
        result["congressHouse"] = "Camera"
        result["congressExchange"] = "Scambio"
        result["congressTitle"] = "Operazioni del Congresso"
        result["congressDescription"] =
            "Operazioni azionarie dichiarate dai membri del Senato e della Camera degli Stati Uniti. Gli importi sono indicati per fasce e i membri hanno fino a 45 giorni per la dichiarazione."
        result["congressUnavailable"] = "Le operazioni del Congresso non sono disponibili al momento."
        result["congressMostActiveMembers"] = "Membri più attivi"
        result["congressMostActiveMembersSubtitle"] = "Operazioni dichiarate per membro nei dati attuali"
        result["congressMostTradedStocks"] = "Azioni più scambiate"
        result["congressMostTradedStocksSubtitle"] = "Operazioni dichiarate per azione nei dati attuali"
        result["congressRankEmpty"] = "Nessuna operazione nei dati attuali."
        result["congressRankLegendNote"] = "Lunghezza della barra: operazioni nei dati attuali"
        result["congressFiltered"] = "filtrato"
        result["congressChamber"] = "Camera"
        result["congressFilterBuys"] = "Acquisti"
        result["congressFilterSales"] = "Vendite"
        result["congressFilterSymbol"] = "Simbolo: %s"
        result["congressFilterMember"] = "Membro: %s"
        result["congressNoMatchTitle"] = "Nessuna operazione del Congresso corrispondente"
        result["congressNoMatchBody"] = "Nessuna operazione dichiarata nei dati attuali corrisponde a questi filtri."
        result["congressFooter"] =
            "Gli importi sono le fasce dichiarate, non cifre esatte, e le operazioni vengono spesso dichiarate settimane dopo. Ogni riga rimanda al documento originale. Non è una consulenza finanziaria."
        result["economyTitle"] = "Economia"
        result["economyDescription"] = "Il calendario economico USA, la curva dei rendimenti del Tesoro e inflazione, lavoro e tassi."
        result["economyCalendarTitle"] = "Calendario economico"
        result["economyCalendarUnavailable"] = "Il calendario economico non è disponibile al momento."
        result["economyCalendarImpact"] = "Impatto"
        result["economyCalendarMediumHigh"] = "Medio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Medio"
        result["economyCalendarLow"] = "Basso"
        result["economyCalendarJumpToToday"] = "Vai a oggi"
        result["economyCalendarNoEventsTitle"] = "Nessun evento con questo livello di impatto"
        result["economyCalendarNoEventsBody"] = "Scegli Tutti per vedere tutte le pubblicazioni in programma."
        result["economyCalendarTime"] = "Ora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Effettivo"
        result["economyCalendarForecast"] = "Previsione"
        result["economyCalendarPrevious"] = "Precedente"
        result["economyCalendarAboveForecast"] = "sopra la previsione"
        result["economyCalendarBelowForecast"] = "sotto la previsione"
        result["economyCalendarInLine"] = "in linea"
        result["economyCalendarFooter"] = "Orari della costa est degli Stati Uniti. Le previsioni sono stime di consenso, ove disponibili."
        result["economyYieldCurveTitle"] = "Curva dei rendimenti del Tesoro"
        result["economyYieldCurveUnavailable"] = "La curva dei rendimenti non è disponibile al momento."
        result["economyYieldCurve10Year"] = "10 anni"
        result["economyYieldCurve2Year"] = "2 anni"
        result["economyYieldCurve3Month"] = "3 mesi"
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // The unit "pb" is fixed text after the number. A value of "-42" reads "-42 pb", and any
        // sign comes from the caller's argument.
        result["economyYieldCurveBp"] = "%s pb"
        result["economyYieldCurveInverted"] = "Invertita"
        result["economyYieldCurveNormal"] = "Normale"
        result["economyYieldCurveTodayDate"] = "Oggi (%s)"
        result["economyYieldCurveMonthAgoDate"] = "1 mese fa (%s)"
        result["economyYieldCurveYearAgoDate"] = "1 anno fa (%s)"
        result["economyYieldCurveCaption"] =
            "Rendimenti alla pari in percentuale per scadenza. La scala parte vicino al rendimento più basso, non da zero."
        result["economyYieldCurveSpreadTrend"] = "Spread 10A − 2A, ultimi 90 giorni"
        result["economyYieldCurveTenor"] = "Scadenza"
        result["economyYieldCurveToday"] = "Oggi"
        result["economyYieldCurveMonthAgo"] = "1 mese fa"
        result["economyYieldCurveYearAgo"] = "1 anno fa"
        result["economyYieldCurveChangeVsMonth"] = "Variazione su 1 mese"
        result["economyMacroTitle"] = "Inflazione, lavoro e tassi"
        result["economyMacroCpiTitle"] = "Inflazione (CPI, su base annua)"
        result["economyMacroUnemploymentTitle"] = "Tasso di disoccupazione"
        result["economyMacroFedFundsTitle"] = "Tasso sui fed funds"
        // The first argument is the change in points, the second the reference period. "-0,3" and
        // "marzo" give "-0,3 pt rispetto a marzo".
        result["economyMacroChangeFrom"] = "%1\$s pt rispetto a %2\$s"
        result["economyMacroUnchangedFrom"] = "invariato rispetto a %s"
        result["economyMacroCpiNote"] = "Prezzi al consumo rispetto allo stesso mese dell'anno precedente."
        result["economyMacroUnemploymentNote"] = "La quota della forza lavoro in cerca di occupazione."
        result["economyMacroFedFundsNote"] = "Il tasso overnight a cui le banche si prestano denaro; la Fed ne fissa l'obiettivo."
        result["economyMacroSourceCpi"] =
            "Mensile. Il CPI è la variazione dell'indice dei prezzi al consumo rispetto all'anno precedente; ogni scala parte vicino al valore più basso, non da zero."
        result["economyMacroSource"] = "Mensile. Ogni scala parte vicino al valore più basso, non da zero."
        result["institutionalTitle"] = "Proprietà istituzionale (13F)"
        result["institutionalSubtitle"] = "Gestori di investimenti che depositano il Form 13F, dai loro documenti trimestrali."
        result["institutionalEmpty"] = "Nessun dato di proprietà 13F disponibile per %s."
        result["institutionalFilersOne"] = "1 dichiarante 13F"
        result["institutionalFilersMany"] = "%s dichiaranti 13F"
        result["institutionalFilersUnknown"] = "dichiaranti 13F"
        // Four arguments: the share, the company, the filer phrase and the holder count. The filer
        // phrase can come from the One, Many or Unknown entries above.
        result["institutionalHeadline"] = "Il %1\$s di %2\$s è detenuto da %3\$s (%4\$s)."
        // Six arguments. The first four match the previous entry. The fifth is one of the "points"
        // phrases or "invariato", and the sixth is the earlier reference period. All six indexes
        // must stay distinct, or an argument is repeated and another is dropped.
        result["institutionalHeadlineChange"] = "Il %1\$s di %2\$s è detenuto da %3\$s (%4\$s), %5\$s rispetto a %6\$s."
        result["institutionalPointsUp"] = "in aumento di %s punti"
        result["institutionalPointsDown"] = "in calo di %s punti"
        result["institutionalUnchanged"] = "invariato"
        result["institutionalShareHeld"] = "Quota di %s detenuta"
        result["institutionalHoldersOne"] = "1 detentore"
        result["institutionalHoldersMany"] = "%s detentori"
        result["institutionalPositionsIn"] = "Posizioni nel %s"
        // The first argument is a lead sentence from the three entries below. The second is a
        // period, and the third and fourth are the buyer and seller counts.
        result["institutionalPositionsSentence"] =
            "%1\$s nel %2\$s: %3\$s hanno aperto o aumentato una posizione, %4\$s l'hanno ridotta o chiusa."
        result["institutionalLeadBought"] = "Più detentori hanno comprato che venduto"
        result["institutionalLeadSold"] = "Più detentori hanno venduto che comprato"
        result["institutionalLeadEven"] = "Tanti detentori hanno comprato quanti hanno venduto"
        result["institutionalNewPositions"] = "Nuove posizioni"
        result["institutionalAddedTo"] = "Aumentate"
        result["institutionalReduced"] = "Ridotte"
        result["institutionalSoldOut"] = "Chiuse"
        result["institutionalLargestHolders"] = "Maggiori detentori, %s: cosa hanno comprato o venduto"
        result["institutionalLargestHoldersNoDate"] = "Maggiori detentori: cosa hanno comprato o venduto"
        result["institutionalHolder"] = "Detentore"
        result["institutionalChangeInShares"] = "Variazione delle azioni"
        result["institutionalPercentOfCompany"] = "% della società"
        result["institutionalNewPosition"] = "Nuova posizione"
        result["institutionalNoChange"] = "Nessuna variazione"
        result["institutionalSince"] = "Dal %s"
        result["institutionalFooter"] =
            "I documenti 13F vanno depositati 45 giorni dopo la fine di ogni trimestre, quindi questi dati sono in ritardo. Elencano le partecipazioni quotate negli USA dei gestori con almeno 100 milioni di dollari in tali titoli; le posizioni corte non sono dichiarate."
        result["quarterlyEstimatesTitle"] = "Stime e risultati per trimestre"
        result["quarterlyEstimatesEmpty"] = "Nessuna stima trimestrale disponibile per %s."
        result["quarterlyEstimatesEps"] = "EPS"
        result["quarterlyEstimatesRevenue"] = "Ricavi"
        // The "One" variant takes only the count of beats against a single reported quarter. The
        // "Many" variant takes two: beats first, then quarters considered. With 6 and 8 it reads
        // "superata in 6 degli ultimi 8 trimestri comunicati".
        result["quarterlyEstimatesSummaryEpsOne"] = "Stima EPS superata in %s dell'ultimo trimestre comunicato."
        result["quarterlyEstimatesSummaryEpsMany"] = "Stima EPS superata in %1\$s degli ultimi %2\$s trimestri comunicati."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Stima dei ricavi superata in %s dell'ultimo trimestre comunicato."
        result["quarterlyEstimatesSummaryRevenueMany"] = "Stima dei ricavi superata in %1\$s degli ultimi %2\$s trimestri comunicati."
        result["quarterlyEstimatesAnalystRange"] = "Intervallo degli analisti"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        result["quarterlyEstimatesBeat"] = "Superata"
        result["quarterlyEstimatesMissed"] = "Mancata"
        result["quarterlyEstimatesMet"] = "In linea"
        result["quarterlyEstimatesUpcoming"] = "Prossimi"
        result["quarterlyEstimatesCaptionEps"] =
            "EPS per trimestre fiscale, indicato con il mese di chiusura del trimestre. Le stime sono il consenso degli analisti; l'EPS comunicato è quello annunciato dalla società. La scala non parte da zero."
        result["quarterlyEstimatesCaptionRevenue"] =
            "Ricavi per trimestre fiscale, indicato con il mese di chiusura del trimestre. Le stime sono il consenso degli analisti; i ricavi comunicati provengono dai documenti della società (solo per chi riporta in dollari). La scala non parte da zero."
        result["analystTrendTitle"] = "Tendenza degli analisti"
        result["analystTrendSubtitle"] = "Come sono cambiati i giudizi e i target price degli analisti su %s"
        result["analystTrendEmpty"] = "Nessuna tendenza degli analisti disponibile per %s."
        result["analystTrendRatingsByMonth"] = "Giudizi per mese"
        result["analystTrendStrongBuy"] = "Acquisto forte"
        result["analystTrendBuy"] = "Acquistare"
        result["analystTrendHold"] = "Mantenere"
        result["analystTrendSell"] = "Vendere"
        result["analystTrendStrongSell"] = "Vendita forte"
        result["analystTrendTotal"] = "Totale"
        result["analystTrendInMonth"] = "a %s"
        result["analystTrendAverageTarget"] = "Target price medio"
        // The third argument is a finished phrase comparing with the price. The "NoPrice" variant
        // uses "da" with a source or count instead.
        result["analystTrendHeadline"] = "%1\$s: target medio %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: target medio %2\$s da %3\$s"
        result["analystTrendLastMonth"] = "Ultimo mese"
        result["analystTrendLast3Months"] = "Ultimi 3 mesi"
        result["analystTrendLast12Months"] = "Ultimi 12 mesi"
        result["analystTrendTargetsOne"] = "1 target"
        result["analystTrendTargetsMany"] = "%s target"
        result["analystTrendNote"] =
            "La media dei target price pubblicati dagli analisti in ciascun periodo. Un target price è un'opinione, non un consiglio."
        result["analystTrendFooter"] =
            "Fonte: Financial Modeling Prep. Le altre schede di questa sezione usano un fornitore di dati diverso, quindi i conteggi possono differire."
        // The singular form bakes in "1" and takes only the consensus label. The plural form takes
        // the count first, then the label. With "12" and "Acquistare" it reads "Consenso da 12
        // giudizi di analisti: Acquistare."
        result["analystTrendConsensusOne"] = "Consenso da 1 giudizio di analista: %s."
        result["analystTrendConsensusMany"] = "Consenso da %1\$s giudizi di analisti: %2\$s."
        result["ipoCalendarTitle"] = "Calendario IPO"
        result["ipoCalendarDescription"] = "Offerte pubbliche iniziali USA in arrivo e recenti, e i prossimi frazionamenti azionari."
    }
}
