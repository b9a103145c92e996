/*
 * A labelled value with an id, used for balance asset and funding lists.
 */
package com.alvelia.stock

class StockSnapshotPart {

    var partId = stringEmpty
    var label = stringEmpty
    var value: Double = 0.0
}
