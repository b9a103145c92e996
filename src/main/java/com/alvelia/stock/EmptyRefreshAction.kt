/*
 * No-argument callback that calls emptyRefresh on the held receiver.
 */
package com.alvelia.stock

internal class EmptyRefreshAction(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.emptyRefresh()
    }
}
