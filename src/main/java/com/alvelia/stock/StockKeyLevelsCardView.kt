/*
 * Turns a key-levels response into an analysis card whose rows list each level with its price and
 * signed percent distance, with the last close inserted as a highlighted row. Level labels are
 * coloured by kind, resistance and support, and a second list shows Fibonacci ratios under a
 * heading spanning the swing low to high. The companion's cardWithResponse does all the parsing,
 * sets the reading, rows, second list and note, then asks the card to rebuild. It returns null
 * when the response has no levels, so no card is built.
 */
package com.alvelia.stock

/**
 * The key-levels card: each level with its signed percent distance from
 * the close, the last close marked between the levels, plus a Fibonacci
 * second list headed by its swing span.
 */
internal class StockKeyLevelsCardView : StockAnalysisCardView() {
    companion object {
        /** A bold, highlighted last-close row. */
        private fun closeRow(close: Double): StockAnalysisRow {
            // Bold and highlighted so the close stands out among the level rows.
            val row = StockAnalysisRow(Language.analysisLastClose, StockResearchFormat.dollars(close), null)
            row.bold = true
            row.highlighted = true
            return row
        }

        /**
         * Build the card from the key-levels response body, or `null` when the
         * response has no levels.
         */
        fun cardWithResponse(
            response: Map<String, Any?>,
            stockQuote: StockQuote?
        ): StockResearchCardView? {
            // The levels list sits inside a "levels" block that also holds the reading, close and
            // Fibonacci data.
            val block = StockResearchJson.dictionary(response["levels"])
            val levels = StockResearchJson.list(block["levels"])
            if (levels.isEmpty()) return null

            val card = StockKeyLevelsCardView()
            card.reading = StockResearchJson.textOrNull(block["reading"])
            // Every level's price is compared against this close to decide where the close row
            // goes.
            val close = StockResearchJson.number(block["close"])
            val rows = mutableListOf<StockAnalysisRow>()
            // The close row goes before the first level priced below it, or last.
            var closeMarked = false
            for (raw in levels) {
                val level = StockResearchJson.dictionary(raw)
                val price = StockResearchJson.number(level["price"])
                // With a close of 100 and levels at 110, 105 and 95, rows read 110, 105, the
                // close, then 95.
                if (!closeMarked && price < close) {
                    closeMarked = true
                    rows.add(closeRow(close))
                }
                val kind = StockResearchJson.text(level["kind"])
                val row =
                    StockAnalysisRow(
                        StockResearchJson.text(level["label"]),
                        "${StockResearchFormat.dollars(price)}  ${StockResearchFormat.signedPercentText(
                            StockResearchJson.number(level["distance"]),
                            decimals = 1
                        )}",
                        null
                    )
                // Resistance labels take the down colour, support labels the up colour, and any
                // other kind keeps the default.
                row.labelColor =
                    when (kind) {
                        "resistance" -> StockResearchStyle.downColor
                        "support" -> StockResearchStyle.upColor
                        else -> null
                    }
                rows.add(row)
            }
            // When no level is priced below the close, the close row is appended after all the
            // levels.
            if (!closeMarked) rows.add(closeRow(close))
            card.rows = rows

            val fibonacci = StockResearchJson.dictionary(block["fib"])
            val fibLevels = StockResearchJson.list(fibonacci["levels"])
            // The second list and its heading are set only when Fibonacci levels exist.
            if (!fibLevels.isEmpty()) {
                val fibRows =
                    fibLevels.map { raw ->
                        val fibLevel = StockResearchJson.dictionary(raw)
                        // The nearest level gets a suffix on its label and is highlighted.
                        val nearest = StockResearchJson.boolean(fibLevel["nearest"])
                        // Ratios show three decimals, so 0.618 prints as 0.618.
                        val ratio = StockResearchFormat.numberText(StockResearchJson.number(fibLevel["ratio"]), decimals = 3)
                        StockAnalysisRow(
                            if (nearest) "$ratio · ${Language.analysisNearest}" else ratio,
                            "${StockResearchFormat.dollars(
                                StockResearchJson.number(
                                    fibLevel["price"]
                                )
                            )}  ${StockResearchFormat.signedPercentText(StockResearchJson.number(fibLevel["distance"]), decimals = 1)}",
                            null
                        ).also { row -> row.highlighted = nearest }
                    }
                // Heading shows the swing span from low to high in dollars after the Fibonacci
                // title.
                val span =
                    StockResearchFormat.run {
                        "${Language.analysisFibonacci} · ${dollars(StockResearchJson.number(fibonacci["low"]))} → ${dollars(
                            StockResearchJson.number(
                                fibonacci["high"]
                            )
                        )}"
                    }
                card.secondRowsHeading = span
                card.secondRows = fibRows
            }
            card.note = Language.analysisLevelsNote
            // Rebuild is requested only after every field is set, so the card lays out once with
            // the full data.
            card.setNeedsRebuild()
            return card
        }
    }
}
