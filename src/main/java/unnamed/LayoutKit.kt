package unnamed

import android.content.res.Resources
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.core.widgets.Optimizer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The layout kit that the many helper names of this package reach. Views are laid out inside
 * their parent ConstraintLayout, iOS auto-layout style: sizes and margins are in points (dp),
 * edge codes are ConstraintSet's sides (1 left, 2 right, 3 top, 4 bottom, 6 start, 7 end).
 * A view whose two sides on one axis are both constrained, and that has no fixed size on that
 * axis, stretches between them, as a view pinned on both sides does on iOS.
 */
object LayoutKit {
    const val LEFT = ConstraintSet.LEFT
    const val RIGHT = ConstraintSet.RIGHT
    const val TOP = ConstraintSet.TOP
    const val BOTTOM = ConstraintSet.BOTTOM

    @JvmStatic
    fun dp(value: Number): Int {
        val px = value.toFloat() * Resources.getSystem().displayMetrics.density
        return if (px >= 0) (px + 0.5f).toInt() else (px - 0.5f).toInt()
    }

    fun <T : View> ensureId(view: T): T {
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        return view
    }

    /** The views that came with a container named first while it was in no view yet, by container. */
    private val companions = java.util.WeakHashMap<View, List<java.lang.ref.WeakReference<View>>>()

    /**
     * receiver.addSubviews(a, b, ...): the views go into the receiver, except where the first is
     * the receiver itself or a container already inside it (at any depth): then the others go
     * into that container (the form addSubviews(parent, views...), called inside a view). A first
     * container that is in no view yet may be either: the others go into the receiver beside it,
     * and into it once it is added to a view itself (it was their parent).
     */
    fun addSubviewsOf(receiver: ViewGroup, views: Array<out View>) {
        val first = views.firstOrNull()
        if (views.size >= 2 && first is ViewGroup && (first === receiver || generateSequence(first.parent) { it.parent }.contains(receiver))) {
            addSubviews(first, views.copyOfRange(1, views.size))
        } else {
            val unplaced = views.size >= 2 && first is ViewGroup && first.parent == null
            addSubviews(receiver, views)
            if (unplaced) companions[first] = views.drop(1).map { java.lang.ref.WeakReference(it) }
        }
    }

    fun <T : View> relayout(view: T): T {
        view.requestLayout()
        return view
    }

    fun <T : View> detach(view: T): T {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    fun <T : View> alpha(view: T, value: Number): T {
        view.alpha = value.toFloat()
        return view
    }

    fun <T : View> padding(view: T, value: Number): T {
        val px = dp(value)
        view.setPadding(px, px, px, px)
        return view
    }

    /** What a size or position helper set, in points (or as a share), for the property forms (op names it). */
    fun sizeOf(view: View, op: String): Number {
        val params = view.layoutParams ?: return 0f
        val density = Resources.getSystem().displayMetrics.density
        val constraint = params as? ConstraintLayout.LayoutParams
        return when (op) {
            "w" -> params.width / density
            "minw" -> view.minimumWidth / density
            "wpct" -> constraint?.matchConstraintPercentWidth ?: 0f
            "hpct" -> constraint?.matchConstraintPercentHeight ?: 0f
            "left" -> (constraint?.leftMargin ?: 0) / density
            "top" -> (constraint?.topMargin ?: 0) / density
            "alpha" -> view.alpha
            else -> params.height / density
        }
    }

    fun cornerRadiusOf(view: View): Number {
        val drawable = view.background as? android.graphics.drawable.GradientDrawable ?: return 0f
        return drawable.cornerRadius / Resources.getSystem().displayMetrics.density
    }

    /** Centres the view on a point at offset points from its parent's left side (LEFT) or top (TOP). */
    fun <T : View> centerAt(view: T, side: Int, offset: Number): T {
        pinEdge(view, side, offset)
        view.post {
            if (side == LEFT) view.translationX = -view.width / 2f else view.translationY = -view.height / 2f
        }
        return view
    }

    fun colorOf(view: View, op: String): Int = when (op) {
        "bg" -> (view.background as? android.graphics.drawable.ColorDrawable)?.color ?: 0
        else -> (view as? TextView)?.currentTextColor ?: 0
    }

    fun <T : View> borderColor(view: T, color: Int): T {
        val drawable = view.background as? android.graphics.drawable.GradientDrawable ?: android.graphics.drawable.GradientDrawable()
        drawable.setStroke(dp(1), color)
        view.background = drawable
        return view
    }

    fun <T : View> alignLeft(view: T, target: View, margin: Number): T = connect(view, LEFT, target, LEFT, margin)

    fun <T : View> alignRight(view: T, target: View, margin: Number): T = connect(view, RIGHT, target, RIGHT, margin)

    fun addSubviews(parent: ViewGroup, views: Array<out View>) {
        ensureId(parent)
        for (view in views) {
            ensureId(view)
            companions.remove(view)?.mapNotNull { it.get() }?.filter { it.parent === view.parent }?.let { addSubviews(view as ViewGroup, it.toTypedArray()) }
            if (view.parent === parent) continue
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view)
        }
    }

    /** Clones the parent's constraints, runs block with the view's id, and applies them back. */
    fun constrain(view: View, block: ConstraintSet.(Int) -> Unit) {
        val layout = view.parent as? ConstraintLayout ?: return
        for (i in 0 until layout.childCount) ensureId(layout.getChildAt(i))
        val set = ConstraintSet()
        set.clone(layout)
        set.block(view.id)
        set.applyTo(layout)
    }

    private fun isHorizontal(side: Int) = side == LEFT || side == RIGHT || side == ConstraintSet.START || side == ConstraintSet.END

    private fun stretchIfBound(set: ConstraintSet, id: Int, side: Int) {
        val l = set.getConstraint(id).layout
        if (isHorizontal(side)) {
            val start = l.leftToLeft != ConstraintSet.UNSET || l.leftToRight != ConstraintSet.UNSET ||
                l.startToStart != ConstraintSet.UNSET || l.startToEnd != ConstraintSet.UNSET
            val end = l.rightToRight != ConstraintSet.UNSET || l.rightToLeft != ConstraintSet.UNSET ||
                l.endToEnd != ConstraintSet.UNSET || l.endToStart != ConstraintSet.UNSET
            if (start && end && l.mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        } else if (side == TOP || side == BOTTOM) {
            val top = l.topToTop != ConstraintSet.UNSET || l.topToBottom != ConstraintSet.UNSET
            val bottom = l.bottomToBottom != ConstraintSet.UNSET || l.bottomToTop != ConstraintSet.UNSET
            if (top && bottom && l.mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
        }
    }

    /** The axes (TOP, LEFT) each view is centred on in its parent: a later pin on that axis replaces the centring. */
    private val centred = java.util.WeakHashMap<View, MutableSet<Int>>()

    /** A placement replaces the one before it: a pin on an axis the view was centred on drops the centring's other tie. */
    private fun uncentre(set: ConstraintSet, view: View, side: Int) {
        val vertical = side == TOP || side == BOTTOM
        if (!vertical && !isHorizontal(side) || centred[view]?.remove(if (vertical) TOP else LEFT) != true) return
        set.clear(view.id, when (side) { TOP -> BOTTOM; BOTTOM -> TOP; LEFT, ConstraintSet.START -> RIGHT; else -> LEFT })
        if (vertical) set.setTranslationY(view.id, 0f) else set.setTranslationX(view.id, 0f)
    }

    /** Pins one side of the view to the same side of its parent, margin in points. */
    fun <T : View> pinEdge(view: T, edge: Int, margin: Number): T {
        constrain(view) { id ->
            uncentre(this, view, edge)
            connect(id, edge, ConstraintSet.PARENT_ID, edge, dp(margin))
            stretchIfBound(this, id, edge)
        }
        return view
    }

    /** Connects side of view to targetSide of target, a sibling, margin in points. */
    fun <T : View> connect(view: T, side: Int, target: View, targetSide: Int, margin: Number): T {
        ensureId(target)
        constrain(view) { id ->
            uncentre(this, view, side)
            connect(id, side, target.id, targetSide, dp(margin))
            stretchIfBound(this, id, side)
        }
        return view
    }

    fun <T : View> clearBackground(view: T): T {
        view.background = null
        return view
    }

    /** view's right side margin points before target's left side. */
    fun <T : View> before(view: T, target: View, margin: Number): T = next(view, RIGHT, target, LEFT, margin)

    /** view's left side margin points after target's right side. */
    fun <T : View> after(view: T, target: View, margin: Number): T = next(view, LEFT, target, RIGHT, margin)

    /**
     * Ties side of view to targetSide of target, its sibling. Where that side of view was pinned to
     * the parent and target's is free, target takes the pin: it now ends (or starts) the row.
     */
    private fun <T : View> next(view: T, side: Int, target: View, targetSide: Int, margin: Number): T {
        if (target.parent === view.parent) constrain(view) { id ->
            val l = getConstraint(id).layout
            val t = getConstraint(target.id).layout
            val pinned = if (side == LEFT) l.leftToLeft == ConstraintSet.PARENT_ID else l.rightToRight == ConstraintSet.PARENT_ID
            if (pinned && isFree(t, side)) {
                connect(target.id, side, ConstraintSet.PARENT_ID, side, if (side == LEFT) l.leftMargin else l.rightMargin)
                stretchIfBound(this, target.id, side)
            }
        }
        return connect(view, side, target, targetSide, margin)
    }

    private fun isFree(l: ConstraintSet.Layout, side: Int) = if (side == LEFT) l.leftToLeft == ConstraintSet.UNSET && l.leftToRight == ConstraintSet.UNSET
        else l.rightToRight == ConstraintSet.UNSET && l.rightToLeft == ConstraintSet.UNSET

    /** view's bottom margin points above target's top. */
    fun <T : View> above(view: T, target: View, margin: Number): T = connect(view, BOTTOM, target, TOP, margin)

    /** view's top margin points below target's bottom. */
    fun <T : View> below(view: T, target: View, margin: Number): T = connect(view, TOP, target, BOTTOM, margin)

    /** Links first and second side by side in both directions, margin points apart. */
    fun chainPair(first: View, second: View, margin: Number) {
        before(first, second, margin)
        after(second, first, 0)
    }

    fun <T : View> fixHeight(view: T, height: Number): T {
        constrain(view) { id ->
            val px = dp(height)
            if (px == 0) {
                constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
                constrainPercentHeight(id, 0f)
            } else {
                constrainHeight(id, px)
            }
        }
        if (view.parent !is ConstraintLayout) setParamSize(view, null, dp(height))
        return view
    }

    fun <T : View> fixWidth(view: T, width: Number): T {
        constrain(view) { id ->
            val px = dp(width)
            if (px == 0) {
                constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
                constrainPercentWidth(id, 0f)
            } else {
                constrainWidth(id, px)
            }
        }
        if (view.parent !is ConstraintLayout) setParamSize(view, dp(width), null)
        return view
    }

    fun <T : View> fixSize(view: T, size: Number): T = fixHeight(fixWidth(view, size), size)

    private fun setParamSize(view: View, width: Int?, height: Int?) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (width != null) params.width = width
        if (height != null) params.height = height
        view.layoutParams = params
    }

    /** The view sizes to its content on both axes. */
    fun <T : View> wrapContent(view: T): T {
        constrain(view) { id ->
            constrainWidth(id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(id, ConstraintSet.WRAP_CONTENT)
        }
        return view
    }

    fun <T : View> wrapHeight(view: T): T {
        constrain(view) { id -> constrainHeight(id, ConstraintSet.WRAP_CONTENT) }
        return view
    }

    /** No fixed width: the view is as wide as its content, or stretches between its two sides where both are bound. */
    fun <T : View> wrapWidth(view: T): T {
        constrain(view) { id -> constrainWidth(id, ConstraintSet.WRAP_CONTENT); stretchIfBound(this, id, LEFT) }
        return view
    }

    fun <T : View> minHeight(view: T, height: Number): T {
        view.minimumHeight = dp(height)
        return view
    }

    fun <T : View> minWidth(view: T, width: Number): T {
        view.minimumWidth = dp(width)
        return view
    }

    /** The view's width is ratio (0..1) of its parent's. */
    fun <T : View> widthPercent(view: T, ratio: Number): T {
        constrain(view) { id ->
            constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
            constrainPercentWidth(id, ratio.toFloat())
        }
        return view
    }

    fun <T : View> heightPercent(view: T, ratio: Number): T {
        constrain(view) { id ->
            constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
            constrainPercentHeight(id, ratio.toFloat())
        }
        return view
    }

    /** The view's height follows its width (ratio is height over width; 1 makes it square). */
    fun <T : View> aspectRatio(view: T, ratio: Number): T {
        constrain(view) { id -> setDimensionRatio(id, "W,1:" + ratio.toFloat()) }
        return view
    }

    fun <T : View> centerVertically(view: T, offset: Number = 0): T {
        constrain(view) { id ->
            connect(id, TOP, ConstraintSet.PARENT_ID, TOP, 0)
            connect(id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, 0)
            setVerticalBias(id, 0.5f)
            setTranslationY(id, dp(offset).toFloat())
            centred.getOrPut(view) { HashSet() }.add(TOP)
        }
        return view
    }

    fun <T : View> centerHorizontally(view: T, offset: Number = 0): T {
        constrain(view) { id ->
            connect(id, LEFT, ConstraintSet.PARENT_ID, LEFT, 0)
            connect(id, RIGHT, ConstraintSet.PARENT_ID, RIGHT, 0)
            setHorizontalBias(id, 0.5f)
            setTranslationX(id, dp(offset).toFloat())
            centred.getOrPut(view) { HashSet() }.add(LEFT)
        }
        return view
    }

    fun <T : View> centerInParent(view: T): T = centerHorizontally(centerVertically(view))

    /** view's vertical centre lines up with target's, offset points lower. */
    fun <T : View> centerVerticallyWith(view: T, target: View, offset: Number): T {
        ensureId(target)
        constrain(view) { id ->
            connect(id, TOP, target.id, TOP, 0)
            connect(id, BOTTOM, target.id, BOTTOM, 0)
            setTranslationY(id, dp(offset).toFloat())
        }
        return view
    }

    fun <T : View> fillVertically(view: T, margin: Number = 0): T = pinEdge(pinEdge(view, TOP, margin), BOTTOM, margin)

    /** Whether fillVertically stretched view: tied to its parent's top and bottom, its height matched to the ties. */
    fun isFilledVertically(view: View): Boolean = (view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.height == 0 && it.topToTop != ConstraintLayout.LayoutParams.UNSET && it.bottomToBottom != ConstraintLayout.LayoutParams.UNSET
    } == true

    fun <T : View> fillHorizontally(view: T, margin: Number = 0): T = pinEdge(pinEdge(view, LEFT, margin), RIGHT, margin)

    fun <T : View> fillParent(view: T, margin: Number = 0): T = fillVertically(fillHorizontally(view, margin), margin)

    /** Lines up one side (TOP, BOTTOM, LEFT, RIGHT) of every view with the first's. */
    fun align(side: Int, views: Any?) {
        val list = views(views)
        val first = list.firstOrNull() ?: return
        for (view in list.drop(1)) connect(view, side, first, side, 0)
    }

    /** Equal widths for the views, which share the row they are chained in (an end left free is pinned to the parent). */
    fun equalWidths(views: Any?) {
        val list = views(views)
        for (view in list) {
            constrain(view) { id ->
                constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
                setHorizontalWeight(id, 1f)
            }
        }
        for ((view, side) in listOfNotNull(list.firstOrNull()?.to(LEFT), list.lastOrNull()?.to(RIGHT))) {
            constrain(view) { id -> if (isFree(getConstraint(id).layout, side)) connect(id, side, ConstraintSet.PARENT_ID, side, 0) }
        }
    }

    fun <T : View> weight(view: T, weight: Number): T {
        constrain(view) { id -> setHorizontalWeight(id, weight.toFloat()) }
        return view
    }

    // --- lists of views

    /** The views in item: a View, an array or list of views (nested ones flattened), or a Spaced. */
    fun views(item: Any?): List<View> = when (item) {
        is View -> listOf(item)
        is Spaced -> listOf(item.view)
        is Array<*> -> item.flatMap { views(it) }
        is Iterable<*> -> item.flatMap { views(it) }
        else -> emptyList()
    }

    fun last(item: Any?): View = views(item).last()

    fun lastOrNull(item: Any?): View? = views(item).lastOrNull()

    fun first(item: Any?): View = views(item).first()

    fun append(view: View, list: Any?): List<View> = views(list) + view

    fun prepend(view: View, list: Any?): List<View> = listOf(view) + views(list)

    /**
     * Chains next after previous, side by side: previous is a view, a list (its last view) or a
     * Spaced (its view, with its margin); next a view, a list (its first view) or a Spaced.
     * Returns all the views in order.
     */
    fun chain(previous: Any?, next: Any?, margin: Number? = null): List<View> {
        val before = views(previous)
        val after = views(next)
        val gap = margin ?: (previous as? Spaced)?.margin ?: (next as? Spaced)?.margin ?: 0
        val left = before.lastOrNull()
        val right = after.firstOrNull()
        if (left != null && right != null) chainPair(left, right, gap)
        return before + after
    }

    /** Chains all the views side by side, margin points apart. */
    fun chainAll(vararg items: Any?): List<View> {
        var result: List<View> = emptyList()
        for (item in items) {
            result = if (result.isEmpty()) views(item) else chain(result, item)
        }
        return result
    }

    // --- vertical and horizontal layouts over a list of margins and views

    /**
     * Stevia-style layout over margins (numbers) and views (a view, or a row of views as an array
     * or list, laid out together): a leading margin pins the first views to the parent's top (or
     * left), a trailing one the last views to the bottom (or right), and views in between are
     * stacked, the margin between them or 0 apart, each row under the whole row before it (those
     * of its views that are not in this row too). Between a leading and a trailing margin the
     * rows are tied both ways, to the first view of the row before, so a row without a size of
     * its own stretches between its neighbours (not in a parent that wraps its content: there
     * its rows keep their own size).
     * A single array or list argument that holds margins is the item list itself; one that holds
     * only views is one row.
     */
    fun layout(vertical: Boolean, items: Array<out Any?>): List<View> {
        val list: List<Any?> = if (items.size == 1 && isItemList(items[0])) toList(items[0]) else items.toList()
        val pinnedBothEnds = list.firstOrNull() is Number && list.lastOrNull() is Number
        val startSide = if (vertical) TOP else LEFT
        val endSide = if (vertical) BOTTOM else RIGHT
        var previous: List<View>? = null
        var margin: Number? = null
        val all = ArrayList<View>()
        for ((index, item) in list.withIndex()) {
            if (item is Number) {
                margin = item
                if (index == list.size - 1) previous?.forEach { pinEdge(it, endSide, item) }
                continue
            }
            val row = views(item)
            if (row.isEmpty()) continue
            val spacedMargin = (item as? Spaced)?.margin
            val prev = previous
            if (prev == null) {
                val top = margin ?: if (index > 0) spacedMargin else null
                if (top != null) row.forEach { pinEdge(it, startSide, top) }
            } else {
                val gap = margin ?: 0
                val under = prev - row.toSet()
                val parent = prev.first().parent as? ConstraintLayout
                val anchor = if (under.size < 2 || pinnedBothEnds || parent == null) prev.first() else Barrier(parent.context).also {
                    it.type = if (vertical) Barrier.BOTTOM else Barrier.RIGHT
                    it.referencedIds = under.map { v -> ensureId(v).id }.toIntArray()
                    addSubviews(parent, arrayOf(it))
                    // ConstraintLayout 2.1.4 resolves a barrier directly in its first pass only, from a view whose
                    // width follows its constraints measured at the parent's width, and keeps that place after the
                    // view is measured again at its own width (a text one line taller): the solver places it.
                    parent.optimizationLevel = parent.optimizationLevel and Optimizer.OPTIMIZATION_DIRECT.inv()
                }
                row.forEach { connect(it, startSide, anchor, endSide, gap) }
                if (pinnedBothEnds && prev.first() !is TextView) constrain(prev.first()) { id ->
                    connect(id, endSide, row.first().id, startSide, 0)
                    val size = (prev.first().parent as View).layoutParams?.let { if (vertical) it.height else it.width }
                    if (size != ViewGroup.LayoutParams.WRAP_CONTENT) stretchIfBound(this, id, endSide)
                }
            }
            all.addAll(row)
            previous = row
            margin = null
        }
        return all
    }

    private fun isItemList(item: Any?): Boolean = when (item) {
        is Array<*> -> item.any { it is Number || it is Array<*> || it is Iterable<*> }
        is Iterable<*> -> item.any { it is Number || it is Array<*> || it is Iterable<*> }
        else -> false
    }

    private fun toList(item: Any?): List<Any?> = when (item) {
        is Array<*> -> item.toList()
        is Iterable<*> -> item.toList()
        else -> listOf(item)
    }

    fun layoutVertically(vararg items: Any?): List<View> = layout(true, items)

    fun layoutHorizontally(vararg items: Any?): List<View> = layout(false, items)

    // --- colours and looks

    fun <T : View> textColor(view: T, color: Int): T {
        when (view) {
            is TextView -> view.setTextColor(color)
            is ImageView -> view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            is ViewGroup -> for (i in 0 until view.childCount) textColor(view.getChildAt(i), color)
        }
        return view
    }

    fun <T : View> tint(view: T, color: Int): T {
        when (view) {
            is ImageView -> view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            else -> textColor(view, color)
        }
        return view
    }

    fun <T : View> backgroundColor(view: T, color: Int): T {
        view.setBackgroundColor(color)
        return view
    }

    fun <T : View> cornerRadius(view: T, radius: Number): T {
        val drawable = android.graphics.drawable.GradientDrawable()
        val background = view.background
        if (background is android.graphics.drawable.ColorDrawable) drawable.setColor(background.color)
        drawable.cornerRadius = dp(radius).toFloat()
        view.background = drawable
        view.clipToOutline = true
        return view
    }

    /** The view draws (a group that draws in onDraw too), clipped to its bounds. */
    fun <T : View> clipToBounds(view: T): T {
        view.setWillNotDraw(false)
        view.clipToOutline = true
        (view as? ViewGroup)?.clipChildren = true
        return view
    }

    /** Pins the side of the views in item: a left side pins the first view, a right side the last, top and bottom all. */
    fun pinSide(item: Any?, side: Int, margin: Number) {
        val list = views(item)
        when (side) {
            LEFT -> list.firstOrNull()?.let { pinEdge(it, side, margin) }
            RIGHT -> list.lastOrNull()?.let { pinEdge(it, side, margin) }
            else -> list.forEach { pinEdge(it, side, margin) }
        }
    }

    // --- labels

    fun <T : TextView> fontSize(label: T, size: Number): T {
        label.textSize = size.toFloat()
        return label
    }

    fun <T : TextView> styleLabel(label: T, size: Number, alignment: Int, gravity: Int): T {
        label.textSize = size.toFloat()
        label.textAlignment = alignment
        label.gravity = gravity
        return label
    }

    /** Font size and the secondary text colour the callers hand in. */
    fun <T : TextView> secondaryText(label: T, size: Number, color: Int): T {
        label.textSize = size.toFloat()
        label.setTextColor(color)
        return label
    }

    /** A label's text starts at its leading side and is centred vertically in its height. */
    fun <T : View> labelDefaults(view: T): T {
        if (view is TextView) {
            view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            view.gravity = android.view.Gravity.CENTER_VERTICAL
        }
        return view
    }

    /** An image keeps its aspect ratio inside the view. */
    fun <T : View> imageDefaults(view: T): T {
        if (view is ImageView) view.scaleType = ImageView.ScaleType.FIT_CENTER
        return view
    }

    /** Clips the view to the circle (oval) its bounds hold. */
    fun <T : View> circle(view: T): T {
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setOval(0, 0, v.width, v.height)
            }
        }
        view.clipToOutline = true
        return view
    }

    /** label shows format filled with the first count of args. */
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, label: TextView) {
        label.text = String.format(format, *args.copyOf(count))
    }
}
