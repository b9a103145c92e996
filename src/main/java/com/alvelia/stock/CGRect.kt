/*
 * Holds a rectangle as an origin point and a size, both zero by default.
 */
package com.alvelia.stock

class CGRect {
    var origin: CGPoint = CGPointMake(0.0, 0.0)
    var size: CGSize = CGSizeMake(0.0, 0.0)
}
