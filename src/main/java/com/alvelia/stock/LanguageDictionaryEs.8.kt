package com.alvelia.stock

// This file holds the final section of the LanguageDictionaryEs class, which fills the Spanish
// string table. The rest of the class, in other files, provides the earlier fill steps.
// Members used here but declared elsewhere in the class:
//   private fun fill1(result: MutableMap<String, String>)
//   private fun fill2(result: MutableMap<String, String>)
//   private fun fill3(result: MutableMap<String, String>)
//   private fun fill4(result: MutableMap<String, String>)
//   private fun fill5(result: MutableMap<String, String>)
//   private fun fill6(result: MutableMap<String, String>)
//   private fun fill7(result: MutableMap<String, String>)
class LanguageDictionaryEs {

    /**
     * Adds Spanish strings by key. Plain assignment overwrites any value already stored under that
     * key, with no error or warning. Values containing %s, %d or %N$s are format patterns, and the
     * caller must pass the number and kind of arguments each one expects. Under
     * java.util.Formatter rules a missing argument throws, and an extra one is ignored. The body
     * holds nothing but assignments. A single JVM method's bytecode is capped at 64 KB, so a long
     * run of entries has to be split across several fill methods.
     */
    private fun fill8(result: MutableMap<String, String>) {
        result["ipoCalendarUnavailable"] = "El calendario de IPO no está disponible en este momento."
        result["ipoCalendarUpcomingTitle"] = "Próximas IPO"
        result["ipoCalendarUpcomingDescription"] =
            "Primeros días de cotización previstos en los próximos 30 días. Las fechas y rangos de precio pueden cambiar hasta que se fije el precio."
        result["ipoCalendarListed"] = "Cotizadas"
        result["ipoCalendarExpected"] = "Previsto"
        result["ipoCalendarThisWeek"] = "Esta semana"
        result["ipoCalendarWeeksNote"] =
            "Salidas a bolsa de acciones por semana, de lunes a domingo. Las unidades, warrants y derechos de la misma operación no se cuentan dos veces."
        result["ipoCalendarNoneTitle"] = "No hay IPO programadas en los próximos 30 días."
        result["ipoCalendarNoneBody"] =
            "Las nuevas operaciones suelen aparecer una o dos semanas antes de fijar el precio."
        result["ipoCalendarRecentTitle"] = "IPO recientes"
        result["ipoCalendarRecentDescription"] =
            "Salidas a bolsa de los últimos 30 días, las más recientes primero."
        result["ipoCalendarExchange"] = "Bolsa"
        result["ipoCalendarPriceRange"] = "Rango de precio"
        result["ipoCalendarDealSize"] = "Tamaño de la operación"
        result["ipoCalendarStatus"] = "Estado"
        result["ipoCalendarPriced"] = "Precio fijado"
        result["ipoCalendarFiled"] = "Registrada"
        result["ipoCalendarAmended"] = "Modificada"
        result["ipoCalendarWithdrawn"] = "Retirada"
        result["ipoCalendarPostponed"] = "Aplazada"
        result["ipoCalendarFooter"] =
            "La página de una empresa se abre cuando sus acciones empiezan a cotizar. El tamaño de la operación es el importe que se prevé recaudar, según lo declarado, y puede incluir la opción de los colocadores de comprar acciones adicionales. No es asesoramiento de inversión."
        result["ipoCalendarSplitsTitle"] = "Splits de acciones"
        result["ipoCalendarSplitsUpcomingTitle"] = "Próximos splits de acciones"
        result["ipoCalendarSplitsDescription"] =
            "Acciones de EE. UU. con split en los próximos 30 días. 8 por 1 significa 8 acciones por cada 1 que se tiene; un contrasplit deja menos acciones."
        // %1$s is the first argument and %2$s the second. The backslash before each $ stops Kotlin
        // from reading $s as a string template, so the stored text is %1$s por %2$s. Positional
        // indexes let a translation reorder arguments without any change at the call site. For an
        // 8-for-1 split, the arguments "8" and "1" give "8 por 1".
        result["ipoCalendarSplitRatio"] = "%1\$s por %2\$s"
        result["ipoCalendarSplitForward"] = "Split"
        result["ipoCalendarSplitReverse"] = "Contrasplit"
        result["ipoCalendarSplitsShowAll"] = "Ver los %s próximos splits"
        result["ipoCalendarSplitsNone"] =
            "No hay splits de acciones de EE. UU. programados en los próximos 30 días."
        result["ipoCalendarSplitsLast7Days"] = "Últimos 7 días"
        result["companyTrendsTitle"] = "Plantilla y beneficios del propietario"
        result["companyTrendsSubtitle"] =
            "A cuántas personas emplea %s y cuánto gana su negocio para sus propietarios"
        result["companyTrendsEmpty"] = "No hay datos de plantilla ni de beneficios del propietario para %s."
        result["companyTrendsEmployees"] = "Empleados"
        // Three arguments in order: the current value, the change, and the earlier point.
        // "150.000", "+3 %" and a period label give "150.000 (+3 %) desde …".
        result["companyTrendsChangeFrom"] = "%1\$s (%2\$s) desde %3\$s"
        result["companyTrendsUnchangedFrom"] = "Sin cambios desde %s"
        result["companyTrendsEmployeesNote"] =
            "Según cada informe anual (10-K), al cierre del ejercicio fiscal."
        result["companyTrendsOwnerEarnings"] = "Beneficios del propietario"
        result["companyTrendsLast4Quarters"] = "Últimos 4 trimestres"
        result["companyTrendsLatestQuarter"] = "Último trimestre (%s)"
        result["companyTrendsPerShare"] = "%s por acción"
        // The arguments are substituted in the order given. "4,1 %" and "250 $" give "rentabilidad
        // del 4,1 % a 250 $".
        result["companyTrendsYieldAt"] = "rentabilidad del %1\$s a %2\$s"
        result["companyTrendsOwnerEarningsNote"] =
            "Los beneficios del propietario son el beneficio neto más la depreciación y amortización, menos la inversión necesaria para mantener el negocio en marcha (la medida de Warren Buffett)."
        result["companyTrendsYieldNote"] =
            "La rentabilidad es el valor por acción de los últimos cuatro trimestres dividido entre el precio."
        result["companyTrendsFooter"] =
            "Fuente: Financial Modeling Prep, a partir de los informes de la empresa ante la SEC."
        result["earningsCallsTitle"] = "Conferencias de resultados"
        result["earningsCallsEmpty"] = "No hay conferencias de resultados de %s."
        // The One and Many subtitles form a pair. One takes only the company; Many takes the
        // company and then the number of calls.
        result["earningsCallsSubtitleOne"] =
            "Lo que dijeron la dirección de %s y los analistas en la última conferencia"
        result["earningsCallsSubtitleMany"] =
            "Lo que dijeron la dirección de %1\$s y los analistas en las últimas %2\$s conferencias"
        result["earningsCallsSignInLink"] = "Inicie sesión para leer las transcripciones"
        result["earningsCallsSignInPrompt"] =
            "Inicie sesión para leer las transcripciones de las conferencias de resultados."
        result["earningsCallsTranscriptUnavailable"] =
            "Esta transcripción no está disponible en este momento."
        result["earningsCallsTranscriptTitle"] = "Transcripción"
        result["earningsCallsReaderHeading"] = "Conferencia de resultados del %s"
        result["earningsCallsHeld"] = "Celebrada el %s"
        result["earningsCallsJumpToQuestions"] = "Ir a las preguntas"
        result["earningsCallsFooter"] =
            "La transcripción recoge la conferencia tal como se habló y no la hemos revisado."
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre cerrado en %s"
        // The singular text has the count written into it; only the plural takes the count as an
        // argument.
        result["quarterlyEstimatesAnalystsOne"] = "1 analista"
        result["quarterlyEstimatesAnalystsMany"] = "%s analistas"
        result["economyYieldCurveShowRates"] = "Mostrar tasas"
        result["economyYieldCurveHideRates"] = "Ocultar tasas"
        // This is the singular form of the pair, chosen when the first argument is 1. A 1-for-10
        // reverse split gives "1 acción por cada 10 en cartera".
        result["ipoCalendarSplitWordsOne"] = "%1\$s acción por cada %2\$s en cartera"
        // This is the plural form. An 8-for-1 split gives "8 acciones por cada 1 en cartera".
        result["ipoCalendarSplitWordsMany"] = "%1\$s acciones por cada %2\$s en cartera"
        result["dataLockTitleUnlock"] = "Desbloquear %s"
        result["dataLockTitleSignIn"] = "Inicie sesión para ver %s"
        result["dataLockTitleUnavailable"] = "No pudimos comprobar su plan en este momento"
        result["dataLockBodyUnavailable"] =
            "Su suscripción está a salvo. No pudimos acceder a ella en este momento. Inténtelo de nuevo."
        result["dataLockIncludedIn"] = "Incluido en %s y superiores"
        result["dataLockFreeWithAccount"] = "Gratis con una cuenta"
        result["dataLockSeePlan"] = "Ver %s"
        result["dataLockSeePlans"] = "Ver planes"
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "estos datos"
        result["dataLockNameTranscripts"] = "Transcripciones de conferencias de resultados"
        result["dataLockPitchGeneric"] = "Más datos de análisis, con una cuenta o un plan."
        result["dataLockPitchEconomy"] =
            "El calendario económico de EE. UU., la curva de rendimientos del Tesoro y la inflación, el empleo y las tasas."
        result["dataLockPitchIpoCalendar"] =
            "Próximas y recientes salidas a bolsa, y splits de acciones."
        result["dataLockPitchInsiderActivity"] =
            "Dos años de compras y ventas de insiders por mes, marcadas sobre el precio."
        result["dataLockPitchQuarterlyEstimates"] =
            "Estimaciones de los analistas para los próximos trimestres junto a lo que publicó la empresa."
        result["dataLockPitchFairValue"] =
            "Estimaciones por flujo de caja descontado frente al precio, y el PER frente a su industria y sector."
        result["dataLockPitchCompanyTrends"] =
            "Empleados según cada informe anual y el efectivo que el negocio genera para sus propietarios."
        result["dataLockPitchAnalystTrend"] =
            "Dos años de la distribución de recomendaciones de analistas y el precio objetivo promedio frente al precio."
        result["dataLockPitchInstitutionalOwnership"] =
            "Cuánto poseen los fondos según sus declaraciones 13F, trimestre a trimestre, y los mayores accionistas."
        result["dataLockPitchCongressTrading"] =
            "Todas las operaciones con acciones declaradas por miembros del Senado y la Cámara de EE. UU."
        result["dataLockPitchEarningsTranscripts"] =
            "Lea lo que dijeron la dirección y los analistas en cada conferencia de resultados, orador por orador."
        result["plansSignInTitle"] = "Inicie sesión para suscribirse"
        result["plansMoveTitle"] = "Ya tiene una suscripción"
        result["plansMoveBody"] =
            "Está vinculada a otra cuenta que no se usa desde hace mucho tiempo. Puede moverla a esta cuenta sin ningún cargo nuevo. Solo se puede hacer una vez."
        // This is the same text as plansMoveBody with the other account's address in %s. It reads
        // correctly only when that address is known.
        result["plansMoveBodyWithEmail"] =
            "Está vinculada a otra cuenta (%s) que no se usa desde hace mucho tiempo. Puede moverla a esta cuenta sin ningún cargo nuevo. Solo se puede hacer una vez."
        result["plansMoveAction"] = "Moverla a esta cuenta"
        result["plansCurrentPlan"] = "Su plan actual"
        result["plansBilledMonthly"] = "Facturación mensual"
        result["plansBilledYearly"] = "Facturación anual"
        result["plansBilledThroughAppStore"] = "Facturado a través del App Store"
        result["plansBilledThrough"] = "Facturado a través de %s. Adminístrela o cancélela allí."
        result["plansManage"] = "Administrar suscripción"
        result["plansMonthly"] = "Mensual"
        result["plansYearly"] = "Anual"
        result["plansPerMonth"] = "/mes"
        result["plansPerYear"] = "/año"
        result["plansSave"] = "Ahorre %s"
        // The first argument is the first-year price and the second is the later price. The "/año"
        // suffix is already in the pattern, so the second argument should be the bare price.
        result["plansIntroFirstYear"] = "Nuevos suscriptores: primer año %1\$s, después %2\$s/año"
        result["plansRecommended"] = "Recomendado"
        result["plansSubscribe"] = "Suscribirse"
        result["plansChangePlan"] = "Cambiar de plan"
        result["plansCurrentPlanButton"] = "Plan actual"
        result["plansPriceUnavailable"] = "Precio no disponible"
        result["plansPricesNotLoaded"] =
            "No se pudieron cargar los precios del App Store. Compruebe su conexión e inténtelo de nuevo."
        result["plansRefreshPrices"] = "Actualizar precios"
        result["plansIncludes"] = "Incluye"
        result["plansEverythingIn"] = "Todo lo de %s, más"
        result["plansDescriptionBasic"] =
            "Funciones esenciales completas, ideales tanto para principiantes como para usuarios con experiencia."
        result["plansDescriptionPlus"] =
            "Pásese al plan Plus y desbloquee herramientas y funciones avanzadas."
        result["plansDescriptionPremium"] =
            "Toda la potencia con soluciones completas pensadas para usuarios avanzados."
        result["plansCompare"] = "Comparar planes"
        result["plansIncludedInEveryPlan"] = "Incluido en todos los planes"
        result["plansFreeAccount"] = "Cuenta gratuita"
        result["plansCellIncluded"] = "Incluido"
        result["plansCellNotIncluded"] = "No incluido"
        result["plansTierFree"] = "Gratis"
        result["plansRestore"] = "Restaurar compras"
        // Two bullet lines joined with "\n". The stored value has one line break between them and
        // none at the end.
        result["plansTermsMore"] =
            "• Si compró el plan a un precio promocional, se aplicará el precio promocional en lugar del precio actual\n" +
                "• La suscripción está asociada solo a la cuenta actual. Si necesita suscribir más cuentas, visite https://stockapp.example"
        result["plansAllInOneNote"] =
            "La compra All In One ya no está disponible. Si ya la compró, toque Restaurar compras para recuperarla. All In One se puede usar con distintas cuentas, pero no en otras plataformas."
        result["plansNoAds"] = "Sin anuncios"
        // The Limited and Unlimited keys form pairs. The unlimited wording has no placeholder, so
        // "no limit" is shown by choosing the other key, not by passing a special count.
        result["plansLineWatchlistSymbols"] = "%s símbolos por lista de seguimiento"
        result["plansLineWatchlistSymbolsUnlimited"] = "Símbolos ilimitados por lista de seguimiento"
        result["plansLinePortfolioStocks"] = "%s acciones por cartera"
        result["plansLinePortfolioStocksUnlimited"] = "Acciones ilimitadas por cartera"
        result["plansLineLists"] = "Hasta %s listas de seguimiento y carteras"
        result["plansLineListsUnlimited"] = "Listas de seguimiento y carteras ilimitadas"
        result["plansLineAi"] = "%s consultas de IA al día"
        result["plansMoreLines"] = "y %s más"
        result["scorecardTitle"] = "Evaluación"
        // Passed count, then total. 18 and 25 give "18 de 25 comprobaciones superadas". The figure
        // "Veinticinco" in dataLockPitchCompanyScorecard is fixed text and does not follow this
        // count.
        result["scorecardChecksPassed"] = "%1\$s de %2\$s comprobaciones superadas"
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "Estados financieros hasta %s"
        result["scorecardFilingValue"] = "Valorada al valor de mercado de la última presentación."
        result["scorecardDisclaimer"] =
            "Comprobaciones mecánicas de los datos financieros publicados frente a umbrales fijos. Describen las cifras; no son una recomendación de compra o venta."
        result["scorecardReportingCurrency"] = "Importes en la divisa de presentación de la empresa."
        result["scorecardEmpty"] = "No hay evaluación disponible para %s."
        result["scorecardPassed"] = "Superada"
        result["scorecardFailed"] = "No superada"
        result["scorecardNoData"] = "Sin datos"
        result["scorecardPositionTitle"] = "Situación financiera"
        result["scorecardShortTerm"] = "Corto plazo (exigible o disponible en un año)"
        result["scorecardLongTerm"] = "Largo plazo"
        result["scorecardAssets"] = "Activos"
        result["scorecardLiabilities"] = "Pasivos"
        // The × sign is already in the pattern, so the argument is the bare ratio. "2,3" gives
        // "Los activos son 2,3× lo que se debe".
        result["scorecardAssetsCover"] = "Los activos son %s× lo que se debe"
        result["scorecardNothingOwed"] = "No se debe nada"
        result["scorecardBalanceTitle"] = "Balance · %s de activos"
        result["scorecardOwns"] = "Qué posee"
        result["scorecardPaidFor"] = "Cómo se financia"
        result["scorecardDeficit"] =
            "Los pasivos superan a los activos, por lo que no hay patrimonio neto que mostrar."
        result["scorecardCapitalTitle"] = "Deuda, patrimonio y efectivo por año"
        result["scorecardEquity"] = "Patrimonio"
        result["scorecardDebt"] = "Deuda"
        result["scorecardCash"] = "Efectivo"
        // MoreCash and DebtAfterCash are chosen by whether cash exceeds debt, and both read
        // correctly only with a non-negative amount. Cash of 50 and debt of 30 gives MoreCash with
        // 20.
        result["scorecardMoreCashThanDebt"] = "Ahora: %s más de efectivo que de deuda"
        result["scorecardDebtAfterCash"] = "Ahora: %s de deuda tras restar el efectivo"
        result["scorecardCapitalNote"] =
            "Ejercicios fiscales y, después, el trimestre más reciente si es posterior. El efectivo incluye las inversiones a corto plazo."
        result["scorecardCashBridgeTitle"] = "Del beneficio al flujo de caja libre"
        // No pattern in this table contains a literal percent sign, so a percentage has to arrive
        // already formatted inside the argument. For example, "85 %" gives "El flujo de caja libre
        // es el 85 % del beneficio neto". Under Formatter rules a literal percent sign in a
        // pattern would have to be written %%, and a lone one would throw.
        result["scorecardCashConversion"] = "El flujo de caja libre es el %s del beneficio neto"
        result["scorecardBridgeNetIncome"] = "Beneficio neto"
        result["scorecardBridgeDepreciation"] = "D&A"
        result["scorecardBridgeStockPay"] = "Pago en acciones"
        result["scorecardBridgeOther"] = "Otros"
        result["scorecardBridgeOperatingCash"] = "Caja operativa"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Caja libre"
        result["scorecardSource"] =
            "De las presentaciones de la empresa ante la SEC."
        result["scorecardPerformanceTitle"] = "Beneficio, flujo de caja y rentabilidad"
        result["scorecardYearsTitle"] = "Ingresos, beneficio y flujo de caja libre por año"
        result["scorecardRevenue"] = "Ingresos"
        result["scorecardFreeCashFlow"] = "Flujo de caja libre"
        result["scorecardYearsNote"] = "Ejercicios fiscales."
        result["scorecardReturnsTitle"] = "Rentabilidad del capital"
        result["scorecardReturnOnEquity"] = "Rentabilidad sobre el patrimonio"
        result["scorecardReturnOnAssets"] = "Rentabilidad sobre los activos"
        result["scorecardReturnOnCapital"] = "Rentabilidad sobre el capital empleado"
        result["scorecardReturnOnEquityNote"] = "Beneficio por cada dólar de patrimonio neto"
        result["scorecardReturnOnAssetsNote"] = "Beneficio por cada dólar de todo lo que posee"
        result["scorecardReturnOnCapitalNote"] = "Beneficio operativo por cada dólar de capital a largo plazo"
        // As with the cash-conversion line, the threshold must come with its own percent sign, for
        // example "15 %".
        result["scorecardReturnAbove"] = "Por encima de la marca del %s"
        result["scorecardReturnBelow"] = "Por debajo de la marca del %s"
        result["scorecardReturnsNote"] =
            "La marca de cada indicador es un nivel de referencia habitual, no un objetivo."
        result["scorecardDividendTitle"] = "Dividendo"
        result["scorecardDividendPaid"] = "Pagado"
        result["scorecardDividendYield"] = "Rentabilidad"
        result["scorecardDividendPayout"] = "Parte del beneficio repartida"
        result["scorecardDividendCashPayout"] = "Parte del flujo de caja libre repartida"
        result["scorecardForecastTitle"] = "Ingresos y beneficios: historial y previsión"
        result["scorecardForecastReported"] = "Publicado"
        result["scorecardForecastEstimate"] = "Estimación de analistas (promedio)"
        result["scorecardForecastRange"] = "De la estimación más baja a la más alta"
        result["scorecardForecastEst"] = "est."
        result["scorecardForecastNote"] =
            "Ejercicios fiscales. Las estimaciones son el consenso de los analistas y cambian cuando estos las revisan; los porcentajes son la variación respecto al año anterior. El beneficio por acción sigue la base que estiman los analistas, que puede diferir de la cifra publicada (GAAP)."
        result["scorecardPeersTitle"] = "PER frente a empresas comparables"
        result["scorecardPeersMedian"] = "Mediana de las comparables %s"
        result["scorecardPeersNote"] =
            "Una barra con el extremo dentado supera la escala. Las comparables son empresas de un negocio similar; un PER por sí solo no dice si una acción está barata."
        result["scorecardPeersBeyondScale"] = "fuera de la escala"
        result["leadershipTitle"] = "Equipo directivo"
        result["leadershipAge"] = "Edad %s"
        result["leadershipAverageAge"] = "Edad media %s"
        result["leadershipSince"] = "Desde %s"
        result["leadershipMore"] = "y %s más"
        result["leadershipNote"] =
            "La remuneración es la última retribución total registrada y puede ir por detrás de la declaración de representación más reciente."
        result["leadershipEmpty"] = "No hay datos del equipo directivo disponibles para %s."
        result["ceoPayTitle"] = "Remuneración del CEO"
        // This value fits as the %1$s subject of the ceoPay sentences below.
        result["ceoPayChief"] = "El director ejecutivo"
        // Five arguments in order: name, pay, the year of that pay, the size of the change, and
        // the earlier year. PaidLess takes the same five, PaidSame drops the change amount and
        // takes four, PaidAgainst takes the earlier amount in place of the change, and ceoPayPaid
        // takes only the first three.
        result["ceoPayPaidMore"] = "%1\$s cobró %2\$s en %3\$s, un %4\$s más que en %5\$s."
        result["ceoPayPaidLess"] = "%1\$s cobró %2\$s en %3\$s, un %4\$s menos que en %5\$s."
        result["ceoPayPaidSame"] = "%1\$s cobró %2\$s en %3\$s, lo mismo que en %4\$s."
        result["ceoPayPaidAgainst"] = "%1\$s cobró %2\$s en %3\$s, frente a %4\$s en %5\$s."
        result["ceoPayPaid"] = "%1\$s cobró %2\$s en %3\$s."
        // Three arguments: this year's net income, the change, and the earlier year. IncomeSame
        // drops the change and takes two, and ceoPayIncome takes the amount alone.
        result["ceoPayIncomeMore"] =
            "El beneficio neto de la empresa fue de %1\$s, un %2\$s más que en %3\$s."
        result["ceoPayIncomeLess"] =
            "El beneficio neto de la empresa fue de %1\$s, un %2\$s menos que en %3\$s."
        result["ceoPayIncomeSame"] = "El beneficio neto de la empresa fue de %1\$s, lo mismo que en %2\$s."
        result["ceoPayIncome"] = "El beneficio neto de la empresa fue de %s."
        result["ceoPaySalary"] = "Salario"
        result["ceoPayBonus"] = "Bonificación"
        result["ceoPayStockAwards"] = "Acciones concedidas"
        result["ceoPayOptionAwards"] = "Opciones concedidas"
        result["ceoPayIncentive"] = "Incentivos"
        result["ceoPayOther"] = "Otros"
        result["ceoPayNetIncome"] = "Beneficio neto, mismos años"
        result["ceoPayClipped"] =
            "Una columna con la parte superior dentada supera la escala; su total figura encima."
        result["ceoPayNote"] =
            "La remuneración es el total de la tabla resumen de remuneraciones de la declaración de representación de cada año, en dólares estadounidenses. Las acciones y opciones se cuentan por su valor de concesión en el año en que se conceden, por lo que una sola concesión puede hacer destacar un año."
        result["ceoPayEmpty"] = "No hay datos de remuneración del CEO disponibles para %s."
        // The verb is plural ("cobraron"), so %1$s must name two or more people. ceoPayListAnd
        // joins two names as "A y B", which fits here.
        result["ceoPayCoChiefsPaid"] = "%1\$s, codirectores ejecutivos, cobraron %2\$s en %3\$s."
        result["ceoPayCoChiefsPaidNoName"] =
            "Los codirectores ejecutivos cobraron %1\$s en %2\$s."
        // This joins exactly two items; a longer list would need repeated use or another pattern.
        result["ceoPayListAnd"] = "%1\$s y %2\$s"
        result["boardTitle"] = "Consejo de administración"
        result["boardName"] = "Nombre"
        result["boardSince"] = "Consejero desde"
        result["boardLatestFiling"] = "Última declaración"
        result["boardDirector"] = "Consejero"
        result["boardExecutive"] = "Ejecutivo"
        result["boardBefore"] = "Antes de %s"
        result["boardDirectorsOne"] = "1 consejero"
        result["boardDirectorsMany"] = "%s consejeros"
        result["boardExecutivesOne"] = "1 ejecutivo"
        result["boardExecutivesMany"] = "%s ejecutivos"
        // The argument is a whole phrase such as "9 consejeros", of the kind built from
        // boardDirectorsOne or boardDirectorsMany. The None and All variants take only that
        // phrase.
        result["boardHeadlineNone"] = "%s, ninguno de ellos ejecutivo de la empresa."
        result["boardHeadlineAll"] = "%s, todos ellos ejecutivos de la empresa."
        // The form is picked by the count in %3$s. Only the verb changes between the two forms
        // ("lo es" versus "lo son"), so a count of 1 needs MixedOne. Example: "9 consejeros", "2
        // ejecutivos", "7 consejeros" gives "9 consejeros: 2 ejecutivos de la empresa y 7
        // consejeros que no lo son."
        result["boardHeadlineMixedOne"] = "%1\$s: %2\$s de la empresa y %3\$s que no lo es."
        result["boardHeadlineMixedMany"] = "%1\$s: %2\$s de la empresa y %3\$s que no lo son."
        // This note takes the point where the records start as %s. boardNoteRecent has the same
        // text with fixed wording in that place and takes no argument.
        result["boardNote"] =
            "Todos los que declararon una operación o una concesión como consejeros (formulario 4 de la SEC) en los últimos 15 meses. Falta quien no haya declarado en ese tiempo, y quien se haya ido hace poco puede seguir en la lista. «Consejero desde» es la primera de esas declaraciones en nuestros registros, que empiezan en %s; las declaraciones no dicen quién es independiente ni quién está en cada comité."
        result["boardNoteRecent"] =
            "Todos los que declararon una operación o una concesión como consejeros (formulario 4 de la SEC) en los últimos 15 meses. Falta quien no haya declarado en ese tiempo, y quien se haya ido hace poco puede seguir en la lista. «Consejero desde» es la primera de esas declaraciones en nuestros registros, que empiezan hace pocos años; las declaraciones no dicen quién es independiente ni quién está en cada comité."
        result["boardEmpty"] = "No hay datos del consejo disponibles para %s."
        result["dataLockNameEarningsForecast"] = "Previsión de ingresos y beneficios"
        result["dataLockNameCashQuality"] = "Flujo de caja y rentabilidad"
        result["dataLockPitchCompanyScorecard"] =
            "Veinticinco comprobaciones de valor, crecimiento, rentabilidad, solidez y dividendo, con el balance de un vistazo."
        result["dataLockPitchLeadershipTeam"] =
            "Los ejecutivos que dirigen la empresa, con sus cargos y su remuneración."
        result["dataLockPitchBoardOfDirectors"] =
            "Quién forma parte del consejo, quién lo preside y cuánto tiempo lleva cada consejero."
        result["dataLockPitchCeoCompensation"] =
            "Lo que cobró el director ejecutivo cada año en salario, bonificación y acciones, junto a los beneficios de la empresa."
        result["dataLockPitchEarningsForecast"] =
            "Ingresos y beneficio por acción declarados por año, y después lo que esperan los analistas."
        result["dataLockPitchPeerValuation"] = "El PER junto a los competidores más cercanos y su mediana."
        result["dataLockPitchCashQuality"] =
            "Cómo el beneficio se convierte en flujo de caja libre, y la rentabilidad sobre el patrimonio, los activos y el capital."
        result["authSignInWithApple"] = "Iniciar sesión con Apple"
        result["authSignInWithEmail"] = "Iniciar sesión con correo electrónico en su lugar"
        result["authWelcomeHeadline"] = "Sus carteras, sincronizadas en todas partes"
        result["authWelcomeDescription"] =
            "Un único inicio de sesión seguro mantiene sus listas de seguimiento, carteras y alertas disponibles en todos sus dispositivos."
        result["authBenefitDevicesTitle"] = "Una cuenta en todos sus dispositivos"
        result["authBenefitDevicesBody"] = "Cambie entre teléfono, tableta y web sin empezar de nuevo."
        result["authBenefitSyncTitle"] = "Copia de seguridad y sincronización automáticas"
        result["authBenefitSyncBody"] = "Las listas de seguimiento, carteras y ajustes siguen a su cuenta."
        result["authBenefitRestoreTitle"] = "Restaurar en un dispositivo nuevo"
        result["authBenefitRestoreBody"] = "Recupere sus datos después de cambiar o renovar un dispositivo."
        result["authBenefitPrivateTitle"] = "Privado para su cuenta"
        result["authBenefitPrivateBody"] =
            "Sus datos sincronizados pertenecen solo a la cuenta con la que inicia sesión."
        result["authEmailRecommendSocial"] =
            "Iniciar sesión con Apple o Google es más rápido y no necesita contraseña."
        result["authLinkCreateAccount"] = "¿No tiene cuenta? Cree una"
        result["authLinkForgotPassword"] = "¿Olvidó su contraseña?"
        result["authLinkHaveAccount"] = "¿Ya tiene cuenta? Inicie sesión"
        result["userSignedInWith"] = "Sesión iniciada con %s"
        result["userDeleteAccount"] = "Eliminar cuenta"
        result["userAppleRelayNote"] =
            "Dirección de Ocultar mi correo de Apple. Lo que se envíe aquí llega a la bandeja de entrada de su ID de Apple."
        result["userWebApp"] = "Aplicación web"
        result["updateNoticeTitle"] = "Actualice la app"
        result["updateNoticeMessage"] =
            "Actualice a la última versión. Esta versión de la app dejará de funcionar pronto."
        // Unlike updateNoticeMessage, this form needs the cut-off as its single argument.
        result["updateNoticeMessageUntil"] =
            "Actualice a la última versión. Esta versión de la app dejará de funcionar después del %s."
        result["inappMoveSubscriptionTitle"] = "Mover la suscripción a esta cuenta"
        result["inappMoveSubscriptionRestoreMessage"] =
            "Su suscripción está en otra cuenta que no se usa desde hace mucho tiempo. Restaurar no la moverá; moverla aquí sí, sin ningún cargo nuevo. Solo se puede hacer una vez."
        result["inappMoveSubscriptionOfferNote"] =
            "Esa cuenta no se usa desde hace mucho tiempo, así que puede mover la suscripción aquí. Solo se puede hacer una vez."
        result["inappSubscriptionUnavailable"] =
            "Suscripción no disponible. Actualice los precios e inténtelo de nuevo."
        result["inappProcessingPurchases"] = "Procesando compras dentro de la app..."
        result["inappRestoringPurchases"] = "Restaurando compras dentro de la app..."
        result["inappSubscriptionMovedTitle"] = "Suscripción movida"
        result["inappSubscriptionMovedMessage"] = "Su suscripción ahora está en esta cuenta."
        result["inappSubscriptionMoveFailedTitle"] = "No se pudo mover la suscripción"
        result["inappSubscriptionMoveFailedMessage"] =
            "Contacte con el soporte y la moveremos por usted."
        result["inappPurchasesDisabledTitle"] = "Compras dentro de la app desactivadas"
        result["inappPurchasesDisabledMessage"] = "Active las compras dentro de la app en Ajustes."
        result["inappPurchasesRestored"] = "Se restauraron sus compras dentro de la app."
        result["inappNothingToRestore"] = "No se encontró ninguna compra dentro de la app para restaurar."
        result["inappRestoreCompleted"] = "Restauración de compras completada."
        result["inappLegacyPurchases"] = "Compras dentro de la app anteriores"
        // This form takes only the owning account. The Plan variant below takes the plan first and
        // then the account. inappAnotherAccount fits the account slot when no label is available.
        result["inappSubscriptionOtherAccountMessage"] =
            "La suscripción de App Store de este dispositivo pertenece a %s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su ID de Apple solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        // The order is plan, then account. Swapping the arguments would put the account name
        // inside the parentheses.
        result["inappSubscriptionOtherAccountPlanMessage"] =
            "La suscripción de App Store de este dispositivo (%1\$s) pertenece a %2\$s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su ID de Apple solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["inappAnotherAccount"] = "otra cuenta"
        result["userProviderEmailSignin"] = "Inicio de sesión con correo"
        result["userProviderGoogleSignin"] = "Inicio de sesión con Google"
        result["userNoName"] = "Sin nombre"
        result["userAccountDataTitle"] = "Datos de la cuenta"
        result["userMergeLocalDataMessage"] =
            "Tiene datos en este dispositivo. ¿Desea combinarlos con su cuenta?"
        result["popupResetActionsMessage"] =
            "¿Está seguro de que desea restablecer las acciones predeterminadas?"
        result["addNote"] = "Agregar nota"
        result["webGoBack"] = "Atrás"
        result["webGoForward"] = "Adelante"
        result["webShareLink"] = "Compartir el enlace"
        result["webViewInBrowser"] = "Ver en el navegador"
        result["webReloadPage"] = "Recargar página"
        result["textEditNotEnoughInput"] = "Introduzca más información."
        result["alertChartRangeFooter"] =
            "Para 1d y 5d, solo se admiten acciones del S&P 500 y acciones en tendencia."
        result["strategyIf"] = "si"
        result["strategyThen"] = "entonces:"
        result["strategyElse"] = "si no:"
        result["cryptoNativeSol"] = "SOL nativo"
        // Unlike the %s entries, %d takes an integer under Formatter rules. Passing a String for
        // it throws IllegalFormatConversionException. For example, 7 gives "7 subcategorías".
        result["categorySubcategoryCount"] = "%d subcategorías"
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "Activada"
        result["chartRangeOneDay"] = "1 día"
        result["chartRangeFiveDays"] = "5 días"
        result["chartRangeOneMonth"] = "1 mes"
        result["chartRangeThreeMonths"] = "3 meses"
        result["chartRangeSixMonths"] = "6 meses"
        result["chartRangeFiveYears"] = "5 años"
        result["chartRangeOneMinute"] = "1 minuto"
        result["chartRangeFiveMinutes"] = "5 minutos"
        result["chartRangeFifteenMinutes"] = "15 minutos"
        result["chartRangeThirtyMinutes"] = "30 minutos"
        result["chartRangeOneHour"] = "1 hora"
        result["stockBacktestingOptionsTitle"] = "Opciones de backtesting"
        result["stockBacktestingResultTitle"] = "Resultado del backtesting"
        result["stockBacktestingStrategyDetails"] = "Detalles de la estrategia"
        result["stockBacktestingSections"] = "Secciones de backtesting"
        result["stockComparisonGroupTechnology"] = "Tecnología"
        result["cryptoComparisonGroupTopCoins"] = "Monedas principales"
        result["cryptoComparisonGroupTopTokens"] = "Tokens principales"
        result["portfolioChangedDuringEdit"] =
            "La cartera o la posición ha cambiado en otro dispositivo. La edición sigue abierta. Revisa la cartera actual antes de guardar."
        result["regionAiUnavailable"] = "Las funciones de IA no están disponibles en tu región."
        result["regionCommunityUnavailable"] = "Las funciones de la comunidad no están disponibles en tu región."
        result["authSigninCodeTitle"] = "Código de inicio de sesión"
        // "6 dígitos" is fixed text. The argument is the address the code was sent to.
        result["authSigninCodeSent"] =
            "Hemos enviado un código de 6 dígitos a %s. Introdúcelo abajo."
        result["authSigninCodeWait"] =
            "Hace un momento se envió un código. Revisa tu bandeja de entrada e introdúcelo abajo, o inténtalo de nuevo en un minuto."
        result["authSigninCodePlaceholder"] = "Código de 6 dígitos"
        result["authSigninCodeInvalid"] =
            "Ese código no es correcto. Revísalo e inténtalo de nuevo."
        result["authSigninCodeExpired"] =
            "Ese código ha caducado. Toca Reenviar código para recibir uno nuevo."
        result["authResendCode"] = "Reenviar código"
        result["authEmailResetLinkInstead"] = "Enviarme un enlace para restablecer"
        result["authSetNewPasswordTitle"] = "Establecer una contraseña nueva"
        result["authSetNewPasswordMessage"] =
            "Has iniciado sesión. Elige una contraseña para la próxima vez o sáltate este paso: siempre puedes iniciar sesión con un código enviado por correo."
        result["authNotNow"] = "Ahora no"
        result["authConfirmEmailTitle"] = "Confirma tu correo"
        result["authConfirmEmailMessage"] =
            "Para que tus datos sigan sincronizándose y puedas usar todo lo que incluye tu plan, confirma %s con un código de 6 dígitos que te enviaremos por correo. No necesitas contraseña."
        result["authSendCode"] = "Enviar código"
        // The one-hour wait and the 10-minute validity are fixed in the text, so nothing here
        // adjusts to the actual limits.
        result["authSigninCodeTooMany"] =
            "Se han solicitado demasiados códigos para esta dirección. Inténtalo de nuevo en una hora. Un código recibido en los últimos 10 minutos sigue siendo válido."
        result["stockAiAnalysis"] = "Análisis con IA"
        result["stockAiPortfolioAnalysis"] = "Análisis de cartera con IA"
        result["aiAnalysisIntro"] =
            "Obtenga un análisis generado por IA sobre el rendimiento reciente, los fundamentos y los riesgos de esta acción."
        result["aiTryAgain"] = "Reintentar"
        result["aiAnalysisDisclaimer"] =
            "Generado por IA solo con fines informativos. No constituye asesoramiento financiero: puede contener imprecisiones, así que verifique la información importante antes de tomar decisiones."
        result["aiPortfolioNoPositions"] =
            "Esta cartera aún no tiene posiciones con precio, así que no hay nada que analizar."
        result["plansBilledThroughGooglePlay"] = "Facturado a través de Google Play"
        result["plansPricesNotLoadedGooglePlay"] =
            "No se pudieron cargar los precios de Google Play. Compruebe su conexión e inténtelo de nuevo."
        result["notificationChannelStock"] = "Notificaciones de acciones"
        result["notificationChannelStockDescription"] = "Notificaciones de alertas y novedades de acciones"
        result["notificationChannelNewsDescription"] = "Noticias y novedades del mercado"
        result["selectNone"] = "No seleccionar ninguno"
        result["googlePlayUnavailable"] = "Google Play no disponible"
        result["purchaseRefreshFailed"] = "No se pudieron actualizar las compras. Inténtelo de nuevo."
        result["googlePlaySubscriptionBilledElsewhere"] =
            "Su suscripción activa se factura a través de %s. Adminístrela o cancélela allí antes de iniciar una suscripción en Google Play."
        result["purchaseThankYou"] = "¡Gracias por su compra!"
        result["positionType"] = "Tipo de posición"
        result["unableToLoadPurchases"] = "No se pudieron cargar las compras"
        result["purchaseUnavailable"] = "Compra no disponible"
        // This is the Google Play counterpart of inappSubscriptionOtherAccountMessage and takes
        // the same single argument.
        result["googlePlaySubscriptionOtherAccountMessage"] =
            "La suscripción de Google Play de este dispositivo pertenece a %s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su cuenta de Google solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["durationOneWeek"] = "1 semana"
        result["sendMessage"] = "Enviar mensaje"
        result["document"] = "Documento"
        // This is the Google Play counterpart of the Plan message, with the same argument order:
        // plan, then account.
        result["googlePlaySubscriptionOtherAccountPlanMessage"] =
            "La suscripción de Google Play de este dispositivo (%1\$s) pertenece a %2\$s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su cuenta de Google solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["googlePlayConnectFailed"] = "No se pudo conectar con Google Play. Inténtelo de nuevo."
        result["googlePlayPricesFailed"] =
            "No se pudieron cargar los precios de Google Play. Inténtelo de nuevo."
        result["googlePlayNoProducts"] =
            "No hay productos disponibles en Google Play. Inténtelo más tarde."
        result["purchaseInProgress"] = "Ya hay una compra en curso. Espere a que finalice."
        result["virtualFundUnavailable"] =
            "Las compras de fondos virtuales no están disponibles en Android por ahora."
        result["googlePlayBillingStartFailed"] =
            "No se pudo iniciar Google Play Billing. Actualice los precios e inténtelo de nuevo."
        result["purchaseStartFailed"] = "No se pudo iniciar la compra. Inténtelo de nuevo."
        result["googlePlaySubscriptionCheckFailed"] =
            "No se pudo comprobar su suscripción actual de Google Play. Inténtelo de nuevo."
        result["googlePlaySubscriptionPending"] =
            "Una compra de suscripción de Google Play sigue pendiente. Espere a que finalice antes de cambiar de plan."
        result["googlePlayMultipleSubscriptions"] =
            "Se encontró más de una suscripción activa de Google Play. Contacte con el soporte antes de cambiar de plan."
        result["googlePlaySubscriptionAlreadyActive"] =
            "Esta suscripción de Google Play ya está activa. Su compra se ha restaurado."
        result["subscriptionCurrentlyUnavailable"] =
            "Esta suscripción no está disponible en este momento. Actualice e inténtelo de nuevo."
        result["googlePlaySubscriptionUnidentified"] =
            "No se pudo identificar su suscripción actual de Google Play. Contacte con el soporte."
        result["googlePlayBillingOpenFailed"] =
            "No se pudo abrir Google Play Billing. Inténtelo de nuevo."
        result["planChangeScheduled"] =
            "Su cambio de plan está programado y se aplicará al final del período de facturación actual."
    }

    /**
     * fill9 is the last step in build, so its values take precedence over any key shared with
     * earlier steps.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] =
            "Google Play no devolvió ninguna compra. Actualice las compras e inténtelo de nuevo."
        result["purchaseAlreadyOwnedRefreshed"] = "Ya tiene esta compra. Sus compras se han actualizado."
        result["purchaseAlreadyOwnedRestoreFailed"] =
            "Ya tiene esta compra, pero Google Play no pudo restaurarla. Inténtelo de nuevo."
        result["googlePlayPurchaseFailed"] =
            "Google Play no pudo completar la compra. Inténtelo de nuevo."
        result["purchaseNotDelivered"] = "No se pudo entregar esta compra. Contacte con el soporte."
        result["purchasePendingApproval"] =
            "Su compra está pendiente de la aprobación del pago. Premium se activará cuando se complete el pago."
        // One header line and five bullet lines, each ended by "\n" except the last. The stored
        // value has no trailing line break.
        result["inappAutoRenewableSubscriptionGooglePlay"] =
            "Suscripción con renovación automática:\n" +
                "• El pago se cargará en la cuenta al confirmar la compra\n" +
                "• La suscripción se renueva automáticamente a menos que la renovación automática se desactive al menos 24 horas antes del final del período actual\n" +
                "• El usuario puede administrar las suscripciones y desactivar la renovación automática en los Ajustes de su cuenta después de la compra\n" +
                "• No es necesario suscribirse para usar la app\n" +
                "• Para que no se le cobre la cuota recurrente de la suscripción, cancele antes de que finalice el período de prueba gratuita"
    }

    /**
     * Every call allocates a new map and runs all nine fill steps; nothing is kept between calls.
     * The declared type is the read-only Map, but the object returned is the LinkedHashMap filled
     * below.
     */
    fun build(): Map<String, String> {
        // LinkedHashMap keeps keys in the order they were first inserted, so iterating the result
        // follows fill1 through fill9. If a key is assigned a second time, the newer value
        // replaces the old one but the entry keeps the position where it was first inserted.
        val map = LinkedHashMap<String, String>()
        // The call order matters only for duplicate keys. A key set in more than one fill step
        // ends up with the value from the last step that sets it, so an entry added to fill9 would
        // silently replace the same key from fill8 or any earlier step.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // fill9 runs last, so its values win over any earlier step that uses the same key.
        fill9(map)
        return map
    }
}
