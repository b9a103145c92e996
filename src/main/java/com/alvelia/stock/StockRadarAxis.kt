/*
 * Holds one radar chart axis: its value, id, title and score text, plus the points for its vertex,
 * end and label, and an anchor for the label.
 */
package com.alvelia.stock

class StockRadarAxis {
  var value: Double = 0.0
  var axisId: String = stringEmpty
  var title: String = stringEmpty
  var scoreText: String = stringEmpty

  var vertex: StockSnapshotPoint = StockSnapshotPoint(0.0, 0.0)
  var end: StockSnapshotPoint = StockSnapshotPoint(0.0, 0.0)
  var label: StockSnapshotPoint = StockSnapshotPoint(0.0, 0.0)

  var anchor: StockRadarAnchor = StockRadarAnchor.Middle
}
