/*
 * Shows a follow-up chat under an AI answer: a typed question goes to askQuestionBlock, and
 * startQuestion, updateStreamingText and finishQuestion or failQuestion then change the cell's
 * state from outside. turnList holds finished turns as role/content maps, streamingText holds the
 * partial reply, and isStreaming marks a pending reply. Each of these mutators, like reset and
 * restoreHistory, ends by calling updateViewState, which rebuilds the conversation text from that
 * state and sets the visibility of the progress bar and error label and the enabled state of the
 * inputs. historyList and restoreHistory copy the turns out and back in.
 */
package com.alvelia.stock

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import kotlin.math.max
import unnamed.ChildViewsHelper
import unnamed.LayoutChainHelper
import unnamed.LayoutParamsHelper
import unnamed.LayoutStepHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper

class CellAiFollowUp : BaseTableAdaptiveCell() {
    val labelTitle = UiUtil.labelView
    val labelConversation = UiUtil.labelView
    val progressBar = ProgressBar(UiUtil.ctx)
    val editQuestion = EditText(UiUtil.ctx)
    val buttonAsk = BorderButton()
    val labelError = UiUtil.labelView
    /**
     * Receives the trimmed, non-empty question; askCurrentQuestion does not record the turn, so it
     * only appears in turnList once startQuestion is called.
     */
    var askQuestionBlock: ((String) -> Unit)? = null

    /**
     * Each entry maps "role" to "user" or "assistant" and "content" to its text; updateViewState
     * bolds user entries and renders all others as plain markdown.
     */
    val turnList: MutableList<Map<String, Any>> = mutableListOf()
    /**
     * Holds the whole partial reply, replaced on each update rather than appended; it is shown
     * after the finished turns.
     */
    var streamingText = stringEmpty
    /**
     * True from startQuestion until finishQuestion, failQuestion, reset or restoreHistory; while
     * true, askCurrentQuestion does nothing and the button and field are disabled.
     */
    var isStreaming = false

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ChildViewsHelper.addChildren(contentView, labelTitle, labelConversation, progressBar, labelError, editQuestion, buttonAsk)
        LayoutStepHelper.layoutVerticalAndConnect(
            arrayOf<Any>(8, labelTitle, 8, labelConversation, 6, progressBar, 6, labelError, 8, editQuestion, 8, buttonAsk, 8),
            labelTitle, labelTitle, 1, 0
        )
        ViewLayoutHelper.connectParent(labelTitle, 2, 0)
        LayoutStepHelper.layoutVerticalAndConnect(arrayOf<Any>(labelTitle), labelConversation, labelConversation, 1, 0)
        ViewLayoutHelper.connectParent(labelConversation, 2, 0)
        LayoutStepHelper.layoutVerticalAndConnect(arrayOf<Any>(labelConversation), labelError, labelError, 1, 0)
        ViewLayoutHelper.connectParent(labelError, 2, 0)
        LayoutChainHelper.layoutVertical(arrayOf<Any>(labelError))
        ViewLayoutHelper.connectParent(editQuestion, 1, 0)
        ViewLayoutHelper.connectParent(editQuestion, 2, 0)
        LayoutChainHelper.layoutVertical(arrayOf<Any>(editQuestion))
        UiUtil.adaptiveHeight(labelConversation)
        UiUtil.adaptiveHeight(labelError)
        LayoutParamsHelper.setWidth(progressBar, 20f)
        LayoutParamsHelper.setHeight(progressBar, 20f)
        ViewSizeHelper.wrapContentSize(progressBar)
        // The field height scales with the system font scale but never drops below 40: a scale of
        // 1.3 gives 52, and a scale of 0.85 gives 34, which max raises to 40.
        LayoutParamsHelper.setHeight(editQuestion, max(40, (UiUtil.systemFontScale * 40f).toInt()).toFloat())
        LayoutParamsHelper.setWidth(buttonAsk, 180f)
        LayoutParamsHelper.setHeight(buttonAsk, 34f)
        ViewSizeHelper.wrapContentSize(buttonAsk)

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = UiUtil.systemScaledFontSize(14.0)
        labelTitle.text = AiUtil.markdownToSpannable("**" + Language.aiAskFollowUp + "**")
        labelConversation.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelConversation.fontSize = UiUtil.systemScaledFontSize(14.5)
        labelError.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelError.fontSize = UiUtil.systemScaledFontSize(12.0)
        labelError.setTextColor(-65536)
        editQuestion.hint = Language.aiFollowUpHint
        editQuestion.fontSize = UiUtil.systemScaledFontSize(14.5)
        buttonAsk.text = Language.aiAskFollowUp
        buttonAsk.setOnClickListener { askCurrentQuestion() }

        // With no turns and no pending reply, this first pass hides the conversation label,
        // progress bar and error label and leaves the inputs enabled.
        updateViewState()
    }

    /**
     * Whitespace-only input and taps during a pending reply are ignored without clearing the
     * field; otherwise the field is emptied before the block runs.
     */
    fun askCurrentQuestion() {
        val question = editQuestion.text.toString().trim()
        if (question.count() == 0) return
        if (isStreaming) return
        editQuestion.setText(stringEmpty)
        askQuestionBlock?.invoke(question)
    }

    /**
     * An empty answer adds no assistant turn, so the user's question stays the last turn; clearing
     * streamingText stops the partial text being drawn beside the final turn.
     */
    fun finishQuestion(answerText: String) {
        isStreaming = false
        streamingText = stringEmpty
        if (answerText.count() > 0) {
            turnList.add(mapOf("role" to "assistant", "content" to answerText))
        }
        updateViewState()
    }

    /**
     * The trailing user turn is removed only when it is last, so the failed question leaves both
     * the view and historyList; an empty message falls back to Language.aiAnalysisFailed.
     */
    fun failQuestion(errorMessage: String) {
        isStreaming = false
        streamingText = stringEmpty
        if (turnList.isNotEmpty() && Util.dictionaryString(turnList.last(), "role") == "user") {
            turnList.removeAt(turnList.size - 1)
        }
        labelError.text = if (errorMessage.count() > 0) errorMessage else Language.aiAnalysisFailed
        updateViewState()
    }

    /**
     * Returns a new list, so later changes to turnList do not show up in it.
     */
    fun historyList(): List<Map<String, Any>> {
        return turnList.toList()
    }

    fun reset() {
        turnList.clear()
        isStreaming = false
        streamingText = stringEmpty
        labelError.text = stringEmpty
        editQuestion.setText(stringEmpty)
        updateViewState()
    }

    fun restoreHistory(historyList: List<Map<String, Any>>) {
        turnList.clear()
        turnList.addAll(historyList)
        isStreaming = false
        streamingText = stringEmpty
        updateViewState()
    }

    /**
     * The user turn is added before any reply arrives, which is what lets failQuestion find and
     * remove it.
     */
    fun startQuestion(question: String) {
        isStreaming = true
        streamingText = stringEmpty
        labelError.text = stringEmpty
        turnList.add(mapOf("role" to "user", "content" to question))
        updateViewState()
    }

    /**
     * Expects the full text so far, not a delta; the first non-empty value hides the progress bar.
     */
    fun updateStreamingText(text: String) {
        streamingText = text
        updateViewState()
    }

    fun updateViewState() {
        val result: CharSequence = SpannableStringBuilder().apply {
            for (message in turnList) {
                val role = Util.dictionaryString(message, "role")
                val content = Util.dictionaryString(message, "content")
                // The blank-line separator is added only once something precedes it, so the text
                // never starts with a gap.
                if (length > 0) append("\n\n")
                if (role == "user") {
                    append(AiUtil.markdownToSpannable("**" + content + "**"))
                } else {
                    append(AiUtil.markdownToSpannable(content))
                }
            }

            if (streamingText.count() > 0) {
                if (length > 0) append("\n\n")
                append(AiUtil.markdownToSpannable(streamingText))
            }
        }

        labelConversation.isVisible = result.count() > 0
        labelConversation.text = result
        // The spinner shows only while waiting for the first streamed text; after that the growing
        // text itself shows progress.
        progressBar.isVisible = isStreaming && streamingText.count() == 0
        // Visibility follows the label's text, so only clearing that text hides the error again.
        labelError.isVisible = !labelError.text.isNullOrEmpty()
        buttonAsk.isEnabled = !isStreaming
        editQuestion.isEnabled = !isStreaming
    }
}
