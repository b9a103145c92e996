/*
 * A non-clickable cell that pairs a segmented control, used to pick a comparison type, with a text
 * field for a signed decimal value. Changing the selected segment calls compareTypeChangedBlock,
 * and the caller reads the control and the field itself. The control has a fixed width of 128 and
 * a height of 26 and is centred vertically, while the field fills the cell's height.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import unnamed.LayoutParamsHelper
import unnamed.SetBuilder
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ChildViewsHelper
import unnamed.ObjectArrayHelper
import unnamed.centerVertically

class CellStockCompare : BaseTableViewCell() {
    val compareTypeView = SegmentedControl()
    val textFieldCompareValue = UiUtil.textField
    var compareTypeChangedBlock: (() -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ChildViewsHelper.addSubviews(contentView, compareTypeView, textFieldCompareValue)
        LayoutParamsHelper.setWidth(compareTypeView, 128F)
        ViewLayoutHelper.alignToParent(compareTypeView, 1, 0)
        // The two views are linked from both sides, control to field and field to control, so the
        // pair forms one chain.
        attachNext(compareTypeView, textFieldCompareValue, 1)
        attachPrevious(textFieldCompareValue, compareTypeView, 1)
        val views = arrayOf<View>(compareTypeView, textFieldCompareValue)
        val lastView = SetBuilder.lastOrNull(views)
        if (lastView != null) {
            ViewLayoutHelper.alignToParent(lastView, 2, 0)
        }
        ObjectArrayHelper.layout(views)
        LayoutParamsHelper.setHeight(compareTypeView, 26F)
        centerVertically(compareTypeView)
        ViewHeights.fillVertically(textFieldCompareValue)
        // The new index is ignored; the block only signals that a change happened.
        compareTypeView.selectedIndexChanged = { _ ->
            compareTypeChangedBlock?.invoke()
        }
        textFieldCompareValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textFieldCompareValue.fontSize = 18.0
        // A colour value of 0 is fully transparent, so the field shows the cell's own background.
        textFieldCompareValue.setBackgroundColor(0)
        textFieldCompareValue.hint = Language.stockLabelValue
        // The signed flag is OR'd into the app's decimal input type so that negative values can be
        // typed.
        textFieldCompareValue.inputType = AppUtil.getInputTypeDecimal() or InputType.TYPE_NUMBER_FLAG_SIGNED
    }
}
