/*
 * Maps stored Int codes to a backtesting direction, and unknown codes become LongShort.
 */
package com.alvelia.stock

enum class BacktestingActionType(val value: Int) {
  LongShort(1),
  LongOnly(2),
  ShortOnly(3);

  companion object {
    fun fromInt(value: Int): BacktestingActionType = BacktestingActionType.values().firstOrNull {
      it.value == value
    } ?: BacktestingActionType.LongShort
  }
}
