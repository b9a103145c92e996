/*
 * Names when an earnings release falls relative to the trading session, with Unknown when the
 * timing is not known.
 */
package com.alvelia.stock

enum class StockEarningSession {
  Unknown,
  BeforeOpen,
  AfterClose
}
