package com.alvelia.stock

import java.util.Locale

/// Text helpers for the earnings calls card and transcripts.
object StockEarningsCallsUtil {

    /// A sentence end is '.', '?' or '!' followed by a space and an uppercase letter.
    private val sentenceEnd = Regex("[.?!] (?=\\p{Lu})")

    /**
     * This is matched against the whole word before a period: initials such as "A.B." or one of
     * the listed abbreviations, in any case.
     */
    private val notSentenceEnd = Regex(
        "^(?:(?:\\p{L}\\.)+|Mr\\.|Mrs\\.|Ms\\.|Dr\\.|Jr\\.|Sr\\.|St\\.|Inc\\.|Co\\.|Corp\\.|Ltd\\.|No\\.|vs\\.|approx\\.)$",
        RegexOption.IGNORE_CASE
    )

    private val firstQuestion = Regex("\\bfirst question\\b", RegexOption.IGNORE_CASE)

    /// Trims space characters, tab through carriage return and U+0085 from both ends.
    fun trimWhitespaceAndNewlines(text: String): String {
        var start = 0
        var end = text.length
        while (start < end && isWhitespaceOrNewline(text[start])) start++
        while (end > start && isWhitespaceOrNewline(text[end - 1])) end--
        return text.substring(start, end)
    }

    /**
     * Character.isSpaceChar adds the Unicode space separators, such as the no-break space.
     */
    private fun isWhitespaceOrNewline(c: Char): Boolean =
        when (c) {
            ' ', '\t', '\n', '\u000B', '\u000C', '\r', '\u0085' -> true
            else -> Character.isSpaceChar(c)
        }

    /// Splits text at newlines into trimmed, non-empty paragraphs; long paragraphs are
    /// further split at sentence ends.
    fun paragraphsOf(text: Any?): List<String> {
        val result = mutableListOf<String>()
        if (text is String) {
            // Splitting only at \n leaves the \r of a \r\n line end, which the trim then removes.
            for (line in text.split("\n")) {
                val paragraph = trimWhitespaceAndNewlines(line)
                if (paragraph.isEmpty()) continue
                result += splitLongParagraph(paragraph)
            }
        }
        return result
    }

    /// Index of the operator turn that introduces the first question, or null when there is
    /// none or it is the very first turn.
    fun questionsTurnIndex(turns: List<StockTranscriptTurn>?): Int? {
        val turnList = turns ?: return null
        for ((index, turn) in turnList.withIndex()) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            val name = turn.speaker?.let { trimWhitespaceAndNewlines(it).lowercase(Locale.ROOT) }
            if (name == "operator" && firstQuestion.containsMatchIn(turn.text)) {
                // The first matching operator turn decides; a match at index 0 gives null without
                // looking further.
                return if (index > 0) index else null
            }
        }
        return null
    }

    /// Splits a paragraph longer than TRANSCRIPT_SPLIT_ABOVE at sentence ends. Each piece is at
    /// least TRANSCRIPT_PARAGRAPH_MIN long, splitting stops once less than
    /// TRANSCRIPT_PARAGRAPH_MIN_TAIL would remain, and a period after initials or a common
    /// abbreviation is not taken as a sentence end.
    fun splitLongParagraph(paragraph: Any?): List<String> {
        val text = (paragraph as? String) ?: return emptyList()
        if (text.length <= TRANSCRIPT_SPLIT_ABOVE) return listOf(text)
        val lineBreaks = ArrayList<String>()
        var head = 0
        val length = text.length
        for (result in sentenceEnd.findAll(text)) {
            // cut lies just past the punctuation. The space after it belongs to neither piece,
            // hence head = cut + 1.
            val cut = result.range.start + 1
            if (cut < head || cut - head < TRANSCRIPT_PARAGRAPH_MIN) continue
            // Take a length of 1000. A cut at 450 gives the piece 0..450 and head 451. A later cut
            // at 870 is long enough (419), but it would leave 1000 - 871 = 129, so splitting stops
            // and 451..1000 becomes the last piece.
            if (length - (cut + 1) < TRANSCRIPT_PARAGRAPH_MIN_TAIL) break
            if (text[cut - 1] == '.') {
                // With no earlier space, lastIndexOf gives -1 and the word starts at 0. Only '.'
                // is checked here, so '?' and '!' always end a sentence.
                val wordStart = text.lastIndexOf(' ', cut - 2) + 1
                val preceding = text.substring(wordStart, cut)
                if (notSentenceEnd.containsMatchIn(preceding)) continue
            }
            lineBreaks.add(text.substring(head, cut))
            head = cut + 1
        }
        // The remainder is always kept, so no text is dropped.
        lineBreaks.add(text.substring(head))
        return lineBreaks
    }

    /// Card subtitle, with a separate wording for a single call.
    fun subtitleForSymbol(symbol: String?, count: Int): String {
        val symbolValue = symbol ?: stringEmpty
        return if (count == 1) {
            String.format(Language.earningsCallsSubtitleOne, symbolValue)
        } else {
            String.format(
                Language.earningsCallsSubtitleMany,
                symbolValue,
                StockResearchFormat.integerText(count)
            )
        }
    }

    /// Request parameters identifying one call.
    fun transcriptParamsForCall(call: StockEarningsCall): Map<String, Any> =
        mapOf<String, Any>(
            "year" to call.year,
            "quarter" to call.quarter
        )
}
