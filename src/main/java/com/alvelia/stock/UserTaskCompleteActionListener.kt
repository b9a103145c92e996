package com.alvelia.stock

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Passes each Play services task completion on to User.Companion.runActionOnTaskComplete, together
 * with the captured action.
 */
class UserTaskCompleteActionListener(private val action : () -> Unit ) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) { User.Companion.runActionOnTaskComplete(action,task) }
}
