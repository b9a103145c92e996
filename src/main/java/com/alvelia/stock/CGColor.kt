/*
 * Holds a colour as separate red, green, blue and alpha double components.
 */
package com.alvelia.stock

class CGColor {
    var red: Double = 0.0
    var alpha: Double = 0.0
    var blue: Double = 0.0
    var green: Double = 0.0
}
