/*
 * A process-wide UI toolkit kept in companion fields: initUiUtil must run first, because it stores
 * the context, resources, density, screen size in points and the bundled typefaces that later
 * helpers read. Point and pixel conversions use the screenDensity captured then. The view
 * factories build a fresh view with a generated id, and the measuring helpers size text
 * off-screen. The animation and tiling helpers act on views the caller owns; tiling adds the views
 * to a ConstraintLayout and links them with the unnamed constraint extensions.
 */
package com.alvelia.stock

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.max
import kotlin.math.min

import unnamed.AutosizeTextView
import unnamed.addChildViews
import unnamed.bottomToTopOf
import unnamed.constrainHorizontallyToParent
import unnamed.constrainToParent
import unnamed.constrainTopToParent
import unnamed.leftToRightOf
import unnamed.rightToLeftOf
import unnamed.topToBottomOf

/**
 * All state and helpers live in the companion, so every caller shares one copy.
 */
class UiUtil {

    companion object {

        private var _context: Context? = null
        /**
         * Throws IllegalStateException until initUiUtil has stored a context.
         */
        val ctx: Context get() = _context ?: error("UiUtil not initialized")

        private var _mainActivity: MainActivity? = null
        /**
         * Stays null until something assigns it; safeMainActivity throws instead of returning
         * null.
         */
        var mainActivity: MainActivity?
            get() = _mainActivity
            set(value) {
                _mainActivity = value
            }
        val safeMainActivity: MainActivity get() = _mainActivity ?: error("MainActivity not available")

        /**
         * Reading any lateinit field before initUiUtil throws
         * UninitializedPropertyAccessException.
         */
        lateinit var resources: Resources
        lateinit var displayMetrics: DisplayMetrics

        /**
         * Defaults describe a phone until initUiUtil reads the tablet flag; initUiUtil always sets
         * the two flags as opposites.
         */
        var isTablet = false
        var isPhone = true

        /**
         * Until initUiUtil runs, density is 1 and width is 0, so conversions pass values through
         * unscaled.
         */
        var screenDensity = 1.0f
        var width = 0
        var height = 0

        lateinit var typefaceRegular: Typeface
        lateinit var typefaceBold: Typeface
        lateinit var typefaceHelveticaRegular: Typeface
        lateinit var typefaceHelveticaBold: Typeface
        lateinit var typefaceIconApp: Typeface
        lateinit var typefaceIconFontAwesome: Typeface
        lateinit var typefaceIcoMoon: Typeface
        lateinit var typefaceIconMoney: Typeface

        /**
         * Checks only the context; initUiUtil sets the context first, so the other fields can
         * still be unset if it failed partway.
         */
        val isInitialized get() = _context != null
        val isInMainThread get() = Looper.myLooper() == Looper.getMainLooper()
        /**
         * False when no activity is set, or when the set one is finishing or destroyed.
         */
        val isActivityRunning get() = _mainActivity?.run { !isFinishing && !isDestroyed } ?: false

        /**
         * Read at call time, so it follows rotation, unlike width and height, which are fixed at
         * init.
         */
        val isPortrait get() = ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        /**
         * A non-positive system font scale is treated as 1.
         */
        val systemFontScale get() = Resources.getSystem().configuration.fontScale.takeIf { it > 0 } ?: 1f

        fun initUiUtil(context: Context) {
            this._context = context
            resources = context.resources

            isTablet = context.resources.getBoolean(R.bool.tablet)
            isPhone = !isTablet

            displayMetrics = resources.displayMetrics
            screenDensity = displayMetrics.density

            // screenDensity must be set above first, because toPoint divides by it. The short side
            // becomes width, whatever the orientation: 1080x2340 px at density 2.75 gives width
            // 392 and height 850 points, since toPoint truncates.
            width = min(displayMetrics.widthPixels, displayMetrics.heightPixels).toPoint()
            height = max(displayMetrics.widthPixels, displayMetrics.heightPixels).toPoint()

            // Each font is loaded from the app's assets, and an asset that cannot be loaded makes
            // createFromAsset throw, leaving the later typefaces unset.
            typefaceRegular = Typeface.createFromAsset(context.assets, "fonts/SFNSText-Regular.ttf")
            typefaceBold = Typeface.createFromAsset(context.assets, "fonts/SFNSText-Semibold.ttf")
            typefaceHelveticaRegular = Typeface.createFromAsset(context.assets, "fonts/Helvetica.ttf")
            typefaceHelveticaBold = Typeface.createFromAsset(context.assets, "fonts/Helvetica-Bold.ttf")
            typefaceIconApp = Typeface.createFromAsset(context.assets, "icon/app.ttf")
            typefaceIconFontAwesome = Typeface.createFromAsset(context.assets, "icon/fontAwesome.ttf")
            typefaceIcoMoon = Typeface.createFromAsset(context.assets, "icon/icoMoon.ttf")
            typefaceIconMoney = Typeface.createFromAsset(context.assets, "icon/money.ttf")
        }

        /**
         * Always posts, even from the main thread, so the task runs on a later loop pass rather
         * than inline.
         */
        fun runInMainThread(task: () -> Unit) {
            Handler(Looper.getMainLooper()).post { task.invoke() }
        }

        /**
         * The interval is in milliseconds, and the block runs on the main thread.
         */
        fun delay(interval: Long, delayBlock: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed({ delayBlock.invoke() } , interval)
        }

        // Picks the value for the device width class: narrow (up to 320), medium (up to 375), otherwise wide
        fun deviceWidthSpecificDouble(xxx: Double, xx: Double, x: Double) = when (width) {
            in 1..320 -> x
            in 321..375 -> xx
            else -> xxx
        }

        /**
         * Same thresholds as the Double version. Before init, width is 0 and gets xxx; a width of
         * 360 points gets xx.
         */
        fun deviceWidthSpecificInt(xxx: Int, xx: Int, x: Int) = when (width) {
            in 1..320 -> x
            in 321..375 -> xx
            else -> xxx
        }

        /**
         * Adding 0.5 and truncating rounds positive values to the nearest pixel: 10 points at
         * density 2.75 is 27.5 + 0.5, which gives 28.
         */
        fun Double.toPixelFloat() = (this * screenDensity + 0.5).toFloat()

        fun Double.toPixelInt() = (this * screenDensity + 0.5).toInt()

        /**
         * Keeps the added 0.5 without truncating: 10 at density 2.0 gives 20.5.
         */
        fun Int.toPixelFloat() = this * screenDensity + 0.5f

        fun Int.toPixelInt() = (this * screenDensity + 0.5f).toInt()

        /**
         * Truncates instead of rounding: 27 px at density 2.75 is 9.8, which gives 9 points.
         */
        fun Double.toPoint() = (this.toFloat() / screenDensity).toInt()

        fun Int.toPoint() = (this / screenDensity).toInt()

        /**
         * These keep the fraction: 27 px at density 2.75 gives about 9.82.
         */
        fun Double.toPointDouble() = (this.toFloat() / screenDensity).toDouble()

        fun Float.toPointDouble() = (this / screenDensity).toDouble()

        fun Int.toPointDouble() = this.toDouble() / screenDensity

        /** Tells the screens that a data area was refreshed: posts "refreshData" with the area. */
        fun refreshDataAppDelegate(infoWall: InfoWall) {
            NotificationCenter.postNotification("refreshData", infoWall)
        }

        /** The window's width in points in the current orientation: a list's width before its layout. */
        val paneWidth: Double get() = ctx.resources.displayMetrics.widthPixels.toPointDouble()

        /**
         * Scales by the system font setting: 17 at scale 1.15 gives 19.55.
         */
        fun systemScaledFontSize(value: Double) = value * systemFontScale

        /**
         * Only the numeric type changes; no unit conversion or scaling happens either way.
         */
        fun fontSizeToTextSize(value: Double) = value.toFloat()

        fun textSizeToFontSize(value: Float) = value.toDouble()

        /**
         * A hairline width chosen by density: 2.75 gives 1.0, 3.5 gives 1.5, and anything below 2
         * gives 0.
         */
        val singleLineWidth get() = when {
            screenDensity >= 3 -> 1.5f
            screenDensity >= 2 -> 1.0f
            else -> 0f
        }

        /** The label in the app's bold font. */
        fun fontBold(label: TextView) {
            label.typeface = typefaceBold
        }

        /** The label in the app's regular font. */
        fun fontRegular(label: TextView) {
            label.typeface = typefaceRegular
        }

        // Replaces the alpha channel of the color with the given fraction (0.0 - 1.0)
        fun colorWithAlpha(color: Int, alpha: Double) = ((color shr 16 and 0xFF) shl 16) or
                (((alpha * 255).toInt() and 0xff) shl 24) or
                ((color shr 8 and 0xFF) shl 8) or
                (color and 0xFF)

        /**
         * Each of these is a getter, so every read builds a new view with a new generated id. They
         * use ctx, so initUiUtil must have run.
         */
        val button get() = Button(ctx).apply { id = View.generateViewId() }

        val editText get() = EditText(ctx).apply {
            id = View.generateViewId()
            typeface = typefaceRegular
        }

        val iconLabelView get() = IconLabelView().apply {
            id = View.generateViewId()
            typeface = typefaceIcoMoon
        }

        val imageView get() = ImageView(ctx).apply { id = View.generateViewId() }

        /**
         * Label with the regular font and black text preset.
         */
        val labelView get() = LabelView(ctx).apply {
            id = View.generateViewId()
            typeface = typefaceRegular
            setTextColor(Color.black)
        }

        val view get() = LayoutView().apply { id = View.generateViewId() }

        val segmentedControl get() = SegmentedControl().apply { id = View.generateViewId() }

        val switch get() = Switch(ctx).apply { id = View.generateViewId() }

        /**
         * A single-line field whose keyboard shows a Done action and capitalizes sentences.
         */
        val textField get() = TextField().apply {
            id = View.generateViewId()
            isSingleLine = true
            typeface = typefaceRegular
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        /**
         * Same input flags as textField, plus multi-line.
         */
        val textView get() = TextView(ctx).apply {
            id = View.generateViewId()
            typeface = typefaceRegular
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        /**
         * Uses the laid-out width when it is positive, else defaultWidth. Measuring with AT_MOST
         * width and unspecified height gives the wrapped text height: an unlaid label with
         * defaultWidth 300 is measured at up to 300 px. The call re-measures the label itself.
         */
        fun LabelView.labelTextHeight(defaultWidth: Int = 0): Int {
            val textWidth = if(this.width > 0) {
                this.width
            } else defaultWidth

            return run {
                // With no usable width, the result is 0 and no measuring is done.
                if (textWidth == 0) return@run 0

                val widthMeasure = View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.AT_MOST)
                val heightMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                this.measure(widthMeasure, heightMeasure)
                return@run this.measuredHeight
            }
        }

        /**
         * A single-line AutosizeTextView in the regular font, created on the stored ctx.
         */
        fun autosizingTextView(context: Context) = AutosizeTextView(ctx).apply {

            setSingleLine(true)
            typeface = UiUtil.typefaceRegular
        }

        fun adaptDarkMode(imageView: ImageView) {
            // Tints only in dark mode; in light mode it leaves any existing filter in place.
            if (Color.isDarkMode)
                imageView.setColorFilter(0xFF7DB1F9.toInt(), PorterDuff.Mode.SRC_IN)
        }

        /**
         * Measures with the default system typeface, not the app fonts, so widths can differ from
         * labels using typefaceRegular. fontSize goes straight to Paint.textSize in pixels, and
         * the result is truncated.
         */
        fun String.textWidth(fontSize: Double) =
                Paint(Paint.ANTI_ALIAS_FLAG).run {
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                    this.textSize = fontSize.toFloat()
                    measureText(this@textWidth)
                }.toInt()

        /**
         * width is in pixels. padding is passed as the layout's extra line spacing, and a non-zero
         * padding also turns on font padding; 0 turns both off.
         */
        fun String.textHeight(fontSize: Double, width: Int, padding: Float = 8f) =
                StaticLayout(this, TextPaint().run {
                    isAntiAlias = true
                    this.textSize = fontSize.toFloat()
                    this
                }, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, padding, padding != 0f).height

        /** The height in pixels the label's text takes when laid out width pixels wide. */
        fun labelTextHeight(label: TextView, width: Int): Int =
                StaticLayout(label.text, label.paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, label.includeFontPadding).height

        /**
         * Needs the view to already have layout params; only the height is changed.
         */
        fun adaptiveHeight(view: View) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        /**
         * Replaces the params with LinearLayout params, so it fits a LinearLayout parent. Width
         * matches the parent, and height is given in points and converted to pixels.
         */
        fun fillHorizontalWithHeight(view: ConstraintLayout, height: Int) {
            view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height.toPixelInt()
            )
        }

        fun beginTransitionAccelerateDecelerate(view: ViewGroup, duration: Long) {
            val transition = ChangeBounds().apply {
                interpolator = AccelerateDecelerateInterpolator()
                this.duration = duration
            }

            // Animates only the bounds changes made inside view after this call, at the next
            // layout, so call it before changing sizes or constraints.
            TransitionManager.beginDelayedTransition(view, transition)
        }

        fun showAnimatedView(view: View?, interval: Long, completionBlock: (() -> Unit)? = null) {

            // A null view returns at once, and the completion block is never run.
            if (view == null) return

            // The fade starts from 0.2, not 0, and the end action is attached only when a block is
            // given.
            view.alpha = 0.2f

            view.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(interval)
                    .apply {

                        alpha(1f)

                        completionBlock?.run {
                            withEndAction {
                                completionBlock.invoke()
                            }
                        }

                    }
                    .start()

        }

        fun hideAnimatedView(view: View?, interval: Long, completionBlock: (() -> Unit)? = null) {

            if (view == null) return

            // Resets to fully opaque before fading to 0; visibility is left unchanged, so the view
            // still takes space.
            view.alpha = 1.0f

            view.animate()
                    .setInterpolator(LinearInterpolator())
                    .setDuration(interval)
                    .apply {

                        alpha(0.0f)

                        completionBlock?.run {
                            withEndAction {
                                completionBlock.invoke()
                            }
                        }

                    }
                    .start()

        }


        // Chains the views side by side, each pinned to the top and bottom of the parent, all with the first view's width
        fun tileHorizontalViewList(views: List<View>, inView: ConstraintLayout, margin: Int = 0, marginVertical: Int = 0) {
            // An empty list returns before adding anything; with one view, first and last are the
            // same view.
            val first = views.firstOrNull() ?: return
            val last = views.lastOrNull() ?: return

            // Every view is added before any constraint refers to it.
            inView.addChildViews(*views.toTypedArray())

            first.constrainToParent(1, margin)

            if(views.size > 1) {
                // The index counts within the dropped list, so views[index] is the previous view:
                // for [a, b, c], b links to a and c links to b, each in both directions.
                views.drop(1).forEachIndexed { index, view ->
                    view.leftToRightOf(views[index], margin)
                    views[index].rightToLeftOf(view, margin)
                }
            }

            last.constrainToParent(2, margin)

            views.forEach {
                constrainTopToParent(marginVertical, it)
                it.constrainToParent(4, marginVertical)
                // Copies the first view's width as it is now, so set it before calling; the first
                // view reassigns its own value.
                it.layoutParams.width = first.layoutParams.width
            }

        }

        // Chains the views from top to bottom, all with the first view's height
        fun tileVerticalViewList(views: List<View>, inView: ConstraintLayout, margin: Int = 0) {
            val first = views.firstOrNull() ?: return
            val last = views.lastOrNull() ?: return

            // Adds the views, then chains them vertically; empty lists return and one view is both
            // ends.
            inView.addChildViews(*views.toTypedArray())

            first.constrainToParent(3, margin)

            if(views.size > 1) {
                // As in the horizontal version, views[index] is the view just above: [a, b, c]
                // links b to a and c to b.
                views.drop(1).forEachIndexed { index, view ->
                    view.topToBottomOf(views[index], margin)
                    views[index].bottomToTopOf(view, margin)
                }
            }

            last.constrainToParent(4, margin)

            views.forEach {
                // No horizontal margin is applied, and every view copies the first view's current
                // height.
                it.constrainHorizontallyToParent()
                it.layoutParams.height = first.layoutParams.height
            }

        }

        // Chains the views side by side, each pinned to the top of the parent, all with the first view's width
        fun tileHorizontalTopViewList(views: List<View>, inView: ConstraintLayout, margin: Int = 0, marginTop: Int = 0) {
            val first = views.firstOrNull() ?: return
            val last = views.lastOrNull() ?: return

            inView.addChildViews(*views.toTypedArray())

            first.constrainToParent(1, margin)

            // Chain links work as in tileHorizontalViewList; only the top is pinned here, so each
            // view keeps its own vertical extent below marginTop.
            if(views.size > 1) {
                views.drop(1).forEachIndexed { index, view ->
                    view.leftToRightOf(views[index], margin)
                    views[index].rightToLeftOf(view, margin)
                }
            }

            last.constrainToParent(2, margin)

            views.forEach {
                constrainTopToParent(marginTop, it)
                // Width copied from the first view's current layout params.
                it.layoutParams.width = first.layoutParams.width
            }

        }
    }
}
