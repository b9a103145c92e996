/*
 * Declares keys for three company snapshot parts and a capital point count.
 */
package com.alvelia.stock

const val STOCK_SNAPSHOT_PART_PEERS = "peerValuation"

const val STOCK_SNAPSHOT_PART_FORECAST = "earningsForecast"

const val STOCK_SNAPSHOT_PART_CASH = "cashQuality"

const val STOCK_SNAPSHOT_CAPITAL_POINTS = 8
