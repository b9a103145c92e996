package com.alvelia.stock

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The task result arrives untyped, so the action receives Any? as it is.
 */
class UserCompanionExternalSyntheticLambda4(private val action : (Any?) -> Unit ) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) { User.Companion.syntheticLambda4(action,result) }
}
