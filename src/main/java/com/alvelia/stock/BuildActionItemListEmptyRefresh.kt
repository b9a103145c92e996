/*
 * No-argument callback that calls the receiver's emptyRefresh, like EmptyRefreshAction and
 * InitBottomToolbarEmptyRefresh.
 */
package com.alvelia.stock

internal class BuildActionItemListEmptyRefresh(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.emptyRefresh()
    }
}
