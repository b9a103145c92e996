/*
 * Lets a no-argument action serve as a dialog button listener, passing each click, dialog and
 * button index to User's companion.
 */
package com.alvelia.stock

import android.content.DialogInterface

class UserDialogClickActionListener(private val action : () -> Unit ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { User.Companion.runActionOnDialogClick(action,dialog, which) }
}
