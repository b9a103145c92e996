/*
 * Top-level helpers and extensions that bridge a point, rect, size and insets geometry model to
 * Android views, paths, images and the soft keyboard. The Make factories build every geometry
 * value, and the RectF converters move rects in and out of android.graphics. The frame, bounds and
 * center properties read a view's pixel layout through UiUtil's toPoint, and they write it back
 * through setMargin, widthPixels and heightPixels. The image loaders use ImageLoader and retry via
 * post until the view has a width, so that resize receives the real laid-out size. Keyboard
 * helpers pair a focus request and delayed IME call with a visible-frame height test.
 */
package com.alvelia.stock

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

import unnamed.Callback
import unnamed.ImageLoader
import unnamed.RoundedCornersBuilder
import unnamed.SnapScroller
import unnamed.centerHorizontally
import unnamed.centerVertically
import unnamed.fillHeight
import unnamed.fillWidth
import unnamed.heightPixels
import unnamed.setMargin
import unnamed.widthPixels

/**
 * Each of these getters builds a new object on every read, so a caller that mutates the result
 * never changes the value that later reads return.
 */
val CGPointZero: CGPoint get() = CGPointMake(0.0, 0.0)
val CGRectZero: CGRect get() = CGRectMake(0.0, 0.0, 0.0, 0.0)
val CGSizeZero: CGSize get() = CGSizeMake(0.0, 0.0)
/**
 * The Float values are widened to Double and passed to the Double overload, so both overloads
 * produce the same kind of point.
 */
fun CGPointMake(x: Float, y: Float): CGPoint { return CGPointMake(x.toDouble(), y.toDouble()) }

fun CGPointMake(x: Double, y: Double): CGPoint {
    val point = CGPoint()
    point.x = x
    point.y = y
    return point
}

/**
 * The comparison uses exact Double equality, with no tolerance; 0.1 + 0.2 does not equal 0.3 here.
 */
fun CGPointEqualToPoint(point: CGPoint, anotherPoint: CGPoint): Boolean {
    return point.x == anotherPoint.x && point.y == anotherPoint.y
}

/**
 * Only indices 0 and 1 are read; any later entries are ignored, and an array shorter than two
 * elements throws ArrayIndexOutOfBoundsException.
 */
fun CGPointFromArrayPoint(point: FloatArray): CGPoint {
    return CGPointMake(point[0].toDouble(), point[1].toDouble())
}

/**
 * All four edges are inclusive, so the rect (0,0,10,10) contains (10,10). A rect with negative
 * width or height contains no point.
 */
fun CGRectContainsPoint(rect: CGRect, point: CGPoint): Boolean {
    return point.x >= rect.origin.x &&
        point.x <= rect.origin.x + rect.size.width &&
        point.y >= rect.origin.y &&
        point.y <= rect.origin.y + rect.size.height
}

/**
 * The size is taken as right minus left and bottom minus top, so an inverted RectF yields negative
 * width or height.
 */
fun CGRectFromRectF(rectF: RectF): CGRect {
    val x = rectF.left
    val y = rectF.top
    return CGRectMake(x.toDouble(), y.toDouble(),
        (rectF.right - x).toDouble(), (rectF.bottom - y).toDouble())
}

fun CGRectGetHeight(rect: CGRect): Double { return rect.size.height }
fun CGRectGetMaxX(rect: CGRect): Double { return rect.origin.x + rect.size.width }
fun CGRectGetMaxY(rect: CGRect): Double { return rect.origin.y + rect.size.height }
/**
 * With origin x 10 and width 30, the result is 10 + 15 = 25.
 */
fun CGRectGetMidX(rect: CGRect): Double { return rect.origin.x + rect.size.width / 2 }
fun CGRectGetMidY(rect: CGRect): Double { return rect.origin.y + rect.size.height / 2 }
fun CGRectGetMinX(rect: CGRect): Double { return rect.origin.x }
fun CGRectGetMinY(rect: CGRect): Double { return rect.origin.y }
fun CGRectGetWidth(rect: CGRect): Double { return rect.size.width }

/**
 * A positive inset moves the origin inward and shrinks the size by twice the inset. For example,
 * (0,0,100,50) inset by 10,5 gives (10,5,80,40). Insets larger than half the size produce a
 * negative size; nothing clamps them.
 */
fun CGRectInset(rect: CGRect, dx: Double, dy: Double): CGRect {
    return CGRectMake(rect.origin.x + dx, rect.origin.y + dy,
        rect.size.width - dx * 2, rect.size.height - dy * 2)
}

fun CGRectMake(originX: Double, originY: Double, width: Double, height: Double): CGRect {
    val rect = CGRect()
    rect.origin = CGPointMake(originX, originY)
    rect.size = CGSizeMake(width, height)
    return rect
}

fun CGRectPrint(rect: CGRect) {
    val x = rect.origin.x
    val y = rect.origin.y
    val w = rect.size.width
    val h = rect.size.height
    // String.format uses the default locale, so the decimal separator can be a comma on some
    // devices.
    val text = String.format("x: %.2f y: %.2f width: %.2f height: %.2f ",
        x, y, w, h)
    Log.i(" ---------------- ", text)
}

fun CGSizeMake(width: Float, height: Float): CGSize { return CGSizeMake(width.toDouble(), height.toDouble()) }
fun CGSizeMake(width: Double, height: Double): CGSize {
    val size = CGSize()
    size.width = width
    size.height = height
    return size
}

/**
 * The right and bottom edges are summed after narrowing to Float, so very large coordinates lose
 * precision.
 */
fun RectFFromCGRect(rect: CGRect): RectF {
    val rectF = RectF()
    rectF.left = rect.origin.x.toFloat()
    rectF.top = rect.origin.y.toFloat()
    rectF.right = rect.origin.x.toFloat() + rect.size.width.toFloat()
    rectF.bottom = rect.origin.y.toFloat() + rect.size.height.toFloat()
    return rectF
}

/**
 * This returns the diagonal length of the size; a 3 by 4 size gives 5.
 */
fun getHypotenuse(size: CGSize) = sqrt((size.width).pow(2) + (size.height).pow(2))

/**
 * atan2 returns radians in the range -π to π, measured from the positive x axis toward positive y.
 * For example, (0,0) to (1,1) gives π/4.
 */
fun getAngle(point: CGPoint, anotherPoint: CGPoint): Double {
    val a = anotherPoint.y - point.y
    val b = anotherPoint.x - point.x
    return atan2(a, b)
}

// Half of the distance between the two points
fun getHypotenuse(point: CGPoint, anotherPoint: CGPoint): Double {
    // For (0,0) to (6,8), the halves are 3 and 4, so the result is 5, half of the full distance of
    // 10.
    val dx = anotherPoint.x - point.x
    val dy = anotherPoint.y - point.y
    return sqrt((dx / 2).pow(2) + (dy / 2).pow(2))
}

/**
 * This has the same computation as getAngle: atan2 of the y difference over the x difference, in
 * radians.
 */
fun getPointAngle(point: CGPoint, anotherPoint: CGPoint): Double {
    val a = anotherPoint.y - point.y
    val b = anotherPoint.x - point.x
    return atan2(a, b)
}

val Path.boundingRect: CGRect get(){
    val bounds = RectF()
    // Passing false asks for bounds computed from the path's points, including control points,
    // which can be looser than the drawn curve.
    this.computeBounds(bounds, false)
    val bounds2 = CGRectFromRectF(bounds)
    // The rect is grown by 30 on every side. Bounds at (10,20) sized 100 by 50 become
    // (-20,-10,160,110).
    return CGRectMake(bounds2.origin.x - 30, bounds2.origin.y - 30, bounds2.size.width + 60, bounds2.size.height + 60)
}

fun Path.containsPoint(point:CGPoint):Boolean{
    // The half-width of the hit box is 14, so the test square is 28 by 28 and centred on the
    // point.
    val boxSize = 14.0
    val x = point.x
    val y = point.y
    val singlePointPath = Path()
    singlePointPath.moveTo(x.toFloat(), y.toFloat())
    singlePointPath.addRect(
        RectF(
            (x - boxSize).toFloat(),
            (y - boxSize).toFloat(),
            (x + boxSize).toFloat(),
            (y + boxSize).toFloat()
        ),
        Path.Direction.CW
    )

    // op replaces singlePointPath with the intersection of the filled regions and leaves this path
    // unchanged. A non-empty result means the path's filled area reaches into the square.
    singlePointPath.op(this, Path.Op.INTERSECT)
    return !singlePointPath.isEmpty
}

fun Path.lineTo(point: CGPoint) {
    this.lineTo(point.x.toFloat(), point.y.toFloat())
}

fun Path.lineTo(x: Double, y: Double) {
    this.lineTo(x.toFloat(), y.toFloat())
}

fun Path.moveTo(point: CGPoint) {
    this.moveTo(point.x.toFloat(), point.y.toFloat())
}

fun Path.moveTo(x: Double, y: Double) {
    this.moveTo(x.toFloat(), y.toFloat())
}

fun ImageView.loadCircleImage(url: String, cornerRadius: Double = 0.0, centerCrop: Boolean = true) {

    // resize needs the laid-out size, so the load is re-posted until layout has given the view a
    // width.
    if (this.width == 0) {
        this.post { loadCircleImage(url, cornerRadius, centerCrop) }
        return
    }

    if (url.isEmpty()) {

        // Resource 0 clears the current drawable instead of loading anything.
        this.setImageResource(0)

        return
    }

    when {
        // Any positive cornerRadius only selects the CircleTransform branch; the radius value
        // itself is not passed to the transform.
        cornerRadius > 0 -> {
            val transform = CircleTransform()
            when {
                centerCrop -> ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).centerCrop().into(this)
                else -> ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).into(this)
            }
        }
        centerCrop -> {
            ImageLoader.instance().load(url).resize(this.width, this.height).centerCrop().into(this)
        }
        else -> {
            ImageLoader.instance().load(url).resize(this.width, this.height).into(this)

        }
    }
}

fun ImageView.loadFullImage(url: String) {

    if (this.width == 0) {
        this.post { loadFullImage(url) }
        return
    }

    if (url.isEmpty()) {

        this.setImageResource(0)

        return
    }

    // The target size is fixed rather than taken from the view, so the width check here only
    // defers the load until after layout.
    ImageLoader.instance().load(url).resize(3000, 2000).onlyScaleDown().into(this)

}

fun ImageView.loadImage(url: String, cornerRadius: Double = 0.0, centerCrop: Boolean = false, imagePlaceholder: Int = 0) {

    if (this.width == 0) {
        this.post {loadImage(url, cornerRadius, centerCrop, imagePlaceholder)}
        return
    }

    if (url.isEmpty()) {

        this.setImageResource(0)

        return
    }

    when {
        // A positive radius is given to the rounded-corners transform in dp. The branches then
        // cross crop mode with placeholder presence, giving eight load variants.
        cornerRadius > 0 -> {
            val transform = RoundedCornersBuilder().radiusDp(cornerRadius.toFloat()).build()
            when {
                centerCrop -> {
                    when {
                        imagePlaceholder == 0 -> {
                            ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).centerCrop().into(this)
                        }
                        else -> {
                            // A callback is attached only when a placeholder exists. On failure it
                            // shows that resource through setImage with the same radius, so the
                            // fallback image is rounded the same way.
                            ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).centerCrop().into(this, object : Callback {
                                override fun onSuccess() {

                                }

                                override fun onError(e: Exception) {
                                    setImage(imagePlaceholder, cornerRadius)
                                }
                            })
                        }
                    }

                }

                else ->{
                    when {
                        imagePlaceholder == 0 -> {
                            ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).centerInside().into(this)
                        }
                        else -> {
                            ImageLoader.instance().load(url).transform(transform).resize(this.width, this.height).centerInside().into(this, object : Callback {
                                override fun onSuccess() {

                                }

                                override fun onError(e: Exception) {
                                    setImage(imagePlaceholder, cornerRadius)
                                }
                            })
                        }
                    }
                }
            }
        }
        // With no radius, centerCrop fills and crops the view; the else branch below uses
        // centerInside, which is the default because centerCrop defaults to false here.
        centerCrop -> {
            when {
                imagePlaceholder == 0 -> {
                    ImageLoader.instance().load(url).resize(this.width, this.height).centerCrop().into(this)
                }
                else -> {
                    ImageLoader.instance().load(url).resize(this.width, this.height).centerCrop().into(this, object : Callback {
                        override fun onSuccess() {

                        }

                        override fun onError(e: Exception) {
                            setImage(imagePlaceholder, cornerRadius)
                        }
                    })
                }
            }

        }
        else -> {
            when {
                imagePlaceholder == 0 -> {
                    ImageLoader.instance().load(url).resize(this.width, this.height).centerInside().into(this)
                }
                else -> {
                    ImageLoader.instance().load(url).resize(this.width, this.height).centerInside().into(this, object : Callback {
                        override fun onSuccess() {

                        }

                        override fun onError(e: Exception) {
                            setImage(imagePlaceholder, cornerRadius)
                        }
                    })
                }
            }
        }
    }
}

fun ImageView.setImage(resId: Int, cornerRadius: Double = 0.0) {
    if(resId != 0) {
        // Only the rounded path needs a measured size for resize, so only that path waits for
        // layout; a plain resource is set immediately.
        if (cornerRadius > 0 && this.width == 0) {
            this.post { setImage(resId, cornerRadius) }
            return
        }
        when {
            cornerRadius > 0 -> {
                val transform = RoundedCornersBuilder().radiusDp(cornerRadius.toFloat()).build()
                ImageLoader.instance().load(resId).transform(transform).resize(this.width, this.height).into(this)
            }
            else -> {

                this.setImageResource(resId)
            }
        }
    }
    else{

        this.setImageResource(0)

    }
}

fun View.border(
    cornerRadius: Int,
    borderWidth: Int = 0,
    borderColor: Int? = Color.lightGray,
    color: Int? = null
) {
    // The background is replaced entirely. The corner radius is converted with UiUtil's
    // toPixelFloat, while borderWidth goes to setStroke unconverted.
    val shape = GradientDrawable()
    shape.cornerRadius = with(UiUtil) { cornerRadius.toPixelFloat() }
    if(color != null) {
        shape.setColor(color)
    }
    // A null borderColor skips the stroke, and a null color leaves the shape's fill unset.
    if(borderColor != null) {
        shape.setStroke(borderWidth, borderColor) //line color
    }
    this.background = shape
}

fun View.centre() {
    this.centerHorizontally()
    this.centerVertically()
}

fun View.fill() {

    this.fillWidth()

    this.fillHeight()
}

fun View.removeFromParent() {
    // The call does nothing when the view has no parent or its parent is not a ViewGroup.
    val group = this.parent as? ViewGroup
    group?.removeView(this)
}

var View.frame: CGRect
    get() {
        // Each of left, top, width and height is converted with UiUtil's toPoint before it goes
        // into the rect.
        return CGRectMake(with(UiUtil) { this@frame.left.toPoint() }.toDouble(), with(UiUtil) { this@frame.top.toPoint() }.toDouble(), with(UiUtil) { this@frame.width.toPoint() }.toDouble(), with(UiUtil) { this@frame.height.toPoint() }.toDouble())

    }
    set(value) {
        // 1 sets the left position, 3 the top position
        this.setMargin(1, value.origin.x.toInt())
        // The setter hands the origin and size, truncated toward zero by toInt, to the margin and
        // size helpers without the toPoint conversion that the getter applies.
        this.setMargin(3, value.origin.y.toInt())
        this.widthPixels(value.size.width.toInt())
        this.heightPixels(value.size.height.toInt())
    }

val View.offsetY: Int
    get() {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        // Index 1 of getLocationOnScreen's result is the y coordinate of the view's top edge on
        // screen.
        return with(UiUtil) { (location[1]).toPoint() }
    }

var View.enabled:Boolean
    get() {
        return this.isEnabled
    }
    set(value) {
        // Enabled and clickable are always set together, while the getter reads only isEnabled.
        if (value) {
            this.isEnabled = true
            this.isClickable = true
        } else {
            this.isEnabled = false
            this.isClickable = false
        }
    }

var View.hidden:Boolean
    get() {
        // Only INVISIBLE counts as hidden, so a GONE view reads as not hidden. Setting true keeps
        // the view's layout space.
        return this.visibility == View.INVISIBLE
    }
    set(value) {
        when {
            value -> {
                this.visibility = View.INVISIBLE
            }
            else -> {
                this.visibility = View.VISIBLE
            }
        }
    }

fun View.toBitmap(): Bitmap? {
    // A view that has not been laid out has no pixels to capture, so the method returns null
    // instead of creating an empty bitmap.
    if (this.width <= 0 || this.height <= 0) {
        return null
    }
    // ARGB_8888 uses 4 bytes per pixel, so a 100 by 50 view allocates 20,000 bytes.
    val bitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The background or a white fill is painted first, so areas that the view leaves transparent
    // are not transparent in the bitmap.
    val drawable = this.background
    if (drawable != null) {
        drawable.draw(canvas)
    } else {
        canvas.drawColor(Color.white)
    }
    if (this.width > 0 && this.height > 0) {
        this.draw(canvas)
    }
    return bitmap
}

var View.bounds: CGRect
    get() {
        // The origin is always (0,0); only the size reflects the view, converted with toPoint.
        return CGRectMake(0.0, 0.0, with(UiUtil) { this@bounds.width.toPoint() }.toDouble(), with(UiUtil) { this@bounds.height.toPoint() }.toDouble())
    }
    set(value) {
        // The setter zeroes the left and top margins, which moves the view to its parent's origin,
        // before applying the size.
        this.setMargin(1, 0)
        this.setMargin(3, 0)
        this.widthPixels(value.size.width.toInt())
        this.heightPixels(value.size.height.toInt())
    }

var TextView.fontSize:Double
    get() {
        // TextView.textSize returns pixels while its setter takes scaled sp, so both directions go
        // through UiUtil's conversions to stay consistent.
        return UiUtil.textSizeToFontSize(this.textSize)
    }
    set(value) {
        this.textSize = UiUtil.fontSizeToTextSize(value)
    }


var TextView.textBold:Boolean
    get() {
        // Bold is detected by comparing against UiUtil.typefaceBold, so a bold typeface set any
        // other way reads as false.
        return this.typeface == UiUtil.typefaceBold
    }
    set(value) {
        when {
            value -> {
                UiUtil.fontBold(this)
            }
            else -> {
                UiUtil.fontRegular(this)
            }
        }
    }

var View.center: CGPoint
    get() {
        return CGPointMake(with(UiUtil) { (this@center.left + this@center.width / 2).toPoint() }.toDouble(), with(UiUtil) { (this@center.top + this@center.height / 2).toPoint() }.toDouble())
    }
    set(newValue) {
        this.setMargin(1, (newValue.x - with(UiUtil) { (this@center.width / 2).toPoint() }).toInt())
        this.setMargin(3, (newValue.y - with(UiUtil) { (this@center.height / 2).toPoint() }).toInt())

    }

val UIEdgeInsetsZero get() = UIEdgeInsetsMake(0.0, 0.0, 0.0, 0.0)

fun UIEdgeInsetsMake(top: Double, left: Double, bottom: Double, right: Double): UIEdgeInsets {
    val insets = UIEdgeInsets()
    insets.top = top
    insets.left = left
    insets.bottom = bottom
    insets.right = right
    return insets
}

var TextView.txt:String
    get() {

        return this.text.toString()
    }
    set(value) {

        // The text is assigned only when it differs, because setting text fires TextWatchers and
        // resets the selection even for an identical string.
        if(this.text.toString() != value) {
            this.text = value

        }
    }

var TextView.textViewChanged: () -> Unit
    get() {
        // The getter always returns an empty lambda; it does not return the callback that was
        // assigned.
        return {}
    }
    set(value) {
        // The watcher is added after a 1000 ms delay. Each assignment adds another watcher and
        // none is removed, so assigning twice runs both callbacks on every edit.
        UiUtil.delay(1000L) {
            val textWatcher = object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    value()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            this.addTextChangedListener(textWatcher)
        }

    }

val View.currentFocus: View?
    get() {
        // findFocus returns this view or a focused descendant, or null when focus lies elsewhere.
        return this.findFocus()
    }


fun Path.arcTo(left: Double, top: Double, right:Double, bottom:Double, startAngle:Double, sweepAngle:Double, forceMoveTo:Boolean) {
    // Android's float arcTo expects its angles in degrees, so both angles pass through
    // RADIANS_TO_DEGREES before the call.
    this.arcTo(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), RADIANS_TO_DEGREES(startAngle).toFloat(), RADIANS_TO_DEGREES(sweepAngle).toFloat(), forceMoveTo)
}


/**
 * The same snapMode is used for both axes. Nothing happens when the RecyclerView has no layout
 * manager.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = -1) {
    val smoothScroller = object: SnapScroller(this.context){
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}
fun View.showKeyboard(selectAll: Boolean = true) {
    // The view requests focus first so that the input method can attach to it. Select-all applies
    // only to an EditText.
    this.requestFocus()
    if(selectAll && this is EditText)
        this.selectAll()
    // showSoftInput runs after a 100 ms delay rather than in the same call as requestFocus.
    UiUtil.delay(100L) {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The token comes from this view's window, so any attached view in that window can close the
    // keyboard.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

val Activity.isKeyboardOpen: Boolean get() {

    // The keyboard counts as open when the visible frame is more than 200dp shorter than the content
    val rectangle = Rect()
    val contentView = this.findViewById<View>(android.R.id.content)
    contentView.getWindowVisibleDisplayFrame(rectangle)
    val screenHeight = contentView.height
    val keypadHeight = screenHeight - rectangle.height()

    // With density 2.0 the threshold is 400 px. A content view 1800 px tall with a visible frame
    // 1100 px tall gives 700, which counts as open.
    if (keypadHeight > this.dpToPx(200.0f).toInt()) {

        return true
    }
    return false
}

val Activity.isKeyboardClosed: Boolean get() {
    return !isKeyboardOpen
}


private fun Context.dpToPx(dp: Float): Float {
    // dp is multiplied by the display density; 200 dp at density 3.0 is 600 px.
    return dp * resources.displayMetrics.density
}
