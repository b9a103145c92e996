// Stand-in for com.android.billingclient.api.ProductDetailsResult (billing-ktx, not served; the
// served billing 7.1.1 lacks it): a product details query's result and details.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
