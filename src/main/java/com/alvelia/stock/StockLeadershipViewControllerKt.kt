package com.alvelia.stock

/**
 * Number of leadership rows in the shortened preview.
 */
const val STOCK_LEADERSHIP_PREVIEW_ROWS = 5
