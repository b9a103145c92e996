/*
 * Computes treemap rectangles. buildRecusive turns values into fractions of their sum and places
 * up to three rects directly by splitting along the longer side. For longer lists, smartSplitList
 * cuts the list into three contiguous runs, lays those out as three tiles and recurses into each.
 * Exactly one rect per item is appended to rectList, in input order, so callers can match rects to
 * items by index. The gap is applied only when leaf tiles are built.
 */
package com.alvelia.stock

class VisualItemUtil {

    companion object {

        // Treemap layout: up to three items are placed directly, longer lists are split and laid out recursively
        fun buildRecusive(rect: CGRect, margin: Double, itemDoubleList: List<KeyDoubleItem>, rectList: MutableList<CGRect>) {

            // A zero sum makes every fraction 0/0 = NaN, but one rect per item is still appended.
            val sum = sumValue(itemDoubleList)
            val itemList = mutableListOf<Double>()

            for (item in itemDoubleList) {
                itemList.add(item.value / sum)
            }

            val totalWidth = rect.size.width
            val totalHeight = rect.size.height
            var x = rect.origin.x
            var y = rect.origin.y

            when (itemList.size) {

                0 -> {
                    // nothing to lay out
                }

                1 -> {
                    val subRect = rectWithMargin(x, y, totalWidth, totalHeight, margin)
                    rectList.add(subRect)
                }

                2 -> {
                    val value0 = itemList[0]
                    val value1 = itemList[1]

                    // When the rect is wider than tall, the two tiles sit side by side. For
                    // example, 600x300 with fractions 0.7 and 0.3 gives widths 420 and 180, and
                    // the second tile starts at x 420.
                    if (totalWidth > totalHeight) {

                        var w0 = totalWidth * value0
                        var h0 = totalHeight

                        val subRect = rectWithMargin(x, y, w0, h0, margin)
                        rectList.add(subRect)

                        x += w0

                        var w1 = totalWidth * value1
                        var h1 = totalHeight

                        val subRect2 = rectWithMargin(x, y, w1, h1, margin)
                        rectList.add(subRect2)

                    } else {

                        var w0 = totalWidth
                        var h0 = totalHeight * value0

                        val subRect = rectWithMargin(x, y, w0, h0, margin)
                        rectList.add(subRect)

                        y += h0

                        var w1 = totalWidth
                        var h1 = totalHeight * value1

                        val subRect2 = rectWithMargin(x, y, w1, h1, margin)
                        rectList.add(subRect2)

                    }

                }

                3 -> {
                    val value0 = itemList[0]
                    val value1 = itemList[1]
                    val value2 = itemList[2]

                    // Item 0 takes a full-height column and items 1 and 2 stack in the remaining
                    // width. For example, 600x300 with 0.5, 0.3, 0.2 gives a 300x300 tile, then at
                    // x 300 heights of 300*0.3/0.5 = 180 and 120. The tall case mirrors this with
                    // a full-width row on top.
                    if (totalWidth > totalHeight) {

                        var w0 = totalWidth * value0
                        var h0 = totalHeight

                        val subRect = rectWithMargin(x, y, w0, h0, margin)
                        rectList.add(subRect)

                        x += w0
                        var w1 = totalWidth * (1.0 - value0)

                        var h1 = totalHeight * value1 / (value1 + value2)

                        val subRect2 = rectWithMargin(x, y, w1, h1, margin)
                        rectList.add(subRect2)

                        y += h1
                        var w2 = w1

                        var h2 = totalHeight * value2 / (value1 + value2)

                        val subRect3 = rectWithMargin(x, y, w2, h2, margin)
                        rectList.add(subRect3)

                    } else {

                        var w0 = totalWidth
                        var h0 = totalHeight * value0

                        val subRect = rectWithMargin(x, y, w0, h0, margin)
                        rectList.add(subRect)

                        y += h0


                        var w1 = totalWidth * value1 / (value1 + value2)
                        var h1 = totalHeight * (1.0 - value0)

                        val subRect2 = rectWithMargin(x, y, w1, h1, margin)
                        rectList.add(subRect2)

                        x += w1
                        var w2 = totalWidth * value2 / (value1 + value2)
                        var h2 = h1

                        val subRect3 = rectWithMargin(x, y, w2, h2, margin)
                        rectList.add(subRect3)

                    }
                }

                else -> {
                    // The outer split uses margin 0, so the gap is added only once, when leaf
                    // tiles are built with the caller's margin.
                    val rectItemList = smartSplitList(rect, 0.0, itemDoubleList)

                    for (rectItem in rectItemList) {
                        buildRecusive(rectItem.rect, margin, rectItem.list, rectList)
                    }

                }
            }

        }

        /**
         * Returns an empty list for 0 or 1 items and two singletons for 2 items. Otherwise the
         * left part takes the leading items whose running sum stays at or below 66% of the total.
         * For example, with 5,3,1,1 the target is 6.6: 5 fits but 5+3 = 8 does not, giving [5] and
         * [3,1,1].
         */
        fun evenSplitList(valueList: List<KeyDoubleItem>): List<List<KeyDoubleItem>> {

            if (valueList.size <= 1) {
                return mutableListOf()
            } else if (valueList.size == 2) {
                return mutableListOf(mutableListOf(valueList[0]), mutableListOf(valueList[1]))
            }

            val splitAreaTarget = sumValue(valueList) * 0.66
            var splitCountIndex = 0
            var splitAreaTotal = 0.0

            for (item in valueList) {

                splitAreaTotal += item.value

                if (splitAreaTotal > splitAreaTarget) {
                    break
                } else {
                    splitCountIndex += 1
                }
            }

            // The left part always gets at least one item, even when the first item alone exceeds
            // the target.
            if (splitCountIndex == 0) splitCountIndex = 1

            // This keeps at least 2 items in the right part, which smartSplitList needs so it can
            // split that part again.
            if (splitCountIndex >= valueList.count() - 1) {
                splitCountIndex = valueList.size - 2
            }

            val leftPartList = valueList.subList(0, splitCountIndex)
            val rightPartList = valueList.subList(splitCountIndex, valueList.size)

            return mutableListOf(leftPartList, rightPartList)
        }

        /**
         * Shifts the origin by margin and shrinks each side by margin. A side no longer than
         * margin is first set to margin + 0.001, so margin 1.2 and width 1.0 end as width 0.001.
         * Rects rejected by isValidRect, or with any field failing Util.isValidFloat, become
         * CGRectZero.
         */
        fun rectWithMargin(originX: Double, originY: Double, width: Double, height: Double, margin: Double): CGRect {

            val x = originX
            val y = originY
            val w = if (width - margin <= 0) margin + 0.001 else width
            val h = if (height - margin <= 0) margin + 0.001 else height

            var newRect = CGRectMake(x + margin, y + margin, w - margin, h - margin)

            if (isValidRect(newRect).not()) {
                newRect = CGRectZero
            }

            if (!Util.isValidFloat(newRect.origin.x) || !Util.isValidFloat(newRect.origin.y) || !Util.isValidFloat(newRect.size.width) || !Util.isValidFloat(newRect.size.height)) {
                newRect = CGRectZero
            }

            return newRect
        }

        /**
         * Needs at least 4 items so that both calls to evenSplitList return two parts. The right
         * part of the first split is split again, the three run sums are laid out as one
         * three-tile treemap, and each run is paired with its tile. For example, 5,3,1,1 gives
         * [5], [3], [1,1] with sums 5, 3, 2.
         */
        fun smartSplitList(rect: CGRect, margin: Double, list: List<KeyDoubleItem>): MutableList<RectListItem> {

            val rectListItemList = mutableListOf<RectListItem>()

            val leftRightList = evenSplitList(list)
            val list1 = leftRightList[0]
            val rightListLeftRightList = evenSplitList(leftRightList[1])

            val list2 = rightListLeftRightList[0]
            val list3 = rightListLeftRightList[1]

            val valueItemList = mutableListOf<KeyDoubleItem>()

            valueItemList.add(KeyDoubleItem.create(sumValue(list1)))
            valueItemList.add(KeyDoubleItem.create(sumValue(list2)))
            valueItemList.add(KeyDoubleItem.create(sumValue(list3)))

            val rectList = mutableListOf<CGRect>()
            buildRecusive(rect, margin, valueItemList, rectList)

            rectListItemList.add(RectListItem.create(rectList[0], list1.toMutableList()))
            rectListItemList.add(RectListItem.create(rectList[1], list2.toMutableList()))
            rectListItemList.add(RectListItem.create(rectList[2], list3.toMutableList()))

            return rectListItemList
        }

        /**
         * Returns 0 for an empty list.
         */
        fun sumValue(list: List<KeyDoubleItem>): Double {
            var value = 0.0

            for (item in list) {
                value += item.value
            }

            return value
        }

    }

}
