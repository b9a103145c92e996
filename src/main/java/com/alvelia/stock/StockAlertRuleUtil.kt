/*
 * Runs the alert-rule requests (list, create, status change, delete) against the /alert-rules
 * endpoints. Each call passes its result to a completion callback, either at once when it can't
 * proceed or from the FinabaseV2Lane launch that sends the request. Create, status change and
 * delete report null on success and a user-facing message on failure. That message is chosen by
 * errorMessageForResponse.
 */
package com.alvelia.stock

object StockAlertRuleUtil {
    /**
     * Always calls completionBlock exactly once: directly for the signed-out or unavailable cases,
     * otherwise after the GET finishes.
     */
    fun loadRuleList(completionBlock: (StockAlertRuleList) -> Unit) {
        val result = StockAlertRuleList()
        // Sign-in is checked before availability, so a signed-out user gets SignedOut and never
        // Unavailable.
        if (!User.isLogedIn) {
            result.state = StockAlertRuleListState.SignedOut
            completionBlock(result)
            return
        }
        if (!isAvailable) {
            result.state = StockAlertRuleListState.Unavailable
            completionBlock(result)
            return
        }

        send("GET", "/alert-rules", null) { response ->
            if (!response.ok) {
                result.state = StockAlertRuleListState.Unavailable
                completionBlock(result)
                return@send
            }
            // Only a successful response is parsed; any failure returns an empty list marked
            // Unavailable.
            completionBlock(StockAlertRuleList.fromJson(response.json))
        }
    }

    fun createRule(rule: StockAlertRule, completionBlock: (String?) -> Unit) {
        if (!isAvailable) {
            completionBlock(Language.alertRuleUnavailable)
            return
        }

        send("POST", "/alert-rules", mapOf("rule" to rule.toCreateDictionary())) { response ->
            completionBlock(errorMessageForResponse(response))
        }
    }

    fun setStatus(status: String, rule: StockAlertRule, completionBlock: (String?) -> Unit) {
        val path = pathForRule(rule)
        if (path == null || !isAvailable) {
            completionBlock(Language.alertRuleUnavailable)
            return
        }

        send("PATCH", path, mapOf("status" to status)) { response ->
            completionBlock(errorMessageForResponse(response))
        }
    }

    fun removeRule(rule: StockAlertRule, completionBlock: (String?) -> Unit) {
        val path = pathForRule(rule)
        if (path == null || !isAvailable) {
            completionBlock(Language.alertRuleUnavailable)
            return
        }

        send("DELETE", path, null) { response ->
            completionBlock(errorMessageForResponse(response))
        }
    }

    /**
     * Recomputed on every read, so each call checks the current user's lane at the moment it is
     * made.
     */
    val isAvailable: Boolean
        get() = FinabaseV2Lane.isV2For(ApiCallGroup.USER_DATA, User.currentUser.userId)

    /**
     * Maps a response to null on success, otherwise to a message: status 400 with problem detail
     * "Limit reached" shows that text; 400 with empty detail, and all other codes except 503, fall
     * back to the unavailable text when there is no session and the generic error otherwise; 503
     * is always unavailable.
     */
    fun errorMessageForResponse(response: V2Response): String? {
        if (response.ok) {
            return null
        }
        val problemMessage = response.problem?.detail
        return when (response.status) {
            400 -> problemMessage?.takeIf { it.isNotEmpty() }
                ?: if (response.isNoSession) Language.alertRuleUnavailable else Language.messageErrorOccurred
            503 -> Language.alertRuleUnavailable
            else -> if (response.isNoSession) Language.alertRuleUnavailable else Language.messageErrorOccurred
        }
    }

    // Only purely numeric rule ids have a server-side path.
    fun pathForRule(rule: StockAlertRule): String? {
        // The empty check is needed because all() on an empty id returns true; "42" gives
        // "/alert-rules/42", while "" or "12a" give null.
        if (rule.ruleId.isEmpty() || !rule.ruleId.all(Char::isDigit)) {
            return null
        }
        return "/alert-rules/${rule.ruleId}"
    }

    private fun send(
        method: String,
        path: String,
        body: Map<String, Any>?,
        completion: (V2Response) -> Unit,
    ) {
        // The completion runs inside the lane's launch block, not on the caller's stack.
        FinabaseV2Lane.launch { completion(FinabaseV2Lane.transport.send(method, path, body)) }
    }
}
