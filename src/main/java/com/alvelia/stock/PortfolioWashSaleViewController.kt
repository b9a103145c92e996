package com.alvelia.stock

const val WASH_SALE_TIMELINE_HEIGHT = 58

const val WASH_SALE_IDENTICAL_PLACEHOLDER = "SPY = VOO, GOOG = GOOGL"
