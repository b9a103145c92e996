/*
 * Rewrites a note's text with AI on request. `improveText` checks the text and asks the user to
 * pick a mode. `confirmDisclosure` shows a one-time consent dialog whose answer is kept in
 * SharedPreferences. `requestText` then calls `AiUtil.loadNoteImprovement`, and `showPreview` lets
 * the user replace the text or append the result through `applyBlock`. The shared `requestRunning`
 * flag stops a second request from starting while one is in flight.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.ScrollView
import android.widget.TextView

object StockNoteAiHelper  {
    private const val DISCLOSURE_ACCEPTED_KEY = "stockNoteAiDisclosureAccepted"
    private const val PREFS = "stockNoteAi"

    private var requestRunning = false

    /**
     * The preferences are looked up again on each access.
     */
    private val prefs: SharedPreferences
        get() = UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Empty or whitespace-only text, or a running request, returns without any message. The
     * 2000-character limit is checked on the trimmed text, but the untrimmed text is what gets
     * sent. The chosen index maps back into the same mode list that produced the titles.
     */
    fun improveText(text: String, viewController: BaseViewController, applyBlock: (String) -> Unit) {
        val trimmed = text.trim()
        if(trimmed.isEmpty() || requestRunning) {
            return
        }
        viewController.hideKeyboard()
        if(trimmed.length > 2000) {
            viewController.showSimpleAlertMessage(Language.noteAiImprove, Language.noteAiTooLong)
            return
        }
        val noteImproveModeList = AiUtil.noteImproveModeList
        val noteAiImprove = Language.noteAiImprove
        val list = noteImproveModeList.map { modeTitle(it) }
        viewController.showSelectListMessage(noteAiImprove, list) { index ->
            val mode = noteImproveModeList[index]
            confirmDisclosure(viewController) {
                requestText(text, mode, viewController, applyBlock)
            }
        }
    }

    fun isDisclosureAccepted(): Boolean {
        return prefs.getBoolean(DISCLOSURE_ACCEPTED_KEY, false)
    }

    /**
     * Unknown modes are shown by their raw identifier.
     */
    fun modeTitle(mode: String): String {
        when(mode) {
            "grammar" -> return Language.noteAiGrammar
            "professional" -> return Language.noteAiProfessional
            "summarize" -> return Language.noteAiSummarize
            "shorten" -> return Language.noteAiShorten
            else -> return mode
        }
    }

    /**
     * Scans back from the end past whitespace: "abc \n" plus "new" gives "abc\n\nnew". If the
     * original is empty or all whitespace, only the improved text is returned.
     */
    fun textByInsertingBelow(text: String, improvedText: String): String {
        // Drop trailing whitespace of the original text before appending
        var i = text.length - 1
        val sequence: CharSequence = run {
            if (i >= 0) {
                while (true) {
                    val i1 = i - 1
                    if (!text[i].isWhitespace()) {
                        i++
                        return@run text.subSequence(0, i)
                    }
                    if (i1 < 0) {
                        break
                    }
                    i = i1
                }
            }
            ""
        }
        val sequence1 = sequence.toString()
        if (sequence1.isEmpty()) {
            return improvedText
        }
        return String.format("%s\n\n%s", sequence1, improvedText)
    }

    /**
     * When a dialog cannot be shown, the action is dropped without notice. Cancel does nothing and
     * leaves the disclosure unaccepted, so it will be asked again next time.
     */
    private fun confirmDisclosure(viewController: BaseViewController, continueBlock: () -> Unit) {
        if(isDisclosureAccepted()) {
            continueBlock()
            return
        }
        if(viewController.cannotShowDialog) {
            return
        }
        val builder = AlertDialog.Builder(viewController.ctx)
        builder.setTitle(Language.noteAiImprove).setMessage(Language.noteAiDisclosure)
            .setPositiveButton(Language.noteAiContinue) { _, _ ->
                prefs.edit().putBoolean(DISCLOSURE_ACCEPTED_KEY, true).apply()
                continueBlock()
            }
            .setNegativeButton(Language.cancel, null as DialogInterface.OnClickListener?).show()
    }

    private fun requestText(text: String, mode: String, viewController: BaseViewController, applyBlock: (String) -> Unit) {
        if(requestRunning) {
            return
        }
        requestRunning = true
        viewController.showLoadingView()
        // The flag is cleared and the loading view hidden before checking that the view controller
        // is still attached, so a result that arrives after it is gone is dropped and a new
        // request can start.
        AiUtil.loadNoteImprovement(text, mode) { improvedText: String?, errorMessage: String ->
            requestRunning = false
            viewController.hideLoadingView()
            if (viewController.isAdded && viewController.view != null) {
                if (!improvedText.isNullOrEmpty()) {
                    showPreview(
                        modeTitle(mode),
                        improvedText,
                        viewController,
                        { applyBlock(improvedText) },
                        { applyBlock(textByInsertingBelow(text, improvedText)) }
                    )
                    return@loadNoteImprovement
                }
                // Sign-in and daily-limit errors get no alert here. An empty error message falls
                // back to the generic failure text.
                if (errorMessage != Language.aiSignInRequired && errorMessage != Language.aiDailyLimitReached) {
                    viewController.showSimpleAlertMessage(
                        Language.noteAiImprove,
                        if (errorMessage.isEmpty()) Language.aiAnalysisFailed else errorMessage
                    )
                }
            }
        }
    }

    private fun showPreview(
        title: String,
        improvedText: String,
        viewController: BaseViewController,
        replaceBlock: () -> Unit,
        insertBelowBlock: () -> Unit
    ) {
        if(viewController.cannotShowDialog) {
            return
        }
        // Side and top padding are 20 scaled units, the top is half that and the bottom has none;
        // the text is selectable so parts can be copied.
        val pixelInt = with(UiUtil) { 20.toPixelInt() }
        val view = TextView(viewController.ctx)
        view.setTextIsSelectable(true)
        view.fontSize = UiUtil.systemScaledFontSize(NOTE_TEXT_FONT_SIZE)
        view.setTextColor(Color.black)
        view.setPadding(pixelInt, pixelInt / 2, pixelInt, 0)
        view.setText(improvedText)
        val view1 = ScrollView(viewController.ctx)
        view1.addView(view)
        val builder = AlertDialog.Builder(viewController.ctx).setTitle(title).setView(view1)
        builder.setPositiveButton(Language.replace) { _, _ -> replaceBlock() }
            .setNeutralButton(Language.noteAiInsertBelow) { _, _ -> insertBelowBlock() }
            .setNegativeButton(Language.cancel, null as DialogInterface.OnClickListener?).show()
    }

}
