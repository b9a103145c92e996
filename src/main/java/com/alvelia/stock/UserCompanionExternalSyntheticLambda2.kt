package com.alvelia.stock

import android.content.DialogInterface

/**
 * Dialog button listener that forwards the captured action, the dialog and the index of the
 * pressed button.
 */
class UserCompanionExternalSyntheticLambda2(private val action : () -> Unit ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { User.Companion.syntheticLambda2(action,dialog, which) }
}
