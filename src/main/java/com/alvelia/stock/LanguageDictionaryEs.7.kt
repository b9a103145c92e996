package com.alvelia.stock

/**
 * Spanish display strings, one map entry per key. Keys are plain string literals with no
 * compile-time check, so a misspelled key becomes a separate entry rather than an error.
 */
class LanguageDictionaryEs {

    /**
     * Writes into the map the caller passes in and returns nothing. Each indexed assignment
     * replaces any value already stored under that key, so if a key were written twice, the later
     * write would win. The parameter is a non-null MutableMap, so a read-only map or null cannot
     * be passed.
     */
    private fun fill7(result: MutableMap<String, String>) {
        result["flowOtherExpenses"] = "Otros gastos"
        result["flowIncomeTax"] = "Impuesto sobre beneficios"
        result["flowExpenses"] = "Gastos"
        result["flowGrossProfitAndOther"] = "Beneficio bruto y otros ingresos"
        result["stockStatementTitle"] = "Estados y ratios"
        result["stockStatementRatios"] = "Ratios"
        result["stockStatementTtm"] = "TTM"
        // Plain message with no placeholders, so it can be shown without formatting.
        result["stockStatementNoData"] = "No hay datos de estados financieros para este símbolo."
        // Values with %s, %d or %% are format patterns, not final text. Under String.format, fewer
        // arguments than placeholders throws MissingFormatArgumentException and extra arguments
        // are ignored. Adding or removing a placeholder here therefore changes what every
        // formatting call must supply.
        result["stockStatementFormatUpdated"] = "Actualizado %s"
        result["stockStatementFormatYoy"] = "%s interanual"
        result["stockStatementOpen"] = "Estados, ratios y TTM"
        result["marketSessionPreMarket"] = "Preapertura"
        result["marketSessionOpen"] = "Mercado abierto"
        result["marketSessionAfterHours"] = "Poscierre"
        result["marketSessionClosed"] = "Mercado cerrado"
        result["marketSessionFormatOpensIn"] = "abre en %s"
        result["marketSessionFormatClosesIn"] = "cierra en %s"
        result["marketSessionFormatEndsIn"] = "termina en %s"
        result["marketSessionPreShort"] = "Pre"
        result["marketSessionAfterShort"] = "Post"
        result["chartReferenceFormatTargetHigh"] = "Objetivo máx. %s"
        result["chartReferenceFormatTargetAverage"] = "Objetivo promedio %s"
        result["chartReferenceFormatTargetLow"] = "Objetivo mín. %s"
        result["chartReferenceFormatYourCost"] = "Su costo %s"
        result["stockEventBadgeEarning"] = "R"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "hoy"
        result["stockScreenStartersTitle"] = "Empezar con un ejemplo"
        result["stockScreenStarterHint"] = "Toque para ejecutar. Los resultados cumplen las condiciones; no son recomendaciones."
        result["stockScreenStarterSave"] = "Guardar en mis filtros"
        // The guillemets are part of the text, so the argument should be the bare name without
        // quotes, e.g. "Mis filtros" shows as «Mis filtros».
        result["stockScreenStarterFormatSaved"] = "Guardado como «%s»"
        result["stockScreenStarterExchange"] = "Bolsa"
        result["stockScreenStarterExplainSma50"] = "Acciones cuyo precio acaba de cruzar por encima de la media móvil de 50 días, señal habitual de un posible inicio de tendencia alcista a corto plazo. Solo pequeña y mediana capitalización."
        // The thresholds in this sentence are fixed text, not placeholders. They do not follow any
        // value passed in, and changing a threshold means editing the wording here.
        result["stockScreenStarterExplainVolume"] = "Acciones con entre 500 mil y 10 millones de títulos negociados hoy: valores líquidos, fáciles de comprar y vender."
        result["stockScreenStarterExplainReturn"] = "Acciones que al menos duplicaron su precio en el último año. Fuerte impulso, pero a menudo volátiles."
        result["stockScreenStarterExplainYearHigh"] = "Acciones en un nuevo máximo de 52 semanas."
        result["stockScreenStarterExplainGapUp"] = "Acciones que abrieron al menos un 10 % por encima del cierre de ayer, normalmente por noticias."
        result["stockScreenStarterExplainSignals"] = "Acciones con tres señales alcistas a la vez: por encima de la EMA de 10 días, señal de compra MACD y vela doji."
        result["privacyModeHideAmounts"] = "Ocultar importes"
        result["privacyModeShowAmounts"] = "Mostrar importes"
        result["privacyModeHiddenMessage"] = "Importes ocultos en este dispositivo; los porcentajes siguen visibles."
        result["privacyModeShownMessage"] = "Importes visibles"
        // %d requires an integer bar count. Under String.format a floating-point value throws
        // IllegalFormatConversionException.
        result["chartMeasureFormatBars"] = "%d barras"
        result["marketMoverPeriodTitle"] = "Alzas y bajas por período"
        result["marketMoverPeriodOneYear"] = "1 año"
        result["marketMoverPeriodTwoYears"] = "2 años"
        // The amount is part of the fixed text and uses a period as the thousands separator. It is
        // not produced by number formatting and does not change with locale settings.
        result["marketMoverPeriodNote"] = "Acciones de EE. UU. con capitalización superior a 2.000 M$"
        result["stockStatementSegments"] = "Segmentos"
        result["stockStatementBySegment"] = "Ingresos por segmento"
        result["stockStatementByRegion"] = "Ingresos por región"
        result["databaseUnreadableMessage"] = "Stock Master no puede leer su archivo de datos en este dispositivo. ¿Restablecer los datos de la app para empezar de nuevo? El archivo dañado se conserva en la carpeta Documentos de la app."
        result["stockScreenDiscoveryGroupToday"] = "Hoy"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valor e ingresos"
        result["stockScreenDiscoveryGroupTechnical"] = "Señales técnicas"
        result["stockScreenDiscoveryLargeCapGainers"] = "Alzas de gran capitalización hoy"
        result["stockScreenDiscoveryLargeCapLosers"] = "Bajas de gran capitalización hoy"
        result["stockScreenDiscoveryMostActive"] = "Acciones más activas"
        result["stockScreenDiscoveryLowPe"] = "Gran capitalización con PER bajo"
        result["stockScreenDiscoveryDividendPayers"] = "Pagadoras de dividendos"
        result["stockScreenDiscoverySma50"] = "Cruce por encima de la media de 50 días"
        result["stockScreenDiscoveryExplainGainers"] = "Empresas estadounidenses consolidadas con una subida de al menos el 1 % en la sesión."
        result["stockScreenDiscoveryExplainLosers"] = "Empresas estadounidenses consolidadas con una caída de al menos el 1 % en la sesión."
        result["stockScreenDiscoveryExplainActive"] = "Ordena las empresas que cumplen los criterios por el número absoluto de acciones negociadas. El volumen solo determina la clasificación; no es otro filtro ni volumen relativo en tiempo real."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandes empresas estadounidenses con un PER positivo declarado de 1 a 15, ordenadas de menor a mayor."
        result["stockScreenDiscoveryExplainDividend"] = "Empresas estadounidenses consolidadas con una rentabilidad por dividendo declarada de al menos el 3 %. Una rentabilidad alta no demuestra que el dividendo sea seguro."
        result["stockScreenDiscoveryExplainSma50"] = "Muestra la señal diaria almacenada de cruce de la SMA de 50 días. La fecha de finalización del escaneo no está disponible, por lo que no afirma que se activara en la última sesión completada ni que siga por encima de la media."
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Clasificación"
        result["stockScreenDiscoveryQuoteObservations"] = "Observaciones de cotización"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Fecha de la instantánea de cotización no disponible"
        result["stockScreenDiscoveryQuoteDateFormat"] = "Instantáneas de cotización del %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Fechas de cotización distintas: %s ET"
        // ${'$'} is a Kotlin template that emits a literal dollar sign, so the stored pattern is
        // "%1$d ... %2$d". An unescaped "$d" would be read as a reference to a variable named d.
        // Both slots use %d, which accepts only integer types; under String.format a Double or
        // String throws IllegalFormatConversionException. With 50 and 1234 this reads "Se muestran
        // 50 de 1234 en total".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Se muestran %1${'$'}d de %2${'$'}d en total"
        // Single %d for the shown count; the total is described as unavailable, so no second
        // argument is expected.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Se muestran %d · total no disponible"
        result["stockScreenDiscoveryShareCriteria"] = "Compartir criterios"
        result["stockMetricHistoryTitle"] = "Historial de métricas"
        result["stockMetricRevenueHistory"] = "Historial de ingresos"
        result["stockMetricFcfHistory"] = "Historial de flujo de caja libre"
        result["stockMetricRevenueDefinition"] = "Los ingresos proceden de las actividades ordinarias de la empresa."
        result["stockMetricFcfDefinition"] = "El flujo de caja libre es el flujo de caja operativo menos las salidas por inversiones de capital. Puede ser negativo y no equivale al beneficio."
        result["stockMetricNoData"] = "El historial no está disponible. Inténtelo de nuevo más tarde."
        result["stockMetricDisabled"] = "El historial de métricas aún no está disponible."
        result["stockMetricNotMeaningful"] = "No significativo"
        result["stockMetricNotAvailable"] = "No disponible"
        result["stockMetricFormatEnd"] = "Periodo finalizado el %s"
        // Positional indexes let the Spanish sentence put arguments in any order. The second value
        // follows the first after a middle dot, as in "Variación interanual: +4 % · 2024".
        result["stockMetricFormatYoy"] = "Variación interanual: %1${'$'}s · %2${'$'}s"
        result["stockMetricFormatRetrieved"] = "Recuperado el %s. La hora de recuperación no es una fecha de informe."
        result["stockMetricCoverageComplete"] = "La cobertura del historial es suficiente."
        result["stockMetricCoverageIncomplete"] = "El historial está incompleto; los valores ausentes no se estiman."
        result["stockMetricCoverageStale"] = "El historial puede estar desactualizado."
        // Plain text with no placeholders, so no arguments are needed.
        result["stockMetricGrowthNote"] = "El crecimiento porcentual solo se muestra cuando el mismo periodo fiscal del año anterior tiene un valor positivo."
        result["stockMetricOpenStatements"] = "Abrir estados completos"
        result["stockMetricViewChart"] = "Ver gráfico del historial"
        result["etfComparisonTitle"] = "Comparación de ETF"
        result["etfComparisonOpen"] = "Comparar datos fundamentales de ETF"
        result["etfComparisonLoading"] = "Cargando perfiles de ETF…"
        result["etfComparisonExpenseRatio"] = "Ratio de gastos anual"
        result["etfComparisonAum"] = "Activos bajo gestión"
        result["etfComparisonCurrencyUnavailable"] = "La divisa de presentación no está disponible; no se presupone ninguna divisa."
        result["etfComparisonHoldingsCount"] = "Número de posiciones declarado"
        result["etfComparisonLargestDisclosed"] = "10 mayores ponderaciones declaradas"
        result["etfComparisonPartialBasket"] = "Suma de las mayores filas declaradas de la cesta parcial devuelta; no demuestra la concentración del fondo completo."
        result["etfComparisonDisclosedHoldings"] = "Mayores posiciones declaradas"
        result["etfComparisonPartialHoldings"] = "La lista de posiciones devuelta puede ser parcial."
        result["etfComparisonSectors"] = "Principales sectores declarados"
        result["etfComparisonCountries"] = "Principales países declarados"
        result["etfComparisonProfileDate"] = "Perfil a fecha de"
        result["etfComparisonNotHoldingsDate"] = "Solo es la fecha del perfil; no hay una fecha específica de las posiciones."
        result["stockOptionTabChains"] = "Cadenas"
        result["stockOptionTabWatched"] = "Seguidas"
        result["stockOptionSeeFullChain"] = "Ver cadena completa"
        result["stockOptionChainEmpty"] = "No hay cadena de opciones disponible."
        result["userDataBulkDeleteTitle"] = "¿Eliminar de su cuenta?"
        // \$ produces the same literal dollar sign as ${'$'} above. Mixing the two styles in one
        // file does not change the stored text. With "3" and "5" this reads "Se eliminaron 3 de 5
        // elementos en este dispositivo...".
        result["userDataBulkDeleteMessage"] = "Se eliminaron %1\$s de %2\$s elementos en este dispositivo. ¿Eliminarlos también de su cuenta en todos sus dispositivos?"
        result["userDataBulkDeleteRestoreMessage"] = "No se eliminó nada de su cuenta. ¿Recuperar los elementos eliminados en este dispositivo?"
        result["userDataSignOutUnsyncedMessage"] = "Algunos cambios de este dispositivo aún no se han guardado en su cuenta. ¿Cerrar sesión y descartarlos?"
        result["cryptoResearch"] = "Análisis cripto"
        result["cryptosResearchHistory"] = "Historial"
        result["cryptoPegWatch"] = "Desviación de paridad USD"
        result["cryptoCirculatingSupply"] = "Oferta circulante"
        result["cryptoTotalSupply"] = "Oferta total"
        result["cryptoMaxSupply"] = "Oferta máxima"
        result["cryptoDilutedValue"] = "Valor totalmente diluido"
        result["cryptoCirculatingPercent"] = "Oferta circulante (%)"
        result["cryptoTurnover"] = "Volumen / capitalización (%)"
        result["cryptoCoverageNote"] = "Solo mercados al contado cubiertos. El volumen no es liquidez ni una recomendación de ejecución. Valores de mercado en USD; oferta en unidades del token."
        result["cryptoResearchChange"] = "Cambio entre observaciones disponibles"
        result["cryptoResearchFresh"] = "Monedas actualizadas · Actualización"
        result["cryptoResearchUnavailable"] = "Datos actuales no disponibles. Toque para reintentar."
        // "100" and "24h" are fixed in the label and are not supplied as arguments.
        result["cryptoBreadth"] = "Amplitud de las 100 principales (24h)"
        result["cryptoDailyReturns"] = "Rentabilidad al cierre diario"
        result["cryptoDailyReturnsNote"] = "Cierres diarios completos del mismo activo. Los períodos faltantes no están disponibles. Sin unir tokens antiguos ni incluir rendimientos de staking o comisiones."
        result["cryptoNetworks"] = "Redes y direcciones de tokens"
        result["cryptoNetworkNote"] = "Los tokens listados por CMC pueden ser activos puenteados. Verifique la red y la dirección. No son su dirección de cartera ni una confirmación de depósitos compatibles."
        result["cryptoResources"] = "Recursos del proyecto y la cadena"
        result["cryptoHolders"] = "Tenedores y concentración de direcciones"
        result["cryptoHolderNote"] = "Las direcciones no son propietarios individuales. Pueden incluir exchanges, puentes, contratos y direcciones de quema. Los porcentajes usan la oferta total en cadena de este contrato; no se combinan redes. Los datos indexados pueden retrasarse; la hora de recopilación no es la del bloque."
        result["cryptoHolderUnavailable"] = "No hay datos recientes de tenedores para este contrato. No se incluyen monedas nativas ni otras redes."
        result["cryptoHolderCount"] = "Direcciones con saldo"
        result["cryptoHolderTop1"] = "Porcentaje de la mayor dirección"
        result["cryptoHolderTop10"] = "Porcentaje de las 10 mayores"
        result["cryptoHolderTop50"] = "Porcentaje de las 50 mayores"
        result["cryptoHolderDataUnavailable"] = "No hay datos recientes de tenedores para este activo."
        result["cryptoBitcoinFunded"] = "Direcciones de Bitcoin con saldo"
        result["cryptoBitcoinConcentration"] = "Oferta en manos de direcciones con ≥100 BTC"
        result["cryptoBitcoinHolderNote"] = "Instantánea semanal de las direcciones con salidas no gastadas. El porcentaje usa la oferta del conjunto UTXO."
        result["cryptoWrappedSol"] = "SOL envuelto en Solana"
        result["cryptoWrappedSolHolderNote"] = "Solo cuenta los tenedores del mint de SOL envuelto. No hay datos de tenedores de SOL de toda la red."
        result["cryptoSolanaHolderCount"] = "Tenedores del token"
        result["cryptoJupiterHolderShare"] = "Porcentaje de los principales tenedores (auditoría de Jupiter)"
        result["cryptoJupiterHolderNote"] = "Jupiter informa esta métrica para este mint concreto. Su porcentaje de auditoría usa un grupo de tenedores definido por el proveedor."
        result["cryptoSolanaTokenNote"] = "Solo tenedores de este mint de Solana. Puede ser una representación puenteada o envuelta, así que no son tenedores del activo en sus otras redes."
        result["cryptoHolderDayInProgress"] = "día en curso"
        // Plain text; the 7 and 30 day spans are written into the wording.
        result["cryptoHolderPeriodNote"] = "Los cambios comparan días UTC completos separados exactamente 7 o 30 días. El recuento del día actual se sigue actualizando hasta que termina, por lo que no se usa como extremo."
        // Two positional arguments. Index 1 fills the needed point and index 2 fills the start of
        // the saved history, so the arguments must be supplied in that order.
        result["cryptoHolderHistoryTooShort"] = "Se necesita un recuento para %1\$s; el historial guardado empieza el %2\$s."
        result["cryptoHolderMissingBaseline"] = "No hay recuento disponible para %s. No se sustituye por un día cercano."
        result["cryptoHolderNoCompletedDay"] = "Todavía no ha terminado ningún día UTC en el historial guardado."
        // Plain text; "seis horas" and the 7 and 30 day spans are fixed wording, not arguments.
        result["cryptoHolderNetworkPeriodNote"] = "Los cambios comparan la última observación de seis horas de días UTC completos separados exactamente 7 o 30 días, por lo que los dos recuentos pueden distar unas horas más o menos."
        result["userDataRecoveryTitle"] = "Recuperar cambios sin sincronizar"
        result["userDataRecoveryMessage"] = "Conserve los cambios locales para reintentar más tarde, exporte una copia de recuperación o use la copia de la cuenta. Si usa la copia de la cuenta, se conserva una copia de recuperación en este dispositivo hasta cerrar sesión. Los cambios antiguos sin versión original no se pueden combinar automáticamente."
        result["userDataRecoveryAccount"] = "Usar copia de la cuenta"
        result["userDataRecoveryFailed"] = "No se pudo completar la recuperación. Sus cambios pendientes siguen en este dispositivo."
        result["userDataSaveFailed"] = "No se pudo guardar este cambio en el dispositivo. Libere espacio de almacenamiento y vuelva a intentarlo."
        result["marketSessionOvernight"] = "Sesión nocturna"
        result["marketSessionOvernightShort"] = "Noct."
        // The session hours are literal text; nothing here derives them from a time zone or clock.
        result["stockTradingHoursOvernight"] = "Sesión nocturna: de 9:00 p. m. a 4:00 a. m. ET, de domingo por la noche a viernes por la mañana."
        result["researchUnavailable"] = "Estos datos no están disponibles en este momento. Vuelva a consultarlos más tarde."
        result["researchCheckBackLater"] = "Vuelva a consultarlo más tarde."
        result["researchShowAll"] = "Ver todo"
        result["researchOpenFiling"] = "Abrir declaración"
        result["researchSignIn"] = "Iniciar sesión"
        result["researchAll"] = "Todos"
        result["researchDate"] = "Fecha"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Acciones"
        result["researchPrice"] = "Precio"
        result["researchValue"] = "Valor"
        result["researchAmount"] = "Importe"
        result["researchSymbol"] = "Símbolo"
        result["researchCompany"] = "Empresa"
        result["researchMonth"] = "Mes"
        result["researchBuy"] = "Compra"
        result["researchSale"] = "Venta"
        result["researchExercise"] = "Ejercicio"
        result["researchPartial"] = "parcial"
        // The singular text has the number 1 written in and takes no argument. Any count passed to
        // it under String.format is ignored, so it shows "1 operación" regardless.
        result["researchTradesOne"] = "1 operación"
        // Plural counterpart of the line above; %s must be the already-formatted count.
        result["researchTradesMany"] = "%s operaciones"
        result["researchToday"] = "Hoy"
        result["researchPriceValue"] = "Precio %s"
        result["researchAsOf"] = "A fecha de %s"
        result["researchUpdated"] = "Actualizado: %s"
        result["researchUpdatedEt"] = "Actualizado: %s ET"
        result["researchGapAtPrice"] = "en el precio"
        result["researchGapJustAbove"] = "justo por encima del precio"
        result["researchGapJustBelow"] = "justo por debajo del precio"
        // %% becomes a single percent sign when formatted, so "3,5" gives "3,5 % por encima del
        // precio". The number must arrive already formatted as text, because the slot is %s.
        result["researchGapAbove"] = "%s %% por encima del precio"
        // Same rule as the line above: %% is the literal percent, and %s carries the
        // already-formatted number.
        result["researchGapBelow"] = "%s %% por debajo del precio"
        result["insiderActivityTitle"] = "Actividad de insiders"
        result["insiderActivitySubtitle"] = "Compras y ventas en el mercado abierto de directivos, consejeros y propietarios del 10 % (SEC Form 4), últimos 24 meses."
        result["insiderActivityEmpty"] = "No se han declarado operaciones de insiders en los últimos 24 meses."
        result["insiderActivityBought"] = "Comprado"
        result["insiderActivitySold"] = "Vendido"
        result["insiderActivityNet"] = "Neto"
        result["insiderActivityLast12Months"] = "últimos 12 meses"
        result["insiderActivityBuyersSellers"] = "Compradores / Vendedores"
        result["insiderActivityDistinctInsiders"] = "insiders distintos"
        // One %s slot. The rest of the sentence is fixed text.
        result["insiderActivityNoPrice"] = "Aún no hay historial de precios guardado para %s; solo totales mensuales."
        result["insiderActivityLegendNote"] = "Tamaño del marcador: dólares de ese día · columnas: dólares por mes"
        result["insiderActivityRecentTrades"] = "Operaciones recientes"
        result["insiderActivityInsider"] = "Insider"
        result["fairValueTitle"] = "Valor razonable"
        // One %s slot; the sentence only reads correctly when that argument is a name or symbol.
        result["fairValueEmpty"] = "No hay una estimación del valor razonable de %s."
        result["fairValueDcfHeading"] = "Estimación DCF frente al precio"
        // Three positional arguments in fixed slots. Swapping indexes here changes which argument
        // lands where without any change at the call site.
        result["fairValueHeadline"] = "Valor %1\$s %2\$s frente al precio %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF apalancado"
        result["fairValueDcfNote"] = "Un valor por flujos de caja descontados es una estimación de un modelo basada en flujos de caja proyectados. No es un precio objetivo ni una recomendación."
        result["fairValuePeHeading"] = "PER frente a sus pares"
        result["fairValuePeSentence"] = "%1\$s cotiza a %2\$s sus beneficios."
        // Extends the sentence on the line above with a third slot after the comma. Indexes 1 and
        // 2 keep the same positions in both variants, so the same first two arguments can serve
        // either one.
        result["fairValuePeSentenceCompared"] = "%1\$s cotiza a %2\$s sus beneficios, %3\$s."
        // Joins two text pieces with "y". The comparison fragments below each take a single %s.
        result["fairValuePeJoin"] = "%1\$s y %2\$s"
        result["fairValuePeBelowIndustry"] = "por debajo de su industria (%s)"
        result["fairValuePeAboveIndustry"] = "por encima de su industria (%s)"
        result["fairValuePeInLineIndustry"] = "en línea con su industria (%s)"
        result["fairValuePeBelowSector"] = "por debajo de su sector (%s)"
        result["fairValuePeAboveSector"] = "por encima de su sector (%s)"
        result["fairValuePeInLineSector"] = "en línea con su sector (%s)"
        result["fairValuePeBelowMedian"] = "por debajo de su mediana de 5 años (%s)"
        result["fairValuePeAboveMedian"] = "por encima de su mediana de 5 años (%s)"
        result["fairValuePeInLineMedian"] = "en línea con su mediana de 5 años (%s)"
        result["fairValuePeMedianRow"] = "Mediana de 5 años de %s"
        result["fairValuePeIndustryRow"] = "Industria %s"
        result["fairValuePeItsIndustry"] = "Su industria"
        result["fairValuePeSectorRow"] = "Sector %s"
        result["fairValuePeItsSector"] = "Su sector"
        // Takes two arguments. The variant on the next line has the same wording without the
        // market slot and takes only one argument.
        result["fairValuePeNote"] = "El PER de la industria y del sector son promedios de las empresas cotizadas en %1\$s a fecha de %2\$s."
        // Single argument; the market names are written into the text instead of being passed in.
        result["fairValuePeNoteNoExchange"] = "El PER de la industria y del sector son promedios de las empresas del NASDAQ y la NYSE a fecha de %s."
        result["congressTradesTitle"] = "Operaciones del Congreso"
        // One %s slot in the middle of the sentence. The empty-state text on the next line also
        // takes exactly one argument.
        result["congressTradesSubtitle"] = "Operaciones con %s declaradas por miembros del Congreso. Los importes se declaran en rangos."
        result["congressTradesEmpty"] = "Ningún miembro del Congreso ha declarado operaciones con %s."
        result["congressTradesAll"] = "Todas las operaciones"
        // Singular and plural pairs follow the same rule through line 253: the "One" text is
        // complete, and the "Many" text takes the count as %s.
        result["congressBuysOne"] = "1 compra"
        result["congressBuysMany"] = "%s compras"
        result["congressSalesOne"] = "1 venta"
        result["congressSalesMany"] = "%s ventas"
        result["congressMembersOne"] = "1 miembro"
        result["congressMembersMany"] = "%s miembros"
        result["congressLastTrade"] = "última operación %s"
        result["congressTradesChartNote"] = "Operaciones por mes según la fecha de operación: compras por encima de la línea, ventas por debajo."
        result["congressTraded"] = "Operado"
        result["congressDisclosed"] = "Declarado"
        result["congressMember"] = "Miembro"
        result["congressOwner"] = "Titular"
        result["congressFiling"] = "Declaración"
        result["congressSenate"] = "Senado"
        result["congressHouse"] = "Representantes"
        result["congressExchange"] = "Canje"
        result["congressTitle"] = "Operaciones del Congreso"
        result["congressDescription"] = "Operaciones con acciones declaradas por miembros del Senado y la Cámara de EE. UU. Los importes se declaran en rangos y los miembros tienen hasta 45 días para presentarlas."
        result["congressUnavailable"] = "Las operaciones del Congreso no están disponibles en este momento."
        result["congressMostActiveMembers"] = "Miembros más activos"
        result["congressMostActiveMembersSubtitle"] = "Operaciones declaradas por miembro en los datos actuales"
        result["congressMostTradedStocks"] = "Acciones más operadas"
        result["congressMostTradedStocksSubtitle"] = "Operaciones declaradas por acción en los datos actuales"
        result["congressRankEmpty"] = "No hay operaciones en los datos actuales."
        result["congressRankLegendNote"] = "Longitud de la barra: operaciones en los datos actuales"
        result["congressFiltered"] = "filtrado"
        result["congressChamber"] = "Cámara"
        result["congressFilterBuys"] = "Compras"
        result["congressFilterSales"] = "Ventas"
        result["congressFilterSymbol"] = "Símbolo: %s"
        result["congressFilterMember"] = "Miembro: %s"
        result["congressNoMatchTitle"] = "No hay operaciones del Congreso que coincidan"
        result["congressNoMatchBody"] = "Ninguna operación declarada en los datos actuales coincide con estos filtros."
        result["congressFooter"] = "Los importes son los rangos declarados, no cifras exactas, y las operaciones suelen declararse semanas después. Cada fila enlaza con la declaración original. No es asesoramiento de inversión."
        result["economyTitle"] = "Economía"
        result["economyDescription"] = "El calendario económico de EE. UU., la curva de rendimientos del Tesoro y la inflación, el empleo y las tasas."
        result["economyCalendarTitle"] = "Calendario económico"
        result["economyCalendarUnavailable"] = "El calendario económico no está disponible en este momento."
        result["economyCalendarImpact"] = "Impacto"
        result["economyCalendarMediumHigh"] = "Medio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Medio"
        result["economyCalendarLow"] = "Bajo"
        result["economyCalendarJumpToToday"] = "Ir a hoy"
        result["economyCalendarNoEventsTitle"] = "No hay eventos con este nivel de impacto"
        result["economyCalendarNoEventsBody"] = "Elija Todos para ver todas las publicaciones programadas."
        result["economyCalendarTime"] = "Hora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Real"
        result["economyCalendarForecast"] = "Previsión"
        result["economyCalendarPrevious"] = "Anterior"
        result["economyCalendarAboveForecast"] = "por encima de la previsión"
        result["economyCalendarBelowForecast"] = "por debajo de la previsión"
        result["economyCalendarInLine"] = "en línea"
        result["economyCalendarFooter"] = "Las horas son del este de EE. UU. Las previsiones son estimaciones de consenso cuando están disponibles."
        result["economyYieldCurveTitle"] = "Curva de rendimientos del Tesoro"
        result["economyYieldCurveUnavailable"] = "La curva de rendimientos no está disponible en este momento."
        result["economyYieldCurve10Year"] = "10 años"
        result["economyYieldCurve2Year"] = "2 años"
        result["economyYieldCurve3Month"] = "3 meses"
        // The minus sign is the Unicode minus (U+2212), not a hyphen, so a plain ASCII search for
        // "10A - 2A" will not match this value.
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // %s must already hold the basis-point number as text, e.g. "25" gives "25 pb".
        result["economyYieldCurveBp"] = "%s pb"
        result["economyYieldCurveInverted"] = "Invertida"
        result["economyYieldCurveNormal"] = "Normal"
        result["economyYieldCurveTodayDate"] = "Hoy (%s)"
        result["economyYieldCurveMonthAgoDate"] = "Hace 1 mes (%s)"
        result["economyYieldCurveYearAgoDate"] = "Hace 1 año (%s)"
        // Plain caption with no placeholders, so a literal percent sign would not need doubling
        // here.
        result["economyYieldCurveCaption"] = "Rendimientos a la par en porcentaje por vencimiento. La escala empieza cerca del rendimiento más bajo, no en cero."
        // Uses the same Unicode minus as the spread labels above.
        result["economyYieldCurveSpreadTrend"] = "Diferencial 10A − 2A, últimos 90 días"
        result["economyYieldCurveTenor"] = "Plazo"
        result["economyYieldCurveToday"] = "Hoy"
        result["economyYieldCurveMonthAgo"] = "Hace 1 mes"
        result["economyYieldCurveYearAgo"] = "Hace 1 año"
        result["economyYieldCurveChangeVsMonth"] = "Cambio frente a 1 mes"
        result["economyMacroTitle"] = "Inflación, empleo y tasas"
        result["economyMacroCpiTitle"] = "Inflación (IPC, interanual)"
        result["economyMacroUnemploymentTitle"] = "Tasa de desempleo"
        result["economyMacroFedFundsTitle"] = "Tasa de los fondos federales"
        // Index 1 is the change in percentage points and index 2 is the starting point, giving
        // e.g. "+0,3 pp desde mar.".
        result["economyMacroChangeFrom"] = "%1\$s pp desde %2\$s"
        result["economyMacroUnchangedFrom"] = "sin cambios desde %s"
        result["economyMacroCpiNote"] = "Precios al consumo frente al mismo mes del año anterior."
        result["economyMacroUnemploymentNote"] = "La proporción de la población activa que busca trabajo."
        result["economyMacroFedFundsNote"] = "La tasa a la que los bancos se prestan entre sí a un día; la Fed fija su objetivo."
        // No placeholders, so the text can be shown without formatting.
        result["economyMacroSourceCpi"] = "Mensual. El IPC es la variación del índice de precios al consumo frente al año anterior; cada escala empieza cerca de su valor más bajo, no en cero."
        result["economyMacroSource"] = "Mensual. Cada escala empieza cerca de su valor más bajo, no en cero."
        result["institutionalTitle"] = "Propiedad institucional (13F)"
        result["institutionalSubtitle"] = "Gestoras de inversión que presentan el Form 13F, según sus declaraciones trimestrales."
        result["institutionalEmpty"] = "No hay datos de propiedad 13F para %s."
        // Fixed singular text. Line 338 takes the count, and line 339 is the form with no number
        // at all.
        result["institutionalFilersOne"] = "1 declarante 13F"
        result["institutionalFilersMany"] = "%s declarantes 13F"
        result["institutionalFilersUnknown"] = "declarantes 13F"
        // Four positional arguments, for example "El 62 % de XYZ está en manos de 1.200
        // declarantes 13F (31/03)". The article "El" is fixed text, so the first argument must be
        // a value that reads correctly after it.
        result["institutionalHeadline"] = "El %1\$s de %2\$s está en manos de %3\$s (%4\$s)."
        // Same four leading slots as the line above, plus index 5 for the change and index 6 for
        // the starting point. Keeping indexes 1 to 4 identical lets both variants share one
        // argument list prefix.
        result["institutionalHeadlineChange"] = "El %1\$s de %2\$s está en manos de %3\$s (%4\$s), %5\$s desde %6\$s."
        result["institutionalPointsUp"] = "%s puntos más"
        result["institutionalPointsDown"] = "%s puntos menos"
        result["institutionalUnchanged"] = "sin cambios"
        result["institutionalShareHeld"] = "Porcentaje de %s en manos institucionales"
        // Same singular and plural rule as the filer pair above.
        result["institutionalHoldersOne"] = "1 tenedor"
        result["institutionalHoldersMany"] = "%s tenedores"
        result["institutionalPositionsIn"] = "Posiciones en %s"
        // Four positional arguments. Indexes 3 and 4 are the counts that opened or added and the
        // counts that reduced or sold out.
        result["institutionalPositionsSentence"] = "%1\$s en %2\$s: %3\$s abrieron o ampliaron una posición, %4\$s la redujeron o la vendieron por completo."
        result["institutionalLeadBought"] = "Más tenedores compraron que vendieron"
        result["institutionalLeadSold"] = "Más tenedores vendieron que compraron"
        result["institutionalLeadEven"] = "Tantos tenedores compraron como vendieron"
        result["institutionalNewPositions"] = "Posiciones nuevas"
        result["institutionalAddedTo"] = "Ampliadas"
        result["institutionalReduced"] = "Reducidas"
        result["institutionalSoldOut"] = "Vendidas por completo"
        // Takes one %s. The variant on the next line has the same wording with the slot and comma
        // removed and takes no arguments.
        result["institutionalLargestHolders"] = "Mayores tenedores, %s: qué compraron o vendieron"
        result["institutionalLargestHoldersNoDate"] = "Mayores tenedores: qué compraron o vendieron"
        result["institutionalHolder"] = "Tenedor"
        result["institutionalChangeInShares"] = "Cambio en acciones"
        result["institutionalPercentOfCompany"] = "% de la empresa"
        result["institutionalNewPosition"] = "Posición nueva"
        result["institutionalNoChange"] = "Sin cambios"
        result["institutionalSince"] = "Desde %s"
        // The 45-day delay and the 100-million-dollar threshold are written into the sentence, not
        // passed as arguments.
        result["institutionalFooter"] = "Las declaraciones 13F se presentan 45 días después del cierre de cada trimestre, por lo que estas cifras van con retraso. Recogen las posiciones en valores cotizados en EE. UU. de gestoras con al menos 100 millones de dólares en ellos; las posiciones cortas no se declaran."
        result["quarterlyEstimatesTitle"] = "Estimaciones y resultados por trimestre"
        result["quarterlyEstimatesEmpty"] = "No hay estimaciones trimestrales para %s."
        result["quarterlyEstimatesEps"] = "BPA"
        result["quarterlyEstimatesRevenue"] = "Ingresos"
        // Singular form with one %s. The trimester count "1" is implied by the wording, so only
        // the beat count is passed.
        result["quarterlyEstimatesSummaryEpsOne"] = "Superó la estimación de BPA en %s del último trimestre publicado."
        // Two positional arguments, for example 3 and 4 giving "Superó la estimación de BPA en 3
        // de los últimos 4 trimestres publicados."
        result["quarterlyEstimatesSummaryEpsMany"] = "Superó la estimación de BPA en %1\$s de los últimos %2\$s trimestres publicados."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Superó la estimación de ingresos en %s del último trimestre publicado."
        // Same two-slot shape as the EPS variant above, used for revenue.
        result["quarterlyEstimatesSummaryRevenueMany"] = "Superó la estimación de ingresos en %1\$s de los últimos %2\$s trimestres publicados."
        result["quarterlyEstimatesAnalystRange"] = "Rango de analistas"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        result["quarterlyEstimatesBeat"] = "Superada"
        result["quarterlyEstimatesMissed"] = "No alcanzada"
        result["quarterlyEstimatesMet"] = "Cumplida"
        result["quarterlyEstimatesUpcoming"] = "Próximos"
        result["quarterlyEstimatesCaptionEps"] = "BPA por trimestre fiscal; cada trimestre se identifica por el mes en que terminó. Las estimaciones son el consenso de analistas; el BPA publicado es el que anunció la empresa. La escala no empieza en cero."
        result["quarterlyEstimatesCaptionRevenue"] = "Ingresos por trimestre fiscal; cada trimestre se identifica por el mes en que terminó. Las estimaciones son el consenso de analistas; los ingresos publicados proceden de los informes de la empresa (solo empresas que informan en dólares). La escala no empieza en cero."
        result["analystTrendTitle"] = "Tendencia de analistas"
        result["analystTrendSubtitle"] = "Cómo han evolucionado las recomendaciones y precios objetivo de los analistas para %s"
        result["analystTrendEmpty"] = "No hay tendencia de analistas para %s."
        result["analystTrendRatingsByMonth"] = "Recomendaciones por mes"
        result["analystTrendStrongBuy"] = "Compra fuerte"
        result["analystTrendBuy"] = "Compra"
        result["analystTrendHold"] = "Mantener"
        result["analystTrendSell"] = "Venta"
        result["analystTrendStrongSell"] = "Venta fuerte"
        result["analystTrendTotal"] = "Total"
        result["analystTrendInMonth"] = "en %s"
        result["analystTrendAverageTarget"] = "Precio objetivo promedio"
        // Three positional arguments. The variant on the next line keeps indexes 1 and 2 and uses
        // index 3 for a different ending.
        result["analystTrendHeadline"] = "%1\$s: objetivo promedio %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: objetivo promedio %2\$s a partir de %3\$s"
        result["analystTrendLastMonth"] = "Último mes"
        result["analystTrendLast3Months"] = "Últimos 3 meses"
        result["analystTrendLast12Months"] = "Últimos 12 meses"
        // Same singular and plural rule, with 1 written into the text.
        result["analystTrendTargetsOne"] = "1 objetivo"
        result["analystTrendTargetsMany"] = "%s objetivos"
        result["analystTrendNote"] = "El promedio de los precios objetivo publicados por los analistas en cada período. Un objetivo es una opinión, no una recomendación."
        result["analystTrendFooter"] = "Fuente: Financial Modeling Prep. Las demás tarjetas de esta pestaña usan otro proveedor de datos, por lo que sus recuentos pueden diferir."
        // The singular form takes only the consensus label. The plural form on the next line takes
        // the count at index 1 and the label at index 2.
        result["analystTrendConsensusOne"] = "Consenso a partir de 1 calificación de analista: %s."
        result["analystTrendConsensusMany"] = "Consenso a partir de %1\$s calificaciones de analistas: %2\$s."
        result["ipoCalendarTitle"] = "Calendario de IPO"
        result["ipoCalendarDescription"] = "Próximas y recientes salidas a bolsa en EE. UU., y los próximos splits de acciones."
    }
}
