/*
 * Play services task listener that forwards each completed task to
 * User.Companion.ignoreTaskComplete.
 */
package com.alvelia.stock

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UserTaskCompleteIgnoredListener : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) { User.Companion.ignoreTaskComplete(task) }
}
