/*
 * Anchoring choices for placing a radar axis label.
 */
package com.alvelia.stock

enum class StockRadarAnchor {
  Start,
  Middle,
  End,
}
