package com.alvelia.stock

/**
 * Portuguese text for the app's display keys. Callers look entries up by key, so a key must match
 * its counterpart in the other language dictionaries exactly, while the text may differ freely.
 */
class LanguageDictionaryPt {

    // Portuguese entries for stock statements, market sessions, screens, metrics, ETFs,
    // options, crypto, research, insider activity, fair value, Congress trades, economy,
    // institutional holdings, quarterly estimates, analyst trends and IPOs.
    private fun fill7(result: MutableMap<String, String>): Unit {
        result["flowOtherExpenses"] = "Outras despesas"
        result["flowIncomeTax"] = "Imposto de renda"
        result["flowExpenses"] = "Despesas"
        result["flowGrossProfitAndOther"] = "Lucro bruto e outras receitas"
        result["stockStatementTitle"] = "Demonstrações e índices"
        result["stockStatementRatios"] = "Índices"
        // "12M" is the short form used here for trailing twelve months and is meant to fit compact
        // labels.
        result["stockStatementTtm"] = "12M"
        result["stockStatementNoData"] = "Não há dados de demonstrações para este símbolo."
        result["stockStatementFormatUpdated"] = "Atualizado %s"
        result["stockStatementFormatYoy"] = "%s a/a"
        result["stockStatementOpen"] = "Demonstrações, índices e 12M"
        result["marketSessionPreMarket"] = "Pré-mercado"
        result["marketSessionOpen"] = "Mercado aberto"
        result["marketSessionAfterHours"] = "After-market"
        result["marketSessionClosed"] = "Mercado fechado"
        result["marketSessionFormatOpensIn"] = "abre em %s"
        result["marketSessionFormatClosesIn"] = "fecha em %s"
        result["marketSessionFormatEndsIn"] = "termina em %s"
        result["marketSessionPreShort"] = "Pré"
        result["marketSessionAfterShort"] = "After"
        result["chartReferenceFormatTargetHigh"] = "Alvo máx. %s"
        result["chartReferenceFormatTargetAverage"] = "Alvo médio %s"
        result["chartReferenceFormatTargetLow"] = "Alvo mín. %s"
        result["chartReferenceFormatYourCost"] = "Seu custo %s"
        // These are single-letter or very short badge labels. Longer text may not fit the badge.
        result["stockEventBadgeEarning"] = "R"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "hoje"
        result["stockScreenStartersTitle"] = "Começar com um exemplo"
        result["stockScreenStarterHint"] = "Toque para executar. Os resultados atendem às condições; não são recomendações."
        result["stockScreenStarterSave"] = "Salvar nos meus filtros"
        // The quotes are escaped so that the literal quote characters surround the saved name, for
        // example Salvo como "Momentum".
        result["stockScreenStarterFormatSaved"] = "Salvo como \"%s\""
        result["stockScreenStarterExchange"] = "Bolsa"
        result["stockScreenStarterExplainSma50"] = "Ações cujo preço acabou de cruzar acima da média móvel de 50 dias, sinal comum de possível início de tendência de alta de curto prazo. Apenas small e mid caps."
        result["stockScreenStarterExplainVolume"] = "Ações com volume entre 500 mil e 10 milhões de papéis hoje: nomes líquidos, fáceis de comprar e vender."
        result["stockScreenStarterExplainReturn"] = "Ações que pelo menos dobraram no último ano. Forte impulso, mas muitas vezes voláteis."
        result["stockScreenStarterExplainYearHigh"] = "Ações em nova máxima de 52 semanas."
        result["stockScreenStarterExplainGapUp"] = "Ações que abriram pelo menos 10% acima do fechamento de ontem, geralmente por notícias."
        result["stockScreenStarterExplainSignals"] = "Ações com três sinais de alta ao mesmo tempo: acima da MME de 10 dias, sinal de compra do MACD e candle doji."
        result["privacyModeHideAmounts"] = "Ocultar valores"
        result["privacyModeShowAmounts"] = "Mostrar valores"
        result["privacyModeHiddenMessage"] = "Valores ocultos neste dispositivo; as porcentagens continuam visíveis."
        result["privacyModeShownMessage"] = "Valores visíveis"
        // %d means the bar count must be passed as an integer, not as preformatted text.
        result["chartMeasureFormatBars"] = "%d barras"
        result["marketMoverPeriodTitle"] = "Maiores altas e baixas por período"
        result["marketMoverPeriodOneYear"] = "1 ano"
        result["marketMoverPeriodTwoYears"] = "2 anos"
        result["marketMoverPeriodNote"] = "Ações dos EUA acima de US$ 2 bi de valor de mercado"
        result["stockStatementSegments"] = "Segmentos"
        result["stockStatementBySegment"] = "Receita por segmento"
        result["stockStatementByRegion"] = "Receita por região"
        // This is shown when the local data file can't be read. The text promises that the damaged
        // file stays in the app's Documents folder, so any reset path must keep that copy.
        result["databaseUnreadableMessage"] = "O Stock Master não consegue ler o arquivo de dados neste dispositivo. Redefinir os dados do app para começar de novo? O arquivo danificado fica guardado na pasta Documentos do app."
        result["stockScreenDiscoveryGroupToday"] = "Hoje"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valor e renda"
        result["stockScreenDiscoveryGroupTechnical"] = "Sinais técnicos"
        result["stockScreenDiscoveryLargeCapGainers"] = "Altas de large caps hoje"
        result["stockScreenDiscoveryLargeCapLosers"] = "Baixas de large caps hoje"
        result["stockScreenDiscoveryMostActive"] = "Ações mais negociadas"
        result["stockScreenDiscoveryLowPe"] = "Large caps com P/L baixo"
        result["stockScreenDiscoveryDividendPayers"] = "Pagadoras de dividendos"
        result["stockScreenDiscoverySma50"] = "Cruzou acima da média de 50 dias"
        result["stockScreenDiscoveryExplainGainers"] = "Empresas americanas consolidadas com alta de pelo menos 1% no pregão."
        result["stockScreenDiscoveryExplainLosers"] = "Empresas americanas consolidadas com queda de pelo menos 1% no pregão."
        result["stockScreenDiscoveryExplainActive"] = "Classifica as empresas elegíveis pelo número absoluto de ações negociadas. O volume define apenas a classificação; não é outro filtro nem volume relativo em tempo real."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandes empresas americanas com P/L positivo divulgado entre 1 e 15, da menor para a maior relação."
        result["stockScreenDiscoveryExplainDividend"] = "Empresas americanas consolidadas com dividend yield divulgado de pelo menos 3%. Um yield alto não comprova que o dividendo seja seguro."
        result["stockScreenDiscoveryExplainSma50"] = "Mostra o sinal diário armazenado de cruzamento da MMS de 50 dias. A data de conclusão da varredura não está disponível; portanto, não indica que o sinal ocorreu no último pregão concluído nem que o preço continua acima da média."
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Classificação"
        result["stockScreenDiscoveryQuoteObservations"] = "Observações de cotação"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Data do snapshot de cotação indisponível"
        // The %s slot takes preformatted date text, and the ET suffix is fixed in the string, so
        // the caller must pass times already in that zone.
        result["stockScreenDiscoveryQuoteDateFormat"] = "Snapshots de cotação de %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Datas de cotação diferentes: %s ET"
        // In Kotlin the dollar sign has to be escaped, otherwise "$d" is read as a string template
        // and fails to compile. The escaped form reaches the formatter as %1$d and %2$d, which
        // select arguments by position. %d takes an integer only; passing a String throws
        // IllegalFormatConversionException. For example, 20 and 150 give "Exibindo 20 de 150 no
        // total".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Exibindo %1\$d de %2\$d no total"
        // Exactly one integer argument. This is the variant for when the total count is not known,
        // so it has no second placeholder.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Exibindo %d · total indisponível"
        result["stockScreenDiscoveryShareCriteria"] = "Compartilhar critérios"
        result["stockMetricHistoryTitle"] = "Histórico de indicadores"
        result["stockMetricRevenueHistory"] = "Histórico da receita"
        result["stockMetricFcfHistory"] = "Histórico do fluxo de caixa livre"
        result["stockMetricRevenueDefinition"] = "A receita é o valor gerado pelas atividades operacionais normais da empresa."
        result["stockMetricFcfDefinition"] = "O fluxo de caixa livre é o fluxo de caixa operacional menos as saídas com investimentos de capital. Pode ser negativo e não é o mesmo que lucro."
        result["stockMetricNoData"] = "O histórico não está disponível. Tente novamente mais tarde."
        result["stockMetricDisabled"] = "O histórico de indicadores ainda não está disponível."
        result["stockMetricNotMeaningful"] = "Não significativo"
        result["stockMetricNotAvailable"] = "Não disponível"
        result["stockMetricFormatEnd"] = "Período encerrado em %s"
        // Two positional slots: the change value and the comparison label.
        result["stockMetricFormatYoy"] = "Variação anual: %1\$s · %2\$s"
        // The retrieved timestamp fills %s, and the text warns that it is not a reporting date.
        result["stockMetricFormatRetrieved"] = "Obtido em %s. O horário de obtenção não é uma data de reporte."
        result["stockMetricCoverageComplete"] = "A cobertura do histórico é suficiente."
        result["stockMetricCoverageIncomplete"] = "O histórico está incompleto; valores ausentes não são estimados."
        // The coverage entries (complete, incomplete, stale) are three distinct states, each with
        // its own key.
        result["stockMetricCoverageStale"] = "O histórico pode estar desatualizado."
        // This states that growth is shown only against a positive value from the same fiscal
        // period a year earlier.
        result["stockMetricGrowthNote"] = "O crescimento percentual só é mostrado quando o mesmo período fiscal do ano anterior tem valor positivo."
        result["stockMetricOpenStatements"] = "Abrir demonstrativos completos"
        result["stockMetricViewChart"] = "Ver gráfico do histórico"
        result["etfComparisonTitle"] = "Comparação de ETFs"
        result["etfComparisonOpen"] = "Comparar fundamentos de ETFs"
        result["etfComparisonLoading"] = "Carregando perfis de ETFs…"
        result["etfComparisonExpenseRatio"] = "Taxa de administração anual"
        result["etfComparisonAum"] = "Patrimônio sob gestão"
        // This says no currency is assumed when the reporting currency is absent.
        result["etfComparisonCurrencyUnavailable"] = "A moeda de reporte não está disponível; nenhuma moeda é presumida."
        result["etfComparisonHoldingsCount"] = "Quantidade informada de ativos"
        result["etfComparisonLargestDisclosed"] = "10 maiores pesos divulgados"
        // This disclaims that summing the top disclosed lines does not prove concentration for the
        // whole fund.
        result["etfComparisonPartialBasket"] = "Soma das maiores linhas divulgadas na cesta parcial retornada; isso não comprova a concentração do fundo inteiro."
        result["etfComparisonDisclosedHoldings"] = "Maiores ativos divulgados"
        result["etfComparisonPartialHoldings"] = "A lista de ativos retornada pode ser parcial."
        result["etfComparisonSectors"] = "Principais setores divulgados"
        result["etfComparisonCountries"] = "Principais países divulgados"
        result["etfComparisonProfileDate"] = "Perfil em"
        result["etfComparisonNotHoldingsDate"] = "Apenas a data do perfil; não há uma data específica dos ativos."
        result["stockOptionTabChains"] = "Cadeias"
        result["stockOptionTabWatched"] = "Acompanhadas"
        result["stockOptionSeeFullChain"] = "Ver cadeia completa"
        result["stockOptionChainEmpty"] = "Nenhuma cadeia de opções disponível."
        result["userDataBulkDeleteTitle"] = "Excluir da sua conta?"
        // The positional indices let a translation put the arguments in any order. Both slots are
        // %s, so the counts arrive already formatted. For example, "3" and "5" give "3 de 5 itens
        // foram excluídos neste dispositivo…".
        result["userDataBulkDeleteMessage"] = "%1\$s de %2\$s itens foram excluídos neste dispositivo. Excluí-los também da sua conta em todos os seus dispositivos?"
        result["userDataBulkDeleteRestoreMessage"] = "Nada foi excluído da sua conta. Trazer os itens excluídos de volta para este dispositivo?"
        // This warns that signing out discards pending local changes, so the wording must match
        // what sign-out actually does.
        result["userDataSignOutUnsyncedMessage"] = "Algumas alterações neste dispositivo ainda não foram salvas na sua conta. Sair e descartá-las?"
        result["cryptoResearch"] = "Análise cripto"
        result["cryptosResearchHistory"] = "Histórico"
        result["cryptoPegWatch"] = "Desvio da paridade USD"
        result["cryptoCirculatingSupply"] = "Oferta circulante"
        result["cryptoTotalSupply"] = "Oferta total"
        result["cryptoMaxSupply"] = "Oferta máxima"
        result["cryptoDilutedValue"] = "Valor totalmente diluído"
        result["cryptoCirculatingPercent"] = "Oferta circulante (%)"
        result["cryptoTurnover"] = "Volume / capitalização (%)"
        result["cryptoCoverageNote"] = "Apenas mercados à vista cobertos. Volume não é liquidez nem recomendação de execução. Valores de mercado em USD; oferta em unidades do token."
        result["cryptoResearchChange"] = "Variação nas observações disponíveis"
        result["cryptoResearchFresh"] = "Moedas atualizadas · Atualização"
        result["cryptoResearchUnavailable"] = "Dados atuais indisponíveis. Toque para tentar novamente."
        result["cryptoBreadth"] = "Amplitude das 100 principais (24h)"
        result["cryptoDailyReturns"] = "Retornos pelo fechamento diário"
        result["cryptoDailyReturnsNote"] = "Fechamentos diários completos do mesmo ativo. Períodos ausentes ficam indisponíveis. Sem unir tokens antigos nem incluir rendimentos de staking ou taxas."
        result["cryptoNetworks"] = "Redes e endereços de tokens"
        result["cryptoNetworkNote"] = "Os tokens listados pelo CMC podem ser ativos de ponte. Confira a rede e o endereço. Não são o endereço da sua carteira nem uma confirmação de suporte a depósitos."
        result["cryptoResources"] = "Recursos do projeto e da blockchain"
        result["cryptoHolders"] = "Detentores e concentração de endereços"
        result["cryptoHolderNote"] = "Endereços não são proprietários individuais. Podem incluir corretoras, pontes, contratos e endereços de queima. As parcelas usam a oferta total na cadeia deste contrato; as redes não são combinadas. Dados indexados podem atrasar; a hora da coleta não é a do bloco."
        result["cryptoHolderUnavailable"] = "Dados recentes de detentores indisponíveis para este contrato. Moedas nativas e outras redes não são cobertas."
        result["cryptoHolderCount"] = "Endereços detentores"
        result["cryptoHolderTop1"] = "Parcela do maior endereço"
        result["cryptoHolderTop10"] = "Parcela dos 10 maiores endereços"
        result["cryptoHolderTop50"] = "Parcela dos 50 maiores endereços"
        result["cryptoHolderDataUnavailable"] = "Dados recentes de detentores indisponíveis para este ativo."
        result["cryptoBitcoinFunded"] = "Endereços de Bitcoin com saldo"
        result["cryptoBitcoinConcentration"] = "Oferta detida por endereços com ≥100 BTC"
        result["cryptoBitcoinHolderNote"] = "Snapshot semanal dos endereços com saídas não gastas. A parcela usa a oferta do conjunto UTXO."
        result["cryptoWrappedSol"] = "SOL encapsulado na Solana"
        result["cryptoWrappedSolHolderNote"] = "Conta apenas os detentores do mint de SOL encapsulado. Os dados de detentores de SOL em toda a rede não estão disponíveis."
        result["cryptoSolanaHolderCount"] = "Detentores do token"
        result["cryptoJupiterHolderShare"] = "Parcela dos maiores detentores (auditoria Jupiter)"
        result["cryptoJupiterHolderNote"] = "A Jupiter informa esta métrica para o mint específico. A parcela da auditoria usa um grupo de detentores definido pelo provedor."
        result["cryptoSolanaTokenNote"] = "Somente detentores deste mint da Solana. Pode ser uma representação em ponte ou encapsulada, portanto não são detentores do ativo em suas outras redes."
        result["cryptoHolderDayInProgress"] = "dia em andamento"
        // The text states that comparisons use completed UTC days exactly 7 or 30 days apart and
        // never the current day. Keep it aligned with how the history is computed.
        result["cryptoHolderPeriodNote"] = "As variações comparam dias UTC concluídos com exatamente 7 ou 30 dias de distância. A contagem do dia atual continua mudando até o fim do dia, por isso não é usada como extremo."
        // Two positional slots: the date that is needed and the date the stored history starts.
        result["cryptoHolderHistoryTooShort"] = "É necessária uma contagem para %1\$s; o histórico armazenado começa em %2\$s."
        // The text promises that no nearby day is substituted for a missing baseline day.
        result["cryptoHolderMissingBaseline"] = "Nenhuma contagem disponível para %s. Um dia próximo não é usado como substituto."
        result["cryptoHolderNoCompletedDay"] = "Nenhum dia UTC foi concluído no histórico armazenado ainda."
        result["cryptoHolderNetworkPeriodNote"] = "As variações comparam a última observação de seis em seis horas de dias UTC concluídos com exatamente 7 ou 30 dias de distância, então as duas contagens podem ter algumas horas a mais ou a menos de diferença."
        result["userDataRecoveryTitle"] = "Recuperar alterações não sincronizadas"
        // This tells the user that a recovery copy stays on the device until sign-out and that old
        // changes without a base version can't be auto-merged. Keep it consistent with the
        // recovery behaviour.
        result["userDataRecoveryMessage"] = "Mantenha as alterações locais para tentar novamente, exporte uma cópia de recuperação ou use a cópia da conta. Uma cópia de recuperação permanece neste dispositivo até sair da conta. Alterações antigas sem a versão original não podem ser mescladas automaticamente."
        result["userDataRecoveryAccount"] = "Usar cópia da conta"
        result["userDataRecoveryFailed"] = "Não foi possível concluir a recuperação. Suas alterações pendentes permanecem neste dispositivo."
        result["userDataSaveFailed"] = "Não foi possível salvar esta alteração no dispositivo. Libere espaço e tente novamente."
        result["marketSessionOvernight"] = "Overnight"
        // The short session label pairs with the full "Overnight" entry above; the Pre and After
        // short forms follow the same pattern.
        result["marketSessionOvernightShort"] = "Noite"
        // The hours and days are literal text in ET and are not computed from any argument.
        result["stockTradingHoursOvernight"] = "Negociação overnight: das 21h00 às 4h00 ET, de domingo à noite a sexta de manhã."
        result["researchUnavailable"] = "Estes dados não estão disponíveis no momento. Volte mais tarde."
        result["researchCheckBackLater"] = "Volte mais tarde."
        result["researchShowAll"] = "Mostrar tudo"
        result["researchOpenFiling"] = "Abrir registro"
        result["researchSignIn"] = "Entrar"
        result["researchAll"] = "Todos"
        result["researchDate"] = "Data"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Ações"
        result["researchPrice"] = "Preço"
        // The value and amount keys share the same Portuguese word but remain separate keys,
        // because callers look them up independently.
        result["researchValue"] = "Valor"
        // This is deliberately identical to the previous entry's text, so do not merge the keys.
        result["researchAmount"] = "Valor"
        result["researchSymbol"] = "Símbolo"
        result["researchCompany"] = "Empresa"
        result["researchMonth"] = "Mês"
        result["researchBuy"] = "Compra"
        result["researchSale"] = "Venda"
        result["researchExercise"] = "Exercício"
        result["researchPartial"] = "parcial"
        // These come in singular and plural pairs. The One entry hard-codes "1" and takes no
        // argument, and the Many entry takes the count as %s. The caller picks one by count, so
        // each pair must stay together.
        result["researchTradesOne"] = "1 operação"
        result["researchTradesMany"] = "%s operações"
        result["researchToday"] = "Hoje"
        result["researchPriceValue"] = "Preço %s"
        result["researchAsOf"] = "Em %s"
        result["researchUpdated"] = "Atualizado: %s"
        // As with the other ET strings, the zone suffix is literal text, not something derived
        // from the argument.
        result["researchUpdatedEt"] = "Atualizado: %s ET"
        result["researchGapAtPrice"] = "no preço"
        result["researchGapJustAbove"] = "pouco acima do preço"
        result["researchGapJustBelow"] = "pouco abaixo do preço"
        // %% is the formatter's escape for a literal percent sign. Given "2,5", this gives "2,5%
        // acima do preço". A single % followed by a space would be read as a bad conversion and
        // throw an exception.
        result["researchGapAbove"] = "%s%% acima do preço"
        // Uses the same %% escape as the "above" phrase; keep the two phrases parallel.
        result["researchGapBelow"] = "%s%% abaixo do preço"
        result["insiderActivityTitle"] = "Atividade de insiders"
        result["insiderActivitySubtitle"] = "Compras e vendas no mercado aberto por executivos, conselheiros e acionistas com 10% (SEC Form 4), últimos 24 meses."
        result["insiderActivityEmpty"] = "Nenhuma operação de insiders informada nos últimos 24 meses."
        result["insiderActivityBought"] = "Comprado"
        result["insiderActivitySold"] = "Vendido"
        result["insiderActivityNet"] = "Líquido"
        result["insiderActivityLast12Months"] = "últimos 12 meses"
        result["insiderActivityBuyersSellers"] = "Compradores / Vendedores"
        result["insiderActivityDistinctInsiders"] = "insiders distintos"
        result["insiderActivityNoPrice"] = "Ainda não há histórico de preços salvo para %s; apenas totais mensais."
        result["insiderActivityLegendNote"] = "Tamanho do marcador: dólares do dia · colunas: dólares por mês"
        result["insiderActivityRecentTrades"] = "Operações recentes"
        result["insiderActivityInsider"] = "Insider"
        result["fairValueTitle"] = "Valor justo"
        result["fairValueEmpty"] = "Não há estimativa de valor justo disponível para %s."
        result["fairValueDcfHeading"] = "Estimativa DCF vs preço"
        // Three positional slots: the model label, the model value and the current price.
        result["fairValueHeadline"] = "Valor %1\$s %2\$s vs preço %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF alavancado"
        result["fairValueDcfNote"] = "Um valor por fluxo de caixa descontado é uma estimativa de modelo baseada em fluxos de caixa projetados. Não é preço-alvo nem recomendação."
        result["fairValuePeHeading"] = "P/L vs pares"
        result["fairValuePeSentence"] = "%1\$s é negociada a %2\$s o lucro."
        // The %3$s slot expects a lowercase comparison phrase. Either a single phrase from the
        // Below/Above/InLine set below fits it, or two of them joined by the join phrase, which is
        // why those phrases start in lower case.
        result["fairValuePeSentenceCompared"] = "%1\$s é negociada a %2\$s o lucro, %3\$s."
        // A two-slot join for comparison phrases, for example "abaixo do seu setor (12,3) e acima
        // da sua mediana de 5 anos (15,1)".
        result["fairValuePeJoin"] = "%1\$s e %2\$s"
        // Each comparison phrase takes exactly one %s, the peer P/L value, and starts in lower
        // case so it can follow a comma.
        result["fairValuePeBelowIndustry"] = "abaixo do seu setor de atuação (%s)"
        result["fairValuePeAboveIndustry"] = "acima do seu setor de atuação (%s)"
        result["fairValuePeInLineIndustry"] = "em linha com seu setor de atuação (%s)"
        result["fairValuePeBelowSector"] = "abaixo do seu setor (%s)"
        result["fairValuePeAboveSector"] = "acima do seu setor (%s)"
        result["fairValuePeInLineSector"] = "em linha com seu setor (%s)"
        result["fairValuePeBelowMedian"] = "abaixo da sua mediana de 5 anos (%s)"
        result["fairValuePeAboveMedian"] = "acima da sua mediana de 5 anos (%s)"
        result["fairValuePeInLineMedian"] = "em linha com sua mediana de 5 anos (%s)"
        result["fairValuePeMedianRow"] = "Mediana de 5 anos de %s"
        result["fairValuePeIndustryRow"] = "Setor de atuação %s"
        result["fairValuePeItsIndustry"] = "Seu setor de atuação"
        result["fairValuePeSectorRow"] = "Setor %s"
        result["fairValuePeItsSector"] = "Seu setor"
        // Two positional slots. Use the NoExchange variant below when no exchange name is
        // available; it has only the date slot.
        result["fairValuePeNote"] = "O P/L do setor de atuação e do setor são médias das empresas listadas na %1\$s em %2\$s."
        result["fairValuePeNoteNoExchange"] = "O P/L do setor de atuação e do setor são médias das empresas da NASDAQ e da NYSE em %s."
        result["congressTradesTitle"] = "Operações do Congresso"
        // Takes one slot, the symbol. The empty-state string below also takes the symbol in its
        // single slot.
        result["congressTradesSubtitle"] = "Operações com %s declaradas por membros do Congresso. Os valores são informados em faixas."
        result["congressTradesEmpty"] = "Nenhum membro do Congresso declarou operações com %s."
        // Congress titles appear under more than one key with the same text, and each key serves
        // its own caller.
        result["congressTradesAll"] = "Todas as operações"
        // These are more singular and plural pairs under the same rule: the One form has no
        // placeholder and the Many form has one %s.
        result["congressBuysOne"] = "1 compra"
        result["congressBuysMany"] = "%s compras"
        result["congressSalesOne"] = "1 venda"
        result["congressSalesMany"] = "%s vendas"
        result["congressMembersOne"] = "1 membro"
        result["congressMembersMany"] = "%s membros"
        result["congressLastTrade"] = "última operação %s"
        result["congressTradesChartNote"] = "Operações por mês pela data da operação: compras acima da linha, vendas abaixo."
        result["congressTraded"] = "Negociado"
        result["congressDisclosed"] = "Declarado"
        result["congressMember"] = "Membro"
        result["congressOwner"] = "Titular"
        result["congressFiling"] = "Registro"
        result["congressSenate"] = "Senado"
        result["congressHouse"] = "Câmara"
        // In this context "Troca" labels an exchange-type trade, not a stock exchange; the
        // exchange field elsewhere uses "Bolsa".
        result["congressExchange"] = "Troca"
        result["congressTitle"] = "Operações do Congresso"
        // The 45-day disclosure window is fixed text, not a formatted value.
        result["congressDescription"] = "Operações com ações declaradas por membros do Senado e da Câmara dos EUA. Os valores são informados em faixas, e os membros têm até 45 dias para declarar."
        result["congressUnavailable"] = "As operações do Congresso não estão disponíveis no momento."
        result["congressMostActiveMembers"] = "Membros mais ativos"
        result["congressMostActiveMembersSubtitle"] = "Operações declaradas por membro nos dados atuais"
        result["congressMostTradedStocks"] = "Ações mais negociadas"
        result["congressMostTradedStocksSubtitle"] = "Operações declaradas por ação nos dados atuais"
        result["congressRankEmpty"] = "Não há operações nos dados atuais."
        result["congressRankLegendNote"] = "Comprimento da barra: operações nos dados atuais"
        result["congressFiltered"] = "filtrado"
        result["congressChamber"] = "Casa"
        result["congressFilterBuys"] = "Compras"
        result["congressFilterSales"] = "Vendas"
        result["congressFilterSymbol"] = "Símbolo: %s"
        result["congressFilterMember"] = "Membro: %s"
        result["congressNoMatchTitle"] = "Nenhuma operação do Congresso correspondente"
        result["congressNoMatchBody"] = "Nenhuma operação declarada nos dados atuais corresponde a estes filtros."
        result["congressFooter"] = "Os valores são as faixas declaradas, não números exatos, e as operações costumam ser declaradas semanas depois. Cada linha leva ao registro original. Não é recomendação de investimento."
        result["economyTitle"] = "Economia"
        result["economyDescription"] = "O calendário econômico dos EUA, a curva de juros do Tesouro e inflação, emprego e juros."
        result["economyCalendarTitle"] = "Calendário econômico"
        result["economyCalendarUnavailable"] = "O calendário econômico não está disponível no momento."
        result["economyCalendarImpact"] = "Impacto"
        // The Medium + High label is a combined filter choice alongside the single High, Medium
        // and Low levels.
        result["economyCalendarMediumHigh"] = "Médio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Médio"
        result["economyCalendarLow"] = "Baixo"
        result["economyCalendarJumpToToday"] = "Ir para hoje"
        result["economyCalendarNoEventsTitle"] = "Não há eventos com este nível de impacto"
        result["economyCalendarNoEventsBody"] = "Escolha Todos para ver todas as divulgações programadas."
        result["economyCalendarTime"] = "Hora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Real"
        result["economyCalendarForecast"] = "Previsão"
        result["economyCalendarPrevious"] = "Anterior"
        result["economyCalendarAboveForecast"] = "acima da previsão"
        result["economyCalendarBelowForecast"] = "abaixo da previsão"
        result["economyCalendarInLine"] = "em linha"
        result["economyCalendarFooter"] = "Horários no fuso do leste dos EUA. As previsões são estimativas de consenso, quando disponíveis."
        result["economyYieldCurveTitle"] = "Curva de juros do Tesouro"
        result["economyYieldCurveUnavailable"] = "A curva de juros não está disponível no momento."
        result["economyYieldCurve10Year"] = "10 anos"
        result["economyYieldCurve2Year"] = "2 anos"
        result["economyYieldCurve3Month"] = "3 meses"
        // This uses the typographic minus sign (U+2212), not a hyphen. Swapping it changes how the
        // spread label renders.
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // Takes one slot for a spread already given in basis points; for example, "-35" gives "-35
        // bp".
        result["economyYieldCurveBp"] = "%s bp"
        result["economyYieldCurveInverted"] = "Invertida"
        result["economyYieldCurveNormal"] = "Normal"
        result["economyYieldCurveTodayDate"] = "Hoje (%s)"
        result["economyYieldCurveMonthAgoDate"] = "1 mês atrás (%s)"
        result["economyYieldCurveYearAgoDate"] = "1 ano atrás (%s)"
        // Chart captions here and in the macro entries state that the scale does not start at
        // zero.
        result["economyYieldCurveCaption"] = "Rendimentos ao par em porcentagem por vencimento. A escala começa perto do menor rendimento, não em zero."
        result["economyYieldCurveSpreadTrend"] = "Spread 10A − 2A, últimos 90 dias"
        result["economyYieldCurveTenor"] = "Prazo"
        result["economyYieldCurveToday"] = "Hoje"
        result["economyYieldCurveMonthAgo"] = "1 mês atrás"
        result["economyYieldCurveYearAgo"] = "1 ano atrás"
        result["economyYieldCurveChangeVsMonth"] = "Variação vs 1 mês"
        result["economyMacroTitle"] = "Inflação, emprego e juros"
        result["economyMacroCpiTitle"] = "Inflação (CPI, anual)"
        result["economyMacroUnemploymentTitle"] = "Taxa de desemprego"
        result["economyMacroFedFundsTitle"] = "Taxa dos fed funds"
        // "p.p." stands for percentage points. The first slot is the change and the second is the
        // starting date, for example "0,2 p.p. desde mar".
        result["economyMacroChangeFrom"] = "%1\$s p.p. desde %2\$s"
        result["economyMacroUnchangedFrom"] = "inalterado desde %s"
        result["economyMacroCpiNote"] = "Preços ao consumidor em relação ao mesmo mês do ano anterior."
        result["economyMacroUnemploymentNote"] = "A parcela da força de trabalho que procura emprego."
        result["economyMacroFedFundsNote"] = "A taxa overnight a que os bancos emprestam entre si; o Fed define a meta."
        result["economyMacroSourceCpi"] = "Mensal. O CPI é a variação do índice de preços ao consumidor em relação ao ano anterior; cada escala começa perto do menor valor, não em zero."
        result["economyMacroSource"] = "Mensal. Cada escala começa perto do menor valor, não em zero."
        result["institutionalTitle"] = "Participação institucional (13F)"
        result["institutionalSubtitle"] = "Gestoras de investimento que entregam o Form 13F, a partir dos registros trimestrais."
        result["institutionalEmpty"] = "Não há dados de participação 13F disponíveis para %s."
        // The Unknown form has no placeholder; it is used when there is no filer count to show.
        result["institutionalFilersOne"] = "1 declarante 13F"
        result["institutionalFilersMany"] = "%s declarantes 13F"
        result["institutionalFilersUnknown"] = "declarantes 13F"
        // Takes four positional arguments, and their order here need not match the order the
        // caller passes them. The %3$s slot is filled by one of the filer phrases below (one, many
        // or unknown).
        result["institutionalHeadline"] = "%1\$s de %2\$s está nas mãos de %3\$s (%4\$s)."
        // Has the same first four slots as the headline above, plus the change phrase in %5$s
        // (points up, points down or unchanged) and the comparison date in %6$s. A translation
        // that drops a slot still formats, but that value silently goes missing.
        result["institutionalHeadlineChange"] = "%1\$s de %2\$s está nas mãos de %3\$s (%4\$s), %5\$s desde %6\$s."
        result["institutionalPointsUp"] = "alta de %s pontos"
        result["institutionalPointsDown"] = "queda de %s pontos"
        result["institutionalUnchanged"] = "inalterado"
        result["institutionalShareHeld"] = "Parcela de %s detida"
        result["institutionalHoldersOne"] = "1 detentor"
        result["institutionalHoldersMany"] = "%s detentores"
        result["institutionalPositionsIn"] = "Posições em %s"
        // Takes four slots: the period, the company and then two holder counts. The counts are %s,
        // so they arrive preformatted.
        result["institutionalPositionsSentence"] = "%1\$s em %2\$s: %3\$s abriram ou aumentaram uma posição, %4\$s reduziram ou zeraram."
        result["institutionalLeadBought"] = "Mais detentores compraram do que venderam"
        result["institutionalLeadSold"] = "Mais detentores venderam do que compraram"
        result["institutionalLeadEven"] = "Tantos detentores compraram quanto venderam"
        result["institutionalNewPositions"] = "Novas posições"
        result["institutionalAddedTo"] = "Aumentadas"
        result["institutionalReduced"] = "Reduzidas"
        result["institutionalSoldOut"] = "Zeradas"
        // The NoDate variant below has no slot. Use it when there is no filing date to show.
        result["institutionalLargestHolders"] = "Maiores detentores, %s: o que compraram ou venderam"
        result["institutionalLargestHoldersNoDate"] = "Maiores detentores: o que compraram ou venderam"
        result["institutionalHolder"] = "Detentor"
        result["institutionalChangeInShares"] = "Variação de ações"
        result["institutionalPercentOfCompany"] = "% da empresa"
        result["institutionalNewPosition"] = "Nova posição"
        result["institutionalNoChange"] = "Sem alteração"
        result["institutionalSince"] = "Desde %s"
        // States a 45-day filing lag and a US$ 100 million threshold as fixed text; neither is a
        // parameter.
        result["institutionalFooter"] = "Os registros 13F vencem 45 dias após o fim de cada trimestre, por isso estes números têm defasagem. Eles listam as posições em ativos listados nos EUA de gestoras com pelo menos US$ 100 milhões nesses títulos; posições vendidas não são informadas."
        result["quarterlyEstimatesTitle"] = "Estimativas e resultados por trimestre"
        result["quarterlyEstimatesEmpty"] = "Não há estimativas trimestrais disponíveis para %s."
        result["quarterlyEstimatesEps"] = "LPA"
        result["quarterlyEstimatesRevenue"] = "Receita"
        result["quarterlyEstimatesSummaryEpsOne"] = "Superou a estimativa de LPA em %s do último trimestre divulgado."
        // The Many form takes a beat count and a quarter count. The One form above takes a single
        // slot because the quarter count is implied to be 1.
        result["quarterlyEstimatesSummaryEpsMany"] = "Superou a estimativa de LPA em %1\$s dos últimos %2\$s trimestres divulgados."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Superou a estimativa de receita em %s do último trimestre divulgado."
        result["quarterlyEstimatesSummaryRevenueMany"] = "Superou a estimativa de receita em %1\$s dos últimos %2\$s trimestres divulgados."
        result["quarterlyEstimatesAnalystRange"] = "Faixa dos analistas"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        result["quarterlyEstimatesBeat"] = "Superada"
        result["quarterlyEstimatesMissed"] = "Não atingida"
        result["quarterlyEstimatesMet"] = "Atingida"
        result["quarterlyEstimatesUpcoming"] = "Próximos"
        result["quarterlyEstimatesCaptionEps"] = "LPA por trimestre fiscal, identificado pelo mês em que o trimestre terminou. As estimativas são o consenso dos analistas; o LPA divulgado é o anunciado pela empresa. A escala não começa em zero."
        result["quarterlyEstimatesCaptionRevenue"] = "Receita por trimestre fiscal, identificada pelo mês em que o trimestre terminou. As estimativas são o consenso dos analistas; a receita divulgada vem dos registros da empresa (apenas empresas que reportam em dólar). A escala não começa em zero."
        result["analystTrendTitle"] = "Tendência dos analistas"
        // Takes the symbol in its single %s slot.
        result["analystTrendSubtitle"] = "Como as recomendações e os preços-alvo dos analistas para %s mudaram"
        result["analystTrendEmpty"] = "Não há tendência dos analistas disponível para %s."
        result["analystTrendRatingsByMonth"] = "Recomendações por mês"
        result["analystTrendStrongBuy"] = "Compra forte"
        result["analystTrendBuy"] = "Comprar"
        result["analystTrendHold"] = "Manter"
        result["analystTrendSell"] = "Vender"
        result["analystTrendStrongSell"] = "Venda forte"
        result["analystTrendTotal"] = "Total"
        result["analystTrendInMonth"] = "em %s"
        result["analystTrendAverageTarget"] = "Preço-alvo médio"
        // Takes three slots. The NoPrice variant below reuses the first two, and its third slot
        // fills a different role, so the two strings are not interchangeable.
        result["analystTrendHeadline"] = "%1\$s: alvo médio %2\$s, %3\$s"
        // See the headline above. Here %3$s follows "de" instead of a comma.
        result["analystTrendHeadlineNoPrice"] = "%1\$s: alvo médio %2\$s de %3\$s"
        result["analystTrendLastMonth"] = "Último mês"
        result["analystTrendLast3Months"] = "Últimos 3 meses"
        result["analystTrendLast12Months"] = "Últimos 12 meses"
        result["analystTrendTargetsOne"] = "1 alvo"
        result["analystTrendTargetsMany"] = "%s alvos"
        // The text states that targets are averaged per period and are an opinion, not a
        // recommendation.
        result["analystTrendNote"] = "A média dos preços-alvo publicados pelos analistas em cada período. Um alvo é uma opinião, não uma recomendação."
        result["analystTrendFooter"] = "Fonte: Financial Modeling Prep. Os outros cartões desta aba usam outro provedor de dados, por isso as contagens podem ser diferentes."
        result["analystTrendConsensusOne"] = "Consenso a partir de 1 avaliação de analista: %s."
        result["analystTrendConsensusMany"] = "Consenso a partir de %1\$s avaliações de analistas: %2\$s."
        result["ipoCalendarTitle"] = "Calendário de IPOs"
        result["ipoCalendarDescription"] = "IPOs dos EUA futuros e recentes, e os próximos desdobramentos de ações."
    }
}
