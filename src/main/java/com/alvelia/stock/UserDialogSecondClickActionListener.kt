package com.alvelia.stock

import android.content.DialogInterface

/**
 * Same shape as UserDialogClickActionListener, but it sends the click to
 * runActionOnSecondDialogClick.
 */
class UserDialogSecondClickActionListener(private val action : () -> Unit ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { User.Companion.runActionOnSecondDialogClick(action,dialog, which) }
}
