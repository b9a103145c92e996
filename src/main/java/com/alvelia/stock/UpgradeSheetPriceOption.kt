/*
 * Holds one price row of the upgrade sheet.
 */
package com.alvelia.stock

class UpgradeSheetPriceOption(
    val planId: String,
    val intervalId: String,
    val titleText: String,
    val detailText: String?,
    val priceText: String,
    val freeTrialDays: Int
)
