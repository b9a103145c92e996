/*
 * Fetches Google Play product details for (product id, product type) pairs, runs one query per
 * type and gathers every returned detail into one list. The completion callback gets the combined
 * list. failureBlock gets a language string when a query is not OK, when nothing comes back, or
 * when an exception is thrown.
 */
package com.alvelia.stock

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProductsBlock(
    products: List<Pair<String, String>>,
    failureBlock: (String) -> Unit,
    completion: (List<ProductDetails>) -> Unit
) {
    try {
        val allProductDetails = mutableListOf<ProductDetails>()
        // One product details query is made per product type
        val groupedProducts = buildMap<String, MutableList<Pair<String, String>>> {
            // Duplicate pairs are dropped first; for example, [(a,inapp),(a,inapp),(s,subs)]
            // groups to inapp→[a] and subs→[s].
            products.distinct().forEach { product ->
                val type = product.second
                getOrPut(type) { mutableListOf() }.add(product)
            }
        }

        groupedProducts.forEach { (type, productList) ->
            val queryProductList = productList.map { product ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.first)
                    .setProductType(type)
                    .build()
            }

            val params = QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()
            val billingResult = withContext(Dispatchers.IO) {
                val deferred = CompletableDeferred<ProductDetailsResult>()
                InAppPurchaseUtil.billingClient.queryProductDetailsAsync(params, ProductDetailsResponseListener { billingResult, productDetailsList ->
                    deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
                })
                deferred.await()
            }
            if (billingResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                failureBlock(Language.googlePlayPricesFailed)
                // A non-OK result for any type stops the whole load, so details already gathered
                // for earlier types are dropped and completion is not called.
                return
            }
            // A null list adds nothing instead of counting as a failure.
            allProductDetails += billingResult.productDetailsList ?: emptyList()
        }

        // This is also reached when products is empty, because no queries run.
        if (allProductDetails.isEmpty()) {
            failureBlock(Language.googlePlayNoProducts)
            return
        }

        completion(allProductDetails)
    } catch (_: Exception) {
        failureBlock(Language.googlePlayPricesFailed)
    }
}
