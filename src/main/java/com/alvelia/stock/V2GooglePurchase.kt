package com.alvelia.stock

/** The body of `POST /me/receipts/google`. `purchaseToken` is required; `productId` and `appId` are
 *  optional and only sent when non-empty. */
class V2GooglePurchase(
    val purchaseToken: String,
    val productId: String? = null,
    val appId: String? = null,
) {
    fun toJson(): Map<String, Any> {
        // purchaseToken is always included, even if blank. The blank check happens in
        // postGooglePurchase.
        val out = mutableMapOf<String, Any>("purchaseToken" to purchaseToken)
        // Null and empty are treated alike, and the key is left out.
        if (!productId.isNullOrEmpty()) out["productId"] = productId
        if (!appId.isNullOrEmpty()) out["appId"] = appId
        return out
    }

    companion object {
        val KEYS = setOf("purchaseToken", "productId", "appId")
    }
}
