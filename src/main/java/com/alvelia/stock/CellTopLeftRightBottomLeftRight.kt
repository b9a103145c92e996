/*
 * Lays out a table cell as two rows of paired labels: 17‑point, up to two‑line texts on top and
 * 11‑point gray texts below, with the left labels start‑aligned and the right labels end‑aligned.
 * The constraints between the four labels and their styling are set once in init. Each layout pass
 * in layoutSubviews then attaches the right labels either to the cell edge or to the accessory,
 * depending on accessoryViewType. It also sizes both left labels by one shared ratio.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addViews
import unnamed.applyLayout
import unnamed.chain
import unnamed.chainTo
import unnamed.connectLeading
import unnamed.connectTrailing
import unnamed.pinToEdge
import unnamed.setFixedHeight
import unnamed.setWidthRatioFloat
import unnamed.withSpacing

class CellTopLeftRightBottomLeftRight : BaseTableViewCell() {
    /**
     * Zero means no ratio was given. The first layout pass replaces it with a value derived from
     * alignment, and it then stays fixed.
     */
    var leftRightRatio = 0.0
    val labelTopLeft = UiUtil.labelView
    val labelTopRight = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView
    /**
     * Only read while leftRightRatio is still zero, so changing it after a layout pass has no
     * effect unless the ratio is reset to zero.
     */
    var alignment = LeftRightAlignment.Even

    init {
        contentView.addViews(labelTopLeft, labelTopRight, labelBottomLeft, labelBottomRight)

        // top row
        pinToEdge(labelTopLeft, 1, 0)
        applyLayout(chain(labelTopLeft, labelTopRight))

        // bottom row, 8 apart
        pinToEdge(labelBottomLeft, 1, 0)
        // The two bottom labels are joined in both directions with a gap of 8.
        connectTrailing(labelBottomLeft, labelBottomRight, 8)
        connectLeading(labelBottomRight, labelBottomLeft, 8)
        applyLayout(arrayOf<View>(labelBottomLeft, labelBottomRight))

        applyLayout(0, labelTopLeft, labelBottomLeft, 0)
        applyLayout(0, labelTopRight, labelBottomRight, 0)

        // Only the bottom row gets a fixed height of 13; the top labels get none here, which fits
        // their maxLines of 2.
        setFixedHeight(labelBottomLeft, 13f)
        setFixedHeight(labelBottomRight, 13f)

        labelTopLeft.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 17.0
            maxLines = 2
        }

        labelTopRight.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 17.0
            maxLines = 2
        }

        labelBottomLeft.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
            setTextColor(Color.gray)
        }

        labelBottomRight.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 11.0
            setTextColor(Color.gray)
        }
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // With no accessory the right labels are pinned like the left ones; otherwise each one
        // chains to accessory, with spacing 5 for the top label and 3 for the bottom.
        if (accessoryViewType == AccessoryViewType.None) {
            pinToEdge(labelTopRight, 2, 0)
            pinToEdge(labelBottomRight, 2, 0)
            applyLayout(0, labelTopRight, labelBottomRight, 0)
        } else {
            // leave room for the accessory on the right
            applyLayout(chainTo(withSpacing(5, labelTopRight), accessory))
            applyLayout(chainTo(withSpacing(3, labelBottomRight), accessory))
        }

        // without an explicit ratio, derive it from the alignment
        if (leftRightRatio == 0.0) {
            // For example, LongLeft gives 5/7 ≈ 0.714 and LongRight 2/7 ≈ 0.286. The result is
            // stored, so later passes skip this step.
            leftRightRatio = when (alignment) {
                LeftRightAlignment.Even -> .5
                LeftRightAlignment.LongLeft -> 5.0 / 7.0
                LeftRightAlignment.LongRight -> 2.0 / 7.0
            }
        }
        // The same ratio is applied to labelTopLeft and labelBottomLeft.
        setWidthRatioFloat(labelTopLeft, leftRightRatio.toFloat())
        setWidthRatioFloat(labelBottomLeft, leftRightRatio.toFloat())
    }
}
