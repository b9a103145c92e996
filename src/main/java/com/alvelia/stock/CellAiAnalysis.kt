/*
 * Shows an AI analysis in one of five states: idle intro, loading, result, error, or plain
 * message. Each show method sets the visibility of every view whose visibility changes, so one
 * call fully replaces the state left by the one before. The disclaimer is never hidden. There is a
 * single action button, and its taps always go to actionClickedBlock. Only its caption changes
 * with the state (generate, refresh or try again), so the owner must track which state it put the
 * cell in to know what a tap means. init leaves the cell in the idle state.
 */
package com.alvelia.stock

import android.view.View
import android.widget.ProgressBar
import unnamed.ResultSupplier
import unnamed.addChildViews
import unnamed.applyConstraint
import unnamed.bind
import unnamed.fitToContent
import unnamed.setHeight
import unnamed.setWidth

class CellAiAnalysis : BaseTableAdaptiveCell() {
	/**
	 * Runs on every tap of the action button. If it is null, taps are ignored.
	 */
	var actionClickedBlock : ResultSupplier? = null

	val labelText = UiUtil.labelView
	val progressBar = ProgressBar(UiUtil.ctx)
	val buttonAction = BorderButton()
	val labelContent = UiUtil.labelView
	val labelFooter = UiUtil.labelView
	val labelDisclaimer = UiUtil.labelView

	init {
		accessoryViewType = AccessoryViewType.None
		isClickable = false
		contentView.addChildViews(
				labelText, progressBar, buttonAction, labelContent, labelFooter, labelDisclaimer)
		// Sets the top-to-bottom order of the views, with a spacing value placed between each
		// pair.
		arrayOf(8,
				labelText,
				8,
				progressBar,
				2,
				buttonAction,
				8,
				labelContent,
				8,
				labelFooter,
				6,
				labelDisclaimer,
				8).bind()
		labelText.applyConstraint(1, 0)
		labelText.applyConstraint(2, 0)
		arrayOf(labelText).bind()
		labelContent.applyConstraint(1, 0)
		labelContent.applyConstraint(2, 0)
		arrayOf(labelContent).bind()
		labelFooter.applyConstraint(1, 0)
		labelFooter.applyConstraint(2, 0)
		arrayOf(labelFooter).bind()
		labelDisclaimer.applyConstraint(1, 0)
		labelDisclaimer.applyConstraint(2, 0)
		arrayOf(labelDisclaimer).bind()
		UiUtil.adaptiveHeight(labelText)
		UiUtil.adaptiveHeight(labelContent)
		UiUtil.adaptiveHeight(labelFooter)
		UiUtil.adaptiveHeight(labelDisclaimer)
		progressBar.setWidth(22f)
		progressBar.setHeight(22f)
		progressBar.fitToContent()
		buttonAction.setWidth(300f)
		// Lets a long caption wrap onto two lines within the 300 wide, 52 high button.
		buttonAction.isSingleLine = false
		buttonAction.maxLines = 2
		buttonAction.setHeight(52f)
		buttonAction.fitToContent()
		labelText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		// Every font size in this cell goes through systemScaledFontSize, unlike the fixed sizes
		// in the other cells.
		labelText.fontSize = UiUtil.systemScaledFontSize(14.0)
		labelContent.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelContent.fontSize = UiUtil.systemScaledFontSize(14.5)
		labelFooter.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelFooter.fontSize = UiUtil.systemScaledFontSize(11.0)
		labelFooter.setTextColor(Color.gray)
		labelDisclaimer.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelDisclaimer.fontSize = UiUtil.systemScaledFontSize(11.0)
		labelDisclaimer.setTextColor(Color.gray)
		// This is the only place the disclaimer text is set. No show method changes it.
		labelDisclaimer.text = Language.aiAnalysisDisclaimer
		buttonAction.setOnClickListener { actionClickedBlock?.invoke() }
		// Puts the cell into the idle state, with the intro text and the generate button.
		showIdle(Language.aiAnalysisIntro)
	}

	fun showIdle(introText : String) {
		labelText.visibility = View.VISIBLE
		labelText.text = introText
		progressBar.visibility = View.GONE
		buttonAction.visibility = View.VISIBLE
		buttonAction.text = Language.aiGenerateAnalysis
		labelContent.visibility = View.GONE
		labelFooter.visibility = View.GONE
	}

	fun showLoading() {
		labelText.visibility = View.VISIBLE
		labelText.text = Language.aiAnalyzing
		progressBar.visibility = View.VISIBLE
		// The button is removed while loading, so this cell cannot start a second request until
		// another state is shown.
		buttonAction.visibility = View.GONE
		labelContent.visibility = View.GONE
		labelFooter.visibility = View.GONE
	}

	fun showResult(aiAnalysis : AiAnalysis) {
		// The status label is hidden because the analysis content takes its place.
		labelText.visibility = View.GONE
		progressBar.visibility = View.GONE
		labelContent.visibility = View.VISIBLE
		// The content is treated as markdown and turned into styled text before it is shown.
		labelContent.text = AiUtil.markdownToSpannable(aiAnalysis.content)
		labelFooter.visibility = View.VISIBLE
		labelFooter.text = AiUtil.aiAnalysisFooterText(aiAnalysis)
		buttonAction.visibility = View.VISIBLE
		buttonAction.text = Language.refresh
	}

	fun showError(errorMessage : String) {
		labelText.visibility = View.VISIBLE
		// An empty message falls back to the generic failure text. For example, "" shows
		// Language.aiAnalysisFailed.
		labelText.text = if (errorMessage.count() > 0) errorMessage else Language.aiAnalysisFailed
		progressBar.visibility = View.GONE
		buttonAction.visibility = View.VISIBLE
		buttonAction.text = Language.aiTryAgain
		labelContent.visibility = View.GONE
		labelFooter.visibility = View.GONE
	}

	fun showMessage(messageText : String) {
		labelText.visibility = View.VISIBLE
		labelText.text = messageText
		progressBar.visibility = View.GONE
		// The message state has no button, so no action is possible from the cell until another
		// show method is called.
		buttonAction.visibility = View.GONE
		labelContent.visibility = View.GONE
		labelFooter.visibility = View.GONE
	}
}
