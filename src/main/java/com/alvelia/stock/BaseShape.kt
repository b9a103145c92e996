/*
 * Models an editable shape on an Android Canvas: its outline is `path`, and its geometry comes
 * from draggable adjust-node circles plus an optional center node and transform (rotate) node.
 * Moves and transforms are applied to node paths first, then `applyToProperties` derives
 * `rotation` and `rect` back from them, and subclasses rebuild `path` in `buildShape`. Hit tests
 * use the node paths widened by the shared `paint` through `wrapPath`. Drawing sets `context` in
 * `drawShape`, then the draw helpers read it and the shared `paint` in sequence, so they are meant
 * to be called through `drawShape`.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import java.util.Date

open class BaseShape {
    open fun initialize() {
    }
    /**
     * Initialized before `lineWidth`, which copies it, so the declaration order matters.
     */
    var lineWidthDefault: CGFloat = pixelUnit(1.5)
    /**
     * Used as the diameter of node circles, since `nodePathAtPoint` halves it for the radius.
     */
    var noteRadius: CGFloat = pixelUnit(5.0)
    /**
     * Horizontal distance from the right edge of `rect` to the transform node.
     */
    var transformNodeOffset: CGFloat = pixelUnit(18.0)
    val nodeValueTextFontSize: CGFloat = pixelUnit(12.0)
    /**
     * Replaced by `drawShape` on every draw; the draw helpers use whatever canvas was stored last.
     */
    var context: Canvas = Canvas()
    var rect: CGRect = CGRectZero
    var drawingMode: ShapeDrawingMode = ShapeDrawingMode.ByNode
    var lineWidth: CGFloat = lineWidthDefault
    var strokeColor: Int = 0xFF247414.toInt()
    /**
     * Same RGB as `strokeColor` with a lower alpha; 0 disables the fill pass in `drawShapePath`.
     */
    var fillColor: Int = 0x7F247414
    var rotation: CGFloat = 0.0
    var tappablePath: Path = Path()
    var centerNodePath: Path? = null
    var transformNodePath: Path? = null
    var centerLinePath: Path = Path()
    var selectedAdjustNodePath: Path? = null
    var adjustNodePathList: MutableList<Path> = mutableListOf()
    var isCreating: Boolean = false
    var selected: Boolean = false
    fun adjustNodeContainsPoint(point: CGPoint): Boolean {
        var result = false
        for(item in adjustNodePathList) {
            if(CGRectContainsPoint(wrapPath(item).boundingRect, point)) {
                result = true
                break
            }
        }
        return result
    }
    /**
     * The moved path is the same object that sits in `adjustNodePathList`, so the list sees the
     * move before `buildShape` runs. It returns early when no node is selected or a subclass
     * vetoes the point.
     */
    open fun adjustNodeToPoint(point: CGPoint) {
        var aPath = selectedAdjustNodePath ?: return
        if(!shouldAdjustNodeToPoint(point)) return
        val centerPoint = pathCenter(aPath)
        val matrix = AffineTransformUitl.affineTransformMakeTranslation(point.x - centerPoint.x, point.y - centerPoint.y)
        aPath.transform(matrix)
        buildShape()
    }
    open fun shouldAdjustNodeToPoint(point: CGPoint): Boolean  { return true }
    /**
     * Grows `rect` just enough to include the point; for example, rect (10,10,20,20) and point
     * (5,40) give (5,10,25,30).
     */
    fun adjustRectByPoint(point: CGPoint): CGRect {
        var minX = rect.origin.x
        var minY = rect.origin.y
        var maxX = rect.origin.x + rect.size.width
        var maxY = rect.origin.y + rect.size.height
        if(point.x < minX) minX = point.x
        if(point.y < minY) minY = point.y
        if(point.x > maxX) maxX = point.x
        if(point.y > maxY) maxY = point.y
        return CGRectMake(minX, minY, maxX - minX, maxY - minY)
    }
    open fun buildShape() {
    }
    /**
     * `rotation` must be set first, because `originRectByAdjustNodeList` un-rotates the node
     * centers by it. Nothing changes while there is no transform node.
     */
    fun applyToProperties() {
        val aNodePath = transformNodePath ?: return
        rotation = getPointAngle(shapeCenter, pathCenter(aNodePath))
        rect = originRectByAdjustNodeList()
    }
    /**
     * Only translates the node: it maps the node's center through `transform` and shifts the path
     * by the difference. Node circles therefore keep their size and shape under rotation or
     * scaling.
     */
    fun applyTransform(transform: Matrix, nodePath: Path?) {
        val aPath = nodePath ?: return
        val fromPoint = pathCenter(aPath)
        val translatePoint = AffineTransformUitl.pointApplyAffineTransform(fromPoint, transform)
        val transformMatrix = AffineTransformUitl.affineTransformMakeTranslation(translatePoint.x - fromPoint.x, translatePoint.y - fromPoint.y)
        aPath.transform(transformMatrix)
    }
    /**
     * The center node is moved first so that `shapeCenter`, which the center line starts from,
     * already reflects the transform.
     */
    fun applyTransformToTransformNode(transform: Matrix) {
        if(centerNodePath != null) {
            applyTransform(transform, centerNodePath)
        }
        if(transformNodePath != null) {
            applyTransform(transform, transformNodePath)
            createCenterLinePath(pathCenter(transformNodePath))
        }
    }
    /**
     * Tests against the stroke-widened bounds from `wrapPath`, not the exact circle.
     */
    fun centerNodeContainsPoint(point: CGPoint): Boolean {
        var result = false
        val aPath = centerNodePath ?: return false
        if(centerNodePath == null) return false
        result = CGRectContainsPoint(wrapPath(aPath).boundingRect, point)
        return result
    }
    fun transformNodeContainsPoint(point: CGPoint): Boolean {
        if(transformNodePath == null) return false
        if(hideTransformNode) return false
        return CGRectContainsPoint(wrapPath(transformNodePath!!).boundingRect, point)
    }
    /**
     * Nodes are moved before the derived properties are recomputed. Callers then call
     * `buildShape`, as `translateShape` and `centerTransformShape` do.
     */
    open fun transformNodes(transform: Matrix) {
        for(item in adjustNodePathList) {
            applyTransform(transform, item)
        }
        applyTransformToTransformNode(transform)
        applyToProperties()
    }
    open fun translateShape(translation: CGPoint) {
        val transform = AffineTransformUitl.affineTransformMakeTranslation(translation.x, translation.y)
        transformNodes(transform)
        buildShape()
    }
    fun centerTransformShape(startPoint: CGPoint, endPoint: CGPoint) {
        val transform = AffineTransformUitl.affineTransformMakeAtCenter(shapeCenter, startPoint, endPoint)
        transformNodes(transform)
        buildShape()
    }
    /**
     * The center node is always tappable; adjust and transform nodes count only while the shape is
     * `selected`.
     */
    fun containsPoint(point: CGPoint): Boolean {
        if(tappablePath.containsPoint(point)) return true
        if(centerNodeContainsPoint(point)) return true
        if(selected) {
            if(adjustNodeContainsPoint(point)) return true
            if(transformNodeContainsPoint(point)) return true
        }
        return false
    }
    open fun pathMoveToPoint(point: CGPoint) {
    }
    /**
     * Draws a small cross, 3 units each way, at the shape center, plus a line from the center to
     * the transform node.
     */
    fun createCenterLinePath(transformNodePoint: CGPoint) {
        val centerPoint = shapeCenter
        centerLinePath = Path()
        centerLinePath.moveTo(CGPointMake(centerPoint.x - 3, centerPoint.y))
        centerLinePath.lineTo(CGPointMake(centerPoint.x + 3, centerPoint.y))
        centerLinePath.moveTo(CGPointMake(centerPoint.x, centerPoint.y - 3))
        centerLinePath.lineTo(CGPointMake(centerPoint.x, centerPoint.y + 3))
        centerLinePath.moveTo(centerPoint)
        centerLinePath.lineTo(transformNodePoint)
    }
    fun nodePathAtPoint(point: CGPoint): Path {
        val path = Path()
        path.addCircle(point.x.toFloat(), point.y.toFloat(), noteRadius.toFloat() / 2, Path.Direction.CW)
        return path
    }
    /**
     * While creating, or with no center node, this falls back to the midpoint of `rect`; otherwise
     * it uses the center of the center node's bounds.
     */
    val shapeCenter: CGPoint get() {
        if(!isCreating && centerNodePath != null) {
            val aPath = centerNodePath ?: return CGPointZero
            return pathCenter(aPath)
        }
        return CGPointMake(CGRectGetMidX(rect), CGRectGetMidY(rect))
    }
    open fun showTransformNodeIfNeeded() {
    }
    fun createTransformNode() {
        transformNodePath = nodePathAtPoint(transformNodePoint)
        centerNodePath = nodePathAtPoint(shapeCenter)
    }
    /**
     * For rect (0,0,100,40) this is (100 + transformNodeOffset, 20), to the right of the vertical
     * middle.
     */
    val transformNodePoint: CGPoint get() {
        val centerPoint = CGPointMake(rect.origin.x + rect.size.width + transformNodeOffset,
            rect.origin.y + rect.size.height / 2)
        return centerPoint
    }
    /**
     * Of these callbacks, only `valueAtPoint` is read in this class, for the node labels.
     */
    var indexAtPoint: ((BaseShape, CGPoint)->Number)? = null
    var dateAtPoint: ((BaseShape, CGPoint)->Date?)? = null
    var valueAtPoint: ((BaseShape, CGPoint)->Number)? = null
    var rectAtPoint: ((BaseShape, CGPoint)->CGRect)? = null
    /**
     * Returns the first matching node in list order, or -1 when no node is hit.
     */
    fun selectedAdjustNodeIndexAtPoint(point: CGPoint): Int {
        var result: Int = -1
        for((index, item) in adjustNodePathList.withIndex()) {
            val nodePath = wrapPath(item)
            if(CGRectContainsPoint(nodePath.boundingRect, point)) {
                result = index
                break
            }
        }
        return result
    }
    /**
     * Returns the original list entry, not the widened copy, so later in-place transforms affect
     * the stored node.
     */
    fun selectedAdjustNodePathAtPoint(point: CGPoint): Path? {
        var result: Path? = null
        for(item in adjustNodePathList) {
            val nodePath = wrapPath(item)
            if(CGRectContainsPoint(nodePath.boundingRect, point)) {
                result = item
                break
            }
        }
        return result
    }
    fun selectAdjustNodeAtPoint(point: CGPoint) {
        selectedAdjustNodePath = selectedAdjustNodePathAtPoint(point)
    }
    open fun drawShape(context: Canvas) {
        this.context = context
        drawShapePath()
        drawNodesIfSelected()
    }
    /**
     * The fill is drawn after the stroke, so a translucent fill overlays the inner half of the
     * stroke.
     */
    open fun drawShapePath() {
        paint.strokeWidth = lineWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        context.drawPath(path, paint)
        if(fillColor != 0) {
            paint.style = Paint.Style.FILL
            paint.color = fillColor
            context.drawPath(path, paint)
        }
    }
    /**
     * Each adjust node gets a label 16 units below its center. When `valueAtPoint` is null, the
     * label shows 0.0.
     */
    fun drawNodesIfSelected() {
        if(selected) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = strokeColor
            drawSelectedWrapPath()
            for(item in adjustNodePathList) {
                paint.color = 0xFFED8937.toInt()
                context.drawPath(item, paint)
                paint.color = 0xFF555555.toInt()
                val centerPoint = pathCenter(item)
                val valueaa = valueAtPoint?.invoke(this, centerPoint) ?: 0.0
                val centerPoint2 = CGPointMake(centerPoint.x, centerPoint.y + pixelUnit(16.0))
                setPaintFont(nodeValueTextFontSize)
                drawValue(valueaa.toDouble(), centerPoint2)
            }
            if(!hideTransformNode) {
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = 0xFFED8937.toInt()
                if(transformNodePath != null) {
                    context.drawPath(transformNodePath!!, paint)
                }
                context.drawPath(centerLinePath, paint)
            }
        }
    }
    /**
     * Works on a copy, but it sets the shared `paint` to STROKE, so the widening uses that paint's
     * current stroke width.
     */
    fun wrapPath(aPath: Path): Path {
        val newPath = Path(aPath)
        paint.style = Paint.Style.STROKE
        paint.getFillPath(aPath, newPath)
        newPath.close()
        return newPath
    }
    var path: Path = Path()
    /**
     * Uses its own Paint so that the dash effect does not carry over into the shared `paint`.
     */
    fun drawSelectedWrapPath() {
        val color = 0xFF00FF00.toInt()
        val aPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        aPaint.style = Paint.Style.STROKE
        aPaint.pathEffect = DashPathEffect(floatArrayOf(5.0f, 3.0f), 0.0f)
        aPaint.color = color
        aPaint.strokeCap = Paint.Cap.ROUND
        aPaint.strokeWidth = lineWidth.toFloat() / 2
        context.drawPath(path, aPaint)
    }
    /**
     * The sentinel -999999999999.0 prints "N/A". Any other value gets two decimals in the default
     * locale, so 3.14159 becomes "3.14".
     */
    fun drawValue(value: Double, point: CGPoint) {
        var valueString = stringEmpty
        valueString = when(value) {
            -999999999999.0 -> "N/A"
            else -> "%.2f".format(value)
        }

        val fontSize = nodeValueTextFontSize
        val aFontName = fontName()
        val valueTextSize = textSizeWithFont(valueString, aFontName, fontSize, paint)
        val rect = CGRectMake(point.x - valueTextSize.width / 2.0,
            point.y - valueTextSize.height / 2.0,
            valueTextSize.width,
            valueTextSize.height)
        paint.style = Paint.Style.FILL
        drawText(valueString, rect, context, paint)
    }
    /**
     * Uses the cheap bounds from `computeBounds(..., false)`, and returns CGPointZero for a null
     * path.
     */
    fun pathCenter(aPath: Path?): CGPoint {
        val path = aPath ?: return CGPointZero
        val boundingBox = RectF()
        path.computeBounds(boundingBox, false)
        return CGPointMake((boundingBox.left + boundingBox.right) / 2.0,
            (boundingBox.top + boundingBox.bottom) / 2.0)
    }
    fun pixelUnit(value: Double): CGFloat {
        return with(UiUtil) { value.toPixelFloat() }.toDouble()
    }
    /**
     * Un-rotates each node center about `shapeCenter` and takes the min and max. Centers that map
     * to (0,0) and (10,4) give rect (0,0,10,4). An empty list keeps the current `rect`.
     */
    fun originRectByAdjustNodeList(): CGRect {
        var minX: Double = 999999999999.0
        var minY: Double = 999999999999.0
        var maxX: Double = -999999999999.0
        var maxY: Double = -999999999999.0
        val transform = AffineTransformUitl.affineTransformMakeAtCenter(shapeCenter, -rotation)
        for(item in adjustNodePathList) {
            val itemCenter = pathCenter(item)
            val transformedPoint = AffineTransformUitl.pointApplyAffineTransform(itemCenter, transform)
            if(transformedPoint.x < minX) minX = transformedPoint.x
            if(transformedPoint.x > maxX) maxX = transformedPoint.x
            if(transformedPoint.y < minY) minY = transformedPoint.y
            if(transformedPoint.y > maxY) maxY = transformedPoint.y
        }
        if(minX == 999999999999.0 || minY == 999999999999.0) return rect
        return CGRectMake(minX, minY, maxX - minX, maxY - minY)
    }

    var text: String = stringEmpty
    var textColor: Int = 0xFF555555.toInt()
    var fontSize: Double = 12.8
    var fontName: String = "Helvetica"
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Forces FILL so that text drawn with the shared paint is solid.
     */
    fun setPaintFont(fontSize: Double) {
        paint.style = Paint.Style.FILL
        setPaintFont(fontSize, paint)
    }

    var hideTransformNode = false

    /**
     * Placed after all property initializers, so `initialize` sees every field of this class set.
     * Subclass overrides run before the subclass's own initializers.
     */
    init {
        this.initialize()
    }

}
