package com.alvelia.stock

/**
 * Portuguese UI strings keyed by the same identifiers the rest of the app looks up. Values hold
 * java.util.Formatter placeholders (%s, %d, %1$s …), which must keep their count and argument
 * numbers when the text is edited.
 */
class LanguageDictionaryPt {

    /**
     * Each call builds a new map and runs every fill again; nothing is cached in this class. The
     * returned object is the mutable map itself, typed as read-only Map.
     */
    fun build(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // The fills run in this fixed order into one map. Assigning an existing key replaces its
        // value, so a key set in a later fill wins. mutableMapOf keeps first-insertion order, and
        // a replaced key keeps its original position.
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        fill8(result)
        fill9(result)
        // An empty map can only come back if every fill adds nothing; no key is checked or
        // required here.
        return result
    }

    /**
     * Strings for the IPO calendar, company trends, earnings calls, data locks, plans, scorecard,
     * leadership, CEO pay, board, sign-in and Google Play purchase flows. Several values repeat
     * wording from other keys (labels, counts, button names), which must stay in step when one of
     * them changes.
     */
    private fun fill8(result: MutableMap<String, String>) {
        result["ipoCalendarUnavailable"] = "O calendário de IPOs não está disponível no momento."
        result["ipoCalendarUpcomingTitle"] = "Próximos IPOs"
        // The "30 dias" window here also appears in ipoCalendarNoneTitle,
        // ipoCalendarRecentDescription, ipoCalendarSplitsDescription and ipoCalendarSplitsNone;
        // all five describe the same span.
        result["ipoCalendarUpcomingDescription"] = "Primeiros dias de negociação previstos nos próximos 30 dias. Datas e faixas de preço podem mudar até a precificação."
        result["ipoCalendarListed"] = "Listados"
        result["ipoCalendarExpected"] = "Previsto"
        result["ipoCalendarThisWeek"] = "Esta semana"
        result["ipoCalendarWeeksNote"] = "Listagens de ações por semana, de segunda a domingo. Units, warrants e direitos da mesma oferta não são contados duas vezes."
        result["ipoCalendarNoneTitle"] = "Não há IPOs programados para os próximos 30 dias."
        result["ipoCalendarNoneBody"] = "Novas ofertas costumam aparecer uma ou duas semanas antes da precificação."
        result["ipoCalendarRecentTitle"] = "IPOs recentes"
        result["ipoCalendarRecentDescription"] = "Listagens dos últimos 30 dias, das mais recentes para as mais antigas."
        result["ipoCalendarExchange"] = "Bolsa"
        result["ipoCalendarPriceRange"] = "Faixa de preço"
        result["ipoCalendarDealSize"] = "Tamanho da oferta"
        result["ipoCalendarStatus"] = "Status"
        result["ipoCalendarPriced"] = "Precificado"
        result["ipoCalendarFiled"] = "Registrado"
        result["ipoCalendarAmended"] = "Alterado"
        result["ipoCalendarWithdrawn"] = "Retirado"
        result["ipoCalendarPostponed"] = "Adiado"
        result["ipoCalendarFooter"] = "A página de uma empresa abre quando suas ações começam a ser negociadas. O tamanho da oferta é o valor que se espera captar, conforme informado, e pode incluir a opção dos coordenadores de comprar ações adicionais. Não é recomendação de investimento."
        result["ipoCalendarSplitsTitle"] = "Desdobramentos de ações"
        result["ipoCalendarSplitsUpcomingTitle"] = "Próximos desdobramentos de ações"
        // The "8 por 1" example uses the wording of ipoCalendarSplitRatio, so the two should read
        // alike.
        result["ipoCalendarSplitsDescription"] = "Ações dos EUA com desdobramento nos próximos 30 dias. 8 por 1 significa 8 ações para cada 1 detida; um grupamento deixa menos ações."
        // ${'$'} is a Kotlin template for a literal dollar sign. A bare "$s" inside a string
        // literal would be read as a reference to a variable named s. At runtime the value is
        // "%1$s por %2$s", so formatting it with "8" and "1" gives "8 por 1".
        result["ipoCalendarSplitRatio"] = "%1${'$'}s por %2${'$'}s"
        result["ipoCalendarSplitForward"] = "Desdobramento"
        result["ipoCalendarSplitReverse"] = "Grupamento"
        result["ipoCalendarSplitsShowAll"] = "Mostrar todos os %s próximos desdobramentos"
        result["ipoCalendarSplitsNone"] = "Não há desdobramentos de ações dos EUA programados para os próximos 30 dias."
        result["ipoCalendarSplitsLast7Days"] = "Últimos 7 dias"
        result["companyTrendsTitle"] = "Funcionários e lucro do acionista"
        result["companyTrendsSubtitle"] = "Quantas pessoas %s emprega e quanto o negócio gera para seus donos"
        result["companyTrendsEmpty"] = "Não há dados de funcionários ou de lucro do acionista disponíveis para %s."
        result["companyTrendsEmployees"] = "Funcionários"
        // Three arguments in order: new value, change, and the earlier period. For example,
        // ("150.000", "+5%", "2022") gives "150.000 (+5%) desde 2022".
        result["companyTrendsChangeFrom"] = "%1${'$'}s (%2${'$'}s) desde %3${'$'}s"
        result["companyTrendsUnchangedFrom"] = "Inalterado desde %s"
        result["companyTrendsEmployeesNote"] = "Conforme informado em cada relatório anual (10-K), no fim do ano fiscal."
        result["companyTrendsOwnerEarnings"] = "Lucro do acionista"
        // "4 trimestres" matches "últimos quatro trimestres" in companyTrendsYieldNote; the yield
        // is built on that same span.
        result["companyTrendsLast4Quarters"] = "Últimos 4 trimestres"
        result["companyTrendsLatestQuarter"] = "Último trimestre (%s)"
        result["companyTrendsPerShare"] = "%s por ação"
        result["companyTrendsYieldAt"] = "rendimento de %1${'$'}s a %2${'$'}s"
        result["companyTrendsOwnerEarningsNote"] = "O lucro do acionista é o lucro líquido mais depreciação e amortização, menos o investimento necessário para manter o negócio funcionando (a medida de Warren Buffett)."
        result["companyTrendsYieldNote"] = "O rendimento é o valor por ação dos últimos quatro trimestres dividido pelo preço."
        result["companyTrendsFooter"] = "Fonte: Financial Modeling Prep, a partir dos registros da empresa na SEC."
        result["earningsCallsTitle"] = "Teleconferências de resultados"
        result["earningsCallsEmpty"] = "Não há teleconferências de resultados de %s."
        // The One and Many keys are separate because the singular and plural sentences differ in
        // more than the number. Many takes the company first and the count second.
        result["earningsCallsSubtitleOne"] = "O que a administração da %s e os analistas disseram na última teleconferência"
        result["earningsCallsSubtitleMany"] = "O que a administração da %1${'$'}s e os analistas disseram nas últimas %2${'$'}s teleconferências"
        result["earningsCallsSignInLink"] = "Entre para ler as transcrições"
        result["earningsCallsSignInPrompt"] = "Entre para ler as transcrições das teleconferências de resultados."
        result["earningsCallsTranscriptUnavailable"] = "Esta transcrição não está disponível no momento."
        result["earningsCallsTranscriptTitle"] = "Transcrição"
        result["earningsCallsReaderHeading"] = "Teleconferência de resultados do %s"
        result["earningsCallsHeld"] = "Realizada em %s"
        result["earningsCallsJumpToQuestions"] = "Ir para as perguntas"
        result["earningsCallsFooter"] = "A transcrição é a teleconferência como foi falada, sem verificação nossa."
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre encerrado em %s"
        // The singular is fixed text with no placeholder; only the Many form takes the count.
        result["quarterlyEstimatesAnalystsOne"] = "1 analista"
        result["quarterlyEstimatesAnalystsMany"] = "%s analistas"
        result["economyYieldCurveShowRates"] = "Mostrar taxas"
        result["economyYieldCurveHideRates"] = "Ocultar taxas"
        // "detida(s)" covers both one and several held shares, because the One form is chosen for
        // a single new share, not a single held share. For example, ("1", "10") gives "1 ação para
        // cada 10 detida(s)".
        result["ipoCalendarSplitWordsOne"] = "%1${'$'}s ação para cada %2${'$'}s detida(s)"
        result["ipoCalendarSplitWordsMany"] = "%1${'$'}s ações para cada %2${'$'}s detidas"
        // %s takes a data name. dataLockNameGeneric is lowercase so that "Desbloquear estes dados"
        // reads as one sentence.
        result["dataLockTitleUnlock"] = "Desbloquear %s"
        result["dataLockTitleSignIn"] = "Entre para ver %s"
        result["dataLockTitleUnavailable"] = "Não foi possível verificar seu plano agora"
        result["dataLockBodyUnavailable"] = "Sua assinatura está segura. Não conseguimos acessá-la agora. Tente novamente."
        // "no" is the contraction em + o, so the inserted plan name is treated as masculine. For
        // example, "Incluído no Plus e superiores".
        result["dataLockIncludedIn"] = "Incluído no %s e superiores"
        result["dataLockFreeWithAccount"] = "Grátis com uma conta"
        result["dataLockSeePlan"] = "Ver %s"
        result["dataLockSeePlans"] = "Ver planos"
        // Plan names are kept as written, not translated.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "estes dados"
        result["dataLockNameTranscripts"] = "Transcrições das teleconferências de resultados"
        result["dataLockPitchGeneric"] = "Mais dados de pesquisa, com uma conta ou um plano."
        result["dataLockPitchEconomy"] = "O calendário econômico dos EUA, a curva de juros do Tesouro e inflação, emprego e juros."
        result["dataLockPitchIpoCalendar"] = "IPOs futuros e recentes, e desdobramentos de ações."
        result["dataLockPitchInsiderActivity"] = "Dois anos de compras e vendas de insiders por mês, marcadas no preço."
        result["dataLockPitchQuarterlyEstimates"] = "Estimativas dos analistas para os próximos trimestres ao lado do que a empresa divulgou."
        result["dataLockPitchFairValue"] = "Estimativas de fluxo de caixa descontado em relação ao preço, e o P/L em relação ao seu setor de atuação e ao seu setor."
        result["dataLockPitchCompanyTrends"] = "Funcionários por relatório anual e o caixa que o negócio gera para seus donos."
        result["dataLockPitchAnalystTrend"] = "Dois anos da distribuição de recomendações dos analistas e do preço-alvo médio em relação ao preço."
        result["dataLockPitchInstitutionalOwnership"] = "Quanto os fundos detêm segundo seus registros 13F, trimestre a trimestre, e os maiores acionistas."
        result["dataLockPitchCongressTrading"] = "Todas as operações com ações declaradas por membros do Senado e da Câmara dos EUA."
        result["dataLockPitchEarningsTranscripts"] = "Leia o que a administração e os analistas disseram em cada teleconferência de resultados, orador por orador."
        result["plansSignInTitle"] = "Entre para assinar"
        result["plansMoveTitle"] = "Você já tem uma assinatura"
        result["plansMoveBody"] = "Ela está vinculada a outra conta que não é usada há muito tempo. Você pode movê-la para esta conta sem nova cobrança. Isso só pode ser feito uma vez."
        // Identical to plansMoveBody except for the parenthesised %s. Keep the two sentences in
        // step.
        result["plansMoveBodyWithEmail"] = "Ela está vinculada a outra conta (%s) que não é usada há muito tempo. Você pode movê-la para esta conta sem nova cobrança. Isso só pode ser feito uma vez."
        result["plansMoveAction"] = "Mover para esta conta"
        result["plansCurrentPlan"] = "Seu plano atual"
        result["plansBilledMonthly"] = "Cobrança mensal"
        result["plansBilledYearly"] = "Cobrança anual"
        result["plansBilledThroughAppStore"] = "Cobrado pela App Store"
        // %s is the billing channel's name. The sentence tells the user to manage the subscription
        // there, not in the app.
        result["plansBilledThrough"] = "Cobrado por %s. Gerencie ou cancele por lá."
        result["plansManage"] = "Gerenciar assinatura"
        result["plansMonthly"] = "Mensal"
        result["plansYearly"] = "Anual"
        // Starts with "/" so it can follow a price directly. For example, "R$ 9,90/mês".
        result["plansPerMonth"] = "/mês"
        result["plansPerYear"] = "/ano"
        result["plansSave"] = "Economize %s"
        // Argument 1 is the first-year price and argument 2 the later yearly price. "/ano" is
        // already in the text, so argument 2 should be a bare price.
        result["plansIntroFirstYear"] = "Novos assinantes: primeiro ano %1${'$'}s, depois %2${'$'}s/ano"
        result["plansRecommended"] = "Recomendado"
        result["plansSubscribe"] = "Assinar"
        result["plansChangePlan"] = "Mudar de plano"
        result["plansCurrentPlanButton"] = "Plano atual"
        result["plansPriceUnavailable"] = "Preço indisponível"
        result["plansPricesNotLoaded"] = "Não foi possível carregar os preços da App Store. Verifique sua conexão e tente novamente."
        result["plansRefreshPrices"] = "Atualizar preços"
        result["plansIncludes"] = "Inclui"
        // "do" is de + o, the same masculine treatment of plan names as in dataLockIncludedIn.
        result["plansEverythingIn"] = "Tudo do %s, mais"
        result["plansDescriptionBasic"] = "Recursos essenciais completos, ideais tanto para iniciantes quanto para usuários experientes."
        result["plansDescriptionPlus"] = "Mude para o plano Plus e desbloqueie ferramentas e recursos avançados."
        result["plansDescriptionPremium"] = "Todo o poder, com soluções completas pensadas para usuários avançados."
        result["plansCompare"] = "Comparar planos"
        result["plansIncludedInEveryPlan"] = "Incluído em todos os planos"
        result["plansFreeAccount"] = "Conta gratuita"
        result["plansCellIncluded"] = "Incluído"
        result["plansCellNotIncluded"] = "Não incluído"
        result["plansTierFree"] = "Grátis"
        result["plansRestore"] = "Restaurar compras"
        // Each "\n•" starts a new bullet line, so the value renders as a two-item list.
        result["plansTermsMore"] = "• Se você comprou o plano por um preço promocional, o preço promocional será aplicado no lugar do preço atual\n• A assinatura está associada apenas à conta atual. Se precisar assinar para mais contas, acesse https://accounts.example"
        // "Restaurar compras" here quotes the plansRestore button label and must match it.
        result["plansAllInOneNote"] = "A compra All In One foi descontinuada. Se você já a comprou, toque em Restaurar compras para recuperá-la. O All In One pode ser usado com contas diferentes, mas não em outras plataformas."
        result["plansNoAds"] = "Sem anúncios"
        // The counted lines each have an Unlimited variant without a placeholder. A numeric form
        // should never be shown with an unlimited value.
        result["plansLineWatchlistSymbols"] = "%s símbolos por lista de observação"
        result["plansLineWatchlistSymbolsUnlimited"] = "Símbolos ilimitados por lista de observação"
        result["plansLinePortfolioStocks"] = "%s ações por carteira"
        result["plansLinePortfolioStocksUnlimited"] = "Ações ilimitadas por carteira"
        result["plansLineLists"] = "Até %s listas de observação e carteiras"
        result["plansLineListsUnlimited"] = "Listas de observação e carteiras ilimitadas"
        result["plansLineAi"] = "%s solicitações de IA por dia"
        // Same text as leadershipMore. Both take one count of hidden items.
        result["plansMoreLines"] = "e mais %s"
        result["scorecardTitle"] = "Scorecard"
        // Argument 1 is the number passed and argument 2 the total. For example, ("18", "25")
        // gives "18 de 25 verificações aprovadas".
        result["scorecardChecksPassed"] = "%1${'$'}s de %2${'$'}s verificações aprovadas"
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "Demonstrações até %s"
        result["scorecardFilingValue"] = "Avaliada pelo valor de mercado no registro mais recente."
        result["scorecardDisclaimer"] = "Verificações mecânicas dos dados financeiros divulgados em relação a limites fixos. Elas descrevem os números; não são uma recomendação de compra ou venda."
        result["scorecardReportingCurrency"] = "Valores na moeda de divulgação da empresa."
        result["scorecardEmpty"] = "Nenhum scorecard disponível para %s."
        result["scorecardPassed"] = "Aprovada"
        result["scorecardFailed"] = "Reprovada"
        result["scorecardNoData"] = "Sem dados"
        result["scorecardPositionTitle"] = "Posição financeira"
        result["scorecardShortTerm"] = "Curto prazo (vence ou fica disponível em um ano)"
        result["scorecardLongTerm"] = "Longo prazo"
        result["scorecardAssets"] = "Ativos"
        result["scorecardLiabilities"] = "Passivos"
        // The "×" sign is part of the text, so the argument should be a bare number. For example,
        // "2,5" gives "Os ativos são 2,5× o que é devido".
        result["scorecardAssetsCover"] = "Os ativos são %s× o que é devido"
        result["scorecardNothingOwed"] = "Nada é devido"
        result["scorecardBalanceTitle"] = "Balanço · %s em ativos"
        result["scorecardOwns"] = "O que possui"
        result["scorecardPaidFor"] = "Como é financiado"
        result["scorecardDeficit"] = "Os passivos superam os ativos, portanto não há patrimônio líquido a mostrar."
        result["scorecardCapitalTitle"] = "Dívida, patrimônio e caixa por ano"
        result["scorecardEquity"] = "Patrimônio"
        result["scorecardDebt"] = "Dívida"
        result["scorecardCash"] = "Caixa"
        // This key and scorecardDebtAfterCash are two sides of the same comparison. Each takes a
        // single amount, the gap between cash and debt.
        result["scorecardMoreCashThanDebt"] = "Agora: %s a mais de caixa do que de dívida"
        result["scorecardDebtAfterCash"] = "Agora: %s de dívida após o caixa"
        result["scorecardCapitalNote"] = "Anos fiscais e, depois, o trimestre mais recente quando for mais novo. O caixa inclui investimentos de curto prazo."
        result["scorecardCashBridgeTitle"] = "Do lucro ao fluxo de caixa livre"
        result["scorecardCashConversion"] = "O fluxo de caixa livre é %s do lucro líquido"
        result["scorecardBridgeNetIncome"] = "Lucro líquido"
        result["scorecardBridgeDepreciation"] = "D&A"
        result["scorecardBridgeStockPay"] = "Remun. em ações"
        result["scorecardBridgeOther"] = "Outros"
        result["scorecardBridgeOperatingCash"] = "Caixa operacional"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Caixa livre"
        result["scorecardSource"] = "Dos documentos da empresa arquivados na SEC."
        result["scorecardPerformanceTitle"] = "Lucro, fluxo de caixa e retornos"
        result["scorecardYearsTitle"] = "Receita, lucro e fluxo de caixa livre por ano"
        result["scorecardRevenue"] = "Receita"
        result["scorecardFreeCashFlow"] = "Fluxo de caixa livre"
        result["scorecardYearsNote"] = "Anos fiscais."
        result["scorecardReturnsTitle"] = "Retornos sobre o capital"
        result["scorecardReturnOnEquity"] = "Retorno sobre o patrimônio"
        result["scorecardReturnOnAssets"] = "Retorno sobre os ativos"
        result["scorecardReturnOnCapital"] = "Retorno sobre o capital empregado"
        result["scorecardReturnOnEquityNote"] = "Lucro por dólar de patrimônio líquido"
        result["scorecardReturnOnAssetsNote"] = "Lucro por dólar de tudo o que possui"
        result["scorecardReturnOnCapitalNote"] = "Lucro operacional por dólar de capital de longo prazo"
        // This key and scorecardReturnBelow take the reference mark's value, the same mark that
        // scorecardReturnsNote describes.
        result["scorecardReturnAbove"] = "Acima da marca de %s"
        result["scorecardReturnBelow"] = "Abaixo da marca de %s"
        result["scorecardReturnsNote"] = "A marca em cada mostrador é um nível de referência comum, não uma meta."
        result["scorecardDividendTitle"] = "Dividendo"
        result["scorecardDividendPaid"] = "Pago"
        result["scorecardDividendYield"] = "Rendimento"
        result["scorecardDividendPayout"] = "Parcela do lucro distribuída"
        result["scorecardDividendCashPayout"] = "Parcela do fluxo de caixa livre distribuída"
        result["scorecardForecastTitle"] = "Receita e lucro: histórico e projeção"
        result["scorecardForecastReported"] = "Divulgado"
        result["scorecardForecastEstimate"] = "Estimativa dos analistas (média)"
        result["scorecardForecastRange"] = "Da estimativa mais baixa à mais alta"
        result["scorecardForecastEst"] = "est."
        // The note describes the percentages as year-over-year change, so shown figures must be
        // computed that way to match.
        result["scorecardForecastNote"] = "Anos fiscais. As estimativas são o consenso dos analistas e mudam conforme eles as revisam; os percentuais são a variação sobre o ano anterior. O lucro por ação segue a base estimada pelos analistas, que pode diferir do valor divulgado (GAAP)."
        result["scorecardPeersTitle"] = "P/L em relação a empresas comparáveis"
        result["scorecardPeersMedian"] = "Mediana das comparáveis %s"
        // "a ponta recortada" refers to bars that go past the scale; scorecardPeersBeyondScale
        // labels the same case.
        result["scorecardPeersNote"] = "Uma barra com a ponta recortada ultrapassa a escala. As comparáveis são empresas de um negócio semelhante; um P/L sozinho não diz se uma ação está barata."
        result["scorecardPeersBeyondScale"] = "além da escala"
        result["leadershipTitle"] = "Equipe de liderança"
        result["leadershipAge"] = "Idade %s"
        result["leadershipAverageAge"] = "Idade média %s"
        result["leadershipSince"] = "Desde %s"
        result["leadershipMore"] = "e mais %s"
        result["leadershipNote"] = "A remuneração é a última remuneração total registrada e pode estar atrasada em relação à declaração de procuração mais recente."
        result["leadershipEmpty"] = "Não há dados da equipe de liderança disponíveis para %s."
        result["ceoPayTitle"] = "Remuneração do CEO"
        result["ceoPayChief"] = "O diretor-presidente"
        // Arguments: name, amount, year, change, previous year. For example, ("O
        // diretor-presidente", "US$ 20 mi", "2023", "US$ 2 mi", "2022") gives "... recebeu US$ 20
        // mi em 2023, US$ 2 mi a mais do que em 2022."
        result["ceoPayPaidMore"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, %4${'$'}s a mais do que em %5${'$'}s."
        result["ceoPayPaidLess"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, %4${'$'}s a menos do que em %5${'$'}s."
        // Only four arguments, because there is no change amount. The previous year is %4, not %5
        // as in the other forms.
        result["ceoPayPaidSame"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, o mesmo que em %4${'$'}s."
        result["ceoPayPaidAgainst"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, contra %4${'$'}s em %5${'$'}s."
        result["ceoPayPaid"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s."
        result["ceoPayIncomeMore"] = "O lucro líquido da empresa foi de %1${'$'}s, %2${'$'}s a mais do que em %3${'$'}s."
        result["ceoPayIncomeLess"] = "O lucro líquido da empresa foi de %1${'$'}s, %2${'$'}s a menos do que em %3${'$'}s."
        // Two arguments. The comparison year moves to %2 because no change is given.
        result["ceoPayIncomeSame"] = "O lucro líquido da empresa foi de %1${'$'}s, o mesmo que em %2${'$'}s."
        result["ceoPayIncome"] = "O lucro líquido da empresa foi de %s."
        result["ceoPaySalary"] = "Salário"
        result["ceoPayBonus"] = "Bônus"
        result["ceoPayStockAwards"] = "Ações concedidas"
        result["ceoPayOptionAwards"] = "Opções concedidas"
        result["ceoPayIncentive"] = "Incentivos"
        result["ceoPayOther"] = "Outros"
        result["ceoPayNetIncome"] = "Lucro líquido, mesmos anos"
        // Same clipping idea as scorecardPeersNote, but for columns with the total written above
        // them.
        result["ceoPayClipped"] = "Uma coluna com o topo recortado ultrapassa a escala; o total está escrito acima dela."
        result["ceoPayNote"] = "A remuneração é o total da tabela-resumo de remuneração da declaração de procuração de cada ano, em dólares americanos. Ações e opções são contadas pelo valor na concessão, no ano em que são concedidas, portanto uma única concessão pode destacar um ano."
        result["ceoPayEmpty"] = "Não há dados de remuneração do CEO disponíveis para %s."
        // %1 is a joined list of names, for which ceoPayListAnd builds "A e B".
        result["ceoPayCoChiefsPaid"] = "%1${'$'}s, codiretores-presidentes, receberam %2${'$'}s em %3${'$'}s."
        result["ceoPayCoChiefsPaidNoName"] = "Os codiretores-presidentes receberam %1${'$'}s em %2${'$'}s."
        result["ceoPayListAnd"] = "%1${'$'}s e %2${'$'}s"
        result["boardTitle"] = "Conselho de administração"
        result["boardName"] = "Nome"
        result["boardSince"] = "Conselheiro desde"
        result["boardLatestFiling"] = "Último registro"
        result["boardDirector"] = "Conselheiro"
        result["boardExecutive"] = "Executivo"
        // %s is the first date in the data, shown when the true start is earlier.
        result["boardBefore"] = "Antes de %s"
        // The One and Many keys produce the counts inserted into the board headlines. For example,
        // boardDirectorsMany with "7" gives "7 conselheiros".
        result["boardDirectorsOne"] = "1 conselheiro"
        result["boardDirectorsMany"] = "%s conselheiros"
        result["boardExecutivesOne"] = "1 executivo"
        result["boardExecutivesMany"] = "%s executivos"
        result["boardHeadlineNone"] = "%s, nenhum deles executivo da empresa."
        result["boardHeadlineAll"] = "%s, todos eles executivos da empresa."
        // Used when exactly one director is not an executive ("que não é"); the Many form says
        // "que não são". For example, ("7 conselheiros", "6 executivos", "1 conselheiro") gives "7
        // conselheiros: 6 executivos da empresa e 1 conselheiro que não é."
        result["boardHeadlineMixedOne"] = "%1${'$'}s: %2${'$'}s da empresa e %3${'$'}s que não é."
        result["boardHeadlineMixedMany"] = "%1${'$'}s: %2${'$'}s da empresa e %3${'$'}s que não são."
        // The quoted “Conselheiro desde” matches the boardSince column label. %s is the start date
        // of the data. boardNoteRecent is the same text with that date replaced by words, and the
        // two must stay aligned.
        result["boardNote"] = "Todos os que declararam uma negociação ou uma concessão como conselheiros (formulário 4 da SEC) nos últimos 15 meses. Um conselheiro que não declarou nesse período não aparece, e quem saiu há pouco ainda pode estar na lista. “Conselheiro desde” é o primeiro desses registros em nossos dados, que começam em %s; os registros não dizem quem é independente nem quem participa de qual comitê."
        result["boardNoteRecent"] = "Todos os que declararam uma negociação ou uma concessão como conselheiros (formulário 4 da SEC) nos últimos 15 meses. Um conselheiro que não declarou nesse período não aparece, e quem saiu há pouco ainda pode estar na lista. “Conselheiro desde” é o primeiro desses registros em nossos dados, que começam há poucos anos; os registros não dizem quem é independente nem quem participa de qual comitê."
        result["boardEmpty"] = "Não há dados do conselho disponíveis para %s."
        result["dataLockNameEarningsForecast"] = "Previsão de receita e lucro"
        result["dataLockNameCashQuality"] = "Fluxo de caixa e retornos"
        // "Vinte e cinco" is a fixed count written in words, matching the total checks in
        // scorecardChecksPassed.
        result["dataLockPitchCompanyScorecard"] = "Vinte e cinco verificações de valor, crescimento, rentabilidade, solidez e dividendo, com o balanço em um relance."
        result["dataLockPitchLeadershipTeam"] = "Os executivos que dirigem a empresa, com seus cargos e remuneração."
        result["dataLockPitchBoardOfDirectors"] = "Quem faz parte do conselho, quem o preside e há quanto tempo cada conselheiro está no cargo."
        result["dataLockPitchCeoCompensation"] = "Quanto o diretor-presidente recebeu a cada ano em salário, bônus e ações, ao lado do lucro da empresa."
        result["dataLockPitchEarningsForecast"] = "Receita e lucro por ação divulgados por ano, e depois o que os analistas esperam."
        result["dataLockPitchPeerValuation"] = "O índice preço/lucro ao lado dos concorrentes mais próximos e da mediana deles."
        result["dataLockPitchCashQuality"] = "Como o lucro se transforma em fluxo de caixa livre, e os retornos sobre patrimônio, ativos e capital."
        result["authSignInWithApple"] = "Entrar com a Apple"
        result["authSignInWithEmail"] = "Entrar com e-mail"
        result["authWelcomeHeadline"] = "Suas carteiras, sincronizadas em todo lugar"
        result["authWelcomeDescription"] = "Um login seguro mantém suas listas, carteiras e alertas com você em todos os dispositivos."
        result["authBenefitDevicesTitle"] = "Uma conta em todos os dispositivos"
        result["authBenefitDevicesBody"] = "Alterne entre celular, tablet e web sem recomeçar."
        result["authBenefitSyncTitle"] = "Backup e sincronização automáticos"
        result["authBenefitSyncBody"] = "Listas, carteiras e configurações acompanham sua conta."
        result["authBenefitRestoreTitle"] = "Restaure em um novo dispositivo"
        result["authBenefitRestoreBody"] = "Recupere seus dados depois de trocar ou atualizar um dispositivo."
        result["authBenefitPrivateTitle"] = "Privado para sua conta"
        result["authBenefitPrivateBody"] = "Seus dados sincronizados pertencem apenas à conta com que você entra."
        result["authEmailRecommendSocial"] = "Entrar com a Apple ou o Google é mais rápido e não precisa de senha."
        result["authLinkCreateAccount"] = "Não tem conta? Crie uma"
        result["authLinkForgotPassword"] = "Esqueceu a senha?"
        result["authLinkHaveAccount"] = "Já tem conta? Entrar"
        result["userSignedInWith"] = "Conectado com %s"
        result["userDeleteAccount"] = "Excluir conta"
        // Explains a relay address. The text only reads correctly when the signed-in email is such
        // an address.
        result["userAppleRelayNote"] = "Endereço Ocultar o Meu E-mail da Apple. O que for enviado aqui chega à caixa do seu ID Apple."
        result["userWebApp"] = "App web"
        result["updateNoticeTitle"] = "Atualize o app"
        result["updateNoticeMessage"] = "Atualize para a versão mais recente. Esta versão do app vai parar de funcionar em breve."
        // %s is the cut-off date. updateNoticeMessage is the form with no date.
        result["updateNoticeMessageUntil"] = "Atualize para a versão mais recente. Esta versão do app vai parar de funcionar após %s."
        result["inappMoveSubscriptionTitle"] = "Mover a assinatura para esta conta"
        result["inappMoveSubscriptionRestoreMessage"] = "Sua assinatura está em outra conta que não é usada há muito tempo. Restaurar não a moverá; movê-la para cá, sim, sem nova cobrança. Isso só pode ser feito uma vez."
        result["inappMoveSubscriptionOfferNote"] = "Essa conta não é usada há muito tempo, então você pode mover a assinatura para cá. Isso só pode ser feito uma vez."
        result["inappSubscriptionUnavailable"] = "Assinatura indisponível. Atualize os preços e tente novamente."
        result["inappProcessingPurchases"] = "Processando compras no app..."
        result["inappRestoringPurchases"] = "Restaurando compras no app..."
        result["inappSubscriptionMovedTitle"] = "Assinatura movida"
        result["inappSubscriptionMovedMessage"] = "Sua assinatura agora está nesta conta."
        result["inappSubscriptionMoveFailedTitle"] = "Não foi possível mover a assinatura"
        result["inappSubscriptionMoveFailedMessage"] = "Entre em contato com o suporte e nós a moveremos para você."
        result["inappPurchasesDisabledTitle"] = "Compras no app desativadas"
        result["inappPurchasesDisabledMessage"] = "Ative as compras no app em Ajustes."
        result["inappPurchasesRestored"] = "Suas compras no app foram restauradas."
        result["inappNothingToRestore"] = "Nenhuma compra no app foi encontrada para restaurar."
        result["inappRestoreCompleted"] = "Restauração de compras concluída."
        result["inappLegacyPurchases"] = "Compras no app antigas"
        // %s is the other account's identifier, or inappAnotherAccount ("outra conta"), which fits
        // the same spot. The Plan variant adds the plan as %1 and moves the account to %2.
        result["inappSubscriptionOtherAccountMessage"] = "A assinatura da App Store neste dispositivo pertence a %s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Seu ID Apple só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["inappSubscriptionOtherAccountPlanMessage"] = "A assinatura da App Store neste dispositivo (%1${'$'}s) pertence a %2${'$'}s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Seu ID Apple só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["inappAnotherAccount"] = "outra conta"
        result["userProviderEmailSignin"] = "Login com e-mail"
        result["userProviderGoogleSignin"] = "Login com Google"
        result["userNoName"] = "Sem nome"
        result["userAccountDataTitle"] = "Dados da conta"
        result["userMergeLocalDataMessage"] = "Há dados neste dispositivo. Deseja mesclá-los com sua conta?"
        result["popupResetActionsMessage"] = "Tem certeza de que deseja restaurar as ações padrão?"
        result["addNote"] = "Adicionar nota"
        result["webGoBack"] = "Voltar"
        result["webGoForward"] = "Avançar"
        result["webShareLink"] = "Compartilhar o link"
        result["webViewInBrowser"] = "Ver no navegador"
        result["webReloadPage"] = "Recarregar página"
        result["textEditNotEnoughInput"] = "Insira mais informações."
        result["alertChartRangeFooter"] = "Para 1d e 5d, apenas ações do S&P 500 e ações em alta são compatíveis."
        result["strategyIf"] = "se"
        result["strategyThen"] = "então:"
        result["strategyElse"] = "senão:"
        result["cryptoNativeSol"] = "SOL nativo"
        // %d, not %s. With String.format the argument must be an integer type, or an
        // IllegalFormatConversionException is thrown.
        result["categorySubcategoryCount"] = "%d subcategorias"
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "Disparado"
        result["chartRangeOneDay"] = "1 dia"
        result["chartRangeFiveDays"] = "5 dias"
        result["chartRangeOneMonth"] = "1 mês"
        result["chartRangeThreeMonths"] = "3 meses"
        result["chartRangeSixMonths"] = "6 meses"
        result["chartRangeFiveYears"] = "5 anos"
        result["chartRangeOneMinute"] = "1 minuto"
        result["chartRangeFiveMinutes"] = "5 minutos"
        result["chartRangeFifteenMinutes"] = "15 minutos"
        result["chartRangeThirtyMinutes"] = "30 minutos"
        result["chartRangeOneHour"] = "1 hora"
        result["stockBacktestingOptionsTitle"] = "Opções de backtest"
        result["stockBacktestingResultTitle"] = "Resultado do backtest"
        result["stockBacktestingStrategyDetails"] = "Detalhes da estratégia"
        result["stockBacktestingSections"] = "Seções de backtest"
        result["stockComparisonGroupTechnology"] = "Tecnologia"
        result["cryptoComparisonGroupTopCoins"] = "Principais moedas"
        result["cryptoComparisonGroupTopTokens"] = "Principais tokens"
        result["portfolioChangedDuringEdit"] = "A carteira ou a posição mudou em outro dispositivo. Sua edição continua aberta. Confira a carteira atual antes de salvar."
        result["regionAiUnavailable"] = "Os recursos de IA não estão disponíveis na sua região."
        result["regionCommunityUnavailable"] = "Os recursos da comunidade não estão disponíveis na sua região."
        result["authSigninCodeTitle"] = "Código de acesso"
        // "6 dígitos" also appears in authSigninCodePlaceholder and authConfirmEmailMessage. All
        // three must match the code length.
        result["authSigninCodeSent"] = "Enviamos um código de acesso de 6 dígitos para %s. Digite-o abaixo."
        result["authSigninCodeWait"] = "Um código acabou de ser enviado. Verifique sua caixa de entrada e digite-o abaixo, ou tente de novo em um minuto."
        result["authSigninCodePlaceholder"] = "Código de 6 dígitos"
        result["authSigninCodeInvalid"] = "Esse código não está correto. Confira e tente de novo."
        // "Reenviar código" quotes the authResendCode button and must match it.
        result["authSigninCodeExpired"] = "Esse código expirou. Toque em Reenviar código para receber um novo."
        result["authResendCode"] = "Reenviar código"
        result["authEmailResetLinkInstead"] = "Enviar um link de redefinição"
        result["authSetNewPasswordTitle"] = "Definir uma nova senha"
        result["authSetNewPasswordMessage"] = "Você entrou. Escolha uma senha para a próxima vez ou pule esta etapa: você sempre pode entrar com um código enviado por e-mail."
        result["authNotNow"] = "Agora não"
        result["authConfirmEmailTitle"] = "Confirme seu e-mail"
        result["authConfirmEmailMessage"] = "Para manter seus dados sincronizados e usar tudo o que seu plano inclui, confirme %s com um código de 6 dígitos que enviaremos por e-mail. Não é preciso senha."
        result["authSendCode"] = "Enviar código"
        // The hour and the 10 minutes are stated to the user as fact, so the text must change if
        // those limits change.
        result["authSigninCodeTooMany"] = "Muitos códigos foram solicitados para este endereço. Tente de novo em uma hora. Um código recebido nos últimos 10 minutos ainda funciona."
        result["stockAiAnalysis"] = "Análise com IA"
        result["stockAiPortfolioAnalysis"] = "Análise de carteira com IA"
        result["aiAnalysisIntro"] = "Obtenha uma análise gerada por IA sobre o desempenho recente, os fundamentos e os riscos desta ação."
        result["aiTryAgain"] = "Tentar novamente"
        result["aiAnalysisDisclaimer"] = "Gerado por IA apenas para fins informativos. Não é aconselhamento financeiro — pode conter imprecisões; verifique as informações importantes antes de tomar decisões."
        result["aiPortfolioNoPositions"] = "Esta carteira ainda não tem posições com preço, por isso não há nada para analisar."
        result["plansBilledThroughGooglePlay"] = "Cobrado pelo Google Play"
        result["plansPricesNotLoadedGooglePlay"] = "Não foi possível carregar os preços do Google Play. Verifique sua conexão e tente novamente."
        result["notificationChannelStock"] = "Notificações de ações"
        result["notificationChannelStockDescription"] = "Notificações de alertas e atualizações de ações"
        result["notificationChannelNewsDescription"] = "Notícias e atualizações do mercado"
        result["selectNone"] = "Desmarcar tudo"
        result["googlePlayUnavailable"] = "Google Play indisponível"
        result["purchaseRefreshFailed"] = "Não foi possível atualizar as compras. Tente novamente."
        result["googlePlaySubscriptionBilledElsewhere"] = "Sua assinatura ativa é cobrada por meio de %s. Gerencie ou cancele-a lá antes de iniciar uma assinatura do Google Play."
        result["purchaseThankYou"] = "Obrigado pela sua compra!"
        result["positionType"] = "Tipo de posição"
        result["unableToLoadPurchases"] = "Não foi possível carregar as compras"
        result["purchaseUnavailable"] = "Compra indisponível"
        // Same structure as the App Store messages, with one %s for the account. The Plan variant
        // uses %1 for the plan and %2 for the account.
        result["googlePlaySubscriptionOtherAccountMessage"] = "A assinatura do Google Play neste dispositivo pertence a %s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Sua conta Google só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["durationOneWeek"] = "1 semana"
        result["sendMessage"] = "Enviar mensagem"
        result["document"] = "Documento"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "A assinatura do Google Play neste dispositivo (%1${'$'}s) pertence a %2${'$'}s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Sua conta Google só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["googlePlayConnectFailed"] = "Não foi possível conectar ao Google Play. Tente novamente."
        result["googlePlayPricesFailed"] = "Não foi possível carregar os preços do Google Play. Tente novamente."
        result["googlePlayNoProducts"] = "Nenhum produto está disponível no Google Play. Tente novamente mais tarde."
        result["purchaseInProgress"] = "Uma compra já está em andamento. Aguarde a conclusão."
        result["virtualFundUnavailable"] = "Compras de fundos virtuais estão indisponíveis no Android no momento."
        result["googlePlayBillingStartFailed"] = "Não foi possível iniciar o Google Play Billing. Atualize os preços e tente novamente."
        result["purchaseStartFailed"] = "Não foi possível iniciar a compra. Tente novamente."
        result["googlePlaySubscriptionCheckFailed"] = "Não foi possível verificar sua assinatura atual do Google Play. Tente novamente."
        result["googlePlaySubscriptionPending"] = "Uma compra de assinatura do Google Play ainda está pendente. Aguarde a conclusão antes de mudar de plano."
        result["googlePlayMultipleSubscriptions"] = "Foi encontrada mais de uma assinatura ativa do Google Play. Fale com o suporte antes de mudar de plano."
        result["googlePlaySubscriptionAlreadyActive"] = "Esta assinatura do Google Play já está ativa. Sua compra foi restaurada."
        result["subscriptionCurrentlyUnavailable"] = "Esta assinatura está indisponível no momento. Atualize e tente novamente."
        result["googlePlaySubscriptionUnidentified"] = "Não foi possível identificar sua assinatura atual do Google Play. Fale com o suporte."
        result["googlePlayBillingOpenFailed"] = "Não foi possível abrir o Google Play Billing. Tente novamente."
        // The text says the change is scheduled for the end of the current billing period, not
        // applied at once.
        result["planChangeScheduled"] = "Sua mudança de plano foi agendada e entrará em vigor no fim do período de cobrança atual."
    }

    /**
     * Google Play purchase outcomes and auto-renew terms. These keys are added after fill8.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "O Google Play não retornou nenhuma compra. Atualize as compras e tente novamente."
        result["purchaseAlreadyOwnedRefreshed"] = "Você já possui esta compra. Suas compras foram atualizadas."
        result["purchaseAlreadyOwnedRestoreFailed"] = "Você já possui esta compra, mas o Google Play não conseguiu restaurá-la. Tente novamente."
        result["googlePlayPurchaseFailed"] = "O Google Play não conseguiu concluir a compra. Tente novamente."
        result["purchaseNotDelivered"] = "Não foi possível entregar esta compra. Fale com o suporte."
        result["purchasePendingApproval"] = "Sua compra está aguardando a aprovação do pagamento. O Premium será ativado após a conclusão do pagamento."
        // Each "\n•" begins a bullet. The 24-hour renewal cut-off is stated as a fixed rule in the
        // text.
        result["inappAutoRenewableSubscriptionGooglePlay"] = "Assinatura com renovação automática:\n• O pagamento será cobrado na conta na confirmação da compra\n• A assinatura é renovada automaticamente, a menos que a renovação automática seja desativada pelo menos 24 horas antes do fim do período atual\n• As assinaturas podem ser gerenciadas pelo usuário, e a renovação automática pode ser desativada nos Ajustes da conta do usuário após a compra\n• Não é necessário assinar para usar o app\n• Para não ser cobrado pela taxa recorrente da assinatura, cancele antes do fim do período de teste gratuito"
    }

}
