/*
 * No-argument callback that forwards a left navigation click to the receiver.
 */
package com.alvelia.stock

internal class BottomToolbarNavLeftClicked(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.navLeftClicked()
    }
}
