/*
 * Queries the billing client for owned one-time products and then for subscriptions, turning each
 * callback-based query into a suspending call. Each result goes to InAppPurchaseUtil with a flag
 * that marks subscriptions, and the check finishes successfully only when both queries return OK;
 * any exception finishes it as failed.
 */
package com.alvelia.stock

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkPurchasedProductListBlock() {
    try {
        val inAppResult = queryPurchases(BillingClient.ProductType.INAPP)
        val subscriptionResult = queryPurchases(BillingClient.ProductType.SUBS)
        // Both results are applied before finishing, even when one of the queries failed.
        InAppPurchaseUtil.applyPurchaseQueryResult(inAppResult, false)
        InAppPurchaseUtil.applyPurchaseQueryResult(subscriptionResult, true)
        InAppPurchaseUtil.finishCheckPurchasedProductList(
            inAppResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                subscriptionResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK
        )
    } catch (_: Exception) {
        InAppPurchaseUtil.finishCheckPurchasedProductList(false)
    }
}

private suspend fun queryPurchases(productType: String): PurchasesResult = withContext(Dispatchers.IO) {
    val billingClient = InAppPurchaseUtil.billingClient
    val params = QueryPurchasesParams.newBuilder()
        .setProductType(productType)
        .build()
    // The listener completes this deferred, and the IO coroutine waits on it; if the listener
    // never fires, the await keeps suspending.
    val deferred = CompletableDeferred<PurchasesResult>()
    billingClient.queryPurchasesAsync(params, PurchasesResponseListener { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    })
    deferred.await()
}
