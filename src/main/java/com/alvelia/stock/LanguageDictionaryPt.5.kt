package com.alvelia.stock

// Fills the dictionary with Portuguese strings for settings, stock labels, sections, forecasts,
// portfolios, crypto and related screens.
class LanguageDictionaryPt {

    /**
     * Adds this block of Portuguese entries to the given map in place and returns nothing. Writing
     * through the index operator replaces any value already stored under the same key, so if a key
     * here was also set elsewhere, the last write is the one shown. Keys match only as spelled,
     * including case, so a key spelled differently is a separate entry and is not found under the
     * old name.
     */
    private fun fill5(result: MutableMap<String, String>) {
        result["stockMessageResetSectionSettings"] =
            "Deseja restaurar as configurações padrão das seções?"
        result["stockMessageSavedStockNotes"] = "Salvo nas suas notas de ações"
        // The value starts on the next line only for length. It is a single string with no
        // placeholders.
        result["stockMessageAddedToOptionWatchlist"] =
            "Adicionado à sua lista de observação de opções"
        result["stockMessageRemovedFromOptionWatchlist"] =
            "A opção foi removida da sua lista de observação"
        result["stockMessageRemoveSelectedPortfolio"] =
            "Tem certeza de que deseja excluir a carteira selecionada e suas ações?"
        // The two pieces join into one string. The leading space on the second piece is the only
        // thing separating "e" from "suas", so dropping it runs the two words together.
        result["stockMessageRemoveSelectedPortfolioStock"] =
            "Tem certeza de que deseja excluir a ação selecionada da carteira e" +
            " suas transações?"
        result["stockSettingAutoSyncOnAppStart"] = "sincronizar automaticamente ao abrir o app"
        result["stockSettingNotificationRequired"] = "serviço de notificação necessário"
        result["stockSettingResetData"] = "Redefinir todos os dados"
        result["stockSettingResetCache"] = "Redefinir cache"
        result["stockSettingKeepScreenOn"] = "Manter tela ligada"
        result["stockSettingIdleTimerDisabled"] = "Temporizador de inatividade desativado"
        result["stockSettingAutoLockScreen"] = "Bloqueio automático da tela"
        result["stockSettingRealtimeChartUpdate"] = "Atualização do gráfico em tempo real"
        result["stockSettingClickToShowLargeChart"] = "Tocar para mostrar o gráfico em tela cheia"
        result["stockSettingPortraitFullscreenChart"] = "Gráfico em tela cheia na vertical"
        result["stockSettingRotateToShowLargeChart"] = "Girar para mostrar o gráfico em tela cheia"
        result["stockSettingShowEventsOnLargeChart"] = "Mostrar eventos no gráfico em tela cheia"
        result["stockSettingAutoZoomChartOnLargeChart"] =
            "Zoom automático no gráfico em tela cheia"
        result["stockSettingChartOverviewLocation"] = "Posição da visão geral do gráfico"
        result["stockSettingAutoScaleChartInDetailView"] =
            "Escala automática do gráfico na tela de detalhes"
        result["stockSettingSimplifiedChartInDetailView"] =
            "Gráfico simplificado na tela de detalhes"
        result["stockSettingShowAlertsOnLargeChart"] = "Mostrar alertas no gráfico em tela cheia"
        result["stockSettingBottomToolbarSize"] = "Tamanho da barra de ferramentas inferior"
        result["stockSettingDecimalPreference"] = "Preferência de decimais"
        result["stockSettingHighContrastUpDownColor"] = "Cores de alta / baixa em alto contraste"
        result["stockSettingStockScreenResult"] = "Resultado do filtro de ações"
        result["stockSettingStockScanResult"] = "Resultado da varredura de ações"
        result["stockSettingCommodityListChart"] = "Gráfico da lista de commodities"
        result["stockSettingCurrencyListChart"] = "Gráfico da lista de moedas"
        // This generic restore prompt and the cloud and device data prompt below are separate
        // keys. The second one covers all app data, not a single setting.
        result["stockSettingMessageResetToDefault"] = "Tem certeza de que deseja restaurar o padrão?"
        result["stockSettingMessageResetCloudAndDeviceData"] =
            "Tem certeza de que deseja restaurar os dados do app para o padrão?"
        result["stockSettingStockSettings"] = "Configurações de ações"
        result["stockSettingCryptoSettings"] = "Configurações de cripto"
        result["stockSettingWatchlistListChartRange"] =
            "Período do gráfico na lista de observação"
        result["stockSettingWatchlistDetailChartRange"] =
            "Período do gráfico nos detalhes da lista de observação"
        result["stockSettingWatchlistChartRangePersistent"] =
            "Manter período do gráfico da lista de observação"
        result["stockSettingWatchlistMaxCountInMenu"] =
            "Máximo de listas de observação no menu"
        result["stockSettingPortfolioMaxCountInMenu"] =
            "Máximo de grupos de carteiras no menu"
        result["stockSettingStockChartExtraElement"] = "Elementos extras do gráfico"
        result["stockSettingStockQuoteDecimals"] = "Decimais de cotação de ações"
        result["stockSettingCurrencyDecimals"] = "Decimais de moeda"
        result["stockSettingTransactionPriceDecimal"] = "Decimais de carteira"
        result["stockSettingStockExtendedHourChanges"] =
            "Variações da ação no horário estendido"
        result["stockSettingStockViewSwipeToSwitch"] =
            "Deslizar para alternar entre ações"
        result["stockSettingFloatingViewScroll"] = "Rolagem da visualização flutuante"
        result["stockSettingRangeSpecificChartSettings"] =
            "Configurações de gráfico por período"
        result["stockSettingHidePortfolioCharts"] = "Ocultar gráficos de carteira"
        result["stockSettingChartOutputImageFixedRatio"] =
            "Proporção fixa da imagem do gráfico"
        result["stockSettingShowBottomToolbar"] = "Mostrar barra de ferramentas inferior"
        result["stockSettingWatchlistIndexAlwaysOnTop"] =
            "Índices sempre no topo da lista de observação"
        result["stockSettingWatchlistSortingPersistent"] =
            "Manter ordenação da lista de observação"
        result["stockSettingRevertLandscapeOrientation"] =
            "Inverter orientação paisagem"
        result["stockSettingRevertStockUpDownColor"] = "Inverter cores de alta/baixa"
        result["stockSettingDarkModeLightUpDownColor"] =
            "Cores de alta / baixa claras no modo escuro"
        result["stockSettingColorizedPriceChange"] = "Variação de preço colorida"
        result["stockSettingChartOutputImage"] = "Imagem do gráfico exportada"
        result["stockSettingWhatIsNew"] = "O que há de novo nesta versão"
        result["stockSettingChartRangePreference"] = "Preferência de período do gráfico"
        result["stockSettingShowPriceChangePercentageTop"] =
            "Mostrar variação % no topo"
        result["stockSettingPortfolioShowPerformace"] = "Mostrar desempenho da carteira"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] =
            "Atualizar carteira com o horário estendido"
        result["stockSettingPortfolioHideCommissionField"] =
            "Ocultar campo de corretagem na carteira"
        result["stockSettingEnableMarketNewsNotification"] =
            "Ativar notificações de notícias do mercado"
        result["stockSettingEnableSponsorNotification"] =
            "Ativar notificações de patrocinadores"
        result["stockSettingShowCrossoversOnPriceChart"] =
            "Mostrar cruzamentos no gráfico de preço"
        result["stockSettingShowTargetLinesOnPriceChart"] =
            "Mostrar preços-alvo dos analistas no gráfico de preço"
        result["stockSettingShowCostLineOnPriceChart"] =
            "Mostrar seu custo no gráfico de preço"
        result["stockSettingShowEarningsBadgeOnStockList"] =
            "Mostrar resultados e ex-dividendos nas listas de ações"
        // This "compra/venda" pair follows the same bid/ask mapping as stockBid and stockAsk.
        result["stockSettingShowBidAskOnPriceChart"] =
            "Mostrar compra/venda no gráfico de preço"
        result["stockSettingRealtimeBidAskOnLargeChart"] =
            "Compra / venda em tempo real no gráfico em tela cheia"
        result["stockSettingTransactionAlertPercentage"] =
            "Porcentagem de alerta de transação"
        result["stockSettingPortfolioChart"] = "Gráfico de carteira"
        result["stockSettingShowPortfolioValue"] = "Mostrar valor da carteira"
        result["stockSettingWatchedPortfolio"] = "Carteira acompanhada"
        result["stockSettingShowMarketValue"] = "Mostrar valor de mercado"
        result["stockSettingShowCosts"] = "Mostrar custos"
        result["stockSettingShowCash"] = "Mostrar caixa"
        result["stockSettingChineseSymbolName"] = "Nome do símbolo em chinês"
        result["stockSettingEditTransactionAlertPercentage"] =
            "Editar porcentagem de alerta de transação"
        result["stockSettingResetCacheCompleted"] = "Cache redefinido!"
        result["stockLabelSymbol"] = "Símbolo"
        result["stockLabelBelow"] = "Abaixo de"
        result["stockLabelAbove"] = "Acima de"
        result["stockLabelValue"] = "Valor"
        result["stockLabelPrice"] = "Preço"
        result["stockLabelChange"] = "Variação"
        result["stockLabelPercentage"] = "Porcentagem"
        result["stockLabelSummary"] = "Resumo"
        result["stockLabelDrop"] = "Queda"
        result["stockLabelRaise"] = "Alta"
        result["stockLabelIsBelow"] = "está abaixo de"
        result["stockLabelIsAbove"] = "está acima de"
        result["stockLabelDrops"] = "cai"
        result["stockLabelRaises"] = "sobe"
        // This is the same text as stockLabelValue but under a separate key, so the two can
        // diverge if either is changed.
        result["stockLabelAmount"] = "Valor"
        result["stockLabelType"] = "Tipo"
        result["stockLabelName"] = "Nome"
        result["stockLabelGain"] = "Ganho"
        result["stockLabelDayGain"] = "Ganho do dia"
        result["stockLabelTotalGain"] = "Ganho total"
        // This text is also stored under stockLabelMktCap and stockLabelCap. Each key holds its
        // own copy, so editing one leaves the others as they are.
        result["stockLabelMktVal"] = "Valor merc."
        result["stockLabelPortfolio"] = "Carteira"
        result["stockLabelRealized"] = "Realizado"
        result["stockPortfolioAllPosition"] = "Todas as posições"
        result["stockPortfolioOpenPosition"] = "Apenas posições abertas"
        result["stockPortfolioUpdateAllSymbols"] = "Atualizar todos os símbolos"
        result["stockPortfolioOldSymbol"] = "Símbolo antigo"
        result["stockPortfolioNewSymbol"] = "Símbolo novo"
        // The first piece ends with the space before the parenthesis. %1\$s and %2\$s are
        // positional format arguments. The backslash keeps the dollar sign literal, because an
        // unescaped $s would be parsed by Kotlin as a string template. Positional indices let a
        // translation reorder the arguments without the caller changing. With "ABC" as the first
        // argument and "XYZ" as the second, the middle reads "(ABC -> XYZ)".
        result["stockPortfolioConfirmUpdateAllSymbols"] =
            "Tem certeza de que deseja atualizar o símbolo da ação " +
            "(%1\$s -> %2\$s) em todas as carteiras?"
        result["stockDividend"] = "Dividendo"
        result["stockDividends"] = "Dividendos"
        result["stockCalculationAuto"] = "Automático"
        result["stockCalculationManual"] = "Manual"
        result["stockManualDividend"] = "Dividendo manual"
        result["stockManualDividends"] = "Dividendos manuais"
        // This message asserts that only manual dividends can be edited. Its wording should stay
        // consistent with the automatic and manual labels just above it.
        result["stockDividendEditManualOnly"] =
            "Somente dividendos manuais podem ser editados!"
        result["stockSplit"] = "Desdobramento"
        result["stockSplits"] = "Desdobramentos"
        result["stockStockDetails"] = "detalhes da ação"
        result["stockTrendscore"] = "Pontuação de tendência"
        result["stockTrendDiscover"] = "Descoberta / análise de tendências"
        result["stockTrending"] = "Em alta"
        // stockSentimentTrendingStocks repeats this text under its own key. A change here does not
        // carry over to it.
        result["stockTrendingStocks"] = "Ações em alta"
        result["stockEarningsStocks"] = "Ações com resultados"
        result["stockHomeStocks"] = "Ações do início"
        result["stockHomeCryptos"] = "Criptos do início"
        result["stockSectorOverview"] = "Visão geral dos setores"
        result["stockSectorMap"] = "Setores"
        result["stockSymbolCategory"] = "Categoria de símbolos"
        result["stockSymbolCategories"] = "Categorias de símbolos"
        result["stockStockCategory"] = "Categoria de ações"
        result["stockStockCategories"] = "Categorias de ações"
        result["stockStockUnCategorized"] = "Sem categoria"
        result["stockCategoryStocks"] = "Ações da categoria"
        result["stockCategoryCryptos"] = "Criptos da categoria"
        result["stockStockTags"] = "Tags de ações"
        result["stockCryptoTags"] = "Tags de cripto"
        result["stockUnlistedStocks"] = "Ações não listadas"
        result["stockUnlistedCryptos"] = "Criptos não listadas"
        result["stockLow"] = "Baixo"
        result["stockMedium"] = "Médio"
        result["stockHigh"] = "Alto"
        result["stock52WeekRange"] = "Faixa de 52 semanas"
        result["stockUpgrade"] = "Elevação"
        result["stockDowngrade"] = "Rebaixamento"
        result["stockInitiated"] = "Iniciado"
        result["stockLabelTransactionType"] = "Tipo de transação"
        // Selling short opens a short position, and buying to cover closes it. The two labels name
        // the opposite ends of the same trade.
        result["stockLabelSellShort"] = "Venda a descoberto"
        result["stockLabelBuyToCover"] = "Comprar para cobrir"
        result["stockLabelLoanAmount"] = "Valor do empréstimo"
        result["stockLabelDownPayment"] = "Entrada"
        result["stockLabelInterestRate"] = "Taxa de juros"
        result["stockLabelNumberOfPayment"] = "Número de parcelas"
        result["stockLabelAmortizedPayment"] = "Parcela amortizada"
        result["stockLabelInterestAmount"] = "Valor dos juros"
        result["stockLabelTotalPayment"] = "Pagamento total"
        result["stockLabelPrincipalBalance"] = "Saldo devedor"
        result["stockLabelDividend"] = "Dividendo"
        result["stockLabelInterest"] = "Juros"
        result["stockLabelPrincipal"] = "Principal"
        result["stockLabelInterestPaid"] = "Juros pagos"
        result["stockLabelPrincipalPaid"] = "Princ. pago"
        result["stockLabelSplit"] = "Desdobramento"
        result["stockLabelDate"] = "Data"
        result["stockLabelPeriod"] = "Período"
        result["stockLabelEstimate"] = "Estimativa"
        result["stockLabelReported"] = "Divulgado"
        result["stockLabelSurprise"] = "Surpresa"
        result["stockLabelSurprisePercentage"] = "Surpresa %"
        result["stockLabelOpen"] = "Abertura"
        result["stockLabelClose"] = "Fechamento"
        result["stockLabelPrevClose"] = "Fech. anterior"
        result["stockLabelLastTrade"] = "Último negócio"
        result["stockLabelHigh"] = "Máxima"
        result["stockLabelLow"] = "Mínima"
        result["stockLabelVolume"] = "Volume"
        result["stockLabelVol"] = "Vol"
        result["stockLabelAvgVol"] = "Vol. médio"
        result["stockLabelExtendedHours"] = "Horário estendido"
        // This stays a short abbreviation alongside "Vol", since the key marks it as the
        // abbreviated form of the extended hours label above.
        result["stockLabelExtendedHoursAbbr"] = "EXT"
        // LPA is the Portuguese abbreviation for earnings per share, matching the EPS in the key
        // name. The forecast EPS entry further down uses the same abbreviation.
        result["stockLabelEPS"] = "LPA"
        result["stockLabelMktCap"] = "Valor merc."
        result["stockLabelCap"] = "Valor merc."
        result["stockLabelBeta"] = "Beta"
        result["stockLabelShortRate"] = "Taxa de venda a descoberto"
        result["stockLabelShortRatio"] = "Short ratio"
        result["stockLabelInstOwn"] = "% Instit."
        result["stockLabelDivYield"] = "Div. e yield"
        // P/L is the Portuguese form of the price-to-earnings ratio. The forward variant below
        // adds "projetado" rather than changing the abbreviation.
        result["stockLabelPE"] = "P/L"
        result["stockLabelPeForward"] = "P/L projetado"
        result["stockLabelExDividendDate"] = "Data ex-div."
        result["stockLabelEarningDate"] = "Data dos resultados"
        result["stockLabel1yrTarget"] = "Est. 1 ano"
        result["stockLabelYtdReturn"] = "Retorno no ano"
        result["stockLabel1yrReturn"] = "Retorno 1 ano"
        result["stockLabel6MonthReturn"] = "Retorno 6 meses"
        result["stockLabel3MonthReturn"] = "Retorno 3 meses"
        result["stockLabelFiftyDayMovingAverage"] = "MM 50 dias"
        result["stockLabelTowHundredDayMovingAverage"] = "MM 200 dias"
        result["stockLabelFiftyDayAverage"] = "Média 50 dias"
        result["stockLabelTowHundredDayAverage"] = "Média 200 dias"
        result["stockLabelOpenInt"] = "Contr. abertos"
        result["stockLabelExpire"] = "Vencimento"
        result["stockLabelStrike"] = "Strike"
        // This entry is lowercase and ends with an ellipsis, as does the lowercase "dados
        // indisponíveis" further down. Capitalization here is per key and is not applied anywhere
        // in this map.
        result["stockLabelLoadingCharts"] = "carregando gráficos..."
        result["stockLabelSourceCurrency"] = "Moeda de origem"
        result["stockLabelTargetCurrency"] = "Moeda de destino"
        result["stockPriceDayRange"] = "Faixa do dia"
        // This is the same text as stock52WeekRange under a different key. Each copy has to be
        // edited separately.
        result["stockPrice52WeekRange"] = "Faixa de 52 semanas"
        result["chartTechnicalAnalysis"] = "Análise técnica"
        result["chartSystemChartSettings"] = "Configurações do gráfico do sistema"
        result["chartUserChartSettings"] = "Configurações do gráfico do usuário"
        result["stockAnalysis"] = "Análise"
        // The ratings run from strong sell to strong buy. "Neutro" and "Manter" sit under separate
        // keys, so both have a text even though they sit close in meaning.
        result["stockAnalysisStrongSell"] = "Venda forte"
        result["stockAnalysisSell"] = "Vender"
        result["stockAnalysisNeutral"] = "Neutro"
        result["stockAnalysisHold"] = "Manter"
        result["stockAnalysisBuy"] = "Comprar"
        result["stockAnalysisStrongBuy"] = "Compra forte"
        result["stockAnalysisMeanRecommendation"] = "Recomendação média"
        result["stockAnalysisShowHideNeutral"] = "Mostrar / ocultar neutro"
        // "(es)" covers the singular and the plural in one string, because each key here holds
        // exactly one text with no count-dependent forms.
        result["stockRecommendationMonthAgo"] = "mês(es) atrás"
        result["stockRecommendationThisMonth"] = "Este mês"
        result["stockVirtualTradingFund"] = "Saldo da negociação virtual"
        result["stockAddPortfolioPosition"] = "adicionar posição de carteira"
        result["stockAddVirtualTradingPosition"] = "adicionar posição à negociação virtual"
        result["stockVirtualTradingPosition"] = "posição de negociação virtual"
        result["stockVirtualTradingUnfilledOrders"] = "Ordens não executadas"
        result["stockEditExchangeCommissionRates"] = "Editar taxas de corretagem das bolsas"
        result["stockAddToVirtualTradingPosition"] = "adicionar posição à negociação virtual"
        result["stockAddToCalendar"] = "Adicionar ao calendário"
        result["stockShowAllCrossoversCandlestick"] =
            "Mostrar todos os cruzamentos / padrões de candlestick"
        result["stockShowLessCrossoversCandlestick"] =
            "Mostrar menos cruzamentos / padrões de candlestick"
        result["stockNoAlerts"] = "Sem alertas, toque para adicionar."
        result["stockEditAlerts"] = "Editar alertas"
        result["stockEditAlert"] = "Editar alerta"
        result["stockAddAlert"] = "Adicionar alerta"
        result["stockRemoveAllAlerts"] = "Remover todos os alertas"
        result["stockRemoveTriggeredAlerts"] = "Remover alertas disparados"
        result["stockResetTriggeredAlerts"] = "Redefinir alertas disparados"
        result["stockNoStockOptions"] = "Nenhuma opção de ação acompanhada, toque para adicionar."
        result["stockEditStockOptions"] = "Editar opções de ações"
        result["stockAddStockOption"] = "Adicionar opção de ação"
        result["stockClickToEdit"] = "Toque para editar"
        result["stockClickToAssign"] = "Toque para atribuir"
        result["stockNoNotes"] = "Sem notas, toque para adicionar."
        result["stockDataNotAvailable"] = "dados indisponíveis"
        result["stockChartDataNotAvailable"] = "dados do gráfico indisponíveis"
        result["stockSectionCategoryOverview"] = "Visão geral"
        result["stockSectionCategoryMain"] = "Principal"
        result["stockSectionCategorySummary"] = "Resumo"
        result["stockSectionCategoryNews"] = "Notícias"
        result["stockSectionCategoryDiscussion"] = "Discussão"
        result["stockSectionCategoryAlert"] = "Alerta"
        result["stockSectionCategoryFinancials"] = "Dados financeiros"
        result["stockSectionCategoryInsider"] = "Insider"
        result["stockSectionCategoryOption"] = "Opções"
        result["stockSectionCategoryNote"] = "Nota"
        result["stockSectionCategoryAnalysts"] = "Analistas"
        result["stockSectionCategoryEarnings"] = "Resultados"
        result["stockSectionCategoryOwnership"] = "Acionistas"
        result["stockSectionConfig"] = "Configuração das seções"
        result["stockSectionStockSummary"] = "Resumo"
        result["stockSectionStockStatistics"] = "Estatísticas"
        result["stockSectionStockSentiment"] = "Sentimento"
        result["stockSectionStockTrade"] = "Negociação"
        result["stockSectionStockVirtualTrade"] = "Negociação virtual"
        result["stockSectionStockBrokerTrade"] = "Negociação na corretora"
        result["stockSectionStockCharts"] = "Gráficos"
        result["stockSectionStockChartPatternsTitle"] =
            "Cruzamentos / Padrões de candlestick"
        result["stockSectionStockChartPatterns"] = "Padrões gráficos"
        result["stockSectionTechnicalAnalysisTitle"] = "Análise técnica"
        result["stockSectionTechnicalAnalysis"] = "Análise técnica"
        result["stockSectionRelatedNews"] = "Notícias relacionadas"
        result["stockSectionDiscussion"] = "Discussão"
        result["stockSectionEarningsAnnouncements"] = "Divulgações de resultados"
        result["stockSectionCompanyProfile"] = "Perfil da empresa"
        result["stockSectionStockDividend"] = "Dividendos de ações"
        result["stockSectionStockSplit"] = "Desdobramentos de ações"
        result["stockSectionLinks"] = "Links"
        result["stockSectionBusinessSummary"] = "Resumo do negócio"
        result["stockSectionAnalystRecommendation"] = "Recomendação dos analistas"
        result["stockSectionUpgradeDowngradeHistory"] = "Elevações e rebaixamentos"
        result["stockForecastTitle"] = "Previsão dos analistas"
        result["stockForecastPriceTarget"] = "Preço-alvo"
        result["stockForecastMedian"] = "Mediana"
        // A single %s prints the argument's text form, so any number formatting or percent sign
        // has to come with the argument. Passing "12,5%" gives "12,5% de potencial de alta". A
        // literal percent sign written inside a template that goes through a format call has to be
        // doubled as %%.
        result["stockForecastFormatUpside"] = "%s de potencial de alta"
        // This takes the same single argument as the upside text, and only the words after the
        // value differ. Keep the two in step when one is reworded.
        result["stockForecastFormatDownside"] = "%s de potencial de baixa"
        result["stockForecastConsensus"] = "Consenso dos analistas"
        // The count comes before the word, so the argument "7" gives "7 analistas".
        result["stockForecastFormatAnalysts"] = "%s analistas"
        result["stockForecastRecommendationTrend"] = "Tendência das recomendações"
        result["stockForecastLatestActions"] = "Últimas ações dos analistas"
        result["stockForecastEstimates"] = "Estimativas de receita e LPA"
        result["stockForecastRevenue"] = "Receita"
        result["stockForecastEps"] = "LPA"
        result["stockForecastGrowth"] = "Crescimento"
        result["stockForecastNextEarnings"] = "Próximos resultados"
        result["stockForecastMaintains"] = "Mantém"
        result["stockForecastReiterates"] = "Reitera"
        result["stockForecastNoCoverage"] =
            "Não há cobertura de analistas para este símbolo."
        // This uses the same escaped positional arguments as the symbol update prompt. The middle
        // dot and the words around the placeholders are plain text, so arguments "A" and "B" give
        // "Fonte: A · Atualizado B".
        result["stockForecastFormatSource"] = "Fonte: %1\$s · Atualizado %2\$s"
        result["stockSectionSecFilings"] = "Documentos na SEC"
        result["stockSectionFundOwnership"] = "Participação de fundos"
        result["stockSectionInstitutionOwnership"] = "Participação institucional"
        result["stockSectionInsiderHolders"] = "Acionistas insiders"
        result["stockSectionInsiderTransactions"] = "Transações de insiders"
        result["stockSectionInsiderTradings"] = "Negociações de insiders"
        result["stockSectionStockAlerts"] = "Alertas"
        result["stockSectionWatchedStockOptions"] = "Opções de ações acompanhadas"
        result["stockSectionMyNotes"] = "Notas"
        result["stockPortfolioPassword"] = "Senha da carteira"
        result["stockPortfolioPasswordConfirm"] = "Confirmação de senha"
        result["stockPortfolioOverwriteImport"] = "Substituir carteira ao importar"
        result["portfolioReports"] = "Relatórios de carteira"
        result["portfolioComparison"] = "Comparação de carteiras"
        result["portfolioComparisonIncludeCash"] =
            "Incluir caixa na comparação de carteiras"
        result["portfolioStocks"] = "Ações da carteira"
        result["portfolioMap"] = "Mapa da carteira"
        result["portfolioPerformance"] = "Desempenho da carteira"
        result["portfolioUpdateAllSymbols"] = "Atualizar todos os símbolos"
        result["portfolioExport"] = "Exportar carteira"
        result["portfolioExportTo"] = "Exportar para"
        result["portfolioExportCSVFile"] = "Arquivo CSV"
        result["portfolioExportPDFFile"] = "Arquivo PDF"
        result["portfolioExportExcelFile"] = "Arquivo Excel"
        result["portfolioExportPositionsTransactions"] =
            "Gráficos, posições e transações da carteira"
        result["portfolioExportPositionsDividendTransactions"] =
            "Posições, caixa, dividendos e transações da carteira"
        result["portfolioSaveToMainWatchlist"] = "Salvar na lista de observação principal"
        result["portfolioStocksOverwriteMainWatchlist"] =
            "Ações da carteira - substituir a lista de observação principal"
        result["portfolioStocksAppendMainWatchlist"] =
            "Adicionar à lista de observação principal"
        result["portfolioStocksCopiedToClipboard"] =
            "Dados copiados para a área de transferência."
        result["portfolioStocksUpdatedMainWatchlist"] =
            "Lista de observação principal atualizada."
        result["portfolioInputCurrentPortfolioValue"] =
            "Insira o valor atual da sua carteira"
        result["portfolioAutoCalculatedCash"] = "Caixa calculado automaticamente"
        result["stockTradingNewVirtualTrade"] = "Nova negociação virtual"
        result["stockTradingVirtualFunds"] = "Saldo virtual"
        result["stockTradingMoreVirtualFunds"] = "Comprar mais saldo virtual"
        result["stockTradingLeaderboard"] = "Ranking"
        result["stockPosition"] = "Posição"
        result["stockPositions"] = "Posições"
        result["stockSentimentTrendingStocks"] = "Ações em alta"
        result["stockSentimentTrendingCryptos"] = "Criptos em alta"
        result["stockStockDetail"] = "Detalhes da ação"
        result["stockInputSymbol"] = "Insira o símbolo"
        result["cryptoCap"] = "Valor de mercado cripto"
        result["cryptoCapTotal"] = "Valor de mercado cripto total"
        result["cryptocurrency"] = "Cripto"
        result["cryptocurrencies"] = "Criptos"
        result["cryptoCryptos"] = "Criptos"
        result["cryptoStatsCap"] = "Estatísticas de valor de mercado cripto"
        result["cryptoStatsVolume"] = "Estatísticas de volume cripto"
        result["cryptoStatsExchange"] = "Estatísticas das corretoras de cripto"
        result["coinStatsCap"] = "Estatísticas de valor de mercado das moedas"
        result["addPositionToPortfolio"] = "adicionar posição à carteira"
        // The ask is the price sellers offer, and the bid is the price buyers offer. That is why
        // ask maps to "Venda" and bid to "Compra", not the reverse.
        result["stockAsk"] = "Venda"
        result["stockBid"] = "Compra"
        result["stockViewPdfReport"] = "Ver gráfico em PDF"
        result["stockPdfReport"] = "Relatório PDF"
        result["stockCustomizeChart"] = "Personalizar gráfico"
        result["optionSymbolCopy"] = "Copiar símbolo da opção"
        result["portfolioReport"] = "Relatório de carteira"
        // GBX is pence sterling, and 100 GBX make 1 GBP, so 250 GBX is 2.50 GBP. The currency
        // codes are left untranslated.
        result["autoGBXtoGBP"] = "Conversão automática de GBX para GBP"
        result["createdBy"] = "Criado por"
        // These three entries start in lowercase with the preposition "de", so they are not
        // complete titles on their own.
        result["createOfStocks"] = "de ações"
        result["createOfCashTransactions"] = "de movimentações de caixa"
        result["createOfTransactions"] = "de transações"
        result["stockCharts"] = "Gráficos de ações"
        result["stockPerformance"] = "Desempenho da ação"
        result["portfolioPositions"] = "Posições"
        result["portfolioPosition"] = "Posição da carteira"
        result["portfolioStockTransactions"] = "Transações de ações"
        result["portfolioCashTransactions"] = "Movimentações de caixa"
        result["portfolioAssetAllocation"] = "Alocação de ativos"
        result["stockMainWatchlist"] = "Lista de observação principal"
        result["stockDiscussion"] = "Discussão"
        result["stockFinancialIncomeStatement"] = "Demonstração de resultados"
        result["stockFinancialBalanceSheet"] = "Balanço patrimonial"
        result["stockFinancialCashFlow"] = "Fluxo de caixa"
        result["stockFinancialMetrics"] = "Métricas"
        result["viewStockNote"] = "Notas da ação"
        result["portfolioSummaryEnabled"] = "Mostrar carteira resumo"
        result["portfolioPieChartShowCash"] = "Mostrar caixa no gráfico de pizza da carteira"
        result["portfolioShowCashMissing"] = "Mostrar caixa ausente da carteira"
        result["portfolioDividendEnabled"] = "Mostrar dividendo calculado da carteira"
        result["portfolioCalculateProfit"] = "Calcular lucro da carteira"
        result["portfolioCalculateSplit"] = "Calcular desdobramentos na carteira"
        result["portfolioStockTransactionAscending"] =
            "Transações da carteira em ordem crescente"
        result["symbolLookup"] = "buscar símbolo"
        result["sentiment"] = "Sentimento"
        result["stockWatched"] = "Ação acompanhada"
        result["stockImportFrom"] = "importar de"
        result["stockMenuImportFrom"] = "Importar de"
        result["homeWidgetIndexFuture"] = "Índices / futuros"
        result["homeWidgetMajorCryptos"] = "Criptos principais"
        result["interestEarned"] = "Juros recebidos"
        result["interestPaid"] = "Juros pagos"
        result["otherEarned"] = "Outros recebimentos"
        result["otherPaid"] = "Outros pagos"
        result["profit"] = "Lucro"
    }
}
