/*
 * Holds one visual item with its values, percentage and label.
 */
package com.alvelia.stock

class VisualItem {
    var item: Any? = null; var value: Double = 0.0; var valueVisual: Double = 0.0; var percentage: Double = 0.0; var text: String = stringEmpty
}
