/*
 * Describes one template-driven table cell, with its text, font, colors, optional image and
 * optional nested table. fromDictionary takes each key present in a template dictionary and
 * evaluates it against objectDictionary through TemplateUtil. Keys that are absent keep their
 * defaults. fromDictionaryList applies fromDictionary to each template in order. A "textCaseType"
 * key also rewrites text in place after it has been evaluated.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.text.SpannableString

class Column {

    /**
     * Becomes false when the template's "condition" evaluates false; without a condition it stays
     * true.
     */
    var enabled = true

    var text = stringEmpty //full text

    var longText = stringEmpty //long text

    var textFont = Font()
    var textColor = Color.black
    /**
     * Both colors stay 0 unless the template supplies them.
     */
    var backgroundColor = 0
    var foregroundColor = 0

    var image: Bitmap? = null

    /**
     * Set only together with image; otherwise it stays 0.0.
     */
    var imageMaxRatio = 0.0

    var textCaseType = TextCaseType.Uppercase
    var attributedText = SpannableString(stringEmpty)

    var table: Table? = null
    var parentTable: Table? = null

    companion object {
        fun create(): Column {
            return Column()
        }

        fun createEmpty() = create()

        fun fromDictionary(dictionary: Map<String, Any>, objectDictionary: Map<String, Any>): Column {
            return create().also {
                // A missing "condition" key means the column is enabled.
                it.enabled = if (dictionary["condition"] != null) TemplateUtil.evaluateBool("condition", dictionary, objectDictionary) else true

                if (dictionary["text"] != null) {
                    it.text = TemplateUtil.evaluateText("text", dictionary, objectDictionary)
                }

                if (dictionary["longText"] != null) {
                    it.longText = TemplateUtil.evaluateText("longText", dictionary, objectDictionary)
                }

                if (dictionary["textFont"] != null) {
                    // Falls back to a default Font when evaluateFont gives null.
                    it.textFont = TemplateUtil.evaluateFont("textFont", dictionary, objectDictionary) ?: Font()
                }

                if (dictionary["textColor"] != null) {
                    it.textColor = TemplateUtil.evaluateColor("textColor", dictionary, objectDictionary, Color.black)
                }
                if (dictionary["backgroundColor"] != null) {
                    it.backgroundColor = TemplateUtil.evaluateColor("backgroundColor", dictionary, objectDictionary)
                }
                if (dictionary["foregroundColor"] != null) {
                    it.foregroundColor = TemplateUtil.evaluateColor("foregroundColor", dictionary, objectDictionary)
                }

                if (dictionary["table"] != null) {
                    // A null result from buildTable becomes an empty Table, so a "table" key
                    // always leaves table non-null.
                    it.table = Table.buildTable(Util.dictionaryDictionary(dictionary,
                            "table"), objectDictionary) ?: Table()
                }
                if (dictionary["image"] != null) {
                    it.image = TemplateUtil.evaluateImage("image", dictionary, objectDictionary)
                    // The ratio is read only when "image" is present.
                    it.imageMaxRatio = Util.dictionaryDouble(dictionary, "imageMaxRatio")
                }

                if (dictionary["textCaseType"] != null) {
                    val textCaseTypeString = Util.dictionaryString(dictionary, "textCaseType")
                    // An unrecognised string keeps the default Uppercase, so the text below is
                    // still uppercased.
                    when (textCaseTypeString) {
                        "uppercase" -> it.textCaseType = TextCaseType.Uppercase
                        "lowercase" -> it.textCaseType = TextCaseType.Lowercase
                        "capFirst" -> it.textCaseType = TextCaseType.CapFirst
                        "capSentense" -> it.textCaseType = TextCaseType.CapSentense
                    }
                    // The case is applied to text only, and only when "textCaseType" is present,
                    // so it must run after text is set. CapFirst capitalises the first character
                    // and CapSentense the first character of each sentence.
                    when (it.textCaseType) {
                        TextCaseType.Uppercase -> it.text = it.text.uppercase()
                        TextCaseType.Lowercase -> it.text = it.text.lowercase()
                        TextCaseType.CapFirst -> it.text = it.text.replaceFirstChar { c -> c.uppercase() }
                        TextCaseType.CapSentense -> it.text = capitalizeSentences(it.text)
                    }
                }
            }
        }

        /**
         * Yields one Column per template map, in the same order.
         */
        fun fromDictionaryList(itemColumnList: List<Map<String, Any>>,
                               objectDictionary: Map<String, Any>): List<Column> {
            return itemColumnList.map {
                fromDictionary(it, objectDictionary)
            }
        }

        /**
         * Capitalises the first letter or digit after the start of the text and after each '.',
         * '!' or '?'. For example, "hi. ok? e.g. yes" becomes "Hi. Ok? E.G. Yes", because every
         * period re-arms capNext. A leading digit uses up the capital, so "3 apples" stays
         * unchanged.
         */
        private fun capitalizeSentences(text: String): String {
            val sb = StringBuilder(text.length)
            var capNext = true
            for (c in text) {
                if (capNext && c.isLetterOrDigit()) {
                    sb.append(c.uppercase())
                    capNext = false
                } else {
                    sb.append(c)
                }
                if (c == '.' || c == '!' || c == '?') capNext = true
            }
            return sb.toString()
        }
    }
}
