/*
 * Hosts a floating button bar plus a single highlight view that marks the last tapped button. Init
 * builds the edit-mode items and then the drawing-tool items, appends the tools behind the modes
 * and gives that one combined list to the button bar. Each item carries a type id and a click
 * handler. A mode tap moves the highlight and reports the mode through changeEditModeBlock. A tool
 * tap moves the highlight and passes a freshly built shape to createNewShapeBlock.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import unnamed.addSubviews
import unnamed.autoLayoutAttribute
import unnamed.autoLayoutSize
import unnamed.layoutChain

// MARK: - api

@SuppressLint("ViewConstructor")
class ShapeDashboardView : LayoutView() {
    val floatingButtonView = FloatingButtonView()
    /**
     * Highlight marker shared by both click paths; it starts hidden and is only shown and
     * repositioned by a click or by updateModeButton.
     */
    val shapeSelectionView = UiUtil.view

    /**
     * After init this holds the three mode items followed by every tool item, so lookups over it
     * see tool buttons too.
     */
    val modeFloatingItemList = mutableListOf<FloatingItem>()
    /**
     * Tool items only; its contents are copied into modeFloatingItemList at the end of init and it
     * is not read again in this class.
     */
    val shapeFloatingItemList = mutableListOf<FloatingItem>()

    init {
        addSubviews(shapeSelectionView, floatingButtonView)
        floatingButtonView.autoLayoutAttribute(1, 0)
        floatingButtonView.autoLayoutAttribute(2, 0)
        layoutChain(0, floatingButtonView, 0)
        layoutChain(0, shapeSelectionView, 0)
        autoLayoutSize(22, shapeSelectionView)

        // Hidden until the first tap, so no button appears selected when the view first shows.
        shapeSelectionView.run {
            hidden = true
            setBackgroundColor(Color.lightGray)
            background = DrawableUtil.roundBackground()
        }

        modeFloatingItemList.add(
            FloatingItem(
                ShapeEditMode.Disabled.value,
                R.drawable.icon_shape_confirm,
                ::modeButtonClicked
            ))
        modeFloatingItemList.add(
            FloatingItem(
                ShapeEditMode.Hide.value,
                R.drawable.icon_shape_mode_hide,
                ::modeButtonClicked
            ))
        modeFloatingItemList.add(
            FloatingItem(
                ShapeEditMode.Enabled.value,
                R.drawable.icon_shape_mode_enabled,
                ::modeButtonClicked
            ))

        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Text.value,
                R.drawable.icon_shape_text,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.CalloutText.value,
                R.drawable.icon_shape_callout_text,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.ValueText.value,
                R.drawable.icon_shape_value_text,
                ::shapeButtonClicked
            ))

        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Sketch.value,
                R.drawable.icon_shape_sketch,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Line.value,
                R.drawable.icon_shape_line,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Arrow.value,
                R.drawable.icon_shape_arrow,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.FibonacciRetracement.value,
                R.drawable.icon_shape_fibonacci_retracement,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.FibonacciFan.value,
                R.drawable.icon_shape_fibonacci_fan,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.ParallelChannel.value,
                R.drawable.icon_shape_parallel_channel,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.DisjoinAngle.value,
                R.drawable.icon_shape_disjoin_angle,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.RegressionTrend.value,
                R.drawable.icon_shape_regression_trend,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Triangle.value,
                R.drawable.icon_shape_triangle,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Rectangle.value,
                R.drawable.icon_shape_rectangle,
                ::shapeButtonClicked
            ))
        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Ellipse.value,
                R.drawable.icon_shape_ellipse,
                ::shapeButtonClicked
            ))

        shapeFloatingItemList.add(
            FloatingItem(
                ShapeType.Measure.value,
                R.drawable.icon_shape_measure,
                ::shapeButtonClicked
            ))

        // Must run after all tool items are added; anything appended to shapeFloatingItemList
        // later would not reach the button bar.
        modeFloatingItemList.addAll(shapeFloatingItemList)

        // The button bar receives the combined list, mode items first, then tools in the order
        // they were added above.
        floatingButtonView.itemList = modeFloatingItemList
    }

    /**
     * Builds a new, unattached shape for each call, so repeated taps on one tool yield distinct
     * instances; the when has no else, so a new ShapeType entry will not compile until it gets a
     * branch here.
     */
    fun createShapeByShapeType(shapeType: ShapeType): BaseShape {
        val result: BaseShape = when (shapeType) {
            ShapeType.Text -> TextShape()
            ShapeType.CalloutText -> CalloutTextShape()
            ShapeType.ValueText -> ValueTextShape()

            ShapeType.Sketch -> SketchShape()
            ShapeType.Line -> LineShape()
            ShapeType.Arrow -> ArrowShape()
            ShapeType.FibonacciRetracement -> FibonacciRetracementShape()
            ShapeType.FibonacciFan -> FibonacciFanShape()
            ShapeType.Triangle -> TriangleShape()
            ShapeType.Rectangle -> RectangleShape()
            ShapeType.ParallelChannel -> ParallelChannelShape()
            ShapeType.DisjoinAngle -> DisjoinAngleShape()
            ShapeType.RegressionTrend -> RegressionTrendShape()
            ShapeType.Ellipse -> EllipseShape()

            ShapeType.Measure -> MeasureShape()
        }

        return result
    }

    // MARK: - event
    var createNewShapeBlock: ((BaseShape) -> Unit)? = null

    /**
     * Set by the owner to learn the chosen edit mode; while null, mode taps still move the
     * highlight.
     */
    var changeEditModeBlock: ((ShapeEditMode) -> Unit)? = null

    fun modeButtonClicked(itemTypeId: Int, floatImageView: FloatImageView) {
        // The highlight moves before the callback runs, so the owner already sees the new
        // selection when it is notified.
        updateModeButton(ShapeEditMode.fromInt(itemTypeId))

        changeEditModeBlock?.invoke(ShapeEditMode.fromInt(itemTypeId))
    }

    /**
     * Uses the tapped view's own center rather than a list lookup, so the highlight lands exactly
     * on the pressed tool button.
     */
    fun shapeButtonClicked(itemTypeId: Int, floatImageView: FloatImageView) {
        shapeSelectionView.run {
            hidden = false
            center = floatImageView.center
        }

        // With the block unset, the safe call skips the whole invocation, so no shape is built at
        // all.
        createNewShapeBlock?.invoke(createShapeByShapeType(ShapeType.fromInt(itemTypeId)))
    }

    // MARK: - internal
    fun updateModeButton(editMode: ShapeEditMode) {
        // Stays null if no item carries the mode's id, or if the matching item's floatImageView is
        // null; then the highlight is left where it was.
        var view: FloatImageView? = null

        // The first matching id wins; the search also covers the appended tool items.
        for (item in modeFloatingItemList) {
            if (item.itemTypeId == editMode.value) {
                view = item.floatImageView
                break
            }
        }

        view?.let { selectedView ->
            shapeSelectionView.run {
                hidden = false
                center = selectedView.center
            }
        }
    }
}
