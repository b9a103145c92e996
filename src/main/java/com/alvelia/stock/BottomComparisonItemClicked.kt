/*
 * Popup-item callback that forwards the clicked item to the receiver's bottomPopupItemClicked.
 */
package com.alvelia.stock

internal class BottomComparisonItemClicked(private val receiver: BaseViewController): (PopupItem)->Unit {
    override operator fun invoke(item: PopupItem) {
        receiver.bottomPopupItemClicked(item)
    }
}
