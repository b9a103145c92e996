/*
 * Popup-item callback that passes the clicked item to the receiver's popupItemClicked.
 */
package com.alvelia.stock

internal class BottomPopupItemClicked(private val receiver: BaseViewController): (PopupItem)->Unit {
    override operator fun invoke(item: PopupItem) {
        receiver.popupItemClicked(item)
    }
}
