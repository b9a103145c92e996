/*
 * ETF profile details read from the profile's info map; every field is nullable so absent values
 * can be kept.
 */
package com.alvelia.stock

class EtfInfo(
    val name: String?,
    val issuer: String?,
    val assetClass: String?,
    val expenseRatio: Double?,
    val aum: Double?,
    val nav: Double?,
    val avgVolume: Double?,
    val inceptionDate: String?,
    val holdingsCount: Int?,
    val website: String?
)
