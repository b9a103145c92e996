/*
 * Shows the quarterly estimates of one stock quote as a table. viewDidLoad starts a load, and its
 * callback turns the response into a lock card, an estimates card or a failure flag, then rebuilds
 * the table. buildSectionList reads that state in a fixed order: a beat/met/missed summary (only
 * when there is no lock card), then the lock card, the estimates card or an empty cell, then one
 * row per filtered quarter whenever an estimates card exists. The loading and loadFailed flags
 * decide whether the empty cell appears and which text it shows.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup

class StockQuarterlyEstimatesViewController : TableViewController() {
	/**
	 * The Int value of each case is the section id passed to addSingleCellSection; all quarter
	 * rows share id 3.
	 */
	enum class SectionType(val value: Int) {
		Summary(0),
		Card(1),
		Empty(2),
		Quarter(3),
	}

	/**
	 * One summary card is kept for the controller's lifetime; updateSummary rewrites its caption
	 * and figures on every rebuild.
	 */
	private val summaryView = StockResearchSummaryCardView().also { it.captionSymbol = "checkmark.seal" }
	var stockQuote: StockQuote = StockQuote()
	var cardView: StockQuarterlyEstimatesCardView? = null
	var lockCard: StockDataLockCardView? = null
	var loading = false
	var loadFailed = false

	override fun initBottomToolbar() = buildBottomToolbar(arrayListOf())

	override fun bindDataSource() {
		stockResearchApplyCards(this)
		super.bindDataSource()
	}

	override fun viewDidLoad() {
		super.viewDidLoad()
		startLoadData()
	}

	override fun updateNavigationTitle() {
		super.updateNavigationTitle()
		setNavigationTitle(stockQuote.symbol, Language.quarterlyEstimatesTitle)
	}

	/**
	 * updateSummary must run first because the summary section is added only when it leaves
	 * figures. For example, with a lock card and an estimates card both set, the table gets the
	 * lock cell and the quarter rows but no summary. While loading with neither card, it gets no
	 * empty cell either.
	 */
	override fun buildSectionList() {
		super.buildSectionList()
		val cardView = this.cardView
		val lockCard = this.lockCard
		updateSummary()
		if (lockCard == null && summaryView.figures.isNotEmpty()) {
			addSingleCellSection(
				SectionType.Summary.value,
				congressCardCell(
					summaryView,
					tableWidth,
				),
			)
		}
		if (lockCard != null) {
			addSingleCellSection(SectionType.Card.value, lockCard.tableCell(tableWidth))
		} else if (cardView != null) {
			(cardView.parent as? ViewGroup)?.removeView(cardView)
			addSingleCellSection(
				SectionType.Card.value,
				CellForecastView(cardView, cardView.heightForWidth(tableWidth)),
			)
			cardView.invalidate()
		} else if (!loading) {
			addSingleCellSection(SectionType.Empty.value, createEmptyCell())
		}
		cardView?.let { card ->
			val metric = card.metric
			rowQuarters.forEachIndexed { index, quarter ->
				val cell = createQuarterCell(quarter, metric)
				// Only the first quarter row carries the metric name as its section header.
				if (index == 0) {
					addSingleCellSection(
						SectionType.Quarter.value,
						StockQuarterlyEstimatesView.metricName(metric),
						cell,
					)
				} else {
					addSingleCellSection(SectionType.Quarter.value, cell)
				}
			}
		}
	}

	/**
	 * Counts outcomes over every quarter of the estimates, not only the filtered rowQuarters. For
	 * example, 3 beats and 1 miss give the figures "3", "0" and "1", with beat in the up colour
	 * and missed in the down colour.
	 */
	private fun updateSummary() {
		val cardView = this.cardView
		var beat = 0
		var met = 0
		var missed = 0
		if (lockCard == null && cardView != null) {
			cardView.estimates?.quarters.orEmpty().forEach { quarter ->
				when (quarter.outcomeFor(cardView.metric)) {
					StockQuarterOutcome.Beat -> beat++
					StockQuarterOutcome.Met -> met++
					StockQuarterOutcome.Missed -> missed++
					StockQuarterOutcome.None -> Unit
				}
			}
		}
		// With a lock card present the counts stay at zero, so the figures are cleared and the
		// summary section is left out.
		if (cardView == null || beat + met + missed == 0) {
			summaryView.figures = emptyList()
		} else {
			summaryView.caption = StockQuarterlyEstimatesView.metricName(cardView.metric)
			summaryView.figures = listOf(
				StockResearchStat.statWithTitle(Language.quarterlyEstimatesBeat, StockResearchFormat.integerText(beat), null).also {
					it.valueColor = if (beat > 0) StockResearchStyle.upColor else null
				},
				StockResearchStat.statWithTitle(Language.quarterlyEstimatesMet, StockResearchFormat.integerText(met), null),
				StockResearchStat.statWithTitle(Language.quarterlyEstimatesMissed, StockResearchFormat.integerText(missed), null).also {
					it.valueColor = if (missed > 0) StockResearchStyle.downColor else null
				},
			)
		}
	}

	fun createEmptyCell(): BaseTableViewCell = CellLabel().also { cell ->
		cell.accessoryViewType = AccessoryViewType.None
		cell.isClickable = false
		cell.preferredHeight = 120
		cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
		cell.label.setSingleLine(false)
		cell.label.maxLines = 4
		cell.label.fontSize = 15.0
		cell.label.setTextColor(Color.darkGray)
		// A failed load shows the unavailable text; otherwise the empty message is formatted with
		// the quote's symbol.
		cell.label.text = if (loadFailed) Language.researchUnavailable else String.format(Language.quarterlyEstimatesEmpty, stockQuote.symbol)
	}

	/**
	 * The row's content description joins the details with ", ". The reported actual value and the
	 * outcome are appended only when they are non-empty, so an upcoming quarter with no outcome
	 * gets just the three base details.
	 */
	fun createQuarterCell(quarter: StockQuarterEstimate, metric: StockQuarterMetric): BaseTableViewCell {
		val rowView = StockQuarterRowView(quarter, metric)
		val details = mutableListOf(
			String.format(Language.quarterlyEstimatesQuarterEnded, StockResearchFormat.monthText(quarter.date)),
			if (quarter.upcoming) Language.quarterlyEstimatesUpcoming else Language.stockLabelReported,
			StockQuarterRowView.detailTextOf(quarter, metric),
		)
		val actualText = quarter.actualTextFor(metric)
		val outcomeText = quarterlyOutcomeText(quarter.outcomeFor(metric))
		if (!actualText.isNullOrEmpty()) details += "${Language.stockLabelReported} $actualText"
		if (!outcomeText.isNullOrEmpty()) details += outcomeText
		rowView.contentDescription = details.joinToString(", ")
		return CellForecastView(rowView, 60)
	}

	/**
	 * Reverses the stored order and keeps a quarter only if it has an estimate, an actual, or both
	 * a low and a high. A quarter with only a low is dropped.
	 */
	val rowQuarters: List<StockQuarterEstimate>
		get() {
			val card = cardView ?: return emptyList()
			val metric = card.metric
			return card.estimates?.quarters.orEmpty().asReversed().filterTo(mutableListOf()) { quarter ->
				quarter.estimateFor(metric) != null || quarter.actualFor(metric) != null ||
					(quarter.lowFor(metric) != null && quarter.highFor(metric) != null)
			}
		}

	val tableWidth: Float
		get() = researchTableWidth(this)

	/**
	 * The rebuilt controller carries only the quote; the cards and flags are reloaded by its own
	 * viewDidLoad.
	 */
	override fun recreateBlock() = stockQuote.let { quote ->
		recreateBlockWithScrollPosition {
			StockQuarterlyEstimatesViewController().apply {
				stockQuote = quote
			}
		}
	}

	/**
	 * Setting loading before the rebuild hides the empty cell while the footer spinner shows.
	 */
	fun startLoadData() {
		loading = true
		buildReloadTable()
		showLoadingInTableFooter()
		StockFundamentals.loadAction(
			"quarterlyEstimates",
			stockQuote.symbol,
			fun(deferredObject: Map<String, Any?>?) {
				// Responses that arrive after the controller has left its host are ignored.
				if (!isAdded) return
				val response = deferredObject
				// A null response while a lock card exists keeps that card and only ends its
				// reload, so loadFailed and cardView stay as they were.
				if (response == null && lockCard != null) {
					loading = false
					lockCard?.endReload()
					hideLoadingInTableFooter()
					return
				}
				// Every other response replaces the lock card. Its retry block reloads only while
				// the view still exists.
				lockCard = StockDataLockCardView.cardForResponse(
					response,
					{ map, quote -> StockQuarterlyEstimatesCardView.cardWithResponse(map as Map<String, Any>, quote) },
					"quarterlyEstimates",
					this,
				) {
					if (isAdded && view != null) startLoadData()
				}
				lockCard?.layoutChangedBlock = {
					if (isAdded && view != null) buildReloadTable()
				}
				loading = false
				// The load counts as failed only for a null response; an empty map does not.
				loadFailed = response == null
				// If the parser returns anything other than an estimates card, the cast yields
				// null and the screen falls back to the empty cell.
				cardView = (response?.let { StockQuarterlyEstimatesCardView.cardWithResponse(it as Map<String, Any>, stockQuote) } as? StockQuarterlyEstimatesCardView)
					?.also { card ->
						card.hostViewController = this
						card.layoutChangedBlock = {
							if (isAdded) buildReloadTable()
						}
					}
				hideLoadingInTableFooter()
				buildReloadTable()
			},
		)
	}
}
