/*
 * Defines sizing, timing and alpha constants for the data-lock card, plus two public identifiers
 * used across the feature.
 */
package com.alvelia.stock

private const val LOCK_BLUR_RADIUS = 5.0
private const val LOCK_BUTTON_MIN_HEIGHT = 44F
private const val LOCK_EXAMPLE_ALPHA = 0.85
private const val LOCK_HIDE_TAP_HEIGHT = 44F
private const val LOCK_MARK_SIZE = 26F
private const val LOCK_MAX_EXAMPLE_HEIGHT = 320F
private const val LOCK_PANEL_MARGIN = 12F
private const val LOCK_PANEL_MAX_WIDTH = 460F
private const val LOCK_PANEL_PADDING = 16F
private const val LOCK_PEEK_HEIGHT = 60F
private const val LOCK_RELOAD_GUARD = 12.0
private const val LOCK_SETTLE_RETRY = 6.0
private const val LOCK_SETTLE_WINDOW = 4.0
/**
 * Section id under which StockDataLockScreen adds the lock card to the host table.
 */
const val STOCK_DATA_LOCK_SECTION_ID = 9900
const val StockDataLockHidingDidChangeNotification = "StockDataLockHidingDidChangeNotification"
