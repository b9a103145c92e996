/*
 * Builds and draws the card that stands in for locked research data: a blurred example card, with
 * a panel on top that explains the lock and holds one action button. The companion turns a
 * response into a StockDataLock and, when it can, into an example card, whose height is read
 * through a closure. Each layout pass first measures the panel, then sizes the card from the
 * example height, then places the panel near the bottom. When drawing, it renders or reuses a
 * cached blurred bitmap, then paints the example, the panel background and the panel content in
 * that order. Taps on the action frame run a step chosen by the lock reason. Access-change
 * notifications and window attachment share the reloading, serial and pending-reload flags.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * Card shown in place of locked research data: a blurred, faded example card behind a panel
 * that explains the lock and offers an action (sign in, upgrade or reload).
 */
class StockDataLockCardView private constructor(
    val lock: StockDataLock,
    val exampleView: android.view.View?,
    private val exampleHeightBlock: ((Float) -> Float)?,
) : StockResearchCardView() {

    /**
     * Sizes are in the same units as the widths passed to layout. ACTION_HEIGHT is the smallest
     * button height, CONTENT_INSET is the panel padding, MARK_SIZE is the padlock circle's
     * diameter and MAX_EXAMPLE_HEIGHT caps the part of the example the card shows.
     */
    companion object {
        private const val ACTION_HEIGHT = 44f
        private const val CONTENT_INSET = 16f
        private const val MARK_SIZE = 26f
        private const val MAX_EXAMPLE_HEIGHT = 380f

        /**
         * The host and reload block are set after construction, so any code that reads them, such
         * as the delayed access re-check, sees them only once this returns.
         */
        fun cardForResponse(
            response: Map<String, Any?>?,
            cardBlock: ((Map<String, Any?>, StockQuote) -> StockResearchCardView?)?,
            action: String,
            host: BaseViewController?,
            reloadBlock: (() -> Unit)?,
        ): StockDataLockCardView? {
            // A response that yields no lock gets no card at all.
            val lock = StockDataLock.lockFromResponse(response) ?: return null
            val card = cardWithLock(lock, cardBlock, action) ?: return null
            card.hostViewController = host
            card.reloadBlock = reloadBlock
            return card
        }

        /**
         * A null cardBlock, or an action with no example response, gives a card whose panel shows
         * without an example behind it.
         */
        fun cardWithLock(
            lock: StockDataLock,
            cardBlock: ((Map<String, Any?>, StockQuote) -> StockResearchCardView?)?,
            action: String,
        ): StockDataLockCardView? =
            cardWithLock(lock, exampleCardOfClass(cardBlock, action))

        fun cardWithLock(lock: StockDataLock, exampleCard: StockResearchCardView?): StockDataLockCardView? {
            val exampleHeight = if (exampleCard != null) {
                // The height closure reads the example card weakly and returns 0 once it is gone,
                // and exampleHeightForWidth treats 0 as having no example.
                val weakExample = WeakReference(exampleCard)
                ({ width: Float ->
                    weakExample.get()?.heightForWidth(width)?.toFloat() ?: 0f
                })
            } else null
            return cardWithLock(lock, exampleCard, exampleHeight)
        }

        fun cardWithLock(
            lock: StockDataLock?,
            exampleView: android.view.View?,
            exampleHeightBlock: ((Float) -> Float)?,
        ): StockDataLockCardView? {
            lock ?: return null
            return StockDataLockCardView(lock, exampleView, exampleHeightBlock)
        }

        /** Builds a card of the result type from the example response, for example rendering. */
        fun exampleCardOfClass(
            cardBlock: ((Map<String, Any?>, StockQuote) -> StockResearchCardView?)?,
            action: String,
        ): StockResearchCardView? {
            val response = StockDataAccess.exampleResponseForAction(action) ?: return null
            return cardBlock?.invoke(response, exampleStockQuote)
        }

        /**
         * Each read builds a new quote, so callers never share one instance.
         */
        val exampleStockQuote: StockQuote
            get() {
                val quote = StockQuote()
                quote.symbol = "SAMPLE"
                quote.name = "Sample Corp"
                quote.lastTrade = 100.0
                return quote
            }

        /**
         * For example, size 17 at fontScale 2.0 gives 34, which is capped at 30. A fontScale below
         * 0.5 is raised to 0.5. If the configuration can't be read, the scale is 1.
         */
        internal fun scaledFont(size: Float, bold: Boolean, maximum: Float): StockResearchFont {
            val scale = try {
                UiUtil.ctx.resources.configuration.fontScale
            } catch (_: Exception) {
                1f
            }
            return StockResearchFont(min(maximum, max(0.5f, scale) * size), bold)
        }

        /**
         * Renders the example view into a bitmap at screen density and blurs it, so the layout
         * stays visible while the values are obscured.
         */
        internal fun blurredImageOfView(
            view: android.view.View?,
            width: Float,
            viewHeight: Float,
            cropHeight: Float,
        ): Bitmap? {
            view ?: return null
            if (width < 1 || viewHeight < 1 || cropHeight < 1) return null
            return try {
                // The view is laid out in pixels, e.g. width 360 at density 3 gives 1080 px, and
                // the canvas is later scaled back down by the same factor.
                val renderScale = max(0.1f, UiUtil.screenDensity)
                val widthPx = max(1, round(width * renderScale).toInt())
                val heightPx = max(1, round(viewHeight * renderScale).toInt())

                view.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(widthPx, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(heightPx, android.view.View.MeasureSpec.EXACTLY),
                )
                view.layout(0, 0, widthPx, heightPx)

                // The bitmap is sized in layout units and only cropHeight tall, so a part of the
                // view below the crop is not drawn.
                val bitmapWidth = ceil(width).toInt()
                val cropHeightPx = ceil(cropHeight).toInt()
                val fullBitmap = Bitmap.createBitmap(bitmapWidth, cropHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(fullBitmap)
                val scale = 1f / renderScale
                canvas.scale(scale, scale)
                view.draw(canvas)

                // The pixels are read out, passed to StockDataLockBlur.blur with 5.0, and written
                // back into the same bitmap.
                val pixels = IntArray(bitmapWidth * cropHeightPx)
                fullBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, cropHeightPx)
                fullBitmap.setPixels(
                    StockDataLockBlur.blur(pixels, bitmapWidth, cropHeightPx, 5.0),
                    0, bitmapWidth, 0, 0, bitmapWidth, cropHeightPx,
                )
                fullBitmap
            } catch (_: Throwable) {
                null
            }
        }
    }

    /**
     * A missing plan line becomes stringEmpty, and layoutPanel shows the plan row only when this
     * text is not empty.
     */
    val planText: String = lock.planLine ?: stringEmpty
    val titleText: String = lock.title
    val bodyText: String = lock.body
    val actionTitle: String = lock.actionTitle
    /**
     * False while a reload is pending, matching performAction, which does nothing during a reload.
     */
    val actionEnabled: Boolean get() = !reloading

    /**
     * Cached blurred example. It is reused only while the width and height passed to
     * renderExampleIfNeeded match renderedWidth and renderedHeight.
     */
    var exampleBitmap: Bitmap? = null
        private set
    private var renderedWidth = 0f
    private var renderedHeight = 0f

    /**
     * These frames are set by layoutForWidth and layoutPanel, and read by the drawing code and
     * controlAt. They are valid only after a layout pass for the current width.
     */
    var panelFrame = RectF()
        private set
    var planFrame = RectF()
        private set
    var titleFrame = RectF()
        private set
    var bodyFrame = RectF()
        private set
    var actionFrame = RectF()
        private set

    private var reloading = false
    /**
     * Each reload gets a new serial, so the timeout of an earlier reload can't end a later one.
     */
    private var reloadSerial = 0
    var reloadBlock: (() -> Unit)? = null
    /** The id StockDataLockHiding hides this card's lock under. */
    var hideId: String? = null

    private val accessObserver = AccessObserver(this)

    /**
     * Holds the card weakly. The first notification after the card is collected unregisters the
     * observer.
     */
    class AccessObserver(card: StockDataLockCardView) : NotificationCenterObserver {
        private val reference = WeakReference(card)
        override fun update(item: Any) {
            val view = reference.get()
            if (view == null) {
                NotificationCenter.removeObserver("StockDataAccessDidChange", this)
                return
            }
            view.accessDidChange()
        }
    }

    private var onScreen = false
    private var reloadWhenOnScreen = false
    /**
     * Makes logLockView run once per card instance, however many times it is attached.
     */
    private var viewLogged = false


    init {
        // The example view only supplies pixels for the blurred bitmap, so it is made inert and
        // hidden from accessibility.
        exampleView?.apply {
            isEnabled = false
            isClickable = false
            // Do not make the rendered blurred result pane a TalkBack leaf.
            importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        // The accessibility label joins the lock text and action title with ". ", skipping any
        // that are empty.
        contentDescription = listOf(lock.accessibilityText, actionTitle)
            .filter { it.isNotEmpty() }
            .joinToString(". ")
        importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isClickable = true
        // Stays registered for the card's lifetime; only AccessObserver removes itself, after the
        // card is gone.
        NotificationCenter.addObserver("StockDataAccessDidChange", accessObserver)
        // Re-check an upgrade lock once if access changed within the last few seconds.
        if (lock.reason == StockDataLockReason.Upgrade &&
            StockDataAccess.secondsSinceLastChange < 4
        ) {
            val weakSelf = WeakReference(this)
            // After 6000 ms, accessDidChange either reloads at once or defers the reload until the
            // card is attached. The weak reference lets a collected card skip the check.
            UiUtil.delay(6000L) {
                weakSelf.get()?.accessDidChange()
            }
        }
    }

    // ---- StockResearchCardView rendering ----

    internal fun renderForWidth(width: Float): Float {
        // Lays out without drawing, then prepares the bitmap for the same height that a later draw
        // pass will ask for.
        val height = layoutForWidth(width, false)
        renderExampleIfNeeded(width, height)
        return height
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        if (width <= 0) return 0f
        val panelWidth = panelWidthForWidth(width)
        // A dry run at the origin only to get the panel height; the frames are set again at 243.
        val panelHeight = layoutPanel(panelWidth, 0f, 0f, draw = false)
        val exampleHeight = exampleHeightForWidth(width)
        // For example, panel 200 and example 500: the example is capped to 380, the floor is
        // 44+16+200+12 = 272, so the height is 380 and panelY is 380-12-200 = 168. With no example
        // the height is 272 and panelY is 60.
        val alignedExampleHeight = max(
            min(exampleHeight, MAX_EXAMPLE_HEIGHT),
            ACTION_HEIGHT + CONTENT_INSET + panelHeight + 12f,
        )
        // Centres the panel, e.g. width 360 gives panel width 336 at x 12.
        val panelX = round((width - panelWidth) / 2f)
        val panelY = max(0f, alignedExampleHeight - 12f - panelHeight)
        panelFrame = researchRect(panelX, panelY, panelWidth, panelHeight)
        // drawPanel reads panelFrame, which is set just above, and layoutPanel then draws text
        // over the panel background.
        if (draw) {
            renderExampleIfNeeded(width, alignedExampleHeight)
            drawExample()
            drawPanel()
        }
        layoutPanel(panelWidth, panelX, panelY, draw)
        // While reloading, each drawn frame asks for the next one, so the spinner keeps turning.
        if (draw && reloading) postInvalidateOnAnimation()
        return alignedExampleHeight
    }

    /**
     * The action button is the only control, as index 0.
     */
    override fun controlAt(x: Float, y: Float): Int =
        if (actionFrame.contains(x, y)) 0 else -1

    override fun controlTapped(index: Int) {
        performAction()
    }

    // ---- Behavior ----

    fun performAction() {
        if (reloading) return
        StockDataAccess.logLockClick(lock)
        when (lock.reason) {
            StockDataLockReason.SignIn -> {
                if (User.needsEmailConfirmation) {
                    confirmEmail()
                    return
                }
                if (User.isLogedIn && !StockDataAccessStatement.isSignedInWithoutFirebaseSession()) {
                    reload()
                    return
                }
                showSignIn()
            }
            StockDataLockReason.Upgrade -> showSubscription()
            StockDataLockReason.Unavailable -> reload()
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        performAction()
        return true
    }

    /**
     * Reloads at once when attached. Otherwise it marks a single reload for the next attachment,
     * but only if a reload block exists.
     */
    private fun accessDidChange() {
        if (onScreen) {
            reload()
            return
        }
        if (reloadBlock != null) reloadWhenOnScreen = true
    }

    /**
     * Also called directly, besides the attach and detach callbacks below.
     */
    internal fun didMoveToWindow(inWindow: Boolean) {
        onScreen = inWindow
        if (inWindow) {
            if (!viewLogged) {
                viewLogged = true
                StockDataAccess.logLockView(lock)
            }
            if (reloadWhenOnScreen) {
                reloadWhenOnScreen = false
                reload()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        didMoveToWindow(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        didMoveToWindow(false)
    }

    private fun reload() {
        // Without a reload block nothing happens, not even the spinner.
        val block = reloadBlock ?: return
        if (reloading) return
        reloading = true
        val serial = ++reloadSerial
        invalidate()
        // Release the spinner after a bounded wait if this reload was never ended.
        val weakSelf = WeakReference(this)
        // After 12000 ms the spinner is cleared, but only if this same reload, matched by serial,
        // is still running.
        UiUtil.delay(12000L) {
            val view = weakSelf.get()
            if (view != null && view.reloading && view.reloadSerial == serial) view.endReload()
        }
        // The block runs after the spinner state is set, so a block that calls endReload
        // synchronously still leaves the card idle.
        block.invoke()
    }

    /**
     * Clears the spinner without checking the serial, so any caller ends the current reload.
     */
    fun endReload() {
        reloading = false
        invalidate()
    }

    /**
     * Uses the host controller when one is set, otherwise the visible controller.
     */
    private val presentingController: BaseViewController?
        get() = hostViewController ?: AiUtil.visibleViewController()

    private fun confirmEmail() {
        val controller = presentingController ?: return
        // No screen is presented from a controller that is not added.
        if (!controller.isAdded) return
        UserSigninViewController.presentConfirmEmailFrom(controller) { confirmed ->
            if (confirmed) UserSigninViewController.emailConfirmed()
        }
    }

    private fun showSignIn() {
        val controller = presentingController ?: return
        if (!controller.isAdded) return
        controller.showUserSigninViewController()
    }

    private fun showSubscription() {
        val controller = presentingController ?: return
        if (!controller.isAdded) return
        controller.pushViewController(SubscriptionViewController())
    }

    fun tableCell(width: Float): BaseTableViewCell {
        // An Android view can have only one parent, so the card is detached before
        // CellForecastView wraps it at the height for this width.
        val parent = this.parent as? ViewGroup
        parent?.removeView(this)
        return CellForecastView(this, heightForWidth(width))
    }

    // ---- Research rendering ----

    private val titleFont: StockResearchFont
        get() = scaledFont(17f, true, 30f)

    private val bodyFont: StockResearchFont
        get() = scaledFont(14.5f, false, 26f)

    private val planFont: StockResearchFont
        get() = scaledFont(13f, true, 22f)

    private val actionFont: StockResearchFont
        get() = scaledFont(16f, true, 26f)

    /**
     * Leaves 12 on each side, up to 460 wide, e.g. width 300 gives 276 and width 600 gives 460.
     */
    private fun panelWidthForWidth(width: Float): Float =
        max(0f, min(460f, width - 24f))

    /**
     * Stacks the header, title, body and action with gaps of 10, 6 and 14, and returns the height
     * measured from originY. For example, with plan 18 the header is 26; with title 22, body 40
     * and action 44, origin 0 gives titleY 52, bodyY 80, actionY 134 and a returned height of 194.
     */
    private fun layoutPanel(panelWidth: Float, originX: Float, originY: Float, draw: Boolean): Float {
        val contentWidth = max(0f, panelWidth - CONTENT_INSET * 2)
        val x = originX + CONTENT_INSET
        val y = originY + CONTENT_INSET
        val hasPlan = planText.isNotEmpty()
        // The plan text sits beside the mark with an 8 gap, and is centred vertically within the
        // header row.
        val textWidth = max(0f, contentWidth - MARK_SIZE - 8f)
        val planHeight = if (hasPlan) stockResearchTextHeight(planText, planFont, textWidth) else 0f
        val headerHeight = max(MARK_SIZE, planHeight)
        planFrame = if (hasPlan)
            researchRect(x + MARK_SIZE + 8, y + (headerHeight - planHeight) / 2, textWidth, planHeight)
        else RectF()
        if (draw) {
            drawMark(x + MARK_SIZE / 2, y + headerHeight / 2)
            if (hasPlan) {
                stockResearchDrawWrapped(
                    planText, planFrame.left, planFrame.top, textWidth,
                    planFont, StockResearchStyle.mutedColor, true,
                )
            }
        }
        val titleY = headerHeight + 10 + y
        val titleHeight = stockResearchTextHeight(titleText, titleFont, contentWidth)
        titleFrame = researchRect(x, titleY, contentWidth, titleHeight)
        if (draw) {
            stockResearchDrawWrapped(titleText, x, titleY, contentWidth, titleFont, StockResearchStyle.textColor, true)
        }
        val bodyY = titleY + (titleHeight + 6)
        // An empty body has zero height, but the 6 and 14 gaps around it still apply.
        val bodyHeight = if (bodyText.isNotEmpty()) stockResearchTextHeight(bodyText, bodyFont, contentWidth) else 0f
        bodyFrame = researchRect(x, bodyY, contentWidth, bodyHeight)
        if (draw) {
            stockResearchDrawWrapped(bodyText, x, bodyY, contentWidth, bodyFont, StockResearchStyle.mutedColor, true)
        }
        val actionY = bodyHeight + 14 + bodyY
        // The title is laid out 12 in from each side of the button. The button grows past 44 only
        // when the text plus 20 is taller, e.g. for two lines.
        val layout = actionLayout(max(0f, contentWidth - 24f))
        val actionHeight = max(ACTION_HEIGHT, ceil(layout.height.toFloat()) + 20f)
        actionFrame = researchRect(x, actionY, contentWidth, actionHeight)
        if (draw) drawAction(layout)
        return actionHeight + CONTENT_INSET + actionY - originY
    }

    private fun exampleHeightForWidth(width: Float): Float {
        if (exampleView == null) return 0f
        val exampleHeightBlock = exampleHeightBlock ?: return 0f
        if (width <= 0) return 0f
        val height = exampleHeightBlock.invoke(width)
        // NaN, infinite or non-positive heights count as no example; other heights are rounded up.
        return if (height.isFinite() && height > 0) ceil(height) else 0f
    }

    private fun renderExampleIfNeeded(width: Float, height: Float) {
        val exampleView = exampleView
        if (exampleView == null || width < 1 || height < 1) {
            exampleBitmap = null
            return
        }
        // If rendering failed, the bitmap stays null, so the next call tries again instead of
        // using the cache.
        if (exampleBitmap != null && width == renderedWidth && height == renderedHeight) return
        val exampleHeight = exampleHeightForWidth(width)
        if (exampleHeight <= 0) {
            exampleBitmap = null
            return
        }
        // The crop is capped at the card height, so an example taller than the card is cut at its
        // bottom.
        exampleBitmap = blurredImageOfView(exampleView, width, exampleHeight, min(exampleHeight, height))
        renderedWidth = width
        renderedHeight = height
    }

    private fun drawExample() {
        val canvas = StockResearchGraphics.canvas ?: return
        val bitmap = exampleBitmap ?: return
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            // 85% opacity, round(216.75) = 217.
            alpha = round(255 * 0.85).toInt()
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }

    private fun drawPanel() {
        val canvas = StockResearchGraphics.canvas ?: return
        val panelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.white
            setShadowLayer(10f, 0f, 3f, android.graphics.Color.BLACK.colorWithAlpha(0.12))
        }
        canvas.drawRoundRect(panelFrame, 14f, 14f, panelPaint)
        // The border is one device pixel wide, converted back to layout units.
        stockResearchStrokeRoundRect(
            panelFrame, 14f,
            Color.gray.colorWithAlpha(0.35),
            1f / max(1f, UiUtil.screenDensity),
        )
    }

    private fun drawMark(centerX: Float, centerY: Float) {
        val canvas = StockResearchGraphics.canvas ?: return
        val tint = StockResearchStyle.accentColor
        // A 26-wide tinted circle at 14% alpha, with the lock body placed just below the centre.
        stockResearchFillOval(
            researchRect(centerX - 13f, centerY - 13f, 26f, 26f),
            tint.colorWithAlpha(0.14),
        )
        val bodyLeft = centerX - 5f
        val bodyTop = centerY - 1f
        stockResearchFillRoundRect(
            researchRect(bodyLeft, bodyTop, 10f, 7.5f), 1.8f, tint,
        )
        // Padlock shackle: an upper half-arc with legs down to the body.
        val shacklePaint = StockResearchGraphics.strokePaint(tint, 1.7f)
        val shackleLeft = centerX - 3f
        val shackleRight = centerX + 3f
        // The upper half of this oval ends at centerY-3.4, which is legTop, so the legs continue
        // from the ends of the arc.
        val shackleOval = RectF(shackleLeft, centerY - 6.4f, shackleRight, centerY - 0.4f)
        canvas.drawArc(shackleOval, 180f, 180f, false, shacklePaint)
        val legTop = centerY - 3.4f
        canvas.drawLine(shackleLeft, legTop, shackleLeft, bodyTop, shacklePaint)
        canvas.drawLine(shackleRight, legTop, shackleRight, bodyTop, shacklePaint)
    }

    private fun drawAction(layout: StaticLayout) {
        val canvas = StockResearchGraphics.canvas ?: return
        stockResearchFillRoundRect(
            actionFrame, 10f,
            if (reloading)
                StockResearchStyle.accentColor.colorWithAlpha(0.6)
            else StockResearchStyle.accentColor,
        )
        // While reloading, the button is dimmed and shows a 270° arc that turns once every 900 ms
        // of uptime, in place of the title.
        if (reloading) {
            val pen = StockResearchGraphics.strokePaint(android.graphics.Color.WHITE, 2f).apply { strokeCap = Paint.Cap.ROUND }
            val phase = (SystemClock.uptimeMillis() % 900) / 900f
            val startAngle = phase * 360f
            canvas.drawArc(
                RectF(actionFrame.centerX() - 9f, actionFrame.centerY() - 9f,
                      actionFrame.centerX() + 9f, actionFrame.centerY() + 9f),
                startAngle, 270f, false, pen,
            )
            return
        }
        canvas.save()
        // Matches the 12 inset used when the layout was built, and centres the text vertically in
        // the button.
        canvas.translate(
            actionFrame.left + 12f,
            actionFrame.top + (actionFrame.height() - layout.height) / 2f,
        )
        layout.draw(canvas)
        canvas.restore()
    }

    private fun actionLayout(width: Float): StaticLayout {
        val paint = StockResearchGraphics.textPaint(actionFont, android.graphics.Color.WHITE)
        // The title is centred, limited to two lines and ellipsized at the end; the width is at
        // least 1 px.
        return StaticLayout.Builder
            .obtain(actionTitle, 0, actionTitle.length, paint, max(1, ceil(width).toInt()))
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setMaxLines(2)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setIncludePad(false)
            .build()
    }
}
