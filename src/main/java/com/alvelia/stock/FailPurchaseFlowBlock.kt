package com.alvelia.stock

/**
 * Suspending pass-through. A null message is forwarded unchanged.
 */
suspend fun failPurchaseFlowBlock(message: String?) {
    InAppPurchaseUtil.failPurchaseFlow(message)
}
