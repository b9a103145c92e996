package com.alvelia.stock

const val FUND_COUNTRY_LIMIT = 12
const val FUND_FACT_HEIGHT = 46

/**
 * Prefixes a dollar sign to the text Util.abbrTextOfFloat gives for the value.
 */
fun fundMoneyText(value: Double): String = "\$" + Util.abbrTextOfFloat(value, 2)
