/*
 * Sends a purchase token and product id, tagged "stockmaster", to the entitlement lane.
 */
package com.alvelia.stock

suspend fun postGooglePurchaseBlock(purchaseToken: String, productId: String) =
    FinabaseV2Lane.entitlement.postGooglePurchase(V2GooglePurchase(purchaseToken, productId, "stockmaster"))
