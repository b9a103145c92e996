/*
 * Passes a billing update and its possibly null purchase list straight to InAppPurchaseUtil.
 */
package com.alvelia.stock

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

suspend fun purchasesUpdatedBlock(billingResult: BillingResult, purchaseList: List<Purchase>?) {
    InAppPurchaseUtil.purchasesUpdated(billingResult, purchaseList)
}
