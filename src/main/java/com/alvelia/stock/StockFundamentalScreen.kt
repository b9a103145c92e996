/*
 * Loads the fields a fundamental stock screen can use and runs such screens against the server.
 * Field groups and formula help both come from the same cached "fundamentalScreenFields" request.
 * groupsFromResponse keeps only complete, unique fields whose range forms a valid key:[...]
 * criterion. A screen run builds its parameters from the screen plus an optional formula, passes
 * them through StockDataAccess.requestParams and sends the result. It parses the answer with
 * resultFromResponse and hands it to the completion on the main thread. The host-based runScreen
 * sends that result to a formula message, the lock block, the result block or an error message.
 */
package com.alvelia.stock

const val STOCK_SCREEN_FORMULA_MAX_LENGTH = 500
const val STOCK_SCREEN_FORMULAS_MAX = 200

object StockFundamentalScreen {
	/**
	 * When set, this receives the request dictionary and the response block in place of
	 * HttpStock.apiDictionaryRequest.
	 */
	var requestSenderForTests: ((Map<String, Any?>, (Map<String, Any?>?) -> Unit) -> Unit)? = null
	/**
	 * Uses the same request and one-day caches as loadGroups but parses the answer with
	 * StockScreenFormulaHelp, then delivers it on the main thread.
	 */
	fun loadFormulaHelp(completion: (StockScreenFormulaHelp?) -> Unit) {
		val request = linkedMapOf("controller" to "stock", "action" to "fundamentalScreenFields")
		CacheUtil.cachedApiResponseProcess(
			request,
			CacheManager.appCacheOneDay,
			SqliteCacheManager.appCacheOneDay,
			{ responseDictionary -> deliverFormulaHelpFromResponse(completion, responseDictionary) }
		)
	}
	fun loadGroups(completion: (List<StockFundamentalScreenGroup>) -> Unit) {
		val request = linkedMapOf("controller" to "stock", "action" to "fundamentalScreenFields")
		CacheUtil.cachedApiResponseProcess(
			request,
			CacheManager.appCacheOneDay,
			SqliteCacheManager.appCacheOneDay,
			{ responseDictionary -> deliverGroupsFromResponse(completion, responseDictionary) }
		)
	}
	/**
	 * Starts from the screen's own dictionary. The formula key is added only when non-empty, so
	 * null and "" send the same parameters.
	 */
	fun paramsForScreen(stockScreen: StockScreen, formula: String?): MutableMap<String, Any?> {
		val params: MutableMap<String, Any?> = stockScreen.toDictionary().toMutableMap()
		if (formula?.isNotEmpty() == true) {
			params["formula"] = formula
		}
		return params
	}
	fun requestDictionaryForScreen(stockScreen: StockScreen, params: Map<String, Any?>? = null): Map<String, Any?> {
		// With no params given, the screen's dictionary is used; sendScreenRequest passes the
		// dictionary that requestParams returned.
		return linkedMapOf("controller" to "stock", "action" to "fundamentalScreen", "params" to (params ?: stockScreen.toDictionary()))
	}
	fun runScreen(
		stockScreen: StockScreen,
		formula: String?,
		completion: (StockFundamentalScreenResult?) -> Unit
	) {
		// startObserving is called before requestParams, whose callback hands the final dictionary
		// on to sendScreenRequest.
		StockDataAccess.run {
			startObserving()
			requestParams(
				paramsForScreen(stockScreen, formula),
				StockDataAccessStatement.currentStatement,
				{ requestDictionary -> sendScreenRequest(stockScreen, formula, completion, requestDictionary) }
			)
		}
	}
	fun runScreen(stockScreen: StockScreen, completion: (StockFundamentalScreenResult?) -> Unit) {
		// The formula is looked up by the screen's name and may be null, in which case none is
		// sent.
		runScreen(stockScreen, StockScreenFormula.formulaForScreenName(stockScreen.name), completion)
	}
	/**
	 * Answers true with no network call when the screen has a named formula, and false when no
	 * criterion is a range criterion. Only otherwise does it load the field groups and check the
	 * range keys against them.
	 */
	fun usesFundamentals(stockScreen: StockScreen, completion: (Boolean) -> Unit) {
		val formula = StockScreenFormula.formulaForScreenName(stockScreen.name)
		if (formula?.isNotEmpty() == true) {
			completion(true)
			return
		}
		if (stockScreen.criteriaList.none { rangeFieldKeyOfCriteria(it) != null }) {
			completion(false)
			return
		}
		loadGroups { groupList -> deliverScreenFieldUsage(completion, stockScreen, groupList) }
	}
	fun rangeFieldKeyOfCriteria(criteria: Any?): String? {
		// A criterion that is not a string gives null.
		val text = criteria as? String ?: return null
		// A matching text such as "pe:[0,20]" yields the part before the colon and brackets. A
		// text without a bracketed range yields an empty string, which becomes null.
		val fieldKey = TextUtil.extractString(text, "(.+):\\[.+\\]")
		return if (fieldKey.isNotEmpty()) fieldKey else null
	}
	fun screenUsesFieldKeys(stockScreen: StockScreen, fieldKeySet: Set<String>): Boolean {
		// An empty key set returns false at once, without parsing any criteria.
		if (fieldKeySet.isEmpty()) {
			return false
		}
		return stockScreen.criteriaList.any { criteria ->
			rangeFieldKeyOfCriteria(criteria)?.let { fieldKeySet.contains(it) } ?: false
		}
	}
	fun fieldKeysFromGroups(groupList: List<StockFundamentalScreenGroup>): Set<String> {
		// Keys repeated across groups collapse into one set entry.
		return groupList.flatMap { it.fieldList }.map { it.key }.toMutableSet()
	}
	fun fieldTextsFromGroups(groupList: List<StockFundamentalScreenGroup>): Map<String, String> {
		// associate keeps the last display text for a repeated key; groupsFromResponse already
		// drops such repeats.
		return groupList.flatMap { it.fieldList }.associate { it.key to it.displayText }
	}
	fun groupsFromResponse(responseDictionary: Map<*, *>?): List<StockFundamentalScreenGroup> {
		val groups = mutableListOf<StockFundamentalScreenGroup>()
		// A missing or non-list groupList gives an empty list rather than null.
		val groupMaps = responseDictionary?.get("groupList") as? List<*> ?: return groups
		val usedKeys = mutableSetOf<String>()
		for (groupObject in groupMaps) {
			val groupData = groupObject as? Map<*, *> ?: continue
			// A group without a field list is skipped entirely.
			val fieldMaps = groupData["fieldList"] as? List<*> ?: continue
			val fieldList = mutableListOf<StockFundamentalScreenField>()
			for (fieldObject in fieldMaps) {
				val fieldData = fieldObject as? Map<*, *> ?: continue
				// A missing key, text or range becomes empty and then fails the check below. The
				// range is tested by prefixing "k:": "[0,50]" passes, while "0-50" does not.
				val key = fieldData["key"] as? String ?: stringEmpty
				val text = fieldData["text"] as? String ?: stringEmpty
				val range = fieldData["range"] as? String ?: stringEmpty
				// Skip incomplete or duplicate fields and ranges that would not form a valid "key:[...]" criteria
				if (key.isEmpty() || text.isEmpty() || usedKeys.contains(key) || key.contains(":") || TextUtil.extractString("k:$range", "(.+):\\[.+\\]").isEmpty()) {
					continue
				}
				fieldList.add(StockFundamentalScreenField().apply {
					this.key = key
					this.text = text
					hint = fieldData["hint"] as? String ?: stringEmpty
					unit = fieldData["unit"] as? String ?: stringEmpty
					this.range = range
				})
				// The key is recorded only after its field is accepted, so the first field with a
				// key wins, even across groups.
				usedKeys.add(key)
			}
			// A group whose fields were all dropped is left out.
			if (fieldList.isNotEmpty()) {
				groups.add(StockFundamentalScreenGroup().apply {
					key = groupData["key"] as? String ?: stringEmpty
					text = groupData["text"] as? String ?: stringEmpty
					this.fieldList = fieldList
				})
			}
		}
		return groups
	}
	fun resultFromResponse(responseDictionary: Map<*, *>?): StockFundamentalScreenResult? {
		// Only a response whose result is exactly "success" is parsed; any other gives null.
		if (responseDictionary == null || responseDictionary["result"] != "success") {
			return null
		}
		val result = StockFundamentalScreenResult().apply {
			// Entries with non-string keys are dropped so the response can be kept as a
			// string-keyed map.
			response = responseDictionary.filterKeys { it is String }.mapKeys { it.key as String }
			(responseDictionary["symbolList"] as? List<*>)?.let { values ->
				values.filterIsInstance<String>().filter { it.isNotEmpty() }.forEach { symbolList.add(it) }
			}
			(responseDictionary["total"] as? Number)?.toDouble()?.takeIf {
				// total is set only for finite, non-negative whole numbers. For example, 12.0
				// becomes 12, while 12.5 or -1 leaves the default.
				it.isFinite() && it >= 0.0 && it.rem(1.0) == 0.0
			}?.let { total = it.toLong() }
			(responseDictionary["rejected"] as? List<*>)?.let { values ->
				values.filterIsInstance<String>().forEach { rejected.add(it) }
			}
			// Only an explicit false marks the result unavailable; a missing key counts as
			// available.
			available = responseDictionary["available"] != false
			lock = StockDataLock.lockFromResponse(this.response)
			(responseDictionary["formula"] as? Map<*, *>)?.let { formula ->
				val status = formula["status"] as? String ?: return@let
				// Only "applied" and "invalid" are recorded. Any other status leaves formulaStatus
				// null, which deliverScreenResultFromResponse treats as a formula the server did
				// not answer.
				if (status != "applied" && status != "invalid") {
					return@let
				}
				formulaStatus = status
				formulaError = formula["error"] as? String
			}
		}
		return result
	}
	fun resultAnswersFormula(result: StockFundamentalScreenResult?, formula: String?): Boolean {
		// With no formula, there is nothing the result has to answer.
		if (formula.isNullOrEmpty()) {
			return true
		}
		return result?.formulaStatus == "applied"
	}
	fun formulaMessage(result: StockFundamentalScreenResult): String {
		// A null or empty error falls back to the generic error text.
		val error = result.formulaError?.takeIf { it.isNotEmpty() } ?: Language.messageErrorOccurred
		return String.format("%s: %s", Language.stockScreenFormula, error)
	}
	private fun deliverGroupsFromResponse(completion: (List<StockFundamentalScreenGroup>) -> Unit, responseDictionary: Map<String, Any?>) {
		val list = groupsFromResponse(responseDictionary)
		// Parsing is done before the hop, so only the completion runs on the main thread.
		UiUtil.runInMainThread {
			deliverGroupList(completion, list)
		}
	}
	private fun deliverGroupList(completion: (List<StockFundamentalScreenGroup>) -> Unit, list: List<StockFundamentalScreenGroup>) {
		completion(list)
	}
	private fun deliverFormulaHelpFromResponse(completion: (StockScreenFormulaHelp?) -> Unit, responseDictionary: Map<String, Any?>) {
		val help = StockScreenFormulaHelp.helpFromResponse(responseDictionary)
		UiUtil.runInMainThread {
			deliverFormulaHelpItem(completion, help)
		}
	}
	private fun deliverFormulaHelpItem(completion: (StockScreenFormulaHelp?) -> Unit, help: StockScreenFormulaHelp?) {
		completion(help)
	}
	private fun deliverScreenFieldUsage(completion: (Boolean) -> Unit, stockScreen: StockScreen, groupList: List<StockFundamentalScreenGroup>) {
		completion(screenUsesFieldKeys(stockScreen, fieldKeysFromGroups(groupList)))
	}
	private fun deliverScreenResultFromResponse(completion: (StockFundamentalScreenResult?) -> Unit, formula: String?, responseDictionary: Map<*, *>?) {
		val screenResult = resultFromResponse(responseDictionary)
		// A formula was sent but the response did not report on it, so the symbols cannot be trusted
		if (screenResult != null && !formula.isNullOrEmpty() && screenResult.formulaStatus == null) {
			screenResult.available = false
			screenResult.symbolList.clear()
		}
		UiUtil.runInMainThread {
			deliverScreenResult(completion, screenResult)
		}
	}
	private fun deliverScreenResult(completion: (StockFundamentalScreenResult?) -> Unit, screenResult: StockFundamentalScreenResult?) {
		completion(screenResult)
	}
	fun runScreen(
		stockScreen: StockScreen,
		host: TableViewController,
		lockBlock: (Map<String, Any?>?) -> Unit,
		resultBlock: (StockFundamentalScreenResult) -> Unit
	) {
		// The footer is shown before the request and hidden in showScreenResult, but only if the
		// host is still attached.
		host.showLoadingInTableFooter()
		runScreen(
			stockScreen,
			{ stockScreenResult ->
				showScreenResult(
					host,
					lockBlock,
					resultBlock,
					stockScreenResult
				)
			}
		)
	}
	private fun showScreenResult(
		parentViewController: TableViewController,
		lockBlock: (Map<String, Any?>?) -> Unit,
		resultBlock: (StockFundamentalScreenResult) -> Unit,
		stockScreenResult: StockFundamentalScreenResult?
	) {
		// If the host has left, this returns without hiding the footer or calling either block.
		if (!parentViewController.isAdded || parentViewController.view == null) {
			return
		}
		parentViewController.hideLoadingInTableFooter()
		// The order decides what wins: an invalid formula beats a lock, and a lock beats results.
		// Results need available and no rejection message; a null result falls through to the
		// generic error.
		when {
			stockScreenResult?.formulaStatus == "invalid" -> parentViewController.showAnimatedMessage(formulaMessage(stockScreenResult))
			stockScreenResult?.lock != null -> lockBlock(stockScreenResult.response)
			stockScreenResult?.available == true && stockScreenResult.rejectedCriteriaMessage == null -> resultBlock(stockScreenResult)
			else -> parentViewController.showAnimatedMessage(stockScreenResult?.rejectedCriteriaMessage ?: Language.messageErrorOccurred)
		}
	}
	private fun sendScreenRequest(
		stockScreen: StockScreen,
		formula: String?,
		completion: (StockFundamentalScreenResult?) -> Unit,
		requestDictionary: Map<String, Any?>
	) {
		val request = requestDictionaryForScreen(stockScreen, requestDictionary)
		val responseBlock = { responseDictionary: Map<String, Any?>? ->
			deliverScreenResultFromResponse(completion, formula, responseDictionary)
		}
		// The test sender, when set, replaces the HTTP call; both call the same responseBlock.
		requestSenderForTests?.invoke(request, responseBlock) ?: HttpStock.apiDictionaryRequest(
			request,
			{ responseDictionary -> responseBlock(responseDictionary) }
		)
	}
}
