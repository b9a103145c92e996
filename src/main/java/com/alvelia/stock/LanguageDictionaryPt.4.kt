package com.alvelia.stock

/**
 * Portuguese display strings. Within this class, the only state touched is the map handed to its
 * fill methods.
 */
class LanguageDictionaryPt {

        /**
         * This method writes entries into the map the caller passes in and returns nothing.
         * Setting a key that is already present replaces its value, so if the same key is written
         * twice, the later write wins. Keys are lookup identifiers and must stay exactly as
         * written, spelling included. Only the values are display text.
         */
        private fun fill4(result: MutableMap<String, String>) {

            // These values are plain labels with no format specifiers, so they can be shown
            // directly without formatting.
            result["stockFinancialTotalRevenue"] = "Receita"
            result["stockFinancialNumberOfAnalystOpinions"] = "Número de opiniões de analistas"
            result["stockFinancialTargetMedianPrice"] = "Preço-alvo mediano"
            result["stockFinancialReturnOnAssets"] = "Retorno sobre ativos (ROA)"
            result["stockFinancialGrossMargins"] = "Margem bruta"
            result["stockFinancialTargetLowPrice"] = "Preço-alvo mínimo"
            result["stockFinancialCurrentRatio"] = "Liquidez corrente"
            result["stockFinancialOperatingCashflow"] = "Fluxo de caixa operacional"
            result["stockFinancialEbitda"] = "EBITDA"
            result["stockFinancialReturnOnEquity"] = "Retorno sobre o patrimônio (ROE)"
            result["stockFinancialTargetMeanPrice"] = "Preço-alvo médio"
            result["stockFinancialQuickRatio"] = "Liquidez seca"
            result["stockFinancialRevenuePerShare"] = "Receita por ação"
            result["stockFinancialGrossProfits"] = "Lucro bruto"
            result["stockFinancialFreeCashflow"] = "Fluxo de caixa livre alavancado"
            result["stockFinancialRevenueGrowth"] = "Crescimento da receita trimestral"
            result["stockFinancialTotalCash"] = "Caixa total"
            result["stockFinancialTotalDebt"] = "Dívida total"
            result["stockFinancialCurrentPrice"] = "Preço atual"
            result["stockFinancialRecommendationKey"] = "Recomendação"
            result["stockFinancialTotalCashPerShare"] = "Caixa total por ação"
            result["stockFinancialTargetHighPrice"] = "Preço-alvo máximo"
            result["stockFinancialDebtToEquity"] = "Dívida total/Patrimônio líquido"
            result["stockFinancialOperatingMargins"] = "Margem operacional"
            result["stockFinancialEbitdaMargins"] = "Margem EBITDA"
            result["stockFinancialRecommendationMean"] = "Recomendação média"
            result["stockFinancialEarningsGrowth"] = "Crescimento do lucro"

            result["stockFinancialEarningsAverage"] = "Lucro médio estimado"
            result["stockFinancialEarningsLow"] = "Lucro mínimo estimado"
            result["stockFinancialEarningsHigh"] = "Lucro máximo estimado"
            result["stockFinancialRevenueAverage"] = "Receita média estimada"
            result["stockFinancialRevenueLow"] = "Receita mínima estimada"
            result["stockFinancialRevenueHigh"] = "Receita máxima estimada"

            result["stockWorldMarket"] = "Mercados mundiais"
            result["stockMarketMap"] = "Mapa do mercado"
            result["stockMarketValue"] = "Valor de mercado"
            result["stockMarketPrice"] = "Preço de mercado"
            result["stockAveragePrice"] = "Preço médio"
            result["stockAccountValue"] = "Valor da conta"
            result["stockPortfolioValue"] = "Valor da carteira"

            result["stockPortfolioName"] = "Nome da carteira"
            result["stockPortfolioProfit"] = "Lucro da carteira"
            result["stockPortfolioPositions"] = "Posições da carteira"
            result["stockPortfolioDefaultCommission"] = "Corretagem padrão"
            result["stockPortfolioIncludeInSummary"] = "Incluir no resumo"
            result["stockPortfolioAnalysis"] = "Análise da carteira"

            // AI analysis
            result["aiAnalysis"] = "Análise com IA"
            result["aiPortfolioAnalysis"] = "Análise de carteira com IA"
            result["aiGenerateAnalysis"] = "Gerar análise"
            result["aiMarketSummaryTitle"] = "Panorama do mercado"
            result["aiMarketSummaryIntro"] = "Obtenha um panorama gerado por IA sobre a situação do mercado, o que se moveu e o que acompanhar a seguir."

            result["aiWatchlistAnalysisIntro"] = "Obtenha uma análise gerada por IA dos símbolos desta lista de observação — destaques, pontos em comum e o que acompanhar."
            result["aiWatchlistEmpty"] = "Primeiro, adicione alguns símbolos a esta lista de observação."
            result["aiAskAi"] = "Perguntar à IA"
            // The backslash stops Kotlin from reading $s as a string template, so the stored text
            // is "%1$s". Without it, "$s" would refer to a variable named s. The numbered indexes
            // let a translation reorder arguments without the caller changing its argument order.
            // For example, ("P/L", "25.3", "XYZ") gives "O que significa P/L = 25.3 para XYZ?".
            result["aiExplainStatisticQuestion"] = "O que significa %1\$s = %2\$s para %3\$s?"

            // %1$s appears before the colon and %2$s after it. Keep the indexes tied to the same
            // arguments if the sentence is reworded.
            result["aiExplainHeadlineQuestion"] = "O que esta manchete significa para %1\$s: %2\$s?"
            // Three string arguments are used. %2$s is inserted as given, so any sign or percent
            // shown comes from the caller's text.
            result["aiWhyMovingQuestion"] = "Por que %1\$s está variando %2\$s hoje, com volume de %3\$s?"



            result["aiEarningsPreview"] = "Prévia de resultados"
            // Four positional arguments are used here. %3$s and %4$s are already-formatted
            // strings, so no rounding happens in this text. The next key reuses %1$s and %2$s with
            // the same meaning and drops the last two.
            result["aiEarningsPreviewQuestion"] = "Prévia dos resultados de %1\$s em %2\$s: LPA estimado de %3\$s, receita de %4\$s. O que devo acompanhar?"
            result["aiEarningsPreviewDateQuestion"] = "Prévia dos resultados de %1\$s em %2\$s. O que devo acompanhar?"

            // AI screener
            result["aiScreenerHint"] = "Descreva as ações que você procura…"

            result["aiScreenerGo"] = "Ir"
            // A single unindexed %s takes the first argument. Any literal percent sign added to
            // this text would need to be written as %%.
            result["aiScreenerUnmatched"] = "Não entendido: %s"
            result["aiScreenerNoCriteria"] = "Nenhum critério do filtro corresponde a essa descrição. Tente reformulá-la."

            // AI follow-up questions
            result["aiAskFollowUp"] = "Fazer outra pergunta"
            result["aiFollowUpHint"] = "Pergunte sobre esta ação…"
            result["aiStockAnalysisIntro"] = "Obtenha uma análise desta ação gerada por IA."
            result["aiPortfolioAnalysisIntro"] = "Obtenha uma análise desta carteira gerada por IA."
            // The trailing "…" is one character, not three dots, so this text's length counts it
            // once.
            result["aiAnalyzing"] = "Analisando… isto pode levar até um minuto"
            result["aiAnalysisFailed"] = "Não foi possível gerar a análise."
            result["aiSignInRequired"] = "Faça login para usar os recursos de IA."
            result["aiDailyLimitReached"] = "Você usou as solicitações de IA gratuitas de hoje. Faça upgrade para ter mais."
            result["aiDisclaimer"] = "Gerado por IA apenas para fins informativos. Não é aconselhamento financeiro — pode conter imprecisões; verifique as informações importantes antes de tomar decisões."
            // The value continues on the next line. It is still one literal with no concatenation.
            result["aiNoPricedPositions"] =
                "Esta carteira ainda não tem posições com preço, então não há nada para analisar."
            result["portfolioStatisticsTab"] = "Estatísticas"
            result["portfolioStatisticsTitle"] = "Estatísticas da carteira"
            result["stockDividendYtd"] = "Dividendos no ano"

            result["tryAgain"] = "Tentar novamente"
            result["stockPortfolioKeyField"] = "Campo principal"
            result["stockAllPortfolios"] = "Todas as carteiras"


            result["stockMarketIndices"] = "Índices"

            result["stockTradingHours"] = "Horário de negociação"
            result["stockHolidays"] = "Feriados"
            result["stockFinancials"] = "Dados financeiros"
            result["stockDowJones"] = "Dow Jones"
            result["stockStock"] = "Ação"
            result["stockStocks"] = "Ações"
            result["stockIndex"] = "Índice"
            result["stockIndices"] = "Índices"
            result["stockFuture"] = "Futuro"
            result["stockFutures"] = "Futuros"
            result["stockCurrency"] = "Moeda"

            result["stockSector"] = "Setor"
            result["stockSectors"] = "Setores"

            result["stockIndexGroup"] = "Grupo de índices"
            result["stockMarjorCurrency"] = "Principais moedas"
            result["stockOptions"] = "Opções"
            result["stockExtendedTrading"] = "Horário estendido"

            result["stockRSSName"] = "Nome"
            result["stockEventFor"] = "Referente a"
            result["stockEventForecast"] = "Previsão"
            result["stockEventActual"] = "Real"
            result["stockEventPrevious"] = "Anterior"
            result["stockRSSUrl"] = "URL RSS"

            result["stockRSSNews"] = "Notícias RSS"
            result["stockExpireDate"] = "Data de vencimento"

            result["stockChartSettings"] = "Configurações do gráfico"
            result["stockChartIndicator"] = "Indicador"
            result["stockChartIndicators"] = "Indicadores"

            result["stockChartOverlay"] = "Sobreposição"
            result["stockChartOverlays"] = "Sobreposições"
            result["stockChartCrossover"] = "Cruzamento"
            result["stockChartCrossovers"] = "Cruzamentos"
            result["stockChartCandlestickPattern"] = "Padrão de candlestick"
            result["stockChartCandlestickPatterns"] = "Padrões de candlestick"
            result["stockChartCandlestick"] = "Candlestick"
            result["stockChartCandlesticks"] = "Candlesticks"
            result["stockChartPatterns"] = "Padrões"
            result["stockChartPattern"] = "Padrão"

            // %d accepts only integral arguments such as Int or Long. A Double throws instead of
            // printing. This key and the next one split singular from plural, so 1 gives "1 ponto"
            // and 3 gives "3 pontos". The caller picks which key to use.
            result["stockFormatDot"] = "%d ponto"
            result["stockFormatDots"] = "%d pontos"
            result["stockFormatEarngingReportEvent"] =  "Estimativa: %1\$s Divulgado: %2\$s"
            result["stockFormatChartShareMessage"] = "Gráfico da ação %1\$s (criado por %2\$s)"

            result["stockFormatChartSettings"] = "Configurações do gráfico - %s"
            // %1$s and %2$s are positional, while the next key uses a plain %s. Mixing the two
            // styles in one string would make argument numbering hard to follow.
            result["stockFormatChartConfigRangeTitle"] = "Configurações de %1\$s - %2\$s"
            result["stockFormatChartConfigTitle"] = "Configurações de %s"
            // %s accepts any value. The volume is expected as already-formatted text, because no
            // width or precision is applied here.
            result["stockFormatVolumeValue"] = "Volume: %s"
            // %.2f accepts only Float, Double or BigDecimal. Passing an Int or Long throws
            // IllegalFormatConversionException. The value is rounded to two decimals, so 12.3
            // shows as "12.30". The decimal separator comes from the locale given to the
            // formatter, not from this text.
            result["stockFormatOpenValue"] = "Abertura: %.2f"
            result["stockFormatCloseValue"] = "Fechamento: %.2f"
            result["stockFormatHighValue"] = "Máxima: %.2f"
            result["stockFormatLowValue"] = "Mínima: %.2f"
            // Both arguments must be floating point, because each one goes through %.2f. For
            // example, (10.5, 20.0) gives "Faixa de 52 sem.: 10.50 - 20.00" in a locale that uses
            // a dot.
            result["stockFormat52wRangeValue"] = "Faixa de 52 sem.: %1\$.2f - %2\$.2f"
            result["stockFormatMktCapValue"] = "Valor merc.: %s"
            // Only one argument is used, and it must be floating point for %.2f.
            result["stockFormatPEValue"] = "P/L: %.2f"
            result["stockFormat1yTargetValue"] = "Alvo 1 ano: %.2f"
            result["stockFormatEPSValue"] = "LPA: %.2f"
            // %s takes the time text as given. Date formatting happens before this string is used.
            result["stockFormatLastupdate"] = "Última atualização: %s"

            // Each of these five counts goes into %d, so each must be an integer. For example, 12
            // gives "12 ações".
            result["stockFormatNumberOfStocks"] = "%d ações"
            result["stockFormatNumberOfMonth"] = "%d por mês"
            result["stockFormatNumberOfYear"] = "%d por ano"
            result["stockFormatNumberOfFiveYear"] = "%d em 5 anos"
            result["stockFormatNumberOfTenYear"] = "%d em 10 anos"


            result["stockColorSettings"] = "Configurações de cor"

            result["stockOptionOpenIntVolume"] = "Contr. abertos / Volume"
            result["stockOptionStrikePrice"] = "Preço de exercício"
            result["stockOptionPut"] = "Put"
            result["stockOptionCall"] = "Call"
            result["stockManageAccounts"] = "Gerenciar contas"
            result["stockSymbol"] = "Símbolo"
            result["stockQuantity"] = "Quantidade"
            result["stockShares"] = "Ações"
            result["stockPrice"] = "Preço"
            result["stockTrade"] = "Negociação"
            result["stockTrades"] = "Negociações"
            result["stockBuy"] = "Comprar"
            result["stockSell"] = "Vender"

            result["stockTradingLongOnly"] = "Somente comprado"
            result["stockTradingShortOnly"] = "Somente vendido"
            result["stockTradingLongShort"] = "Comprado e vendido"

            result["stockTradePrice"] = "Preço da negociação"
            result["stockTransactionBought"] = "Comprado"
            result["stockTransactionSold"] = "Vendido"

            result["stockTransactionCommision"] = "Corretagem"
            result["stockRealizedPositions"] = "Posições realizadas"
            result["stockSortRealizedPositions"] = "Ordenar posições realizadas"
            result["stockTransactionType"] = "Tipo"
            result["stockRealizedCost"] = "Custo realizado"
            result["stockRealizedAverageCost"] = "Custo médio"
            result["stockGain"] = "Ganho"
            result["stockRealizedGain"] = "Ganho realizado"
            result["stockRealizedReturnRate"] = "Taxa de retorno"
            result["stockReturnRate"] = "Taxa de retorno"
            result["stockTransaction"] = "Transação"
            result["stockTransactionClosePosition"] = "Encerrar posição"
            result["stockTransactionCount"] = "Transações"
            result["stockUnrealizedGain"] = "Ganho não realizado"
            result["stockDayUnrealizedGain"] = "Ganho não realizado do dia"
            result["stockCosts"] = "Custos"
            result["stockCost"] = "Custo"
            result["stockProfitLoss"] = "Lucro / Prejuízo"
            result["stockProfits"] = "Lucros"


            result["stockManageWatchlists"] = "Gerenciar listas de observação"
            result["selectStockWatchlist"] = "Selecionar lista de observação"
            result["stockNewWatchlistName"] = "Nome da nova lista de observação"

            result["stockMortgageAmortizationSchedule"] = "Tabela de amortização"
            result["stockMortgageLoanAmount"] = "Valor do empréstimo"
            // This value holds a bare "%" that is not a format specifier. It is safe as a plain
            // label, but passing it through String.format would throw on "%)". The same applies to
            // the sort labels ending in "%".
            result["stockMortgageDownPaymentPercentage"] = "Entrada (%)"
            result["stockMortgageInterestRate"] = "Taxa de juros"
            result["stockMortgageMortgageTermMonth"] = "Prazo do financiamento (meses)"
            result["stockMortgageMortgageTerm"] = "Prazo do financiamento"
            result["stockMortgageOneMonth"] = "1 mês"
            result["stockMortgageOneYear"] = "1 ano"
            result["stockMortgageFiveYear"] = "5 anos"
            result["stockMortgageTenYear"] = "10 anos"


            result["stockStockNotes"] = "Notas da ação"
            result["stockNotes"] = "Notas"

            result["stockMarket"] = "Mercado de ações"
            result["stockEarningsCalendarMarket"] = "Calendário de resultados"
            result["stockEarningsCalendarUser"] = "Calendário de resultados das minhas ações"
            result["stockPerformers"] = "Desempenho"
            result["stockPerformerGainerLoser"] = "Maiores altas e baixas"
            result["stockStockEarnings"] = "Resultados da ação"
            result["stockRecentStockEarnings"] = "Resultados recentes"
            result["stockStockScanMarket"] = "Varredura de ações do mercado"
            result["stockStockScanUser"] = "Varredura de ações do usuário"
            result["stockStockOptions"] = "Opções de ações"

            result["stockManageChartSettings"] = "Gerenciar configurações de gráfico"

            result["stockWatchlist"] = "Lista de observação"
            result["stockAllWatchlist"] = "Todas as listas de observação"
            result["stockPortfolio"] = "Carteira"
            result["stockSymbolMappings"] = "Mapeamentos de nomes de símbolos"
            result["stockScreen"] = "Filtro de ações"
            result["stockScreener"] = "Filtro de ações"
            result["stockAddStockScreen"] = "Adicionar filtro de ações"
            result["stockEditStockScreen"] = "Editar filtro de ações"
            result["stockNewStockScreen"] = "Novo filtro de ações"

            result["stockAddComparisonGroup"] = "Adicionar grupo de comparação"
            result["stockEditComparisonGroup"] = "Editar grupo de comparação"
            result["stockNewComparisonGroup"] = "Novo grupo de comparação"

            result["stockScan"] = "Varredura de ações"
            result["stockMarketStockScan"] = "Varredura de ações do mercado"
            result["stockWatchlistStocksScan"] = "Varredura das ações da lista de observação"
            result["stockEditNotes"] = "Editar notas"

            result["stockStockMarketNews"] = "Notícias do mercado de ações"

            result["stockUserBacktestings"] = "Backtests do usuário"
            result["stockIndividualStrategy"] = "Estratégia individual"

            result["stockNewBacktestingName"] = "Nome do novo backtest"
            result["stockBacktestingName"] = "Nome do backtest"
            result["stockBacktesting"] = "Backtest"
            result["stockBacktestings"] = "Backtests"
            result["stockBacktestingAction"] = "Ação"
            result["stockBacktestingStrategy"] = "Estratégia"
            result["stockBacktestingStrategies"] = "Estratégias"
            result["stockBacktestingInstrument"] = "Instrumento"
            result["stockBacktestingInstruments"] = "Instrumentos"
            result["stockBacktestingStocks"] = "Ações do backtest"
            result["stockBacktestingOfStrategies"] = "Backtest de estratégias"
            result["stockBacktestingSaveAsPortfolio"] = "Salvar como carteira"
            result["stockBacktestingGainMaxCost"] = "Ganho / Custo máximo"
            result["stockBacktestingClosePosition"] = "Encerrar posição"
            result["stockBacktestingShowTransactionsOnChart"] = "Transações no gráfico"
            result["stockBacktestingTradeTransactions"] = "Operações"

            result["stockBacktestingResultLong"] = "Comprado"
            result["stockBacktestingResultShort"] = "Vendido"
            result["stockBacktestingResultTotal"] = "Total"
            result["stockBacktestingResultTrades"] = "Operações"
            result["stockBacktestingResultWins"] = "Ganhos"
            result["stockBacktestingResultLosses"] = "Perdas"
            result["stockBacktestingResultPl"] = "L/P"
            result["stockBacktestingResultPlAvg"] = "L/P médio"

            result["stockBacktestingResultTotalWins"] = "Total de ganhos"
            result["stockBacktestingResultTotalLosses"] = "Total de perdas"
            result["stockBacktestingResultAvgWins"] = "Ganho médio"
            result["stockBacktestingResultAvgLoss"] = "Perda média"
            result["stockBacktestingResultMaxWin"] = "Ganho máximo"
            result["stockBacktestingResultMaxLoss"] = "Perda máxima"

            result["compare"] = "Comparar"
            result["comparisons"] = "Comparações"

            result["stockComparison"] = "Comparação de ações"

            result["stockPeer"] = "Concorrentes"
            result["cryptoComparison"] = "Comparação de cripto"

            result["stockResearch"] = "Pesquisa de ações"

            result["stockEditStockComparison"] = "Editar comparação de ações"

            result["stockEconomicCalendar"] = "Calendário econômico"
            result["stockEconomicEvents"] = "Eventos econômicos"
            result["stockStockIPOs"] = "IPOs de ações"
            result["stockUsTreasury"] = "Tesouro dos EUA"
            result["stockUpcomingIPOs"] = "Próximos IPOs"

            result["stockCharQuickApplyChartSetting"] = "Aplicar rapidamente configuração de gráfico predefinida"
            result["stockStockList"] = "Lista de ações"
            result["stockSwitchToStock"] = "Mudar para ação"
            result["stockAlert"] = "Alerta"
            result["stockAlerts"] = "Alertas"
            result["stockAlertType"] = "Tipo de alerta"
            result["stockAlertNotTriggered"] = "Não disparado"
            result["stockAlertCreatedAt"] = "criado"
            result["stockAlertNotifyMeWhenStock"] = "Notificar-me quando a ação"
            result["stockAlertRepeatable"] = "repetível"
            result["stockAlertExtendedTrading"] = "horário estendido"
            result["stockAddAlerts"] = "Adicionar alertas"
            result["stockQuickSearch"] = "Pesquisa rápida"
            result["stockStockLookup"] = "Buscar símbolo"

            result["stockMarketTrendingNews"] = "Notícias em alta do mercado"
            result["stockTrendingDiscussion"] = "Discussões em alta"

            result["stockSocialDiscussion"] = "Discussão social"

            result["stockTrend"] = "Tendência"
            result["stockTrendBullish"] = "Alta"
            result["stockTrendBearish"] = "Baixa"

            result["stockTransactionPositionAll"] = "Todas"
            result["stockTransactionPositionClosed"] = "Fechadas"
            result["stockTransactionPositionOpen"] = "Abertas"

            result["stockActionToggleGainDayGain"] = "Mostrar / ocultar ganho / ganho do dia"
            result["stockActionToggleCalculatedDividend"] = "Alternar dividendo calculado"

            result["stockActionTogglePortfolioSoldStock"] = "Alternar posições encerradas"
            result["stockActionShowHideCharts"] = "Mostrar / ocultar gráficos"
            result["stockActionSortPortfolios"] = "Ordenar carteiras"
            result["stockActionSortStocks"] = "Ordenar"

            result["stockActionStockChartTimeFrame"] = "Tempo gráfico"

            result["stockActionStockChartRange"] = "Período do gráfico do símbolo"
            result["stockActionPortfolioChartRange"] = "Período do gráfico da carteira"
            result["stockActionSelectChartRange"] = "Selecionar período do gráfico"
            result["stockActionSelectCurrency"] = "Selecionar moeda"

            result["stockActionAddNewGroup"] = "Adicionar grupo de notícias"
            result["stockActionEditRSSList"] = "Editar grupos de notícias"
            result["stockActionEditPortfolios"] = "Editar carteiras"
            result["stockActionEditPortfolio"] = "Editar carteira"
            result["stockActionAddPortfolio"] = "Adicionar carteira"
            result["stockActionMoveToPortfolio"] = "Mover para carteira"
            result["stockActionCopyToPortfolio"] = "Copiar para carteira"
            result["stockActionDuplicatePortfolio"] = "Duplicar carteira"
            result["stockActionEditStocks"] = "Editar símbolos"
            result["stockActionRemoveAllStocks"] = "Remover tudo"
            result["stockActionCollapseAllSymbols"] = "Recolher todos os símbolos"
            // The value continues on the next line. It is a single literal.
            result["stockActionToggleSectionNavBar"] =
                "Mostrar / ocultar barra de navegação das seções"
            result["stockActionExpandAllSymbols"] = "Expandir tudo"

            result["stockActionChangeListMode"] = "Alterar modo de visualização"
            result["stockActionCustomizeStockListMode"] = "Personalizar modo de visualização"

            result["stockActionRelatedNews"] = "Notícias relacionadas"

            result["stockActionSaveAsNewWatchlist"] = "Salvar como nova lista de observação"
            result["stockActionFloatingView"] = "Visualização flutuante da ação"
            result["stockActionEditOptions"] = "Editar opções"
            result["stockActionRemoveAllOptions"] = "Remover todas as opções"
            result["stockActionSortSymbols"] = "Ordenar símbolos"

            result["stockActionAddAlert"] = "Adicionar alerta"
            result["stockActionOptionChains"] = "Cadeias de opções"
            result["stockActionTechnicalCharts"] = "Gráficos técnicos"
            result["stockActionAddToWatchlist"] = "Adicionar à lista de observação"
            result["stockActionStockNews"] = "Notícias da ação"
            result["stockActionKeyStatistics"] = "Principais estatísticas"

            result["stockActionCustomizeSections"] = "Personalizar seções"
            result["stockActionAddRSSFeed"] = "Adicionar feed RSS"
            result["stockActionImportToLocalDevice"] = "Importar para dispositivo local"

            result["stockActionCollapseAllPortfolios"] = "Recolher todas as carteiras"
            result["stockActionExpandAllPortfolios"] = "Expandir todas as carteiras"

            result["stockActionCashTransaction"] = "Movimentação de caixa"
            result["stockActionAddCashTransaction"] = "Adicionar movimentação de caixa"
            result["stockActionEditCashTransaction"] = "Editar movimentação de caixa"
            result["stockActionAddTransaction"] = "Adicionar transação"
            result["stockActionEditTransaction"] = "Editar transação"
            result["stockActionAllTransaction"] = "Todas as transações"
            result["stockActionCashTransactions"] = "Movimentações de caixa"
            result["stockActionAutoAddCashTransaction"] = "Adicionar movimentação de caixa automaticamente"
            result["stockActionCashTransactionMissed"] = "Movimentação de caixa ausente"

            result["stockActionAddWatchlist"] = "Adicionar lista de observação"
            result["stockActionEditWatchlists"] = "Editar listas de observação"

            result["stockActionAddBacktesting"] = "Adicionar backtest"
            result["stockActionEditBacktestings"] = "Editar backtests"

            result["stockActionAddStock"] = "Adicionar símbolo"

            result["stockActionQuickSearch"] = "Pesquisa rápida"

            result["stockActionAddCurrencyConversion"] = "Adicionar conversão de moeda"
            result["stockActionEditCurrencyConversion"] = "Editar conversão de moeda"
            result["stockActionAddMortgageCalculation"] = "Adicionar cálculo de financiamento"
            result["stockActionEditMortgageCalculations"] = "Editar cálculos de financiamento"

            result["stockWatchlistName"] = "Nome da lista de observação"

            result["stockSortBySymbol"] = "Por símbolo"
            result["stockSortByName"] = "Por nome"
            result["stockSortByPrice"] = "Por preço"
            result["stockSortByChange"] = "Por variação"
            result["stockSortByRealizedGain"] = "Por ganho realizado"
            result["stockSortByRealizedGainPercentage"] = "Por ganho realizado %"
            result["stockSortByGain"] = "Por ganho"
            result["stockSortByGainPercentage"] = "Por ganho %"
            result["stockSortByDayGain"] = "Por ganho do dia"
            result["stockSortByDayGainPercentage"] = "Por ganho do dia %"
            result["stockSortByAccountValue"] = "Por valor da conta"
            result["stockSortByChangePercentage"] = "Por variação %"
            result["stockSortByVolume"] = "Por volume"
            result["stockSortByMarketCap"] = "Por valor de mercado"
            result["stockSortByTargetPercentage"] = "Por preço-alvo %"
            result["stockSortByAfterHourChange"] = "Por variação no after-market"
            result["stockSortByAfterHourChangeInPercent"] = "Por variação no after-market %"

            result["stockSortNoSort"] = "Sem ordenação"

            result["stockWrongPassword"] = "Senha incorreta"
            result["stockMessageRemoveAllSymbols"] = "Tem certeza de que deseja remover todos os símbolos?"
            result["stockMessageDeletePortfolioGroup"] = "Tem certeza de que deseja remover todos os símbolos?"

            result["stockMessageDeleteAllAlerts"] = "Tem certeza de que deseja remover todos os alertas?"

            result["stockMessageDeleteAllTriggeredAlerts"] = "Tem certeza de que deseja remover todos os alertas disparados?"

            result["stockMessageResetAllTriggeredAlerts"] = "Tem certeza de que deseja redefinir todos os alertas disparados? Eles serão reativados e dispararão novamente."

            // %d needs an integral count. Singular and plural are not split here, so a count of 1
            // still prints the plural wording.
            result["stockMessageTriggeredAlertsReset"] = "%d alertas redefinidos"

            // The integer count goes first. The rest is fixed text with no other specifiers.
            result["stockMessageTriggeredAlertsResetSkipped"] = "%d alertas não puderam ser redefinidos. Aguarde o carregamento das cotações e tente novamente."

            // The limit goes into %d, so it must be passed as an integer.
            result["stockMessageHomeStockCountLimit"] = "O número máximo de ações no início é limitado a %d"
            result["stockImportStocksFrom"] = "Importar ações de"
            result["stockNavTitleAlerts"] = "Alertas"
            result["stockNavTitleTransaction"] = "Transação"
            result["stockNavTitleTransactions"] = "Transações"

            result["stockNavTitleCash"] = "Caixa"
            result["stockNavTitleSelectPortfolio"] = "Selecionar carteira"
            result["stockMessageInputEmpty"] = "O texto está vazio; insira um texto válido"

            result["stockMessageNameEmpty"] = "O nome está vazio; escolha um nome válido"
            result["stockMessageNameUsed"] = "O nome já está em uso; escolha um novo nome"

            // Two positional string arguments are used. A translation may move them, but the
            // indexes must keep matching the caller's order.
            result["stockMessageWatchlistAdd"] = "%1\$s adicionado à lista de observação: %2\$s"

            // The two indexes take different kinds of values. %1$s takes any text, and %2$d must
            // be an integer. For example, ("XYZ", 5) gives "Próxima divulgação de resultados de
            // XYZ: em 5 dias. Deseja adicioná-la ao seu calendário?".
            result["stockMessageAddEarningReportToCalendar"] = "Próxima divulgação de resultados de %1\$s: em %2\$d dias. Deseja adicioná-la ao seu calendário?"



            // Each of these single-%s messages takes one text argument. Extra arguments passed by
            // the caller are ignored by the formatter.
            result["stockMessageEarningAnnouncement"] = "Divulgação de resultados de %s"

            result["stockMessageEarningAnnouncementAddedToCalendar"] = "O evento de divulgação de resultados de %s foi adicionado ao seu calendário."

            result["stockMessageEarningAnnouncementAddFailed"] = "Não foi possível adicionar o evento de divulgação de resultados de %s ao seu calendário sem sua autorização."

            result["stockMessageNeedCalendarAuthorization"] = "Não foi possível adicionar o evento de divulgação de resultados de %s ao seu calendário sem sua autorização."

            result["stockMessageShowMoreNews"] = "Mostrar mais notícias relacionadas"

            // The bracketed tokens stay in English while the words around them are translated.
            // Keep them exactly as written. They are not format specifiers, so String.format would
            // leave them unchanged.
            result["stockMessageAlertTextStock"] = "Notificar-me quando o preço da opção [Symbol] ([Option Summary]) [Compare] [Target Value]"
            result["stockMessageAlertTextStockOption"] = "Notificar-me quando o preço da ação [Symbol] ([Company Name]) [Compare] [Target Value]"
            result["stockMessageAlertLimitation"] = "Você atingiu o limite de alertas. Deseja remover o limite de alertas?"

        }
}
