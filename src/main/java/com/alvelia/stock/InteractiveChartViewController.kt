/*
 * Shows a full-screen stock chart screen with two mutually exclusive modes: replay, which reveals
 * the chart step by step under slider control, and shape drawing, which overlays editable shapes
 * on the chart. viewDidLoad builds every panel in a fixed order, and the layout of each panel
 * depends on orientationPortrait, which is read only while the views are being created. Replay is
 * driven by the mode flags, the playback slider and the speed slider, and its progress reaches the
 * chart through updateChartContainerViewWidth. Shape editing runs through callbacks between the
 * drawing view, the dashboard, the property panel and the text editor. Subclasses fill in the
 * header, the range tabs, the top buttons and the navigation by overriding the open hooks.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.drawerlayout.widget.DrawerLayout
import java.util.Date
import unnamed.VibrationUtil
import unnamed.addSubviews
import unnamed.alignRight
import unnamed.applyTextColor
import unnamed.clipToBounds
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.layout
import unnamed.layoutNow
import unnamed.linkLeft
import unnamed.linkRight
import unnamed.pinEdge
import unnamed.pinLeft
import unnamed.pinRight
import unnamed.sizeHeight
import unnamed.sizeWidth
import unnamed.trailingMargin

/**
 * Base controller for the interactive chart; the open no-op hooks do nothing here and get their
 * behaviour from subclasses.
 */
@SuppressLint("SourceLockedOrientationActivity")
open class InteractiveChartViewController : AdViewController() {
    /**
     * Used as the top margin of the chart drawing view in both orientations.
     */
    open val topContainerViewHeight: Int get() = 38
    /**
     * Sets the portrait bottom bar height, the chart's bottom margin in portrait, and, plus 14,
     * the bottom inset of the zoom view.
     */
    open val bottomContainerViewHeight: Int get() = 40
    override val bottomToolbarHeight: Int get() = 42
    open fun shouldAutorotate(): Boolean { return false }

    /**
     * True while the replay panel is shown; toggleReplayView and toggleShapeDrawView keep this
     * flag and isDrawingMode from both being true.
     */
    var isPlayingMode = false
    var isDrawingMode = false
    /**
     * True while playback is running; replay() advances only while this is set.
     */
    var isReplaying = false
    /**
     * Holds isReplaying while the user drags the playback slider, so that playback can resume when
     * the drag ends.
     */
    var isReplayingTemp = false

    //Views
    val interactiveChartDrawingView = InteractiveChartDrawingView()
    val stockQuoteLabel = StockQuoteLabel()
    val chartZoomView = ChartZoomView()
    val topContainerView = UiUtil.view
    val chartContainerView = UiUtil.view
    val replayContainerView = UiUtil.view
    val chartRangeContainerView = UiUtil.view
    val chartRangeViewRegular = TabNavView()
    val chartRangeViewAdvanced = TabNavView()
    val bottomContainerView = UiUtil.view
    val buttonPrevious = UiUtil.labelView
    val buttonNext = UiUtil.labelView
    val chartRangeButton = UiUtil.labelView
    val buttonReplay = CircledImageView()
    val buttonDraw = CircledImageView()
    val buttonPhoto = CircledImageView()
    val buttonZoom = CircledImageView()
    val buttonLayout = CircledImageView()
    val buttonChartAdv = CircledImageView()
    val buttonChartRotate = CircledImageView()
    val buttonSetting = CircledImageView()
    val buttonPlay = UiUtil.imageView
    val buttonStop = UiUtil.imageView
    val playbackSlider = SeekBar(UiUtil.ctx)
    val speedSlider = SeekBar(UiUtil.ctx)

    var interactiveViewIndex = -1
    var interactiveViewDate: Date = dateEmpty

    /**
     * The non-null assertion makes construction throw if the system returns no vibrator service.
     */
    val vibrator = UiUtil.ctx.getSystemService(Vibrator::class.java)!!

    //Internal Variable
    var orientationPortrait = false
    var showPreviousCloseLine = false
    val chartOrientation = stringEmpty

    //ShapeDrawing
    val shapeDrawingView = ShapeDrawingView()
    val shapeDashboardView = ShapeDashboardView()
    val shapePropertyView = ShapePropertyView()
    /**
     * Null while the text editor is not on screen; it is created on demand and cleared only after
     * the hide animation finishes.
     */
    var textFontEditorView: TextFontEditorView? = null

    open fun createHeaderView() {}
    open fun createChartRangeView() {}
    open fun isChartDataDataValid() = true
    /**
     * Gives a haptic tick when the user picks a chart index and haptics are enabled: API 26 and
     * above use a predefined effect, and older versions vibrate for 10 ms.
     */
    open fun interactiveChartViewIndexSelected(index: Int) {
        if (Setting.instance.hapticsEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationUtil.defaultEffect())
            } else {
                vibrator.vibrate(10)
            }
        }
    }

    open fun interactiveChartViewSelectionChanged(startIndex: Int, endIndex: Int) {}
    open fun interactiveChartViewTouchEnded() {}
    open fun showPrevious() {}
    open fun showNext() {}
    open fun generateChartImage(): Bitmap {
        return Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
    }

    open fun updatePreviousNextButtons() {}
    /**
     * Goes through popViewController, so a phone in landscape gets its portrait orientation,
     * drawer and status bar back.
     */
    open fun dismissViewController() {
        popViewController()
    }

    open fun updateHeaderView() {}
    open fun createTopContainerButtons() {}
    open fun showChartConfigViewController() {}
    open fun showChartLayoutSelectViewController() {}
    /**
     * Takes a percentage, 0 to 100, of the chart data to reveal; the playback slider's 0 to 10000
     * range is divided by 100 to get it, so progress 2500 shows 25.0 percent.
     */
    open fun updateChartContainerViewWidth(width: Double) {
        interactiveChartDrawingView.setChartDataViewProcessPercentage(width)
    }

    open fun toggleAutoZoomChart() {}
    /**
     * Loads the selected range into the chart first, then stores the indices and refreshes the
     * zoom icon to match the zoom state.
     */
    open fun chartZoomViewSelectionChanged(startIndex: Int, endIndex: Int) {
        interactiveChartDrawingView.loadSelectionChartDrawingView(startIndex, endIndex)

        interactiveChartDrawingView.selectionStartIndex = startIndex
        interactiveChartDrawingView.selectionEndIndex = endIndex
        updateButtonZoom()
    }

    /**
     * Shows the shrink icon while zoomed and the extend icon otherwise, then adapts the icon for
     * dark mode.
     */
    open fun updateButtonZoom() {
        if (chartZoomView.isZoomed()) {
            buttonZoom.imageView.setImage(R.drawable.icon_gray_shrink)
        } else {
            buttonZoom.imageView.setImage(R.drawable.icon_gray_extend)
        }

        UiUtil.adaptDarkMode(buttonZoom.imageView)
    }

    /**
     * Exports the shapes at the configured image width while keeping the chart's aspect ratio; for
     * example, an 800 by 400 chart and a width of 1200 give a 1200 by 600 image.
     */
    fun generateShapeImage(): Bitmap {
        val ratio = interactiveChartDrawingView.frame.size.width / interactiveChartDrawingView.frame.size.height
        val chartImageWidth = Setting.instance.chartImageWidth.toDouble()
        val size = CGSizeMake(chartImageWidth, chartImageWidth / ratio)

        return shapeDrawingView.generateImage(size)
    }

    //Override
    override fun shouldShowAd(): Boolean {
        return orientationPortrait && InApp.shouldShowAd
    }

    /**
     * The order matters: the top and bottom containers must exist before the buttons, replay panel
     * and dashboard that go inside them, and the chart drawing view must be created before the
     * zoom view, which reads its frame.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()

        bottomToolbar.hidden = true

        // Tablets are always forced to landscape with the drawer locked and the status bar hidden;
        // phones only when not in portrait.
        if (UiUtil.isTablet) {
            mainActivity?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            mainActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mainActivity?.setStatusBarHidden(true)
        } else if (!orientationPortrait) {
            mainActivity?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            mainActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mainActivity?.setStatusBarHidden(true)
        }

        createStockQuoteLabel()
        createHeaderView()

        //Landscape close button
        createCloseButton()

        createTopContainerView()
        createBottomContainerView()
        createReplayContainerView()
        createPreviousNextButton()
        createChartRangeView()

        createInteractiveChartDrawingView()
        createChartZoomView()

        createShapeDrawingView()
        createShapeDashboardView()
        createShapePropertyView()

        updateHeaderView()
    }

    /**
     * The full-screen flag has to be set before super builds the view, so landscape screens lay
     * out without the usual chrome.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!orientationPortrait) {
            isFullScreen = true
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only phones in landscape are restored here; tablets keep the locked landscape state that
     * viewDidLoad set.
     */
    override fun popViewController() {
        if (!orientationPortrait && !UiUtil.isTablet) {
            mainActivity?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            mainActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mainActivity?.setStatusBarHidden(false)
        }

        super.popViewController()
    }

    //Views
    fun createPreviousNextButton() {
        bottomContainerView.addSubviews(buttonPrevious, buttonNext)

        if (orientationPortrait) {
            buttonPrevious.pinEdge(1, 5)
            layout(buttonPrevious, 0)

            val nextMargin = trailingMargin(5, buttonNext)
            pinRight(nextMargin.margin, nextMargin.view)
            layout(nextMargin.view, 0)

            constrainHeight(20, buttonPrevious)
            constrainHeight(20, buttonNext)
        } else {
            buttonPrevious.pinEdge(1, 1)
            layout(0, buttonPrevious, 0)

            val nextMargin = trailingMargin(1, buttonNext)
            pinRight(nextMargin.margin, nextMargin.view)
            layout(0, nextMargin.view, 0)
        }

        constrainWidth(100, buttonPrevious)
        constrainWidth(100, buttonNext)

        buttonPrevious.setOnClickListener {
            showPrevious()
        }
        buttonNext.setOnClickListener {
            showNext()
        }

        buttonPrevious.applyTextColor(-11627312)
        buttonPrevious.fontSize = 15.0
        buttonNext.applyTextColor(-11627312)
        buttonNext.fontSize = 15.0

        // Right-aligns the next label so its text sits against the right edge.
        buttonNext.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
    }

    /**
     * Added only in landscape; it is half transparent and closes the screen through
     * dismissViewController.
     */
    fun createCloseButton() {
        if (!orientationPortrait) {
            val closeButton = CircledImageView()
            contentView.addSubviews(closeButton)

            closeButton.pinEdge(2, 3)
            layout(0, closeButton)
            closeButton.sizeWidth(28f)
            closeButton.sizeHeight(28f)
            closeButton.alpha = 0.5f
            closeButton.imageView.setImage(R.drawable.icon_gray_delete)
            closeButton.setOnClickListener {
                dismissViewController()
            }
        }
    }

    /**
     * Places the quote label in the navigation bar with 50 on each side.
     */
    fun createStockQuoteLabel() {
        navigationBar.addSubviews(stockQuoteLabel)
        stockQuoteLabel.pinEdge(1, 50)
        stockQuoteLabel.pinEdge(2, 50)
        layout(stockQuoteLabel)
        layout(24, stockQuoteLabel, 2)
    }

    /**
     * Returns early if the view is already attached, so calling this again neither adds it twice
     * nor moves it.
     */
    fun createChartZoomView() {
        if (chartZoomView.parent != null) {
            return
        }

        contentView.addSubviews(chartZoomView)
        constrainWidth(380, chartZoomView)
        constrainHeight(100, chartZoomView)

        // The content size is converted with UiUtil's toPoint before the ratios are applied.
        val contentViewWidth = with(UiUtil) { contentView.width.toPoint() }
        val contentViewHeight = with(UiUtil) { contentView.height.toPoint() }
        // In landscape the names are swapped: shortSize takes the larger side and longSize the
        // smaller, so the width always scales with the horizontal extent.
        val shortSize = if (orientationPortrait) {
            minOf(contentViewWidth, contentViewHeight)
        } else {
            maxOf(contentViewWidth, contentViewHeight)
        }

        val longSize = if (orientationPortrait) {
            maxOf(contentViewWidth, contentViewHeight)
        } else {
            minOf(contentViewWidth, contentViewHeight)
        }

        val widthToHeightRatio = if (orientationPortrait) {
            0.48
        } else {
            0.38
        }

        val heightToHeightRatio = if (orientationPortrait) {
            0.32
        } else {
            0.268
        }

        // Portrait 400 by 800 gives width 0.48 × 400 = 192 and height 0.32 × 192 = 61.44;
        // landscape 800 by 400 gives width 0.38 × 800 = 304 and height 0.268 × 304 ≈ 81.5.
        var zoomViewWidth = widthToHeightRatio * shortSize
        var zoomViewHeight = heightToHeightRatio * zoomViewWidth
        // Above 1024 the width is fixed at 438 and the height is recomputed from it.
        if (shortSize > 1024) {
            zoomViewWidth = 438.0
            zoomViewHeight = heightToHeightRatio * zoomViewWidth
        }

        val frame = interactiveChartDrawingView.frame
        val location = ChartZoomLocation.fromInt(Setting.instance.chartOverviewLocationId)
        // Space kept free below the zoom view for the bottom bar and, in portrait, the ad
        var bottomInset = bottomContainerViewHeight + 14
        if (orientationPortrait) {
            bottomInset += if (shouldShowAd()) 67 else 0
        }
        // Left positions are inset by 2% of the zoom width; right positions align with the chart's
        // right edge. Top places y at 0.78 of the height, middle centres on longSize, and bottom
        // subtracts the inset: portrait 800 high with an ad gives 800 − 61.44 − (40 + 14 + 67) =
        // 617.56.
        val zoomViewRect = when (location) {
            ChartZoomLocation.TopLeft -> CGRectMake(0.02 * zoomViewWidth, zoomViewHeight * 0.78, zoomViewWidth, zoomViewHeight)
            ChartZoomLocation.MiddleLeft -> CGRectMake(0.02 * zoomViewWidth, (longSize - (zoomViewHeight)) / 2, zoomViewWidth, zoomViewHeight)
            ChartZoomLocation.BottomLeft -> CGRectMake(0.02 * zoomViewWidth, longSize - zoomViewHeight - bottomInset, zoomViewWidth, zoomViewHeight)
            ChartZoomLocation.TopRight -> CGRectMake(frame.origin.x + frame.size.width - zoomViewWidth, zoomViewHeight * 0.78, zoomViewWidth, zoomViewHeight)
            ChartZoomLocation.MiddleRight -> CGRectMake(frame.origin.x + frame.size.width - zoomViewWidth, (longSize - zoomViewHeight) / 2, zoomViewWidth, zoomViewHeight)
            ChartZoomLocation.BottomRight -> CGRectMake(frame.origin.x + frame.size.width - zoomViewWidth, longSize - zoomViewHeight - bottomInset, zoomViewWidth, zoomViewHeight)
        }

        // The frame set here takes over from the 380 by 100 constraints set above.
        chartZoomView.frame = zoomViewRect
        chartZoomView.selectionChangedBlock = this::chartZoomViewSelectionChanged
    }

    /**
     * Builds the replay panel in the bottom bar: the speed slider container, the playback slider
     * container, play and stop are laid out in one row. The panel starts hidden and is shown by
     * toggleReplayView.
     */
    fun createReplayContainerView() {
        val speedSliderContainerView = UiUtil.view
        val speedSliderLabel = UiUtil.labelView
        val playbackSliderContainerView = UiUtil.view
        val playbackLabel = UiUtil.labelView

        speedSliderContainerView.addSubviews(speedSlider, speedSliderLabel)
        playbackSliderContainerView.addSubviews(playbackSlider, playbackLabel)
        replayContainerView.addSubviews(speedSliderContainerView, playbackSliderContainerView, buttonPlay, buttonStop)
        bottomContainerView.addSubviews(replayContainerView)

        if (orientationPortrait) {
            replayContainerView.pinEdge(1, 20)
            replayContainerView.pinEdge(2, 20)
            layout(0, replayContainerView, 0)
        } else {
            replayContainerView.pinEdge(1, 150)
            replayContainerView.pinEdge(2, 150)
            layout(0, replayContainerView, 0)
        }

        // playback speedslider
        speedSliderContainerView.pinEdge(1, 0)
        // The link is set from both sides, so the two containers stay 15 apart.
        speedSliderContainerView.linkRight(playbackSliderContainerView, 15)
        playbackSliderContainerView.linkLeft(speedSliderContainerView, 15)

        // buttons
        var rowViews = arrayOf<View>(speedSliderContainerView, playbackSliderContainerView)
        rowViews.last().linkRight(buttonPlay, 15)
        buttonPlay.linkLeft(rowViews.last(), 15)
        rowViews += buttonPlay
        rowViews.last().linkRight(buttonStop, 10)
        buttonStop.linkLeft(rowViews.last(), 10)
        rowViews += buttonStop
        pinRight(20, rowViews.last())
        layout(0, rowViews, 0)

        speedSlider.pinLeft()
        speedSlider.pinEdge(2, 0)
        layout(0, speedSlider, 0)
        playbackSlider.pinLeft()
        playbackSlider.pinEdge(2, 0)
        layout(0, playbackSlider, 0)
        speedSliderLabel.pinLeft()
        speedSliderLabel.pinEdge(2, 0)
        layout(speedSliderLabel, 0)
        playbackLabel.pinLeft()
        playbackLabel.pinEdge(2, 0)
        layout(playbackLabel, 0)

        // The containers are laid out before the labels copy the sliders' width params.
        speedSliderContainerView.layoutNow()
        playbackSliderContainerView.layoutNow()

        // speed slider label
        speedSliderLabel.sizeHeight(8f)
        speedSliderLabel.layoutParams.width = speedSlider.layoutParams.width
        playbackLabel.sizeHeight(8f)
        playbackLabel.layoutParams.width = playbackSlider.layoutParams.width

        speedSliderLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        speedSliderLabel.fontSize = 6.0
        speedSliderLabel.setTextColor(Color.lightGray)
        speedSliderLabel.setText(TextUtil.captionText(Language.chartReplaySpeed))

        playbackLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        playbackLabel.fontSize = 6.0
        playbackLabel.setTextColor(Color.lightGray)
        playbackLabel.setText(TextUtil.captionText(Language.chartReplayProgress))

        prepareReplayButton(buttonPlay, R.drawable.toolbar_play)
        buttonPlay.setOnClickListener {
            buttonPlayClicked()
        }

        prepareReplayButton(buttonStop, R.drawable.toolbar_stop)
        buttonStop.setOnClickListener {
            stopChartPlayback()
        }

        // fromUser is ignored, so changes that replay() makes in code also resize the chart, in
        // the same way as drags.
        playbackSlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    progressSliderMoved(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    progressSliderTouchDown()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    progressSliderTouchEnd()
                }
            }
        )

        // Each replay step adds the speed value to playback progress: at the default 3, going from
        // 0 to 10000 takes 3334 steps, and at speed 0 progress never moves.
        speedSlider.max = 10
        speedSlider.progress = 3
        playbackSlider.max = 10000

        // default hidden
        replayContainerView.hidden = true
    }

    /**
     * Converts slider units to a percentage; it is skipped while the chart data is invalid.
     */
    fun progressSliderMoved(value: Int) {
        if (isChartDataDataValid()) {
            updateChartContainerViewWidth(value / 100.0)
        }
    }

    /**
     * Pauses playback during a drag and remembers whether it was running, so a drag does not
     * advance on its own.
     */
    fun progressSliderTouchDown() {
        isReplayingTemp = isReplaying
        isReplaying = false
    }

    fun progressSliderTouchEnd() {
        isReplaying = isReplayingTemp
    }

    /**
     * Fixed 180 by 22 container, 3 from the right in portrait and 68 in landscape; subclasses add
     * their buttons in createTopContainerButtons.
     */
    fun createTopContainerView() {
        val rightMargin = if (orientationPortrait) 3 else 68
        contentView.addSubviews(topContainerView)
        val topMargin = trailingMargin(rightMargin, topContainerView)
        pinRight(topMargin.margin, topMargin.view)
        layout(0, topMargin.view)
        constrainWidth(180, topContainerView)
        constrainHeight(22, topContainerView)

        createTopContainerButtons()
    }

    /**
     * Portrait uses bottomContainerViewHeight; landscape uses a fixed 19.
     */
    fun createBottomContainerView() {
        contentView.addSubviews(bottomContainerView)
        if (orientationPortrait) {
            bottomContainerView.pinEdge(1, 0)
            bottomContainerView.pinEdge(2, 0)
            layout(bottomContainerView, 1)
            constrainHeight(bottomContainerViewHeight, bottomContainerView)
        } else {
            bottomContainerView.pinEdge(1, 0)
            bottomContainerView.pinEdge(2, 0)
            layout(bottomContainerView, 1)
            constrainHeight(19, bottomContainerView)
        }
    }

    /**
     * In portrait, an ad adds 67 to the bottom margin, the same 67 that createChartZoomView adds
     * to its bottom inset; landscape leaves 20 at the bottom.
     */
    open fun createInteractiveChartDrawingView() {
        contentView.addSubviews(interactiveChartDrawingView)
        if (orientationPortrait) {
            if (shouldShowAd()) {
                interactiveChartDrawingView.pinEdge(1, 2)
                interactiveChartDrawingView.pinEdge(2, 0)
                layout(topContainerViewHeight, interactiveChartDrawingView, bottomContainerViewHeight + 67)
            } else {
                interactiveChartDrawingView.pinEdge(1, 2)
                interactiveChartDrawingView.pinEdge(2, 0)
                layout(topContainerViewHeight, interactiveChartDrawingView, bottomContainerViewHeight)
            }
        } else {
            interactiveChartDrawingView.pinEdge(1, 0)
            interactiveChartDrawingView.pinEdge(2, 0)
            layout(topContainerViewHeight, interactiveChartDrawingView, 20)
        }
    }

    fun showChartImage() {
    }

    /**
     * Overlays the chart and stays disabled until drawing mode is on; the four point-lookup
     * functions let shapes convert touch points into chart values, indices, dates and rects.
     */
    fun createShapeDrawingView() {
        contentView.addSubviews(shapeDrawingView)
        shapeDrawingView.pinEdge(1, 0)
        shapeDrawingView.pinEdge(2, 0)
        layout(0, shapeDrawingView, 0)

        shapeDrawingView.pinEdge(1, 0)
        shapeDrawingView.pinEdge(2, 0)
        layout(34, shapeDrawingView, 20)

        shapeDrawingView.enabled = false
        shapeDrawingView.drawingStateChangedBlock = { newDrawingState ->
            shapeDrawingViewDrawingStateChanged(newDrawingState)
        }

        shapeDrawingView.shapeSelectedBlock = { selectedShape ->
            shapeDrawingViewShapeSelected(selectedShape)
        }
        shapeDrawingView.valueAtPoint = interactiveChartDrawingView::shapeValueAtPoint
        shapeDrawingView.indexAtPoint = interactiveChartDrawingView::shapeIndexAtPoint
        shapeDrawingView.dateAtPoint = interactiveChartDrawingView::shapeDateAtPoint
        shapeDrawingView.rectAtPoint = interactiveChartDrawingView::rectValueAtPoint
    }

    /**
     * When drawing returns to Normal, the dashboard's mode button resets to Enabled; the property
     * panel is then synced with the current selection.
     */
    fun shapeDrawingViewDrawingStateChanged(newDrawingState: ShapeDrawingState) {
        if (newDrawingState == ShapeDrawingState.Normal) {
            shapeDashboardView.updateModeButton(ShapeEditMode.Enabled)
        }

        updateShapePropertyView()
    }

    /**
     * A non-null shape shows the property panel and binds it to that shape; null hides the panel
     * and unbinds it.
     */
    fun shapeDrawingViewShapeSelected(selectedShape: BaseShape?) {
        if (selectedShape != null) {
            showShapePropertyViewContainerView()
            shapePropertyView.shape = selectedShape
        } else {
            hideShapePropertyView()
            shapePropertyView.shape = null
        }
    }

    fun createShapeDashboardView() {
        bottomContainerView.addSubviews(shapeDashboardView)

        shapeDashboardView.pinEdge(1, 0)
        shapeDashboardView.pinEdge(2, 0)
        layout(0, shapeDashboardView, 0)
        shapeDashboardView.hidden = true

        shapeDashboardView.createNewShapeBlock = { newShape ->
            shapeDashboardViewCreateNewShape(newShape)
        }

        shapeDashboardView.changeEditModeBlock = { shapeEditMode ->
            shapeDashboardViewChangeEditMode(shapeEditMode)
        }
    }

    /**
     * Clears the current selection before switching to Creating, so the new shape is not drawn
     * alongside an old selection.
     */
    fun shapeDashboardViewCreateNewShape(shape: BaseShape) {
        shapeDrawingView.selectNoneShape()
        shapeDrawingView.drawingState = ShapeDrawingState.Creating
        shapeDrawingView.createdShape = shape
    }

    /**
     * Hide only hides the overlay. Disabled clears the selection, hides the property panel,
     * toggles drawing mode (which leaves it if it is on) and shows the top bar again. Enabled only
     * shows the overlay.
     */
    fun shapeDashboardViewChangeEditMode(editMode: ShapeEditMode) {
        when (editMode) {
            ShapeEditMode.Hide -> {
                shapeDrawingView.hidden = true
            }
            ShapeEditMode.Disabled -> {
                shapeDrawingView.selectNoneShape()
                updateShapePropertyView()

                shapeDrawingView.hidden = false
                toggleShapeDrawView()
                topContainerView.hidden = false
            }
            ShapeEditMode.Enabled -> shapeDrawingView.hidden = false
        }
    }

    /**
     * The panel deletes and sets the line width itself; the shapes have no line type. A picked fill
     * keeps the half alpha of the shapes' own fills, so the chart stays visible under it.
     */
    fun shapePropertyViewAction(action: ShapePropertyAction) {
        // Any other action is ignored here.
        when (action) {
            ShapePropertyAction.Text -> showTextFontEditorView()
            ShapePropertyAction.StrokeColor -> selectShapeColor { shape, color -> shape.strokeColor = color }
            // The mask clears only the top alpha bit: 0xFF336699 becomes 0x7F336699, and an alpha
            // already below 0x80 is left unchanged.
            ShapePropertyAction.FillColor -> selectShapeColor { shape, color -> shape.fillColor = color and 0x7FFFFFFF }
            else -> {}
        }
    }

    /** Opens the colour list; the picked colour goes into the selected shape through [setColor]. */
    private fun selectShapeColor(setColor: (BaseShape, Int) -> Unit) {
        // Nothing opens without a selection; the shape captured here gets the colour even if the
        // selection changes while the list is open.
        val shape = shapeDrawingView.selectedShape ?: return
        val controller = ColorSelectViewController()
        controller.colorSelectedBlock = { color ->
            setColor(shape, Color.parseColor(color))
            shapeDrawingView.redrawContent()
        }
        pushViewController(controller)
    }

    /**
     * A 24 by 240 panel aligned 3 from the right; it stays attached and is shown or hidden only by
     * changing its alpha, starting at 0.
     */
    fun createShapePropertyView() {
        contentView.addSubviews(shapePropertyView)

        shapePropertyView.background = DrawableUtil.roundBackground(-523185968, 3)
        alignRight(3, shapePropertyView)
        constrainWidth(24, shapePropertyView)
        constrainHeight(240, shapePropertyView)

        shapePropertyView.clipToBounds()
        shapePropertyView.alpha = 0f
        // The panel works on the same shapeDrawing object as the drawing view, so edits made in
        // the panel change the shapes that are drawn.
        shapePropertyView.shapeDrawing = shapeDrawingView.shapeDrawing

        shapePropertyView.shapeChangedBlock = {
            shapeDrawingView.redrawContent()
        }
        shapePropertyView.propertyActionBlock = { propertyAction ->
            shapePropertyViewAction(propertyAction)
        }
    }

    /**
     * Same as shapeDrawingViewShapeSelected, but reads the selection from the drawing view instead
     * of taking it as an argument.
     */
    fun updateShapePropertyView() {
        if (shapeDrawingView.selectedShape != null) {
            showShapePropertyViewContainerView()
            shapePropertyView.shape = shapeDrawingView.selectedShape
        } else {
            hideShapePropertyView()
            shapePropertyView.shape = null
        }
    }

    /**
     * Fades in over 280 ms and brings the panel in front of the chart.
     */
    fun showShapePropertyViewContainerView() {
        UiUtil.beginTransitionAccelerateDecelerate(shapePropertyView, 280L)
        shapePropertyView.alpha = 1f
        shapePropertyView.bringToFront()
    }

    /**
     * Also fades the line-width sub-view, so it does not stay visible after the panel is hidden.
     */
    fun hideShapePropertyView() {
        UiUtil.beginTransitionAccelerateDecelerate(shapePropertyView, 280L)
        shapePropertyView.alpha = 0f
        shapePropertyView.lineWidthView.alpha = 0f
    }

    /**
     * Leaves replay mode first; toggleReplayView does not call back here because isDrawingMode has
     * not been flipped yet. Entering drawing hides the range and navigation controls, and leaving
     * restores them.
     */
    fun toggleShapeDrawView() {
        // close replay mode
        if (isPlayingMode) {
            toggleReplayView()
        }

        isDrawingMode = !isDrawingMode

        if (isDrawingMode) {
            shapeDashboardView.hidden = false
            shapeDrawingView.enabled = true
            chartRangeContainerView.hidden = true
            chartRangeButton.hidden = true
            buttonPrevious.hidden = true
            buttonNext.hidden = true
        } else {
            shapeDashboardView.hidden = true
            shapeDrawingView.enabled = false
            chartRangeContainerView.hidden = false
            chartRangeButton.hidden = false
            buttonPrevious.hidden = false
            buttonNext.hidden = false
        }

        // Portrait always keeps the range button hidden, whichever way the toggle went.
        if (orientationPortrait) {
            chartRangeButton.hidden = true
        }

        updateButtonDraw()
    }

    fun updateButtonDraw() {
        if (isDrawingMode) {
            buttonDraw.imageView.setImage(R.drawable.icon_gray_line_chart)
        } else {
            buttonDraw.imageView.setImage(R.drawable.icon_gray_customize)
        }

        UiUtil.adaptDarkMode(buttonDraw.imageView)
    }

    /**
     * Full-screen editor that starts transparent; every text change is written into the selected
     * shape and redrawn at once.
     */
    fun createTextFontEditorView() {
        val textFontEditV = TextFontEditorView()
        textFontEditV.alpha = 0f
        contentView.addSubviews(textFontEditV)

        textFontEditV.pinEdge(1, 0)
        textFontEditV.pinEdge(2, 0)
        layout(0, textFontEditV, 0)
        textFontEditV.buttonCloseClicked = this::hideTextFontEditorView

        textFontEditV.textChanged = { text ->
            shapeDrawingView.selectedShape?.text = text
            shapeDrawingView.redrawContent()
        }
        textFontEditorView = textFontEditV
    }

    /**
     * Works as a toggle: if an editor already exists it is hidden. The text is filled in only
     * after the show animation has been started.
     */
    fun showTextFontEditorView() {
        if (textFontEditorView == null) {
            createTextFontEditorView()
            UiUtil.showAnimatedView(textFontEditorView, 300L)
            textFontEditorView?.textView?.txt = shapeDrawingView.selectedShape?.text ?: stringEmpty
        } else {
            hideTextFontEditorView()
        }
    }

    /**
     * The view is removed and the reference cleared only when the animation ends, so a show call
     * during the fade calls hide again.
     */
    fun hideTextFontEditorView() {
        UiUtil.hideAnimatedView(textFontEditorView, 300L) {
            contentView.removeView(textFontEditorView)
            textFontEditorView = null
        }
    }

    /**
     * One playback step: with speed 3 and progress 9999, SeekBar clamps the new value to 10000,
     * which reaches the max, stops playback and restores the play icon.
     */
    fun replay() {
        if (isReplaying && isChartDataDataValid()) {
            playbackSlider.progress += speedSlider.progress
            updateChartContainerViewWidth(playbackSlider.progress / 100.0)

            if (playbackSlider.progress >= playbackSlider.max) {
                isReplaying = false
                buttonPlay.setImage(R.drawable.toolbar_play)
            }
        }
    }

    fun updateButtonReplay() {
        if (isPlayingMode) {
            buttonReplay.imageView.setImage(R.drawable.icon_gray_line_chart)
        } else {
            buttonReplay.imageView.setImage(R.drawable.icon_gray_play)
        }

        UiUtil.adaptDarkMode(buttonReplay.imageView)
    }

    /**
     * Leaves drawing mode first, then swaps between the replay panel and the range tabs.
     */
    fun toggleReplayView() {
        // Close draw mode
        if (isDrawingMode) {
            toggleShapeDrawView()
        }

        isPlayingMode = !isPlayingMode

        if (isPlayingMode) {
            replayContainerView.hidden = false
            chartRangeContainerView.hidden = true
        } else {
            replayContainerView.hidden = true
            chartRangeContainerView.hidden = false
        }

        updateButtonReplay()
    }

    /**
     * An image of 0 or below keeps the current image; only positive resource ids are applied.
     */
    fun prepareTopButton(circledImageView: CircledImageView, image: Int = 0) {
        circledImageView.sizeWidth(26f)
        circledImageView.sizeHeight(26f)
        circledImageView.clipToBounds()
        circledImageView.alpha = 0.58f

        if (image > 0) {
            circledImageView.imageView.setImage(image)
        }

    }

    /**
     * Tints the icon with a SRC_IN colour filter, so only its opaque pixels take the colour.
     */
    fun prepareReplayButton(imageView: ImageView, image: Int = 0) {
        imageView.sizeWidth(20f)
        imageView.sizeHeight(20f)
        imageView.clipToBounds()
        imageView.setImage(image)
        imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Shows the whole chart again and hides the interactive view, but leaves the slider where it
     * was.
     */
    fun stopChartPlayback() {
        isReplaying = false
        buttonPlay.setImage(R.drawable.toolbar_play)
        interactiveChartDrawingView.setChartDataViewProcessPercentage(100.0)
        interactiveChartDrawingView.hideInteractiveView()
    }

    //Actions
    fun buttonPlayClicked() {
        if (isReplaying) {
            isReplaying = false
            buttonPlay.setImage(R.drawable.toolbar_play)
        } else {
            isReplaying = true
            buttonPlay.setImage(R.drawable.toolbar_pause)
            interactiveChartDrawingView.setChartDataViewProcessPercentage(0.0)

            if (playbackSlider.progress >= playbackSlider.max) {
                playbackSlider.progress = 0
            }

            startDelayTask(this::replay, 10, false)
        }
    }

    /**
     * Flips the saved orientation preference and reports the new one; the current screen is not
     * laid out again.
     */
    fun chartPortraitChanged() {
        Setting.instance.chartPortrait = !Setting.instance.chartPortrait
        showAnimatedMessage(if (Setting.instance.chartPortrait) {
            Language.chartChangedToPortraitMessage
        } else {
            Language.chartChangedToLandscapeMessage
        }
        )
    }

    /**
     * 188 on tablets and 118 on phones.
     */
    fun chartZoomMinCount(): Int {
        return if (UiUtil.isTablet) 188 else 118
    }
}
