/*
 * Lets an action that takes the task result serve as a Play services success listener.
 */
package com.alvelia.stock

import com.google.android.gms.tasks.OnSuccessListener

class UserTaskSuccessActionListener(private val action : (Any?) -> Unit ) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) { User.Companion.runActionOnTaskSuccess(action,result) }
}
