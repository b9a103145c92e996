/*
 * Layout constants shared by the financial cells, exposed to Java as CellStockFinancialKt.
 */
@file:JvmName("CellStockFinancialKt")

package com.alvelia.stock

// Constants

const val FINANCIAL_ROW_HEIGHT = 42f

const val FINANCIAL_ROW_PADDING = 8f

const val FINANCIAL_FONT_SIZE = 16f
