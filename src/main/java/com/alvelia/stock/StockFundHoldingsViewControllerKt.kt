package com.alvelia.stock

/**
 * Caps the country weight bars in the holdings screen.
 */
const val FUND_COUNTRY_LIMIT = 12
const val FUND_FACT_HEIGHT = 46

/**
 * Prefixes a dollar sign to the value abbreviated with two digits.
 */
fun fundMoneyText(value: Double): String =
    "$" + Util.abbrTextOfFloat(value, 2)
