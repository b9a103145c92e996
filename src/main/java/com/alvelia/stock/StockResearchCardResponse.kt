package com.alvelia.stock

/**
 * What a research card is built from: the action's JSON dictionary, a local source's map, or null
 * when nothing could be loaded.
 */
typealias StockResearchCardResponse = Any?
