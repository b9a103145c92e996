/*
 * Forwards a purchase-flow failure message to InAppPurchaseUtil from suspending code.
 */
package com.alvelia.stock

/**
 * Suspending pass-through.
 */
suspend fun failPurchaseFlowBlock(message: String) {
    InAppPurchaseUtil.failPurchaseFlow(message)
}
