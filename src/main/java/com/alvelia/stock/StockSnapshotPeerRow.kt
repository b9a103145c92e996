/*
 * One row of symbol, name and peText, with a width and the hasPe, clipped and own flags.
 */
package com.alvelia.stock

class StockSnapshotPeerRow {

    var symbol = stringEmpty
    var name = stringEmpty
    var peText = stringEmpty
    var hasPe: Boolean = false
    var width: Double = 0.0
    var clipped: Boolean = false
    var own: Boolean = false
}
