/*
 * Holds an image id with text, the same fields as ChartEvent.
 */
package com.alvelia.stock

class ChartEventItem {
	var image = 0
	var text = stringEmpty
}
