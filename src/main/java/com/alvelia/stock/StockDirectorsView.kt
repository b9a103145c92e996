/*
 * Turns a decoded directors response into the board table figure and a history note.
 * fromDictionary reads the response into members and date fields. getFigure then maps each member
 * to a pre-formatted row and builds a headline from the executive and non-executive counts, while
 * noteText reads only historyFrom. Dates pass through StockDirectorsUtil.monthYear, so any member
 * date that is not a full, parsable day becomes empty text.
 */
package com.alvelia.stock

class StockDirectorsView { // Board of directors data decoded from a response dictionary.
    /**
     * Read only by noteText, which takes its first four characters as the year.
     */
    var historyFrom: String? = null
    var members: List<StockDirectorsMember> = emptyList()
    /**
     * When this yields month text, members without a usable since date show it through
     * Language.boardBefore; otherwise they show "—".
     */
    var sinceKnownFrom: String? = null
    var symbol: String = stringEmpty

    fun getFigure(): StockDirectorsFigure? {
        // Returning null here also means the headline branches below never see zero members.
        if (isEmpty) return null
        val fromText = StockDirectorsUtil.monthYear(sinceKnownFrom)
        val beforeText = if (fromText.isNotEmpty()) String.format(Language.boardBefore, fromText) else "—"
        val rows = members.map { member ->
            StockDirectorsRow().also {
                it.name = member.name
                it.roleText = member.role ?: Language.boardDirector
                it.executive = member.executive
                it.chair = member.chair
                // A member's own since month wins, and an empty result falls back to the shared
                // beforeText.
                it.sinceText = StockDirectorsUtil.monthYear(member.since).takeIf { text -> text.isNotEmpty() } ?: beforeText
                it.lastFilingText = StockDirectorsUtil.monthYear(member.lastFiling)
            }
        }
        val executiveCount = members.count { member -> member.executive }
        // Rows map one to one from members, so 5 members with 2 executives give 3 here.
        val nonExecutiveCount = rows.size - executiveCount
        val directorsText = countText(rows.size, Language.boardDirectorsOne, Language.boardDirectorsMany)
        // No executives picks the None form and no non-executives the All form. Otherwise, for 5
        // members with 2 executives, the MixedMany form gets directorsText from the plural text
        // with "5", the executives text from the plural text with "2", and then "3".
        val headline = when {
            executiveCount == 0 -> String.format(Language.boardHeadlineNone, directorsText)
            nonExecutiveCount == 0 -> String.format(Language.boardHeadlineAll, directorsText)
            else ->
                String.format(
                    if (nonExecutiveCount == 1) Language.boardHeadlineMixedOne else Language.boardHeadlineMixedMany,
                    directorsText,
                    countText(executiveCount, Language.boardExecutivesOne, Language.boardExecutivesMany),
                    StockResearchFormat.integerText(nonExecutiveCount),
                )
        }
        return StockDirectorsFigure().also {
            it.rows = rows
            it.headline = headline
        }
    }

    val isEmpty: Boolean
        get() = members.isEmpty()

    val noteText: String
        get() {
            // A value such as "2015-03-01" gives "2015"; a value that is too short or that
            // dateFromDay rejects gives the recent-history note.
            val year = historyFrom?.takeIf { text -> text.length >= 4 && StockResearchFormat.dateFromDay(text) != null }
                ?.take(4)
            if (year == null) return Language.boardNoteRecent
            return String.format(Language.boardNote, year)
        }

    companion object {
        /**
         * Exactly 1 returns the singular text unformatted; any other count, zero included, is
         * inserted into the plural format.
         */
        private fun countText(count: Int, one: String, many: String): String {
            if (count == 1) return one
            return String.format(many, StockResearchFormat.integerText(count))
        }

        // Decodes the directors dictionary; members that are not dictionaries or have no name are skipped.
        fun fromDictionary(dictionary: Any?): StockDirectorsView {
            val json = StockResearchJson
            val dictionary = json.dictionary(dictionary)
            return StockDirectorsView().also {
                it.symbol = json.text(dictionary["symbol"])
                it.historyFrom = json.textOrNull(dictionary["historyFrom"])
                it.sinceKnownFrom = json.textOrNull(dictionary["sinceKnownFrom"])
                // Kept members stay in the order the response lists them, which is the row order
                // of the figure.
                it.members = json.list(dictionary["members"]).mapNotNull { value ->
                    val memberDictionary = value as? Map<String, Any?> ?: return@mapNotNull null
                    val name = json.text(memberDictionary["name"])
                    if (name.isEmpty()) return@mapNotNull null
                    StockDirectorsMember().also { member ->
                        member.name = name
                        member.executive = json.boolean(memberDictionary["executive"])
                        member.role = json.textOrNull(memberDictionary["role"])
                        member.chair = json.boolean(memberDictionary["chair"])
                        member.since = json.textOrNull(memberDictionary["since"])
                        member.lastFiling = json.textOrNull(memberDictionary["lastFiling"])
                    }
                }
            }
        }
    }
}
