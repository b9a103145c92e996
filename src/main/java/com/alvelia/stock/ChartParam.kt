/*
 * Describes one chart parameter: a label, a numeric value and a color, the value and color each
 * with a path string, and whether the value is an integer or a float.
 */
package com.alvelia.stock

class ChartParam {
	var text = stringEmpty
	var color: Int = 0
	var value = 0.0
	var valuePath = stringEmpty
	var paramType = ChartParamType.Integer
	var colorPath = stringEmpty
	companion object {
		/**
		 * Sets every field, and paramType is Integer when the argument is omitted.
		 */
		fun create(text: String, value: Double, valuePath: String, color: Int, colorPath: String, paramType: ChartParamType = ChartParamType.Integer): ChartParam {
			val item = ChartParam().also { self ->
				self.text = text
				self.value = value
				self.valuePath = valuePath
				self.paramType = paramType
				self.color = color
				self.colorPath = colorPath
			}
			return item
		}
	}
}
