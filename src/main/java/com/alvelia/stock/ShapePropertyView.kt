/*
 * Shows a vertical floating toolbar of five shape actions and sends each tap through bttonClicked.
 * Delete takes the current shape out of shapeDrawing's list and reports it through
 * shapeChangedBlock. LineWidth opens or hides a width popup beside the toolbar, and the other
 * actions go to propertyActionBlock for the owner to handle. The owner sets shape and shapeDrawing
 * before any tap, and the popup only appears once this view sits inside a LayoutView parent.
 */
package com.alvelia.stock

import unnamed.addSubview
import unnamed.layoutRow
import unnamed.pinEdge

class ShapePropertyView : LayoutView() {
    val floatingButtonView = FloatingButtonView()
    val floatingItemList = mutableListOf<FloatingItem>()
    var shapeDrawing: ShapeDrawing = ShapeDrawing()
    var shape: BaseShape? = null
    var shapeChangedBlock: ((BaseShape?) -> Unit)? = null
    var propertyActionBlock: ((ShapePropertyAction) -> Unit)? = null
    val lineWidthView = LineWidthView()

    init {
        addSubview(floatingButtonView)
        floatingButtonView.pinEdge(1, 0)
        floatingButtonView.pinEdge(2, 0)
        layoutRow(0, floatingButtonView, 0)

        // The order of these adds is the button order; createLineWidthView reads imageViewList[3],
        // so LineWidth must stay fourth.
        floatingItemList.add(
            FloatingItem(
                ShapePropertyAction.Text.value, R.drawable.icon_shape_text, this::bttonClicked
            )
        )
        floatingItemList.add(
            FloatingItem(
                ShapePropertyAction.FillColor.value,
                R.drawable.icon_shape_fill_color,
                this::bttonClicked
            )
        )
        floatingItemList.add(
            FloatingItem(
                ShapePropertyAction.StrokeColor.value,
                R.drawable.icon_shape_stroke_color,
                this::bttonClicked
            )
        )
        floatingItemList.add(
            FloatingItem(
                ShapePropertyAction.LineWidth.value,
                R.drawable.icon_shape_line_width,
                this::bttonClicked
            )
        )
        floatingItemList.add(
            FloatingItem(
                ShapePropertyAction.Delete.value,
                R.drawable.icon_shape_recycle_bin,
                this::bttonClicked
            )
        )

        floatingButtonView.isVertical = true
        floatingButtonView.itemList = floatingItemList
    }

    fun bttonClicked(itemTypeId: Int, floatImageView: FloatImageView) {
        val action = ShapePropertyAction.fromInt(itemTypeId)
        when (action) {
            ShapePropertyAction.Delete -> {
                shapeDrawing.shapeList.remove(shape)
                // The removed shape is still passed, so the listener knows which shape went away.
                shapeChangedBlock?.invoke(shape)
            }
            ShapePropertyAction.LineWidth -> {
                createLineWidthView()
            }
            else -> {
                propertyActionBlock?.invoke(action)
            }
        }
    }

    fun createLineWidthView() {
        // The line-width view is attached and wired only once. Later calls refresh its
        // width and toggle its visibility.
        if (lineWidthView.parent == null) {
            // With no LayoutView parent nothing is attached, and the popup does not show.
            val superview = parent as? LayoutView ?: return
            superview.addSubview(lineWidthView)
            lineWidthView.alpha = 0.0f
            val button = floatingButtonView.imageViewList[3] // line-width
            // Places the 120 by 25 popup against the right edge of this view, centred on the
            // button: with x 0, width 44 and a button centre y of 100 it lands at x 44, y 87.5.
            lineWidthView.frame = CGRectMake(
                frame.origin.x + frame.size.width,
                frame.origin.y + button.center.y - 12.5,
                120.0,
                25.0,
            )
            // Reads shape when the width changes, so the width goes to whichever shape is current
            // then, not the one at attach time.
            lineWidthView.widthSelectView.widthChangedBlock = { width ->
                shape?.lineWidth = width
                shapeChangedBlock?.invoke(shape)
            }
        }
        // Falls back to 0.0 when no shape is set.
        lineWidthView.widthSelectView.value = shape?.lineWidth ?: 0.0
        lineWidthView.widthSelectView.updateSelectors()
        UiUtil.showAnimatedView(lineWidthView, 200L)
        if (lineWidthView.alpha == 0.0f) {
            lineWidthView.alpha = 1.0f
        } else {
            lineWidthView.alpha = 0.0f
        }
    }
}
