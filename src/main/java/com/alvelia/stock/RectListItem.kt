/*
 * Pairs a rectangle with a list of KeyDoubleItem values. create assigns both fields, keeping the
 * given list instance rather than a copy.
 */
package com.alvelia.stock

class RectListItem
{
    var rect: CGRect = CGRectZero
    var list: MutableList<KeyDoubleItem> = mutableListOf()

    companion object
    {
        fun create (rect: CGRect, list: MutableList<KeyDoubleItem>): RectListItem
        {
            val result = RectListItem()

            result.rect = rect
            result.list = list

            return result
        }
    }
}
