/*
 * Holds one symbol's analyst data, filled by `fromDictionary` from a loosely typed map. Display
 * blocks are derived from that data on demand. `ratingsBlock` builds a month-by-month chart with
 * empty gaps and a rounded scale. `targetsBlockWithPrice` builds one price-target row per window,
 * optionally compared with a current price. `footerText` gives the consensus sentence. Nothing is
 * cached, so each call recomputes its result from the four public fields.
 */
package com.alvelia.stock

import kotlin.math.absoluteValue

class StockAnalystTrendView {
	var consensus: StockAnalystConsensus? = null
	var months = listOf<StockAnalystMonth>()
	var symbol = stringEmpty
	var targets = listOf<StockAnalystTarget>()

	/**
	 * Passing 0.0 means no reference price, so emptiness depends only on the month and target
	 * data.
	 */
	val isEmpty: Boolean
		get() = ratingsBlock() == null && targetsBlockWithPrice(0.0) == null

	fun footerText(): String? {
		val consensus = this.consensus
		// A footer appears only when a consensus exists with a non-empty label; a total of 1 picks
		// the singular format.
		if (consensus != null) {
			val label = consensus.label
			if (label != null && label.isNotEmpty()) {
				val text = StockAnalystTrendUtil.consensusLabelText(consensus.label)
				val total = consensus.total()
				if (total == 1) {
					return String.format(Language.analystTrendConsensusOne, text)
				}
				return String.format(
					Language.analystTrendConsensusMany,
					StockResearchFormat.integerText(total),
					text
				)
			}
		}
		return null
	}

	fun monthsNewestFirst(): List<StockAnalystMonth> {
		// Reverses the order that `ratedMonths` keeps from the input.
		return ratedMonths().reversed()
	}

	fun ratedMonths(): List<StockAnalystMonth> {
		val result = mutableListOf<StockAnalystMonth>()
		months.forEach {
			// Drops months that have no ratings, or whose date yields month 0.
			if (it.hasRatings() && StockResearchFormat.monthOf(it.date) > 0) {
				result += it
			}
		}
		return result
	}

	fun ratingsBlock(): StockAnalystRatingsBlock? {
		val timeline = ratedMonths()
		if (timeline.isEmpty()) {
			return null
		}
		val block = StockAnalystRatingsBlock()
		// The range runs from the first to the last rated month, so months missing in between
		// still get a column.
		block.months =
			StockAnalystTrendUtil.monthRangeFrom(timeline.first().month(), timeline.last().month())
		val lookup = mutableMapOf<String, StockAnalystMonth>()
		var peak = 0
		timeline.forEach {
			// When two entries share a month, the later one overwrites the earlier.
			lookup[it.month()] = it
			peak = maxOf(peak, it.total())
		}
		val columns = mutableListOf<StockAnalystMonth?>()
		block.months.forEach {
			// A missing month becomes a null column, keeping columns aligned with `block.months`.
			columns += lookup[it]
		}
		block.columns = columns
		block.step = StockResearchFormat.niceCeil(peak.toDouble() / 3.0)
		// If `step` were 5 with a peak of 10, ceil(2 − 1e-9) gives 2, so `scaleTop` is 10 and the
		// ticks are 0, 5 and 10. The epsilon stops a ratio that lands a hair above a whole number
		// from adding an extra step.
		block.scaleTop = if (block.step > 0) {
			(kotlin.math.ceil((peak.toDouble() / block.step) - 1e-9) * block.step)
		} else {
			0.0
		}
		val ticks = mutableListOf<Double>()
		if (block.step > 0) {
			val steps = analystTrendLround(block.scaleTop / block.step)
			for (index in 0L..steps) {
				ticks += (index.toDouble() * block.step)
			}

		} else {
			// With no positive step, the axis is a single zero tick.
			ticks += 0.0
		}
		block.ticks = ticks
		block.latest = timeline.last()
		block.latestMonthNote =
			String.format(Language.analystTrendInMonth, StockResearchFormat.monthText(timeline.last().month()))
		return block
	}

	fun targetsBlockWithPrice(price: Double): StockAnalystTargetsBlock? {
		// A reference price must be finite and positive; NaN fails both checks.
		val hasReference = price.absoluteValue <= Double.MAX_VALUE && price > 0
		val usable = mutableListOf<StockAnalystTarget>()
		// Windows are visited in this fixed order, so rows and the headline follow month, quarter,
		// year whatever the input order. Because of the break, an unusable first target for a
		// window skips that window even if a later duplicate is valid.
		listOf("lastMonth", "lastQuarter", "lastYear").forEach { window ->
			// only the first target for each window counts
			for (target in targets) {
				if (target.window == window) {
					if (target.average.absoluteValue <= Double.MAX_VALUE && target.average > 0 && target.count > 0) {
						usable += target
					}
					break
				}
			}
		}
		if (usable.isEmpty()) {
			return null
		}
		val block = StockAnalystTargetsBlock()
		val values = mutableListOf<Double>()
		usable.forEach {
			values += it.average
		}
		if (hasReference) {
			// Adding the price to the values lets the axis cover it as well as the targets.
			values += price
			block.price = price
			val text = StockResearchFormat.dollars(price)
			block.priceText = text
			block.priceLabel = String.format(Language.researchPriceValue, text)
		}
		val domain = StockAnalystTrendUtil.targetDomainOf(values)
		block.lo = domain.first.toDouble()
		block.hi = domain.second.toDouble()
		val rows = mutableListOf<StockAnalystTargetRow>()
		usable.forEach {
			val row = StockAnalystTargetRow()
			row.window = it.window
			row.label = StockAnalystTrendUtil.labelOfWindow(it.window)
			row.average = it.average
			row.count = it.count
			row.countText = StockAnalystTrendUtil.targetsText(it.count)
			row.valueText = StockResearchFormat.dollars(it.average)
			row.hasPrice = hasReference
			// Without a price, the glyph stays empty and no direction or gap is set.
			row.glyph = stringEmpty
			if (hasReference) {
				row.direction = StockFairValueUtil.directionOfValue(it.average, price)
				row.gapText = StockFairValueUtil.gapWordsOfValue(it.average, price)
				row.glyph = StockFairValueUtil.glyphOfDirection(row.direction)
			}
			rows += row
		}
		block.rows = rows
		// The list cannot be empty here, because an empty `usable` list already returned null. The
		// headline uses the first row's gap when present, otherwise its count text.
		val head = rows.first()
		val gapText = head.gapText
		block.headline = if (gapText != null) {
			String.format(Language.analystTrendHeadline, head.label, head.valueText, gapText)
		} else {
			String.format(Language.analystTrendHeadlineNoPrice, head.label, head.valueText, head.countText)
		}
		return block
	}

	companion object {
		/**
		 * Negative rating counts are clamped to 0, and non-map list items are skipped. `consensus`
		 * stays null unless its value is a map. Target averages and counts are not clamped here;
		 * `targetsBlockWithPrice` filters them later.
		 */
		fun fromDictionary(dictionary: Any?): StockAnalystTrendView {
			val result = StockAnalystTrendView()
			val root = StockResearchJson.dictionary(dictionary)
			result.symbol = StockResearchJson.text(root["symbol"])
			val consensusValue = root["consensus"]
			if (consensusValue is Map<*, *>) {
				val consensusMap = StockResearchJson.dictionary(consensusValue)
				val consensus = StockAnalystConsensus()
				consensus.strongBuy = maxOf(0, StockResearchJson.integer(consensusMap["strongBuy"]))
				consensus.buy = maxOf(0, StockResearchJson.integer(consensusMap["buy"]))
				consensus.hold = maxOf(0, StockResearchJson.integer(consensusMap["hold"]))
				consensus.sell = maxOf(0, StockResearchJson.integer(consensusMap["sell"]))
				consensus.strongSell = maxOf(0, StockResearchJson.integer(consensusMap["strongSell"]))
				consensus.label = StockResearchJson.textOrNull(consensusMap["label"])
				result.consensus = consensus
			}

			val targetItems = mutableListOf<StockAnalystTarget>()
			StockResearchJson.list(root["targets"]).iterator()
				.forEach { item ->
					if (item is Map<*, *>) {
						val targetMap = StockResearchJson.dictionary(item)
						val target = StockAnalystTarget()
						target.window = StockResearchJson.text(targetMap["window"])
						target.average = StockResearchJson.number(targetMap["average"])
						target.count = StockResearchJson.integer(targetMap["count"])
						targetItems += target
					}

				}
			result.targets = targetItems
			val monthItems = mutableListOf<StockAnalystMonth>()
			StockResearchJson.list(root["months"]).iterator()
				.forEach { item ->
					if (item is Map<*, *>) {
						val monthMap = StockResearchJson.dictionary(item)
						val month = StockAnalystMonth()
						month.date = StockResearchJson.text(monthMap["date"])
						month.strongBuy = maxOf(0, StockResearchJson.integer(monthMap["strongBuy"]))
						month.buy = maxOf(0, StockResearchJson.integer(monthMap["buy"]))
						month.hold = maxOf(0, StockResearchJson.integer(monthMap["hold"]))
						month.sell = maxOf(0, StockResearchJson.integer(monthMap["sell"]))
						month.strongSell = maxOf(0, StockResearchJson.integer(monthMap["strongSell"]))
						monthItems += month
					}

				}
			result.months = monthItems
			return result
		}
	}
}
