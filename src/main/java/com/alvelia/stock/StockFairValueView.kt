/*
 * Holds one symbol's fair-value fields, filled by fromDictionary. From these fields it builds two
 * optional display blocks. The DCF block compares each positive DCF estimate with the price. The
 * P/E block compares the company multiple with its median5y, industry and sector multiples. Each
 * builder reads the mutable fields at call time and returns a new block on every call. The
 * companion helpers usablePe, peRelationOfCompany and peSentenceForSymbol supply the P/E
 * filtering, comparison and sentence. StockFairValueUtil supplies direction, gap and scale for
 * both blocks.
 */
package com.alvelia.stock

class StockFairValueView {
    var symbol: String = stringEmpty
    var asOf: String? = null
    var price: Double? = null
    var dcf: Double? = null
    var dcfUpside: Double? = null
    var leveredDcf: Double? = null
    var leveredDcfUpside: Double? = null
    var sector: String? = null
    var industry: String? = null
    var exchange: String? = null
    var peCompany: Double? = null
    var peCompanyMedian5y: Double? = null
    var peIndustry: Double? = null
    var peSector: Double? = null
    var peAsOf: String? = null

    /**
     * True only when neither block can be built. Each read rebuilds both blocks.
     */
    val isEmpty: Boolean
        get() = this.dcfBlock() == null && this.peBlock() == null

    fun dcfBlock(): StockFairValueDcfBlock? {
        val price = price
        // Writing the test as !(price > 0) also rejects NaN, because any comparison with NaN is
        // false.
        if (price == null || !(price > 0)) {
            return null
        }
        // Candidates keep the order dcf then leveredDcf. Each one needs a non-null, positive
        // value, and NaN fails the > 0 test.
        val candidates = listOf(
            Triple("dcf", Language.fairValueDcf, dcf),
            Triple("leveredDcf", Language.fairValueLeveredDcf, leveredDcf),
        ).filter { it.third != null && it.third!! > 0 }
        if (candidates.isEmpty()) {
            return null
        }

        val block = StockFairValueDcfBlock()
        block.price = price
        block.priceText = StockResearchFormat.dollars(price)
        block.priceLabel = Language.researchPriceValue.format(block.priceText)
        // The price is seeded into the scale values so the chart scale also covers the price bar.
        val values = mutableListOf(price)
        block.rows = candidates.map {
            val value = it.third!!
            values.add(value)
            val row = StockFairValueDcfRow()
            row.rowId = it.first
            row.label = it.second
            row.value = value
            row.direction = StockFairValueUtil.directionOfValue(value, price)
            row.valueText = StockResearchFormat.dollars(value)
            row.gapText = StockFairValueUtil.gapWordsOfValue(value, price)
            row.glyph = StockFairValueUtil.glyphOfDirection(row.direction)
            row
        }
        block.scaleMax = StockFairValueUtil.scaleMaxOf(values)
        // The rows list cannot be empty here because candidates was checked. The headline uses dcf
        // when present, otherwise leveredDcf.
        val first = block.rows.first()
        block.headline = Language.fairValueHeadline.format(
            first.label,
            first.valueText,
            block.priceText,
        )
        val appliedAsOf = asOf
        // The date line is appended after a newline only when asOf is set.
        block.note = if (appliedAsOf == null) {
            Language.fairValueDcfNote
        } else {
            "${Language.fairValueDcfNote}\n${
                Language.researchAsOf.format(
                    StockResearchFormat.dayText(appliedAsOf),
                )
            }"
        }
        return block

    }

    fun peBlock(): StockFairValuePeBlock? {
        // Without a usable company multiple there is nothing to compare, so no block is built.
        val company = usablePe(peCompany) ?: return null
        // The comparison multiples use the same bounds as usablePe, inline: finite, above 0 and at
        // most 1000.
        val median5y = peCompanyMedian5y?.let { value ->
            if (value.isFinite() && value > 0 && value <= 1000) value else null
        }
        val industry = peIndustry?.let { value ->
            if (value.isFinite() && value > 0 && value <= 1000) value else null
        }
        val sector = peSector?.let { value ->
            if (value.isFinite() && value > 0 && value <= 1000) value else null
        }
        val tickerText = symbol
        val sectorName = this.sector
        val industryName = this.industry
        // Rows come out in a fixed order: company, median5y, industry, sector. The industry and
        // sector labels fall back to generic wording when no name is known.
        val items = listOf(
            Triple("company", tickerText, company),
            Triple("median5y", Language.fairValuePeMedianRow.format(tickerText), median5y),
            Triple("industry", industryName?.let { Language.fairValuePeIndustryRow.format(it) } ?: Language.fairValuePeItsIndustry, industry),
            Triple("sector", sectorName?.let { Language.fairValuePeSectorRow.format(it) } ?: Language.fairValuePeItsSector, sector),
        ).mapNotNull {
            // Comparison rows whose value failed the bounds are dropped here.
            val value = it.third ?: return@mapNotNull null
            val row = StockFairValuePeRow()
            row.rowId = it.first
            row.label = it.second
            row.value = value
            row.valueText = StockResearchFormat.multipleText(row.value)
            // Only the company row is emphasised.
            row.emphasis = row.rowId == "company"
            row
        }
        // The block needs the company row plus at least one comparison. A company multiple alone
        // returns null.
        if (items.size < 2) {
            return null
        }

        val block = StockFairValuePeBlock()
        block.rows = items
        block.scaleMax = StockFairValueUtil.scaleMaxOf(items.map { it.value })
        block.sentence = peSentenceForSymbol(tickerText, company, industry, sector, median5y)
        val appliedAsOf = peAsOf
        // The note needs an industry or sector row and a peAsOf date. A median5y row alone
        // produces no note.
        if ((industry != null || sector != null) && appliedAsOf != null) {
            val date = StockResearchFormat.dayText(appliedAsOf)
            val exchange = exchange
            block.note = if (exchange != null) {
                Language.fairValuePeNote.format(exchange, date)
            } else {
                Language.fairValuePeNoteNoExchange.format(date)
            }
        }
        return block
    }

    companion object {
        /**
         * Every field is read through the StockResearchJson helpers. The P/E values come from a
         * nested "pe" dictionary.
         */
        fun fromDictionary(dictionary: Any?): StockFairValueView {
            val dictionary = StockResearchJson.dictionary(dictionary)
            val view = StockFairValueView()
            view.symbol = StockResearchJson.text(dictionary["symbol"])
            view.asOf = StockResearchJson.textOrNull(dictionary["asOf"])
            view.price = StockResearchJson.numberOrNull(dictionary["price"])
            view.dcf = StockResearchJson.numberOrNull(dictionary["dcf"])
            view.dcfUpside = StockResearchJson.numberOrNull(dictionary["dcfUpside"])
            view.leveredDcf = StockResearchJson.numberOrNull(dictionary["leveredDcf"])
            view.leveredDcfUpside = StockResearchJson.numberOrNull(dictionary["leveredDcfUpside"])
            view.sector = StockResearchJson.textOrNull(dictionary["sector"])
            view.industry = StockResearchJson.textOrNull(dictionary["industry"])
            view.exchange = StockResearchJson.textOrNull(dictionary["exchange"])
            val pe = StockResearchJson.dictionary(dictionary["pe"])
            view.peCompany = StockResearchJson.numberOrNull(pe["company"])
            view.peCompanyMedian5y = StockResearchJson.numberOrNull(pe["companyMedian5y"])
            view.peIndustry = StockResearchJson.numberOrNull(pe["industry"])
            view.peSector = StockResearchJson.numberOrNull(pe["sector"])
            view.peAsOf = StockResearchJson.textOrNull(pe["asOf"])
            return view
        }

        /**
         * Accepts only finite values in (0, 1000]. For example, 25.3 stays, while 0, -4 and 1500
         * give null.
         */
        fun usablePe(value: Double?): Double? {
            if (value == null) {
                return null
            }
            if (!value.isFinite() || value <= 0 || value > 1000) {
                return null
            }
            return value
        }

        /**
         * Industry and sector each add one clause. The median5y clause is used only when neither
         * is present, so at most two clauses exist. Zero clauses give a sentence without any
         * comparison.
         */
        fun peSentenceForSymbol(symbol: String?, company: Double, industry: Double?, sector: Double?, median5y: Double?): String {
            val parts = mutableListOf<String>()
            if (industry != null) {
                val relation = peRelationOfCompany(company, industry)
                parts.add(
                    pePart(relation, Language.fairValuePeBelowIndustry, Language.fairValuePeAboveIndustry, Language.fairValuePeInLineIndustry, industry)
                )
            }
            if (sector != null) {
                val relation = peRelationOfCompany(company, sector)
                parts.add(
                    pePart(relation, Language.fairValuePeBelowSector, Language.fairValuePeAboveSector, Language.fairValuePeInLineSector, sector)
                )
            }
            if (parts.isEmpty() && median5y != null) {
                val relation = peRelationOfCompany(company, median5y)
                parts.add(
                    pePart(relation, Language.fairValuePeBelowMedian, Language.fairValuePeAboveMedian, Language.fairValuePeInLineMedian, median5y)
                )
            }
            val multiple = StockResearchFormat.multipleText(company)
            if (parts.isEmpty()) {
                return Language.fairValuePeSentence.format(symbol ?: stringEmpty, multiple)
            }
            val comparison = if (parts.size == 2) {
                Language.fairValuePeJoin.format(parts[0], parts[1])
            } else {
                parts[0]
            }
            return Language.fairValuePeSentenceCompared.format(symbol ?: stringEmpty, multiple, comparison)
        }

        private fun pePart(relation: Int, below: String, above: String, inLine: String, reference: Double): String {
            // A positive relation means the company multiple is higher, which picks the above
            // template. Zero picks in-line, and negative picks below.
            val template = if (relation > 0) above else (if (relation == 0) inLine else below)
            return template.format(StockResearchFormat.multipleText(reference))
        }

        /**
         * Multiples are compared at tenths after a half-up round. 15.04 against 15.0 gives 150 and
         * 150, so 0. 15.06 gives 151 against 150, so 1.
         */
        fun peRelationOfCompany(company: Double, other: Double): Int {
            val lhs = (company * 10).fairValueJsRound()
            val rhs = (other * 10).fairValueJsRound()
            if (lhs < rhs) {
                return -1
            }
            if (lhs > rhs) {
                return 1
            }
            return 0
        }

    }
}
