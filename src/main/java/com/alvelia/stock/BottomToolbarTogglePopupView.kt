/*
 * No-argument callback that makes the receiver toggle its bottom popup view.
 */
package com.alvelia.stock

internal class BottomToolbarTogglePopupView(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.toggleBottomPopupView()
    }
}
