/*
 * Shows the shapes in shapeDrawing.shapeList and lets touch gestures create, select, rotate,
 * adjust and move them. The tap and pan recognizers route to tapDetected and panDetected. Those
 * handlers hit-test, call selectShape, set drawingState, change the shape and then invalidate,
 * which makes onDraw repaint. To create a shape, the caller sets createdShape and sets
 * drawingState to Creating before the pan starts. selectedShape, createdShape and drawingState are
 * shared across handlers, and shapes are drawn in list order, so the last one ends up on top.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.util.Log
import it.sephiroth.android.library.uigestures.UIGestureRecognizer
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate
import it.sephiroth.android.library.uigestures.UIPanGestureRecognizer
import it.sephiroth.android.library.uigestures.UITapGestureRecognizer
import it.sephiroth.android.library.uigestures.setGestureDelegate
import kotlin.properties.Delegates
import unnamed.BiAction
import java.util.Date

class ShapeDrawingView : LayoutView() {
    /**
     * Without this, a view flagged willNotDraw skips onDraw and no shapes would be painted.
     */
    init {
        setWillNotDraw(false)
        initialize()
    }

    fun initialize() {
        val gestureDelegate = UIGestureRecognizerDelegate()
        gestureDelegate.addGestureRecognizer(
                UITapGestureRecognizer(UiUtil.ctx).apply { action = { g -> tapDetected(g) } })
        gestureDelegate.addGestureRecognizer(
                UIPanGestureRecognizer(UiUtil.ctx).apply { action = { g -> panDetected(g) }; minimumPointers = 1 })
        setGestureDelegate(gestureDelegate)
    }

    /**
     * List order is both paint order and the order hitTest searches, starting from the front.
     */
    var shapeDrawing = ShapeDrawing()

    /**
     * These lookups reach the shapes only through ensureShapeDatasource, so a new value takes
     * effect at the next onDraw.
     */
    open var valueAtPoint: ((BaseShape, CGPoint) -> Number)? = null
    open var rectAtPoint: ((BaseShape, CGPoint) -> CGRect)? = null
    open var indexAtPoint: ((BaseShape, CGPoint) -> Number)? = null
    open var dateAtPoint: ((BaseShape, CGPoint) -> Date?)? = null

    var createdShapeType = ShapeType.Text

    /**
     * While this is non-null, pan Changed events resize it instead of editing selectedShape. Only
     * selectShape and selectNoneShape clear it.
     */
    var createdShape: BaseShape? = null
    var selectedShape: BaseShape? = null

    var shapeSelectedBlock: ((BaseShape?) -> Unit)? = null

    var drawingStateChangedBlock: ((ShapeDrawingState) -> Unit)? = null

    /**
     * Delegates.observable fires after every assignment, even when the value is the same. A pan on
     * a selected shape's transform node therefore notifies ShapeSelected and then Rotating.
     */
    open var drawingState: ShapeDrawingState
        by Delegates.observable(ShapeDrawingState.Normal) {
            property, oldState, newState ->
            drawingStateChangedBlock?.invoke(newState)
        }


    fun ensureShapeDatasource() {
        shapeDrawing.shapeList.forEach { shape ->
            shape.valueAtPoint = valueAtPoint
            shape.rectAtPoint = rectAtPoint
            shape.indexAtPoint = indexAtPoint
            shape.dateAtPoint = dateAtPoint
        }
    }

    /**
     * Renders the shapes onto a fresh ARGB_8888 bitmap without refreshing their lookups. Sizes are
     * truncated, so 100.9 x 50.2 becomes 100 x 50. A width or height below 1 makes createBitmap
     * throw.
     */
    fun generateImage(imageSize: CGSize): Bitmap {
        val bitmap = Bitmap.createBitmap(imageSize.width.toInt(), imageSize.height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        shapeDrawing.shapeList.forEach { s -> s.drawShape(canvas) }
        return bitmap
    }

    /**
     * The selected shape's transform and adjust nodes win over everything else, so a node lying
     * over another shape still grabs the selected one. Otherwise the first shape whose body, or
     * whose nodes when selected, contains the point is returned. When nothing matches, the result
     * is null.
     */
    fun hitTest(point: CGPoint): BaseShape? {
        var hitShape: BaseShape? = null
        if (selectedShape != null) {
            if (selectedShape!!.transformNodeContainsPoint(point) || selectedShape!!.adjustNodeContainsPoint(point)) {
                hitShape = selectedShape
            }
        }
        if (hitShape == null) {
            for (shape in shapeDrawing.shapeList) {
                if (shape.containsPoint(point)) {
                    return shape
                } else if (shape.selected && (shape.transformNodeContainsPoint(point) || shape.adjustNodeContainsPoint(point))) {
                    return shape
                }
            }
        }
        return hitShape
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ensureShapeDatasource()

        shapeDrawing.shapeList.forEach { s -> s.drawShape(canvas) }
    }

    fun panDetected(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UIPanGestureRecognizer) {
            val panGestureRecognizer = gestureRecognizer
            val point = CGPointMake(panGestureRecognizer.location.x.toDouble(), panGestureRecognizer.location.y.toDouble())
            when (panGestureRecognizer.state) {
                UIGestureRecognizer.State.Began -> {
                    // Creation starts from a 1x1 rect at the touch point and appends the shape to
                    // the list. selectedShape is set directly, so other shapes keep their selected
                    // flags and shapeSelectedBlock is not called. If createdShape is null, nothing
                    // happens.
                    if (drawingState == ShapeDrawingState.Creating) {
                        if (createdShape != null) {
                            val shape = createdShape!!
                            shape.rect = CGRectMake(point.x, point.y, 1.0, 1.0)
                            shape.isCreating = true
                            shape.selected = true

                            selectedShape = shape
                            shape.buildShape()
                            shapeDrawing.shapeList.add(shape)
                        }
                    } else {
                        // selectShape clears createdShape and sets ShapeSelected or Normal. The
                        // lines below then refine drawingState, and an empty spot gives Editing.
                        val shape = hitTest(point)
                        selectShape(shape)
                        if (selectedShape == null) {
                            drawingState = ShapeDrawingState.Editing
                        } else {
                            // The transform node is tested before the adjust node, so a point
                            // inside both starts a rotation.
                            if (selectedShape!!.transformNodeContainsPoint(point)) {
                                drawingState = ShapeDrawingState.Rotating
                            } else if (selectedShape!!.adjustNodeContainsPoint(point)) {
                                drawingState = ShapeDrawingState.Adjusting
                                // This records which adjust node the later adjustNodeToPoint calls
                                // will move.
                                selectedShape!!.selectAdjustNodeAtPoint(point)
                            } else {
                                drawingState = ShapeDrawingState.Translating
                            }
                        }
                    }
                }

                UIGestureRecognizer.State.Changed -> {
                    if (createdShape == null) {
                        if (selectedShape == null) {
                            return
                        }
                        // Uses the negated per-event deltas. Creation below uses this pan's
                        // translation instead.
                        val translation = CGPointMake(-panGestureRecognizer.deltaX.toDouble(), -panGestureRecognizer.deltaY.toDouble())
                        val shape = selectedShape
                        if (shape != null) {
                            if (drawingState == ShapeDrawingState.Rotating) {
                                //when transforming, you rotate transform node
                                //when creating, you drag creating end node
                                val transformNodePath = shape.transformNodePath
                                // Worked example: center (100, 100) with deltas (4, -2) gives
                                // translation (-4, 2), so point2 = (96, 102). A shape without a
                                // transform node path uses the center of an empty Path.
                                val center = shape.pathCenter(transformNodePath ?: Path())
                                val point2 = CGPointMake(
                                        center.x + translation.x,
                                        center.y + translation.y)
                                shape.centerTransformShape(center, point2)
                            } else if (drawingState == ShapeDrawingState.Adjusting) {
                                // Adjusting uses the absolute touch point, not a delta.
                                shape.adjustNodeToPoint(point)
                            } else if (drawingState == ShapeDrawingState.Translating) {
                                shape.translateShape(translation)
                            }
                        }
                    } else {
                        val shape = createdShape!!
                        Log.i(" ---------------- ",
                                String.format("translation: %.2f %.2f", panGestureRecognizer.translationX, panGestureRecognizer.translationY))
                        // Size is this pan's translation from where the touch went down. For
                        // example, (50, 30) gives a 50x30 rect from the start point. Either value
                        // can be negative.
                        val translation = CGPointMake(panGestureRecognizer.translationX.toDouble(), panGestureRecognizer.translationY.toDouble())
                        shape.rect = CGRectMake(shape.rect.origin.x, shape.rect.origin.y, translation.x, translation.y)

                        // ByPoint shapes append the touch point on every move whose total
                        // translation is non-zero, instead of rebuilding. All other modes rebuild
                        // from the resized rect.
                        if (shape.drawingMode == ShapeDrawingMode.ByPoint) {
                            if (!CGPointEqualToPoint(translation, CGPointZero)) {
                                shape.pathMoveToPoint(point)
                            }
                        } else {
                            shape.buildShape()
                        }
                    }
                    redrawContent()
                }

                UIGestureRecognizer.State.Ended -> {
                    // Only the state resets here. selectedShape and createdShape stay as they are
                    // until the next selectShape, and other recognizer states are ignored.
                    drawingState = ShapeDrawingState.Normal
                }
                else -> {
                }
            }
        }
    }

    fun redrawContent() {
        this.invalidate()
    }

    /**
     * Does nothing when no shape is selected. It never calls shapeSelectedBlock.
     */
    open fun selectNoneShape() {
        if (selectedShape != null) {
            for (shape in shapeDrawing.shapeList) {
                shape.selected = false
                shape.isCreating = false
            }
            selectedShape = null
            drawingState = ShapeDrawingState.Normal
            createdShape = null
            redrawContent()
        }
    }

    /**
     * Clears every shape's selected and creating flags, marks only the given shape, ends any
     * creation and notifies shapeSelectedBlock, passing null for a deselect. It does not repaint
     * by itself.
     */
    open fun selectShape(shape: BaseShape?) {
        for (s in shapeDrawing.shapeList) {
            s.selected = false
            s.isCreating = false
        }
        selectedShape = shape
        if (shape != null) shape.selected = true
        selectedShape?.showTransformNodeIfNeeded()
        if (shape == null) {
            drawingState = ShapeDrawingState.Normal
        } else {
            drawingState = ShapeDrawingState.ShapeSelected
        }
        createdShape = null
        // Worked example: with [A, B, C], selecting A gives q0 = 0 and i = 2, so the list becomes
        // [B, C, A]. The move is skipped for a list of one shape or fewer, for a shape that is
        // already last, and for a shape not in the list, including null.
        val q0 = shapeDrawing.shapeList.indexOf(shape)
        val i = shapeDrawing.shapeList.size - 1
        // move the selected shape to the end of the list so it is drawn on top
        if (!(shapeDrawing.shapeList.size <= 1 || q0 == i || q0 == -1) && shape != null) {
            shapeDrawing.shapeList.remove(shape)
            shapeDrawing.shapeList.add(shape)

        }
        shapeSelectedBlock?.invoke(shape)
    }

    fun tapDetected(gestureRecognizer: UIGestureRecognizer) {
        if (gestureRecognizer is UITapGestureRecognizer) {
            val shape = hitTest(CGPointMake(gestureRecognizer.location!!.x.toDouble(), gestureRecognizer.location!!.y.toDouble()))
            // A tap on an empty spot clears the selection. Because selectShape does not
            // invalidate, the repaint is requested here.
            selectShape(shape)
            redrawContent()
        }
    }
}
