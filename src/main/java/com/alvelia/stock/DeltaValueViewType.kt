/*
 * Lists the four DeltaValueView layouts with stable integer codes; fromInt falls back to
 * DeltaValueViewStock for unknown codes.
 */
package com.alvelia.stock

enum class DeltaValueViewType(val value: Int) {
    DeltaValueViewStock(1),
    DeltaValueViewStockDetail(2),
    DeltaValueViewStockCompact(3),
    DeltaValueViewPortfolio(4);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: DeltaValueViewStock
    }
}
