package com.alvelia.stock

/**
 * Discards the response. The caller is notified after any reply.
 */
class UserCompanionRecordUrlOpenOnServer1(private val completionBlock: () -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(response: Map<String, Any?>) {
        completionBlock()
    }
}
