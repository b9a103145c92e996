/*
 * Screen for asking AI follow-up questions about one symbol, with a chat cell and a disclaimer
 * cell. Cells are configured before the base viewDidLoad, and an optional seeded question is sent
 * once loading ends. recreateBlock captures the symbol, the answered history, the draft question
 * and the scroll position so that a new controller can restore them.
 */
package com.alvelia.stock

import android.view.View
import kotlin.math.max

class AiFollowUpViewController : TableViewController() {
    val cellAiFollowUp = CellAiFollowUp()
    val cellDisclaimer = CellLabel()
    var symbol = stringEmpty
    var seededQuestion = stringEmpty

    fun askAiFollowUp(question: String) {
        // No request goes out without a symbol or while an answer is still streaming.
        if (symbol.length == 0 || cellAiFollowUp.isStreaming) return
        // History is read before startQuestion, so it holds only earlier turns, and the new
        // question is passed separately.
        val history = cellAiFollowUp.historyList()
        cellAiFollowUp.startQuestion(question)
        // latest streamed answer text, reported when the stream completes
        var answer = stringEmpty
        AiUtil.streamFollowUp(symbol, question, history, { text ->
            answer = text
            cellAiFollowUp.updateStreamingText(text)
        }, { error ->
            if (error.length > 0) {
                cellAiFollowUp.failQuestion(error)
            } else {
                cellAiFollowUp.finishQuestion(answer)
            }
        })
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(cellAiFollowUp)
        addSingleCellSection(cellDisclaimer)
    }

    fun createCellAiFollowUp() {
        cellAiFollowUp.labelTitle.text = AiUtil.markdownToSpannable("**${Language.aiAskAi}**")
        cellAiFollowUp.askQuestionBlock = { askAiFollowUp(it) }
    }

    fun createCellDisclaimer() {
        cellDisclaimer.accessoryViewType = AccessoryViewType.None
        cellDisclaimer.isClickable = false
        // Height grows with the font scale but never drops below 56: a scale of 1.3 gives 72,
        // while 0.85 still gives 56.
        cellDisclaimer.preferredHeight = max(56, (UiUtil.systemFontScale * 56.0f).toInt())
        cellDisclaimer.label.fontSize = UiUtil.systemScaledFontSize(11.0)
        cellDisclaimer.label.setTextColor(Color.gray)
        cellDisclaimer.label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        cellDisclaimer.label.setSingleLine(false)
        cellDisclaimer.label.maxLines = 4
        cellDisclaimer.label.text = Language.aiAnalysisDisclaimer
    }

    override fun recreateBlock(): () -> BaseViewController {
        val sym = symbol
        // an unanswered trailing question is not carried over
        var savedHistory: List<Map<String, Any>> = cellAiFollowUp.historyList()
        if (savedHistory.isNotEmpty() && Util.dictionaryString(savedHistory.last(), "role") == "user") {
            savedHistory = savedHistory.dropLast(1)
        }
        val question = cellAiFollowUp.editQuestion.text.toString()
        val scrollPosition = scrollPositionToCarry()
        return {
            val controller = AiFollowUpViewController()
            controller.symbol = sym
            controller.restoredScrollPosition = scrollPosition
            // Runs after the new controller loads, then reloads the table so the restored rows
            // show.
            controller.restoredDidLoadBlock = {
                controller.cellAiFollowUp.restoreHistory(savedHistory)
                controller.cellAiFollowUp.editQuestion.setText(question)
                controller.reloadTable()
            }
            controller
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(symbol, Language.aiAskAi)
    }

    override fun viewDidLoad() {
        createCellAiFollowUp()
        createCellDisclaimer()
        super.viewDidLoad()
        if (seededQuestion.length > 0) {
            askAiFollowUp(seededQuestion)
        }
    }
}
