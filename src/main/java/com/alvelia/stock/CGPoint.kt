package com.alvelia.stock

/**
 * A point in points; CGPointMake builds one.
 */
class CGPoint {
    var x = 0.0
    var y = 0.0
}
