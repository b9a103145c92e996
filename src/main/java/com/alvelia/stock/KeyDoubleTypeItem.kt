/*
 * Holds a keyed double with its DoubleValueType and finds the minimum or maximum value over a list
 * of such items.
 */
package com.alvelia.stock

class KeyDoubleTypeItem {
    var key = stringEmpty
    var value = 0.0
    var valueType = DoubleValueType.ValueFloat

    companion object {
        fun create(key: String, value: Double, valueType: DoubleValueType): KeyDoubleTypeItem {
            val item = KeyDoubleTypeItem()
            item.key = key
            item.value = value
            item.valueType = valueType
            return item
        }

        fun listMinValue(list: List<KeyDoubleTypeItem>): Double {
            // Any value below this start replaces it; an empty list, or one whose minimum equals
            // the start exactly, returns 0.0. For example, values 3, -2 and 7 give -2.
            var minValue = 9.99999999999E11
            list.forEach {
                if (it.value < minValue) {
                    minValue = it.value
                }
            }

            if (minValue == 9.99999999999E11) {
                minValue = 0.0
            }

            return minValue
        }

        fun listMaxValue(list: List<KeyDoubleTypeItem>): Double {
            // Mirror of listMinValue with a negative start: values 3, -2 and 7 give 7, and an
            // empty list gives 0.0.
            var maxValue = -9.99999999999E11
            list.forEach {
                if (it.value > maxValue) {
                    maxValue = it.value
                }
            }

            if (maxValue == -9.99999999999E11) {
                maxValue = 0.0
            }

            return maxValue
        }
    }
}
