package com.alvelia.stock

/**
 * Keeps the controller reachable for as long as this callback is held.
 */
internal class BuildActionItemList1EmptyRefresh(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.emptyRefresh()
    }
}
