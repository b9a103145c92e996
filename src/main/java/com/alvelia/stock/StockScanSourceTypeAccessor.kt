/*
 * Exposes a mutable property reference that reads and writes a controller's stockScanSourceType.
 */
package com.alvelia.stock

import kotlin.reflect.KMutableProperty1

internal object StockScanSourceTypeAccessor {
    val stockScanSourceType : KMutableProperty1<StockScanViewController, StockScanSourceType> = StockScanViewController::stockScanSourceType
}
