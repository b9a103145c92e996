/*
 * Shows a follow-up question box under an AI answer: a bold title, the running conversation, a
 * spinner, an error line, a question field and an ask button. Tapping the button passes the
 * trimmed question to askQuestionBlock, and the owner then calls startQuestion, feeds partial text
 * through updateStreamingText, and ends with finishQuestion or failQuestion. Each of these changes
 * turnList, isStreaming and streamingText and then calls updateViewState, which rebuilds the whole
 * conversation text and every visibility and enabled flag from that state. restoreHistory,
 * historyList and reset let the owner load, save and clear the turns.
 */
package com.alvelia.stock

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import kotlin.math.max

import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewCenter
import unnamed.ViewEdges
import unnamed.ViewSetup
import unnamed.ViewSize

class CellAiFollowUp : BaseTableAdaptiveCell() {

    val labelTitle = UiUtil.labelView
    val labelConversation = UiUtil.labelView
    val progressBar = ProgressBar(UiUtil.ctx)
    val editQuestion = EditText(UiUtil.ctx)
    val buttonAsk = BorderButton()
    val labelError = UiUtil.labelView

    /**
     * Receives the trimmed, non-empty question from askCurrentQuestion; the cell adds no turn for
     * it until the owner calls startQuestion.
     */
    var askQuestionBlock: ((String) -> Unit)? = null

    /**
     * Turns in order, oldest first, each a map with "role" and "content" keys; updateViewState
     * bolds "user" turns and renders any other role as plain markdown.
     */
    val turnList: MutableList<Map<String, Any>> = mutableListOf()
    /**
     * True from startQuestion until finishQuestion or failQuestion; while true the field and
     * button are disabled and askCurrentQuestion returns early.
     */
    var isStreaming = false
    /**
     * Latest partial answer, shown after the stored turns and replaced whole on each update rather
     * than appended to.
     */
    var streamingText: String = stringEmpty

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        SubviewUtil.addSubviews(contentView, labelTitle, labelConversation, progressBar, labelError, editQuestion, buttonAsk)

        // Vertical stack of all rows, each text row pinned to both sides
        val layoutItems = arrayOf<Any>(
            8, labelTitle, 8, labelConversation, 6, progressBar, 6, labelError, 8, editQuestion, 8, buttonAsk, 8
        )
        val titleItems = arrayOf<Any>(labelTitle)
        ViewSetup.layoutAndPin(layoutItems, labelTitle, labelTitle, 1, 0)
        ViewEdges.pin(labelTitle, 2, 0)
        val conversationItems = arrayOf<Any>(labelConversation)
        ViewSetup.layoutAndPin(titleItems, labelConversation, labelConversation, 1, 0)
        ViewEdges.pin(labelConversation, 2, 0)
        val errorItems = arrayOf<Any>(labelError)
        ViewSetup.layoutAndPin(conversationItems, labelError, labelError, 1, 0)
        ViewEdges.pin(labelError, 2, 0)
        val questionItems = arrayOf<Any>(editQuestion)
        LayoutUtil.layout(errorItems)
        ViewEdges.pin(editQuestion, 1, 0)
        ViewEdges.pin(editQuestion, 2, 0)
        LayoutUtil.layout(questionItems)

        UiUtil.adaptiveHeight(labelConversation)
        UiUtil.adaptiveHeight(labelError)

        ViewSize.setWidth(progressBar, 20f)
        ViewSize.setHeight(progressBar, 20f)
        ViewCenter.centerHorizontally(progressBar)

        // Height follows the system font scale but never drops below 40: at scale 1.3 it is 52, at
        // 0.85 the 34 is raised to 40 by max.
        ViewSize.setHeight(editQuestion, max(40, (UiUtil.systemFontScale * 40f).toInt()).toFloat())

        ViewSize.setWidth(buttonAsk, 180f)
        ViewSize.setHeight(buttonAsk, 34f)
        ViewCenter.centerHorizontally(buttonAsk)

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = UiUtil.systemScaledFontSize(14.0)
        labelTitle.text = AiUtil.markdownToSpannable("**" + Language.aiAskFollowUp + "**")

        labelConversation.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelConversation.fontSize = UiUtil.systemScaledFontSize(14.5)

        labelError.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelError.fontSize = UiUtil.systemScaledFontSize(12.0)
        labelError.setTextColor(0xFFFF0000.toInt())

        editQuestion.hint = Language.aiFollowUpHint
        editQuestion.fontSize = UiUtil.systemScaledFontSize(14.5)

        buttonAsk.setText(Language.aiAskFollowUp)
        buttonAsk.setOnClickListener { askCurrentQuestion() }

        // With no turns, empty streaming text and no error, the conversation label, spinner and
        // error line all start hidden.
        updateViewState()
    }

    // MARK: - API

    fun restoreHistory(historyList: List<Map<String, Any>>) {
        // Replaces rather than appends and drops any in-progress stream, so only the given turns
        // show; the error label and question field are left as they were.
        turnList.clear()
        turnList.addAll(historyList)
        isStreaming = false
        streamingText = stringEmpty
        updateViewState()
    }

    fun startQuestion(question: String) {
        isStreaming = true
        streamingText = stringEmpty
        labelError.setText(stringEmpty)
        // The user turn is added at once so it shows in bold before any answer arrives;
        // failQuestion removes it again if the request fails.
        turnList.add(mapOf("role" to "user", "content" to question))
        updateViewState()
    }

    /**
     * Takes the whole answer so far, not a delta; the first non-empty text hides the spinner.
     */
    fun updateStreamingText(text: String) {
        streamingText = text
        updateViewState()
    }

    fun finishQuestion(answerText: String) {
        isStreaming = false
        streamingText = stringEmpty
        // An empty answer stores no assistant turn, so the user turn stays in the list with no
        // reply after it.
        if (answerText.isNotEmpty()) {
            turnList.add(mapOf("role" to "assistant", "content" to answerText))
        }
        updateViewState()
    }

    fun failQuestion(errorMessage: String) {
        isStreaming = false
        streamingText = stringEmpty
        // Removes only the last turn and only when it is a user turn, undoing startQuestion's add
        // while earlier turns stay; an empty errorMessage falls back to Language.aiAnalysisFailed.
        if (turnList.isNotEmpty() && Util.dictionaryString(turnList.last(), "role") == "user") {
            turnList.removeAt(turnList.size - 1)
        }
        labelError.setText(if (errorMessage.isNotEmpty()) errorMessage else Language.aiAnalysisFailed)
        updateViewState()
    }

    /**
     * Returns a new list, so later turns added here do not show up in what the caller holds.
     */
    fun historyList(): List<Map<String, Any>> = turnList.toList()

    fun reset() {
        turnList.clear()
        isStreaming = false
        streamingText = stringEmpty
        labelError.setText(stringEmpty)
        // Unlike restoreHistory, this also clears the typed question and the error text.
        editQuestion.setText(stringEmpty)
        updateViewState()
    }

    fun askCurrentQuestion() {
        val question = editQuestion.text.toString().trim()
        // Trimming comes before the empty check, so a question of only spaces is ignored; the
        // field is cleared before the callback runs.
        if (question.isEmpty() || isStreaming) return
        editQuestion.setText(stringEmpty)
        askQuestionBlock?.invoke(question)
    }

    fun updateViewState() {
        val attributed = SpannableStringBuilder()
        for (turn in turnList) {
            val role = Util.dictionaryString(turn, "role")
            val content = Util.dictionaryString(turn, "content")
            // A blank line goes before every turn except the first. Example: a user turn "Why?",
            // an assistant turn "Because." and streaming "More" give bold Why?, a blank line,
            // Because., a blank line, More.
            if (attributed.isNotEmpty()) attributed.append("\n\n")
            if (role == "user") {
                attributed.append(AiUtil.markdownToSpannable("**$content**"))
            } else {
                attributed.append(AiUtil.markdownToSpannable(content))
            }
        }
        if (streamingText.isNotEmpty()) {
            if (attributed.isNotEmpty()) attributed.append("\n\n")
            attributed.append(AiUtil.markdownToSpannable(streamingText))
        }

        labelConversation.visibility = if (attributed.isEmpty()) View.GONE else View.VISIBLE
        labelConversation.setText(attributed)

        // The spinner shows only while waiting for the first streamed text; once text arrives,
        // that text shows the progress.
        progressBar.visibility = if (isStreaming && streamingText.isEmpty()) View.VISIBLE else View.GONE
        // Visibility follows the label's current text, so setting empty text elsewhere hides it
        // here.
        labelError.visibility = if (labelError.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        buttonAsk.isEnabled = !isStreaming
        editQuestion.isEnabled = !isStreaming
    }
}
