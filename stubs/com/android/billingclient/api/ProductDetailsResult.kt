// Stand-in for com.android.billingclient.api.ProductDetailsResult (billing-ktx, not served; the
// served billing 8.0.0 lacks it): a product details query's result and details. Billing 8's
// listener hands a QueryProductDetailsResult, whose details it keeps.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?) {
    constructor(billingResult: BillingResult, result: QueryProductDetailsResult) : this(billingResult, result.productDetailsList)
}
