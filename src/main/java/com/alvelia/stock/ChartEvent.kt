/*
 * Event marker for a chart point, made of an image id and text.
 */
package com.alvelia.stock

class ChartEvent {
	var image = 0
	var text = stringEmpty
}
