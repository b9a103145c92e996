/*
 * No-argument callback that asks the receiver to show its root menu.
 */
package com.alvelia.stock

internal class BottomToolbarShowRootMenu(private val receiver: BaseViewController): () -> Unit {
    override operator fun invoke() {
        receiver.showRootMenu()
    }
}
