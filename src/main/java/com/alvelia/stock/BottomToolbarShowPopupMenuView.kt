/*
 * No-argument callback that asks the receiver to show its popup menu view.
 */
package com.alvelia.stock

internal class BottomToolbarShowPopupMenuView(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.showPopupMenuView()
    }
}
