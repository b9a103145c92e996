/*
 * Turns a chart title into a chart object, and keeps ready-made lists of charts with default or
 * preset parameters. A title goes to each chart type's `fromTitleWithParams` in a fixed order. The
 * first non-null result is returned, and a `NumberFormatException` from any parser becomes null.
 * The companion properties build the lists once, in declaration order, when the companion is
 * initialized. `paramOverlayChartList` reads `overlayChartList`, so it must be declared after it.
 * The small helpers at the end take a default chart and overwrite one parameter.
 */
package com.alvelia.stock

class TaUtil {
  /**
   * Companion properties are initialized top to bottom, before the first use of any companion
   * member, so every list below exists before `chartByTitleWithParams` can be called.
   */
  companion object {
    // A title whose parameters fail to parse as numbers yields no chart
    fun chartByTitleWithParams(title: String): BaseChart? {
      // Only `NumberFormatException` is caught. Any other exception from a parser reaches the
      // caller. The inner `return` passes the parser's value, or its null for an unknown title,
      // straight out of the try block.
      return try { return chartByTitleWithParamsUnchecked(title) }
      catch (e: NumberFormatException) { null }
    }
    /**
     * Parsers run in the order written, and the first one that recognizes the title wins. If two
     * chart types could accept the same title, the earlier line decides which type is built, so
     * reordering these lines can change results. Every parser gets the same unmodified title.
     */
    private fun chartByTitleWithParamsUnchecked(title: String): BaseChart? {
      // `?.let { return it }` returns from the whole function when the parser gives a chart. A
      // null result skips the block and moves on to the next parser.
      PriceChart.fromTitleWithParams(title)?.let { return it }
      VolumeChart.fromTitleWithParams(title)?.let { return it }
      OneYearMaxMinChart.fromTitleWithParams(title)?.let { return it }
      GapUpDownChart.fromTitleWithParams(title)?.let { return it }
      VwapChart.fromTitleWithParams(title)?.let { return it }
      ZigzagChart.fromTitleWithParams(title)?.let { return it }
      MacdChart.fromTitleWithParams(title)?.let { return it }
      RsiChart.fromTitleWithParams(title)?.let { return it }
      WillrChart.fromTitleWithParams(title)?.let { return it }
      MfiChart.fromTitleWithParams(title)?.let { return it }
      StochChart.fromTitleWithParams(title)?.let { return it }
      StochfChart.fromTitleWithParams(title)?.let { return it }
      CciChart.fromTitleWithParams(title)?.let { return it }
      AdoscChart.fromTitleWithParams(title)?.let { return it }
      AdxChart.fromTitleWithParams(title)?.let { return it }
      AdxrChart.fromTitleWithParams(title)?.let { return it }
      ApoChart.fromTitleWithParams(title)?.let { return it }
      AroonChart.fromTitleWithParams(title)?.let { return it }
      AroonoscChart.fromTitleWithParams(title)?.let { return it }
      AtrChart.fromTitleWithParams(title)?.let { return it }
      BetaChart.fromTitleWithParams(title)?.let { return it }
      CmoChart.fromTitleWithParams(title)?.let { return it }
      CorrelChart.fromTitleWithParams(title)?.let { return it }
      DemaChart.fromTitleWithParams(title)?.let { return it }
      DxChart.fromTitleWithParams(title)?.let { return it }
      MomChart.fromTitleWithParams(title)?.let { return it }
      NatrChart.fromTitleWithParams(title)?.let { return it }
      ObvChart.fromTitleWithParams(title)?.let { return it }
      CmfChart.fromTitleWithParams(title)?.let { return it }
      PivotPointChart.fromTitleWithParams(title)?.let { return it }
      RocChart.fromTitleWithParams(title)?.let { return it }
      RocpChart.fromTitleWithParams(title)?.let { return it }
      RocrChart.fromTitleWithParams(title)?.let { return it }
      StochrsiChart.fromTitleWithParams(title)?.let { return it }
      TrixChart.fromTitleWithParams(title)?.let { return it }
      TsfChart.fromTitleWithParams(title)?.let { return it }
      UltoscChart.fromTitleWithParams(title)?.let { return it }
      SarChart.fromTitleWithParams(title)?.let { return it }
      BbandsChart.fromTitleWithParams(title)?.let { return it }
      SmaChart.fromTitleWithParams(title)?.let { return it }
      EmaChart.fromTitleWithParams(title)?.let { return it }
      KamaChart.fromTitleWithParams(title)?.let { return it }
      MamaChart.fromTitleWithParams(title)?.let { return it }
      WmaChart.fromTitleWithParams(title)?.let { return it }
      TemaChart.fromTitleWithParams(title)?.let { return it }
      TrimaChart.fromTitleWithParams(title)?.let { return it }
      T3Chart.fromTitleWithParams(title)?.let { return it }
      Cdl2crowsChart.fromTitleWithParams(title)?.let { return it }
      Cdl3blackcrowsChart.fromTitleWithParams(title)?.let { return it }
      Cdl3insideChart.fromTitleWithParams(title)?.let { return it }
      Cdl3linestrikeChart.fromTitleWithParams(title)?.let { return it }
      Cdl3outsideChart.fromTitleWithParams(title)?.let { return it }
      Cdl3starsinsouthChart.fromTitleWithParams(title)?.let { return it }
      Cdl3whitesoldiersChart.fromTitleWithParams(title)?.let { return it }
      CdlabandonedbabyChart.fromTitleWithParams(title)?.let { return it }
      CdladvanceblockChart.fromTitleWithParams(title)?.let { return it }
      CdlbeltholdChart.fromTitleWithParams(title)?.let { return it }
      CdlbreakawayChart.fromTitleWithParams(title)?.let { return it }
      CdlclosingmarubozuChart.fromTitleWithParams(title)?.let { return it }
      CdlconcealbabyswallChart.fromTitleWithParams(title)?.let { return it }
      CdlcounterattackChart.fromTitleWithParams(title)?.let { return it }
      CdldarkcloudcoverChart.fromTitleWithParams(title)?.let { return it }
      CdldojiChart.fromTitleWithParams(title)?.let { return it }
      CdldojistarChart.fromTitleWithParams(title)?.let { return it }
      CdldragonflydojiChart.fromTitleWithParams(title)?.let { return it }
      CdlengulfingChart.fromTitleWithParams(title)?.let { return it }
      CdleveningdojistarChart.fromTitleWithParams(title)?.let { return it }
      CdleveningstarChart.fromTitleWithParams(title)?.let { return it }
      CdlgapsidesidewhiteChart.fromTitleWithParams(title)?.let { return it }
      CdlgravestonedojiChart.fromTitleWithParams(title)?.let { return it }
      CdlhammerChart.fromTitleWithParams(title)?.let { return it }
      CdlhangingmanChart.fromTitleWithParams(title)?.let { return it }
      CdlharamiChart.fromTitleWithParams(title)?.let { return it }
      CdlharamicrossChart.fromTitleWithParams(title)?.let { return it }
      CdlhighwaveChart.fromTitleWithParams(title)?.let { return it }
      CdlhikkakeChart.fromTitleWithParams(title)?.let { return it }
      CdlhikkakemodChart.fromTitleWithParams(title)?.let { return it }
      CdlhomingpigeonChart.fromTitleWithParams(title)?.let { return it }
      Cdlidentical3crowsChart.fromTitleWithParams(title)?.let { return it }
      CdlinneckChart.fromTitleWithParams(title)?.let { return it }
      CdlinvertedhammerChart.fromTitleWithParams(title)?.let { return it }
      CdlkickingChart.fromTitleWithParams(title)?.let { return it }
      CdlkickingbylengthChart.fromTitleWithParams(title)?.let { return it }
      CdlladderbottomChart.fromTitleWithParams(title)?.let { return it }
      CdllongleggeddojiChart.fromTitleWithParams(title)?.let { return it }
      CdllonglineChart.fromTitleWithParams(title)?.let { return it }
      CdlmarubozuChart.fromTitleWithParams(title)?.let { return it }
      CdlmatchinglowChart.fromTitleWithParams(title)?.let { return it }
      CdlmatholdChart.fromTitleWithParams(title)?.let { return it }
      CdlmorningdojistarChart.fromTitleWithParams(title)?.let { return it }
      CdlmorningstarChart.fromTitleWithParams(title)?.let { return it }
      CdlonneckChart.fromTitleWithParams(title)?.let { return it }
      CdlpiercingChart.fromTitleWithParams(title)?.let { return it }
      CdlrickshawmanChart.fromTitleWithParams(title)?.let { return it }
      Cdlrisefall3methodsChart.fromTitleWithParams(title)?.let { return it }
      CdlseparatinglinesChart.fromTitleWithParams(title)?.let { return it }
      CdlshootingstarChart.fromTitleWithParams(title)?.let { return it }
      CdlshortlineChart.fromTitleWithParams(title)?.let { return it }
      CdlspinningtopChart.fromTitleWithParams(title)?.let { return it }
      CdlstalledpatternChart.fromTitleWithParams(title)?.let { return it }
      CdlsticksandwichChart.fromTitleWithParams(title)?.let { return it }
      CdltakuriChart.fromTitleWithParams(title)?.let { return it }
      CdltasukigapChart.fromTitleWithParams(title)?.let { return it }
      CdlthrustingChart.fromTitleWithParams(title)?.let { return it }
      CdltristarChart.fromTitleWithParams(title)?.let { return it }
      Cdlunique3riverChart.fromTitleWithParams(title)?.let { return it }
      Cdlupsidegap2crowsChart.fromTitleWithParams(title)?.let { return it }
      Cdlxsidegap3methodsChart.fromTitleWithParams(title)?.let { return it }
      // Reached only when every parser above returned null, meaning none recognized the title.
      return null
    }

    /**
     * Each list is built once and held as a `MutableList`, so later changes through these
     * references are seen by every reader. `PriceChart` and `VolumeChart`, which the title parser
     * accepts, appear in none of these lists.
     */
    val indicatorChartList = buildIndicatorChartList()
    val overlayChartList = buildOverlayChartList()
    val candlestickChartList = buildCandlestickChartList()
    /**
     * Unlike its neighbours this is a `var`, so the whole list can be replaced after
     * initialization, not just its contents changed.
     */
    var paramChartList = buildParamChartList()
    var paramOverlayChartList = buildParamOverlayChartList()
    val activityChartList = buildActivityChartList()

    /**
     * Builds 30 oscillator-style charts, each at its type's default parameters, kept in the order
     * added. `CmfChart` is listed here, while the title parser checks it later, next to
     * `PivotPointChart`.
     */
    fun buildIndicatorChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      chartList.add(MacdChart.defaultChart())
      chartList.add(RsiChart.defaultChart())
      chartList.add(WillrChart.defaultChart())
      chartList.add(CmfChart.defaultChart())
      chartList.add(MfiChart.defaultChart())
      chartList.add(StochChart.defaultChart())
      chartList.add(StochfChart.defaultChart())
      chartList.add(CciChart.defaultChart())
      chartList.add(AdoscChart.defaultChart())
      chartList.add(AdxChart.defaultChart())
      chartList.add(AdxrChart.defaultChart())
      chartList.add(ApoChart.defaultChart())
      chartList.add(AroonChart.defaultChart())
      chartList.add(AroonoscChart.defaultChart())
      chartList.add(AtrChart.defaultChart())
      chartList.add(BetaChart.defaultChart())
      chartList.add(CmoChart.defaultChart())
      chartList.add(CorrelChart.defaultChart())
      chartList.add(DemaChart.defaultChart())
      chartList.add(DxChart.defaultChart())
      chartList.add(MomChart.defaultChart())
      chartList.add(NatrChart.defaultChart())
      chartList.add(ObvChart.defaultChart())
      chartList.add(RocChart.defaultChart())
      chartList.add(RocpChart.defaultChart())
      chartList.add(RocrChart.defaultChart())
      chartList.add(StochrsiChart.defaultChart())
      chartList.add(TrixChart.defaultChart())
      chartList.add(TsfChart.defaultChart())
      chartList.add(UltoscChart.defaultChart())
      return chartList
    }

    /**
     * Builds 13 charts drawn over the price data, each at default parameters. This includes
     * default `SmaChart` and `EmaChart` entries, which `buildParamOverlayChartList` later removes.
     */
    fun buildOverlayChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      chartList.add(VwapChart.defaultChart())
      chartList.add(ZigzagChart.defaultChart())
      chartList.add(PivotPointChart.defaultChart()) // Overlap Study
      chartList.add(BbandsChart.defaultChart())
      chartList.add(SarChart.defaultChart())
      chartList.add(SmaChart.defaultChart())
      chartList.add(EmaChart.defaultChart())
      chartList.add(KamaChart.defaultChart())
      chartList.add(MamaChart.defaultChart())
      chartList.add(WmaChart.defaultChart())
      chartList.add(TemaChart.defaultChart())
      chartList.add(TrimaChart.defaultChart())
      chartList.add(T3Chart.defaultChart())
      return chartList
    }

    /**
     * Builds 61 candlestick-pattern charts at default parameters, in the same order as the run of
     * `Cdl` parsers in `chartByTitleWithParamsUnchecked`.
     */
    fun buildCandlestickChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      chartList.add(Cdl2crowsChart.defaultChart())
      chartList.add(Cdl3blackcrowsChart.defaultChart())
      chartList.add(Cdl3insideChart.defaultChart())
      chartList.add(Cdl3linestrikeChart.defaultChart())
      chartList.add(Cdl3outsideChart.defaultChart())
      chartList.add(Cdl3starsinsouthChart.defaultChart())
      chartList.add(Cdl3whitesoldiersChart.defaultChart())
      chartList.add(CdlabandonedbabyChart.defaultChart())
      chartList.add(CdladvanceblockChart.defaultChart())
      chartList.add(CdlbeltholdChart.defaultChart())
      chartList.add(CdlbreakawayChart.defaultChart())
      chartList.add(CdlclosingmarubozuChart.defaultChart())
      chartList.add(CdlconcealbabyswallChart.defaultChart())
      chartList.add(CdlcounterattackChart.defaultChart())
      chartList.add(CdldarkcloudcoverChart.defaultChart())
      chartList.add(CdldojiChart.defaultChart())
      chartList.add(CdldojistarChart.defaultChart())
      chartList.add(CdldragonflydojiChart.defaultChart())
      chartList.add(CdlengulfingChart.defaultChart())
      chartList.add(CdleveningdojistarChart.defaultChart())
      chartList.add(CdleveningstarChart.defaultChart())
      chartList.add(CdlgapsidesidewhiteChart.defaultChart())
      chartList.add(CdlgravestonedojiChart.defaultChart())
      chartList.add(CdlhammerChart.defaultChart())
      chartList.add(CdlhangingmanChart.defaultChart())
      chartList.add(CdlharamiChart.defaultChart())
      chartList.add(CdlharamicrossChart.defaultChart())
      chartList.add(CdlhighwaveChart.defaultChart())
      chartList.add(CdlhikkakeChart.defaultChart())
      chartList.add(CdlhikkakemodChart.defaultChart())
      chartList.add(CdlhomingpigeonChart.defaultChart())
      chartList.add(Cdlidentical3crowsChart.defaultChart())
      chartList.add(CdlinneckChart.defaultChart())
      chartList.add(CdlinvertedhammerChart.defaultChart())
      chartList.add(CdlkickingChart.defaultChart())
      chartList.add(CdlkickingbylengthChart.defaultChart())
      chartList.add(CdlladderbottomChart.defaultChart())
      chartList.add(CdllongleggeddojiChart.defaultChart())
      chartList.add(CdllonglineChart.defaultChart())
      chartList.add(CdlmarubozuChart.defaultChart())
      chartList.add(CdlmatchinglowChart.defaultChart())
      chartList.add(CdlmatholdChart.defaultChart())
      chartList.add(CdlmorningdojistarChart.defaultChart())
      chartList.add(CdlmorningstarChart.defaultChart())
      chartList.add(CdlonneckChart.defaultChart())
      chartList.add(CdlpiercingChart.defaultChart())
      chartList.add(CdlrickshawmanChart.defaultChart())
      chartList.add(Cdlrisefall3methodsChart.defaultChart())
      chartList.add(CdlseparatinglinesChart.defaultChart())
      chartList.add(CdlshootingstarChart.defaultChart())
      chartList.add(CdlshortlineChart.defaultChart())
      chartList.add(CdlspinningtopChart.defaultChart())
      chartList.add(CdlstalledpatternChart.defaultChart())
      chartList.add(CdlsticksandwichChart.defaultChart())
      chartList.add(CdltakuriChart.defaultChart())
      chartList.add(CdltasukigapChart.defaultChart())
      chartList.add(CdlthrustingChart.defaultChart())
      chartList.add(CdltristarChart.defaultChart())
      chartList.add(Cdlunique3riverChart.defaultChart())
      chartList.add(Cdlupsidegap2crowsChart.defaultChart())
      chartList.add(Cdlxsidegap3methodsChart.defaultChart())
      return chartList
    }

    /**
     * Builds 26 charts: for each of 13 periods from 5 to 200 in ascending order, an SMA followed
     * by an EMA. For example, the entries at indexes 12 and 13 are SMA 50 and EMA 50.
     */
    fun buildParamChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      chartList.add(smaChartWithPeriod(5))
      chartList.add(emaChartWithPeriod(5))
      chartList.add(smaChartWithPeriod(10))
      chartList.add(emaChartWithPeriod(10))
      chartList.add(smaChartWithPeriod(20))
      chartList.add(emaChartWithPeriod(20))
      chartList.add(smaChartWithPeriod(21))
      chartList.add(emaChartWithPeriod(21))
      chartList.add(smaChartWithPeriod(25))
      chartList.add(emaChartWithPeriod(25))
      chartList.add(smaChartWithPeriod(30))
      chartList.add(emaChartWithPeriod(30))
      chartList.add(smaChartWithPeriod(50))
      chartList.add(emaChartWithPeriod(50))
      chartList.add(smaChartWithPeriod(63))
      chartList.add(emaChartWithPeriod(63))
      chartList.add(smaChartWithPeriod(75))
      chartList.add(emaChartWithPeriod(75))
      chartList.add(smaChartWithPeriod(100))
      chartList.add(emaChartWithPeriod(100))
      chartList.add(smaChartWithPeriod(125))
      chartList.add(emaChartWithPeriod(125))
      chartList.add(smaChartWithPeriod(150))
      chartList.add(emaChartWithPeriod(150))
      chartList.add(smaChartWithPeriod(200))
      chartList.add(emaChartWithPeriod(200))
      return chartList
    }

    fun buildParamOverlayChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      // Calls the builder again instead of copying `paramChartList`. The SMA/EMA entries here
      // therefore come from their own `defaultChart()` calls rather than being the references held
      // in `paramChartList`.
      chartList.addAll(buildParamChartList())
      overlayChartList.forEach {
        // The `is` checks drop the default SMA and EMA, so the fixed-period versions above are
        // their only forms here, and any subclass of either type is dropped as well. With 13
        // overlays, 11 remain, giving 26 + 11 = 37 entries. The remaining overlays are added by
        // reference, so each is the same object that `overlayChartList` holds.
        if ((it !is SmaChart) && (it !is EmaChart)) {
          chartList.add(it)
        }
      }
      return chartList
    }

    /**
     * Builds three charts: a default `OneYearMaxMinChart` and two `GapUpDownChart` entries that
     * differ only in `percentage`.
     */
    fun buildActivityChartList(): MutableList<BaseChart> {
      val chartList = mutableListOf<BaseChart>()
      chartList.add(OneYearMaxMinChart.defaultChart())
      chartList.add(gapUpDownChartWithParam(0.05))
      chartList.add(gapUpDownChartWithParam(0.10))
      return chartList
    }

    /**
     * Starts from `SmaChart.defaultChart()` and overwrites only `period`, keeping every other
     * default setting. The value is not checked here, so zero or a negative period is stored as
     * given. For example, `smaChartWithPeriod(21)` yields a default SMA whose period is 21.
     */
    fun smaChartWithPeriod(period: Int): SmaChart {
      val chart = SmaChart.defaultChart()
      chart.period = period
      return chart
    }
    /**
     * Same pattern as `smaChartWithPeriod`, but for `EmaChart`: only `period` changes from the
     * default, and it is stored without validation.
     */
    fun emaChartWithPeriod(period: Int): EmaChart {
      val chart = EmaChart.defaultChart()
      chart.period = period
      return chart
    }
    /**
     * Overwrites only `percentage` on a default `GapUpDownChart`, with no range check.
     * `buildActivityChartList` uses this with 0.05 and 0.10.
     */
    fun gapUpDownChartWithParam(percentage: Double): GapUpDownChart {
      val chart = GapUpDownChart.defaultChart()
      chart.percentage = percentage
      return chart
    }
  }
}
