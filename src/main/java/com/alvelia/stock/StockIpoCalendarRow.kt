/*
 * Models one row of the IPO calendar list as a kind plus either a model item or text. Text rows
 * are built by textRow, which goes through rowWithKind, and attributedText turns their text into
 * styled segments, one for each line.
 */
package com.alvelia.stock

/** One row of the IPO calendar, tagged with [kind]. */
class StockIpoCalendarRow {
    /** The label row's optional second line. */
    var secondText: String? = null
    var text: String? = null
    var centered: Boolean = false

    /** Filings shown together with this row's item. */
    var companions: List<StockIpo> = emptyList()
    var card: StockResearchCardPosition = StockResearchCardPosition.None

    val attributedText: List<CharSequence>
        get() {
            val segments = ArrayList<CharSequence>()
            // With a second line, each line of text is bold body text and each line of secondText
            // is a muted note. Without one, text itself takes the muted note style. Splitting on
            // newlines gives one segment per line, so "a\nb" yields two, and null text still
            // yields one empty segment.
            if (!(secondText.isNullOrEmpty())) {
                for (line in (text ?: stringEmpty).split("\n")) {
                    segments.add(ipoAttributed(line,
                        StockResearchStyle.boldBodyFont, StockResearchStyle.textColor))
                }
                for (line in (secondText ?: stringEmpty).split("\n")) {
                    segments.add(ipoAttributed(line,
                        StockResearchStyle.noteFont, StockResearchStyle.mutedColor))
                }
            } else {
                for (line in (this.text ?: stringEmpty).split("\n")) {
                    segments.add(ipoAttributed(line,
                        StockResearchStyle.noteFont, StockResearchStyle.mutedColor))
                }
            }
            return segments
        }

    var kind: IpoCalendarRowKind = IpoCalendarRowKind.Text

    /** The model object the row shows, if any. */
    var item: Any? = null

    companion object {
        fun rowWithKind(kind: IpoCalendarRowKind, item: Any?): StockIpoCalendarRow {
            val row = StockIpoCalendarRow()
            row.kind = kind
            row.item = item
            return row
        }

        fun textRow(text: String?, secondText: String?, centered: Boolean): StockIpoCalendarRow {
            // Text rows carry no item.
            val row = rowWithKind(IpoCalendarRowKind.Text, null)
            row.text = text
            row.secondText = secondText
            row.centered = centered
            return row
        }
    }
}
