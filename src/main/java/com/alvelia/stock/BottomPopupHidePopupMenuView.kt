/*
 * No-argument callback that asks the receiver to hide its popup menu view.
 */
package com.alvelia.stock

internal class BottomPopupHidePopupMenuView(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.hidePopupMenuView()
    }
}
