/*
 * Shows one earnings call transcript as single-row sections built from a state of Idle, Loading,
 * Loaded, Unavailable or Locked. viewDidLoad calls startLoadData. Its callback stores the parsed
 * transcript, sets the state and calls buildReloadTable, which rebuilds the rows from that state.
 * When access is locked, showLock builds a lock card whose reload callback re-enters
 * startLoadData. rowSectionList maps row indexes to sections so jumpToQuestions can scroll to a
 * turn.
 */
package com.alvelia.stock

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class StockEarningsTranscriptViewController : TableViewController() {

    /**
     * Every row uses this one section type, so rows are told apart only by their position in
     * rowSectionList.
     */
    enum class SectionType(val value: Int) {
        Text(1)
    }

    var call: StockEarningsCall? = null
    var stockQuote: StockQuote = StockQuote()

    private val turnTextCache = mutableMapOf<Int, CharSequence>()
    private var lockCard: StockDataLockCardView? = null
    /**
     * Set once a request is sent and reset only on the lock path of the response, so a lock card
     * can retry while any other finished load makes later calls return early.
     */
    private var loadStarted = false
    private var state = EarningsTranscriptState.Idle
    private var transcript: StockEarningsTranscriptView? = null
    private val rowSectionList = mutableListOf<TableSection>()

    //각 행의 adapter 위치는 섹션 삽입 순서와 인덱스를 묶어 보관한다.
    private fun addRow(cell: BaseTableViewCell) = addSingleCellSection(SectionType.Text.value, cell).also { rowSectionList.add(sectionList.last()) }
    /**
     * Null becomes stringEmpty, and empty text gets no paragraph span.
     */
    private fun mutedText(text: String?): CharSequence {
        val spannable = SpannableStringBuilder(text ?: stringEmpty)
        if (spannable.isNotEmpty()) spannable.setSpan(EarningsCallsParagraphSpan(2f, 0f), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
    /**
     * Formats the turn with textForTurn on first use and caches it by index; an index outside the
     * turns, or no transcript, yields stringEmpty without caching it.
     */
    fun textForTurnAtIndex(index: Int): CharSequence {
        turnTextCache[index]?.let { return it }
        return (transcript?.turns?.getOrNull(index))?.let(::textForTurn)?.also { turnTextCache[index] = it } ?: stringEmpty
    }
    /**
     * Turn rows follow the held-date row when it exists; with heldText set, turn 0 sits at row 1.
     */
    val firstTurnRow: Int get() = if (heldText != null) 1 else 0
    /**
     * Prefers the transcript's date over the call's and is null unless dateFromDay parses it,
     * which drops the held row.
     */
    val heldText: String? get() = (transcript?.date ?: call?.date)?.takeIf { StockResearchFormat.dateFromDay(it) != null }?.let { String.format(Language.earningsCallsHeld, StockResearchFormat.dayText(it)) }

    override fun buildSectionList() {
        super.buildSectionList()
        // Cleared on each rebuild so its indexes match only the rows added below.
        rowSectionList.clear()
        when (state) {
            // Locked with no card, Idle and Loading add no rows.
            EarningsTranscriptState.Locked -> lockCard?.let { addRow(it.tableCell(researchTableWidth(this))) }
            EarningsTranscriptState.Unavailable -> addRow(createEarningsCallsTextCell(researchTableWidth(this), mutedText(Language.earningsCallsTranscriptUnavailable), 15f, StockResearchStyle.mutedColor, Layout.Alignment.ALIGN_CENTER))
            EarningsTranscriptState.Loaded -> {
                heldText?.let { addRow(createEarningsCallsTextCell(researchTableWidth(this), mutedText(it), StockResearchStyle.bodyFont.size, StockResearchStyle.mutedColor, Layout.Alignment.ALIGN_NORMAL)) }
                repeat(transcript?.turns?.size ?: 0) { addRow(createEarningsCallsTextCell(researchTableWidth(this), textForTurnAtIndex(it), 16f, StockResearchStyle.textColor, Layout.Alignment.ALIGN_NORMAL)) }
                addRow(createEarningsCallsTextCell(researchTableWidth(this), mutedText(Language.earningsCallsFooter), StockResearchStyle.noteFont.size, StockResearchStyle.mutedColor, Layout.Alignment.ALIGN_NORMAL))
            }
            else -> Unit
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(ArrayList())
    }

    fun jumpToQuestions() {
        // With a held row and questionsTurnIndex 3, row is 4, the fifth entry in rowSectionList;
        // any missing piece ends the call quietly.
        val turn = transcript?.questionsTurnIndex ?: return
        if (state != EarningsTranscriptState.Loaded) return
        val row = firstTurnRow + turn
        val section = rowSectionList.getOrNull(row) ?: return
        val layout = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Scroll so that the top of the row lines up with the top of the list.
        val position = sectionedAdapter.getAdapterForSection(section).let { adapter -> adapter.sectionPosition() + if (adapter.section.hasHeader()) 1 else 0 }
        layout.startSmoothScroll(object : LinearSmoothScroller(ctx) {
            override fun getVerticalSnapPreference(): Int = -1
        }.apply { setTargetPosition(position) })
    }

    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarrying(StockEarningsTranscriptViewController::class.java, StockEarningsTranscriptViewController::call, StockEarningsTranscriptViewController::stockQuote)

    fun showLock(lock: StockDataLock) {
        // The preview joins the example response's turns with newlines and is shown inside the
        // lock card.
        val example = StockDataAccess.exampleResponseForAction("earningsTranscript")?.let(StockEarningsTranscriptView.Companion::fromDictionary)
        val exampleText = SpannableStringBuilder().also { spannable ->
            example?.turns.orEmpty().forEach { turn ->
                if (spannable.isNotEmpty()) spannable.append("\n")
                spannable.append(textForTurn(turn))
            }
        }
        val exampleView = exampleText.takeIf(CharSequence::isNotEmpty)?.let { EarningsCallsTextView(it, 16f, StockResearchStyle.textColor, Layout.Alignment.ALIGN_NORMAL, 12f, 12f) }
        // Height is zero when there is no preview or the width does not exceed 32; otherwise it is
        // the preview's height at that width.
        lockCard = StockDataLockCardView.cardWithLock(lock, exampleView) { width -> if (exampleView == null || width - 32f <= 0f) 0f else exampleView.heightForWidth(width).toFloat() }?.apply {
            hostViewController = this@StockEarningsTranscriptViewController
            // Both callbacks check isAdded and view, so a card that outlives its screen does
            // nothing.
            reloadBlock = { if (isAdded && view != null) startLoadData() }
            layoutChangedBlock = { if (isAdded && view != null) buildReloadTable() }
        }
        state = EarningsTranscriptState.Locked
        buildReloadTable()
    }

    fun startLoadData() {
        if (loadStarted) return
        // When not signed in, an existing card just ends its reload; otherwise a sign-in lock is
        // shown.
        if (!User.isLogedIn) {
            lockCard?.endReload() ?: showLock(StockDataLock.signInLockForFeature("earningsTranscripts"))
            return
        }
        val currentCall = call
        if (currentCall == null || stockQuote.symbol.isEmpty()) {
            state = EarningsTranscriptState.Unavailable
            buildReloadTable()
            return
        }
        loadStarted = true
        // With a lock card up, the state stays Locked so the card stays visible during the reload.
        if (lockCard == null) state = EarningsTranscriptState.Loading
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadUncachedAction("earningsTranscript", stockQuote.symbol, StockEarningsCallsUtil.transcriptParamsForCall(currentCall)) { response ->
            if (!isAdded) return@loadUncachedAction
            hideLoadingInTableFooter()
            val lock = StockDataLock.lockFromResponse(response)
            // A lock, or no response while a card is up, keeps the lock path: loadStarted is reset
            // for a retry, then the new lock is shown or the card's reload ends.
            if (lock != null || (response == null && lockCard != null)) {
                loadStarted = false
                if (lock != null) showLock(lock) else lockCard?.endReload()
                return@loadUncachedAction
            }
            // Other outcomes drop the card; an unparsable response, or one for a different call,
            // counts as unavailable.
            lockCard = null
            val loaded = response?.let(StockEarningsTranscriptView.Companion::fromDictionary)
            if (loaded != null && loaded.matchesCall(currentCall)) {
                transcript = loaded
                state = EarningsTranscriptState.Loaded
                // Re-run so the jump-to-questions button appears.
                updateNavigationTitle()
            } else {
                state = EarningsTranscriptState.Unavailable
            }
            buildReloadTable()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, String.format(Language.earningsCallsReaderHeading, call?.label ?: stringEmpty))
        if (state == EarningsTranscriptState.Loaded && transcript?.questionsTurnIndex != null) {
            setNavigationButtonRight(R.drawable.icon_gray_arrow_down) { jumpToQuestions() }
            navigationBar.buttonRight.contentDescription = Language.earningsCallsJumpToQuestions
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Only a first appearance from Idle starts a load.
        if (!loadStarted && state == EarningsTranscriptState.Idle) startLoadData()
    }

    companion object {
        /**
         * The speaker line is added only for a non-empty speaker, is bold, and its spans include
         * the trailing newline. The joined paragraphs get their own span only if non-empty, so an
         * empty turn yields empty text.
         */
        fun textForTurn(turn: StockTranscriptTurn): CharSequence {
            val spannable = SpannableStringBuilder()
            turn.speaker?.takeIf(String::isNotEmpty)?.let { speaker ->
                val start = spannable.length
                spannable.append(speaker).append("\n")
                spannable.setSpan(EarningsCallsBoldSpan(), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(EarningsCallsParagraphSpan(0f, 6f), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val bodyStart = spannable.length
            spannable.append(turn.paragraphs.joinToString("\n"))
            if (spannable.length > bodyStart) spannable.setSpan(EarningsCallsParagraphSpan(5f, 14f), bodyStart, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
