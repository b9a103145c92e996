/*
 * Enumerates the three states a yield spread can take.
 */
package com.alvelia.stock

enum class StockYieldSpreadStatus {
  None,
  Normal,
  Inverted
}
