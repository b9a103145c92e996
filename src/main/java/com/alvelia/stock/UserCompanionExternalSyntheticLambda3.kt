package com.alvelia.stock

import android.content.DialogInterface

/**
 * Same shape as the Lambda2 listener, but it sends the click to syntheticLambda3.
 */
class UserCompanionExternalSyntheticLambda3(private val action : () -> Unit ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { User.Companion.syntheticLambda3(action,dialog, which) }
}
