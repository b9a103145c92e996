/*
 * Hands out the given controller's refresh method as a bound, no-argument callback.
 */
package com.alvelia.stock

internal fun buildActionItemListRefresh(viewController: CryptoResearchViewController): () -> Unit =
    viewController::refresh
