/*
 * Builds Android spannable text with clickable regions. makeTextLink turns the first occurrence of
 * a phrase in a TextView into a link. toAttributedString scans plain text for web addresses and
 * dollar-prefixed ticker symbols and attaches to each match a span that passes the matched text to
 * a callback. updateAttributedLabel puts that result on a LabelView.
 */
package com.alvelia.stock

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import unnamed.ResultSupplier

class AttributedLabelUtil {
    companion object {
        fun htmlToAttributedString(html: String) = SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))

        /**
         * content must occur in the view's current text, since its first index becomes the span
         * start; a null color falls back to the view's text color at call time.
         */
        fun makeTextLink(textView: TextView, content: String, underlined: Boolean, color: Int?, action: ResultSupplier? = null) {
            val builder = SpannableString(textView.text)
            val textColor = color ?: textView.currentTextColor

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    action?.invoke()
                }

                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    drawState.isUnderlineText = underlined
                    drawState.color = textColor
                }
            }

            val start = builder.indexOf(content)
            val end = start + content.length
            builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = builder
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        fun toAttributedString(text: String, fontSize: Double, linkClickedBlock: Function1<Any?, Any?>): SpannableString {
            val attribute = SpannableString(text)

            // Web links
            for (result in Regex("(https?://[^\\s]+)").findAll(text)) {
                val matchedText = result.groupValues[1]
                val index = result.range.first
                val end = index + matchedText.length
                // The link color is fixed here and underline is off, whatever color the label
                // uses.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        linkClickedBlock.invoke(matchedText)
                    }

                    override fun updateDrawState(drawState: TextPaint) {
                        super.updateDrawState(drawState)
                        drawState.isUnderlineText = false
                        drawState.color = 0xff4e94d0.toInt()
                    }
                }

                attribute.setSpan(clickableSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Ticker symbols written as $SYMBOL
            for (result in Regex("""(\$[a-zA-Z]{2,}(.X)?(.CA)?)""").findAll(text)) {
                val matchedText = result.groupValues[1]
                val index = result.range.first
                val end = index + matchedText.length
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        linkClickedBlock.invoke(matchedText)
                    }

                    override fun updateDrawState(drawState: TextPaint) {
                        super.updateDrawState(drawState)
                        drawState.isUnderlineText = false
                        drawState.color = 0xff4e94d0.toInt()
                    }
                }

                attribute.setSpan(clickableSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return attribute
        }

        fun updateAttributedLabel(labelView: LabelView, text: String, fontSize: Double, linkClickedBlock: Function1<Any?, Any?>) {
            val attributedString = toAttributedString(text = text, fontSize = fontSize, linkClickedBlock = linkClickedBlock)
            labelView.text = attributedString
        }
    }
}
