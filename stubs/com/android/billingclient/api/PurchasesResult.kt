// Stand-in for com.android.billingclient.api.PurchasesResult (billing-ktx, not served; the served
// billing 8.0.0 lacks it): a purchase query's result and purchases.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
