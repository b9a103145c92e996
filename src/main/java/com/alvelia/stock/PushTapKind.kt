/*
 * Enumerates four constants, STOCK_ALERT, USER_ORDER, NEWS and NONE, carrying no data.
 */
package com.alvelia.stock

enum class PushTapKind {
    STOCK_ALERT,
    USER_ORDER,
    NEWS,
    NONE
}
