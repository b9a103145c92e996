/*
 * Holds radar chart geometry: center, radius, size, axes and ring point lists.
 */
package com.alvelia.stock

class StockRadarFigure {
  var center: Double = 0.0
  var radius: Double = 0.0
  var size: Double = 0.0

  var axes = listOf<StockRadarAxis>()
  var rings = listOf<List<StockSnapshotPoint>>()
}
