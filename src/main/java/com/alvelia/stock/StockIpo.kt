package com.alvelia.stock

import java.util.Locale

class StockIpo {
    var symbol: String = stringEmpty
    var company: String? = null
    var date: String = stringEmpty
    var exchange: String? = null
    var status: String? = null   // expected, priced, filed, amended, withdrawn, postponed
    var shares: Double? = null
    var priceLow: Double? = null
    var priceHigh: Double? = null
    var dealSize: Double? = null
    var marketCap: Double? = null

    val companyText: String
        get() = company ?: symbol

    /** "May 28". */
    val dateText: String
        get() = StockResearchFormat.shortDayText(date)

    /** "$12.50" or "$12.00–$14.00"; "—" when neither bound is known. */
    val priceText: String
        get() {
            // A single known bound stands in for the missing one, so a range with one side gives a
            // single price.
            val low = priceLow ?: priceHigh
            val high = priceHigh ?: priceLow
            if (low == null || high == null) return IpoDash
            // Equal bounds collapse to one price instead of "$12.00–$12.00".
            if (low == high) return StockResearchFormat.dollars(low)
            return StockResearchFormat.dollars(low) + "–" + StockResearchFormat.dollars(high)
        }

    /** "$185M" (whole USD). */
    val dealSizeText: String
        get() {
            val dealSize = dealSize ?: return IpoDash
            // The sign is taken off first so the minus comes before the dollar sign ("-$185M", not
            // "$-185M").
            val sign = if (dealSize < 0) "-" else ""
            return sign + "$" + StockResearchFormat.compactNumber(kotlin.math.abs(dealSize), 1)
        }

    /** Shown verbatim when present, otherwise "—". */
    val exchangeText: String
        get() = exchange ?: IpoDash

    /** "27.5M". */
    val sharesText: String
        get() {
            val shares = shares ?: return IpoDash
            return StockResearchFormat.compactNumber(shares, 1)
        }

    /** Normalized status: `expected`, `priced`, `filed`, `amended`, `withdrawn`, `postponed`,
     *  [StockIpoStatusKind.None] when there is no status, and [StockIpoStatusKind.Other] for any other value
     *  (shown raw via [statusLabel]). */
    val statusKind: StockIpoStatusKind
        get() {
            // Locale.ROOT keeps matching independent of the device language; a Turkish locale
            // would otherwise lowercase "I" to a dotless i.
            val normalized = (status ?: stringEmpty).lowercase(Locale.ROOT)
            // A set but empty status counts as no status, not as Other.
            if (normalized.length == 0) return StockIpoStatusKind.None
            if (normalized == "expected") return StockIpoStatusKind.Expected
            if (normalized == "priced") return StockIpoStatusKind.Priced
            if (normalized == "filed") return StockIpoStatusKind.Filed
            if (normalized == "amended") return StockIpoStatusKind.Amended
            if (normalized == "withdrawn") return StockIpoStatusKind.Withdrawn
            if (normalized == "postponed") return StockIpoStatusKind.Postponed
            return StockIpoStatusKind.Other
        }

    /** Human label for [statusKind] (falls back to the raw value for [StockIpoStatusKind.Other]); null when no status. */
    val statusLabel: String?
        get() {
            return when (statusKind) {
                StockIpoStatusKind.None -> null
                StockIpoStatusKind.Expected -> Language.ipoCalendarExpected
                StockIpoStatusKind.Priced -> Language.ipoCalendarPriced
                StockIpoStatusKind.Filed -> Language.ipoCalendarFiled
                StockIpoStatusKind.Amended -> Language.ipoCalendarAmended
                StockIpoStatusKind.Withdrawn -> Language.ipoCalendarWithdrawn
                StockIpoStatusKind.Postponed -> Language.ipoCalendarPostponed
                StockIpoStatusKind.Other -> status
            }
        }

    /** Badge tone for [statusKind]. Priced is accented; withdrawn/postponed are a warning; everything else
     *  is neutral. */
    val statusTone: StockIpoStatusTone
        get() {
            return when (statusKind) {
                StockIpoStatusKind.Priced -> StockIpoStatusTone.Accent
                StockIpoStatusKind.Withdrawn, StockIpoStatusKind.Postponed -> StockIpoStatusTone.Warning
                else -> StockIpoStatusTone.Neutral
            }
        }

    /** Whether this filing opens a quote on the current Eastern trading day: it has a symbol and is dated
     *  before that day, under any status. */
    val opensQuote: Boolean
        get() = opensQuoteOnDay(StockResearchFormat.easternToday())

    /** Whether the company name is not a warrants, rights or units listing
     *  (see [StockIpoCalendarUtil.isShareListingName]). */
    val isShareListing: Boolean
        get() = StockIpoCalendarUtil.isShareListingName(company)

    /** The last word of the company name (e.g. "Units") for a non-share listing; null for share listings. */
    val listingKindText: String?
        get() {
            if (isShareListing) return null
            val name = companyText.trim()
            val index = name.indexOfLast { it.isWhitespace() }
            // A one-word name is returned whole.
            if (index < 0) return name
            return name.substring(index + 1)
        }

    /** The name with the trailing listing-kind word stripped, lowercased; the whole name for a share listing. */
    private val dealNameStem: String
        get() {
            val name = companyText.trim()
            val kind = listingKindText
            // When the name is no longer than the kind word, the whole name is kept so the stem is
            // never empty.
            val stem = if (kind == null || kind.isEmpty() || name.length <= kind.length) name
            else name.substring(0, name.length - kind.length).trim()
            return stem.lowercase(Locale.ROOT)
        }

    /** Whether two co-filed symbols plausibly belong to one deal: this symbol extends the lead's by one or two
     *  characters ("TWNTU" / "TWNT"), or the lead's deal name starts with this one's (at least four characters). */
    fun joinsDealOf(lead: StockIpo): Boolean {
        val issuer = symbol.uppercase(Locale.ROOT)
        val units = lead.symbol.uppercase(Locale.ROOT)
        // For example, "TWNTU" (5) extends "TWNT" (4) by one character and joins. Equal-length
        // symbols never join here.
        if (issuer.length > units.length && issuer.length <= units.length + 2 &&
            issuer.startsWith(units)) return true
        val ours = dealNameStem
        // Stems under four characters never match, so short names can't pull in unrelated deals.
        // "Acme Corp Units" gives "acme corp", which is a prefix of the lead "Acme Corp".
        return ours.length >= 4 && lead.dealNameStem.startsWith(ours)
    }

    /** Whether this filing opens a quote on [today] (an Eastern trading day, `yyyy-MM-dd`); the rule of
     *  [opensQuote] without reading the clock. */
    fun opensQuoteOnDay(today: String?): Boolean {
        val today = today ?: return false
        // `yyyy-MM-dd` strings sort chronologically. The comparison is strict, so a filing dated
        // today doesn't open a quote yet.
        return symbol.length > 0 && date.length > 0 && today.length != 0 && date.compareTo(today) < 0
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockIpo {
            val ipo = StockIpo()
            val dictionary = StockResearchJson.dictionary(dictionary)
            // Missing symbol and date become empty so fromDictionaryList can drop the row.
            ipo.symbol = ipoTrimmed(dictionary["symbol"]) ?: stringEmpty
            ipo.company = ipoTrimmed(dictionary["company"])
            ipo.date = ipoDay(dictionary["date"]) ?: stringEmpty
            ipo.exchange = ipoTrimmed(dictionary["exchange"])
            ipo.status = ipoTrimmed(dictionary["status"])
            ipo.shares = StockResearchJson.numberOrNull(dictionary["shares"])
            ipo.priceLow = StockResearchJson.numberOrNull(dictionary["priceLow"])
            ipo.priceHigh = StockResearchJson.numberOrNull(dictionary["priceHigh"])
            ipo.dealSize = StockResearchJson.numberOrNull(dictionary["dealSize"])
            ipo.marketCap = StockResearchJson.numberOrNull(dictionary["marketCap"])
            return ipo
        }

        fun fromDictionaryList(value: Any?): List<StockIpo> {
            val ipos = ArrayList<StockIpo>()
            val values = StockResearchJson.list(value)
            for (item in values) {
                // Non-object entries are skipped rather than read as empty filings.
                if (item !is Map<*, *>) {
                    continue
                }
                val ipo = fromDictionary(item)

                // Rows without a symbol or a day are skipped.
                if (ipo.symbol.length <= 0 || ipo.date.length <= 0) {
                    continue
                }
                ipos.add(ipo)
            }
            return ipos
        }

        private val IpoDash = "—"
    }

}
