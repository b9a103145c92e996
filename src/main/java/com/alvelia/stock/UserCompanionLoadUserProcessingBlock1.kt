package com.alvelia.stock

/**
 * Discards the server reply. Nothing is parsed or updated.
 */
object UserCompanionLoadUserProcessingBlock1 : (Map<String, Any?>) -> Unit {
    override fun invoke(responseDictionary: Map<String, Any?>) {
    }
}
