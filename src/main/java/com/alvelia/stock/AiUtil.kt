/*
 * Client-side helpers for the app's AI features: stock, watchlist, portfolio and market analyses,
 * screener criteria parsed from free text, note rewriting and streamed follow-up questions, plus
 * markdown rendering and question building for the UI. Each request builds a params map with the
 * device UUID, plan type and language, then passes it through accessParams, which adds a test plan
 * override and any Firebase ID and App Check tokens before the HTTP call is made. Every request
 * built here except the market summary first calls signInRequiredMessage. signInRequiredMessage
 * and handleAccessErrorCode return a user-facing message and, as a side effect, post at most one
 * sign-in or upgrade dialog through presentAccessPrompt. Shared state lives in the companion: the
 * stock analysis cache, the screen-criteria availability flag and the dialog that is currently
 * shown.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Stateless namespace; every member sits in the companion object, so callers use AiUtil.x without
 * creating an instance.
 */
class AiUtil {

    companion object {

        /**
         * The HTTP timeouts for every AI call in this class are in milliseconds: 20 seconds to
         * connect and 90 seconds to read, which leaves time for slow model responses.
         */
        const val AI_CONNECT_TIMEOUT_MILLIS = 20_000
        const val AI_READ_TIMEOUT_MILLIS = 90_000
        /**
         * Upper bound on the trimmed note length accepted by noteImproveParams; longer text is
         * rejected before any request is sent.
         */
        const val AI_NOTE_IMPROVE_MAX_LENGTH = 2_000
        /**
         * Largest number of positions sent in a portfolio payload; buildPortfolioAnalysisPayload
         * keeps the highest-valued ones.
         */
        const val AI_PORTFOLIO_POSITION_MAX = 60
        /**
         * Passed to Tasks.withTimeout so a slow App Check token fetch fails after 8 seconds and
         * the request goes out without that token.
         */
        const val APP_CHECK_WAIT_SECONDS = 8L

        /**
         * Holds stock analyses keyed by stockAiAnalysisCacheKey, so the same symbol gets a
         * separate entry for each analysis language; loadStockAiAnalysis writes entries, and
         * nothing in this class removes them.
         */
        val stockAiAnalysisCache = mutableMapOf<String, AiAnalysis>()

        /**
         * Set to true once the server answers a screen-criteria request with result "error" and no
         * message; nothing in this class sets it back to false, so it stays set for the life of
         * the process.
         */
        var aiScreenCriteriaUnavailable = false

        fun isAiScreenCriteriaAvailable(): Boolean = !aiScreenCriteriaUnavailable

        /**
         * Produces the updated label, the generation time as yyyy-MM-dd HH:mm, a middle dot, then
         * the model name.
         */
        fun aiAnalysisFooterText(aiAnalysis: AiAnalysis): String {
            return "%s %s \u00b7 %s".format(
                Language.updated,
                Util.dateFormat(aiAnalysis.generatedAt, "yyyy-MM-dd HH:mm"),
                aiAnalysis.model,
            )
        }

        /**
         * Requests a single-stock analysis through aiApiRequest, which requires sign-in, and
         * caches the result when it comes back.
         */
        fun loadStockAiAnalysis(
            symbol: String,
            completionBlock: (AiAnalysis?, String) -> Unit,
        ) {
            val params = mutableMapOf<String, Any?>(
                "symbol" to symbol,
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
                "language" to getAnalysisLanguageCode(),
            )
            val requestDictionary = mutableMapOf<String, Any?>(
                "controller" to "ai",
                "action" to "stockAnalysis",
                "params" to params,
            )
            aiApiRequest(requestDictionary) { aiAnalysis, errorMessage ->
                aiAnalysis?.let {
                    // An analysis whose symbol is empty is returned to the caller but not cached.
                    if (it.symbol.isNotEmpty()) {
                        // The key combines the requested symbol with the current analysis
                        // language, for example "XYZ|en-US", so switching language does not return
                        // a cached analysis in the old language.
                        stockAiAnalysisCache[stockAiAnalysisCacheKey(symbol)] = it
                    }
                }
                completionBlock(aiAnalysis, errorMessage)
            }
        }

        /**
         * Sends the symbol list as given; this method does no filtering, deduplication or length
         * check on it.
         */
        fun loadWatchlistAiAnalysis(
            symbolList: List<String>,
            completionBlock: (AiAnalysis?, String) -> Unit,
        ) {
            val params = mutableMapOf<String, Any?>(
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
                "language" to getAnalysisLanguageCode(),
                "symbols" to symbolList,
            )
            val requestDictionary = mutableMapOf<String, Any?>(
                "controller" to "ai",
                "action" to "watchlistAnalysis",
                "params" to params,
            )
            aiApiRequest(requestDictionary, completionBlock)
        }

        /**
         * Market summary is the only request here that passes requiresSignIn = false, so
         * signed-out users can still get it.
         */
        fun loadMarketAiSummary(completionBlock: (AiAnalysis?, String) -> Unit) {
            val params = mutableMapOf<String, Any?>(
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
                "language" to getAnalysisLanguageCode(),
            )
            val requestDictionary = mutableMapOf<String, Any?>(
                "controller" to "ai",
                "action" to "marketSummary",
                "params" to params,
            )
            aiApiRequest(requestDictionary, false, completionBlock)
        }

        /**
         * Returns null when no position has a positive market value or no non-zero total can be
         * found; otherwise returns a map of top positions with percentage weights, plus optional
         * portfolio figures.
         */
        fun buildPortfolioAnalysisPayload(portfolio: Portfolio): Map<String, Any?>? {
            val positions = portfolio.portfolioStockList.filter { it.marketValue > 0.0 }
            if (positions.isEmpty()) return null
            // The denominator for all weights falls back in order: account value, then portfolio
            // market value, then the sum of the positive positions.
            var totalValue = if (portfolio.accountValue == 0.0) portfolio.marketValue else portfolio.accountValue
            if (totalValue == 0.0) {
                // Example: account value 0, market value 0, positions worth 3000 and 1000 give a
                // total of 4000 and weights 75.0 and 25.0.
                totalValue = positions.sumOf { it.marketValue }
            }
            // Guards the divisions below against a zero total.
            if (totalValue == 0.0) return null

            // Weights use the full total even though only the top AI_PORTFOLIO_POSITION_MAX
            // positions are sent, so the sent weights can add up to less than 100.
            val positionMaps = positions
                .sortedByDescending { it.marketValue }
                .take(AI_PORTFOLIO_POSITION_MAX)
                .map { stock ->
                    mutableMapOf<String, Any?>(
                        "symbol" to stock.symbol,
                        "weightPercent" to (stock.marketValue / totalValue) * 100.0,
                        "gainPercent" to stock.gainPercent,
                        "dayChangePercent" to stock.gainTodayPercent,
                    )
                }

            val payload = mutableMapOf<String, Any?>(
                "positions" to positionMaps,
                "totalGainPercent" to portfolio.gainPercent,
            )
            // Optional figures are only sent when they are non-zero
            if (portfolio.dividend != 0.0) {
                payload["dividendIncome"] = portfolio.dividend
            }
            if (portfolio.dividendYtd != 0.0) {
                payload["dividendYtd"] = portfolio.dividendYtd
            }
            if (portfolio.realizedGain != 0.0) {
                payload["realizedGain"] = portfolio.realizedGain
            }
            if (portfolio.statYearToDate.realizedGain != 0.0) {
                payload["realizedGainYtd"] = portfolio.statYearToDate.realizedGain
            }
            // Zero cash leaves the cash weight out; otherwise, for example, 1000 cash of a 10000
            // total sends cashWeightPercent 10.0.
            if (portfolio.cash == 0.0) return payload
            payload["cashWeightPercent"] = (portfolio.cash / totalValue) * 100.0
            return payload
        }

        /**
         * The payload is expected to come from buildPortfolioAnalysisPayload; a null result there
         * should mean this request is not sent at all.
         */
        fun loadPortfolioAiAnalysis(
            portfolioPayload: Map<String, Any?>,
            completionBlock: (AiAnalysis?, String) -> Unit,
        ) {
            val params = mutableMapOf<String, Any?>(
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
                "language" to getAnalysisLanguageCode(),
                "portfolio" to portfolioPayload,
            )
            val requestDictionary = mutableMapOf<String, Any?>(
                "controller" to "ai",
                "action" to "portfolioAnalysis",
                "params" to params,
            )
            aiApiRequest(requestDictionary, completionBlock)
        }

        /**
         * On completion the callback gets criteria (or null), an error message (empty on success)
         * and whether the feature was found to be unavailable; empty text and signed-out users
         * fail at once without a network call.
         */
        fun loadAiScreenCriteria(text: String, completionBlock: (Any?, String, Boolean) -> Unit) {
            if (text.isEmpty()) {
                completionBlock(null, Language.aiAnalysisFailed, false)
                return
            }

            val signInRequired = signInRequiredMessage()
            if (signInRequired.isNotEmpty()) {
                completionBlock(null, signInRequired, false)
                return
            }

            val params = mutableMapOf<String, Any?>(
                "text" to text,
                "language" to getAnalysisLanguageCode(),
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
            )
            // The request is sent only after accessParams has finished adding tokens, so
            // completionBlock may run on a later callback, not on the calling thread.
            accessParams(params) { mergedParams ->
                val apiDictionary = mutableMapOf<String, Any?>(
                    "controller" to "ai",
                    "action" to "screenCriteria",
                    "params" to mergedParams,
                )

                HttpClient.apiDictionaryRequest(
                    "https://api.stockservice.example/v1",
                    apiDictionary,
                    AI_CONNECT_TIMEOUT_MILLIS,
                    AI_READ_TIMEOUT_MILLIS,
                    true,
                ) { responseDictionary ->
                    val result = Util.dictionaryString(responseDictionary, "result")
                    when {
                        // An empty response dictionary is treated as a plain failure and never
                        // marks the feature unavailable.
                        responseDictionary.isEmpty() -> completionBlock(null, Language.aiAnalysisFailed, false)
                        result != "success" -> {
                            var errorMessage = Util.dictionaryString(responseDictionary, "error")
                            // An error result without a message means the feature is not available
                            val unavailable = errorMessage.isEmpty() && result == "error"
                            if (unavailable) aiScreenCriteriaUnavailable = true
                            // An access error code takes priority over the server's own message,
                            // and it also posts the sign-in or upgrade dialog.
                            val accessMessage = handleAccessErrorCode(
                                Util.dictionaryString(responseDictionary, "errorCode"),
                            )
                            if (accessMessage.isNotEmpty()) errorMessage = accessMessage
                            completionBlock(
                                null,
                                errorMessage.ifEmpty { Language.aiAnalysisFailed },
                                unavailable,
                            )
                        }
                        else -> {
                            val criteria = Util.dictionaryDictionary(responseDictionary, "screenCriteria")
                            // Falls back to the whole response when it has no screenCriteria
                            // dictionary, so the caller always gets a non-null map on success.
                            completionBlock(criteria.takeIf { it.isNotEmpty() } ?: responseDictionary, "", false)
                        }
                    }
                }
            }
        }

        /**
         * Filters model-produced criteria down to well-formed entries for known fields. The result
         * keeps the input order and keeps one entry per field, with spaces removed and the part
         * after the colon upper-cased.
         */
        fun validScreenCriteriaList(criteriaList: Any?, fieldDictionary: Any?): List<String> {
            val criteria = criteriaList as? List<*> ?: return emptyList()
            val fields = fieldDictionary as? Map<*, *> ?: return emptyList()
            // Accepts "field:[min,max]" where either bound may be missing, each bound is an
            // optional minus sign, a decimal number and an optional K, M, B or T suffix, for
            // example "marketCap:[1B,]".
            val rangePattern = Pattern.compile(
                "^([A-Za-z0-9_.\\-]+):\\[(-?[0-9]*\\.?[0-9]+[KMBT]?)?,(-?[0-9]*\\.?[0-9]+[KMBT]?)?\\]$",
            )
            // Accepts a field flag whose value is exactly 1 or 2, for example "sector:1".
            val filterPattern = Pattern.compile("^([A-Za-z0-9_.\\-]+):[12]$")
            val keys = linkedSetOf<String>()
            val normalized = mutableListOf<String>()
            criteria.forEach { item ->
                val text = (item as? String)?.replace(" ", "") ?: return@forEach
                val colon = text.indexOf(":")
                if (colon < 0) return@forEach
                val key = text.substring(0, colon)
                // Only the suffix is upper-cased so the field name keeps its case for the lookup
                // in fields; this also turns "1b" into "1B" so it matches the pattern.
                val suffix = text.substring(colon).uppercase(Locale.ROOT)
                val value = key + suffix
                val rangeMatcher = rangePattern.matcher(value)
                val canonicalKey = if (rangeMatcher.find()) {
                    // "pe:[,]" matches the pattern but has neither bound, so it is dropped.
                    val hasRange = rangeMatcher.group(2) != null || rangeMatcher.group(3) != null
                    val matchedKey = rangeMatcher.group(1)
                    // Unknown fields are dropped; the lookup uses the field name exactly as
                    // written.
                    if (!hasRange || fields[matchedKey] == null) return@forEach
                    matchedKey
                } else if (filterPattern.matcher(value).matches()) {
                    val matchedKey = value.split(":").first()
                    if (fields[matchedKey] == null) return@forEach
                    matchedKey
                } else {
                    return@forEach
                }
                // Only the first criterion per field is kept
                if (keys.contains(canonicalKey)) return@forEach
                keys.add(canonicalKey)
                normalized.add(value)
            }
            return normalized
        }

        /**
         * textBlock is called with the whole answer built so far on each text event, not just the
         * new piece; completionBlock gets an empty string on success or a message to show.
         */
        fun streamFollowUp(
            symbol: String,
            question: String,
            historyList: List<Map<String, Any?>>,
            textBlock: (String) -> Unit,
            completionBlock: (String) -> Unit,
        ) {
            // A signed-out user gets the message at once, and neither callback is called with
            // text.
            val signInRequired = signInRequiredMessage()
            if (signInRequired.isNotEmpty()) {
                completionBlock(signInRequired)
                return
            }

            val params = mutableMapOf<String, Any?>(
                "symbol" to symbol,
                "question" to question,
                "history" to historyList,
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
                "language" to getAnalysisLanguageCode(),
            )
            // Unlike the other calls, this request carries its own timestamp, app version and
            // platform fields and goes to the streaming endpoint directly, not through
            // HttpClient.apiDictionaryRequest.
            accessParams(params) { mergedParams ->
                val requestDictionary = mutableMapOf<String, Any?>(
                    "action" to "followUp",
                    "apitimestamp" to Util.timestamp(),
                    "appversion" to AppUtil.getAppVersion(),
                    "platform" to "android",
                    "params" to mergedParams,
                )
                // The JSON-encoded request is passed through Util.simpleEncrypt and sent as the
                // single form field v.
                val postParams = mapOf("v" to Util.simpleEncrypt(Util.jsonEncode(requestDictionary)))
                val buffer = StringBuilder()
                // These locals are written by the event handler and read by the completion
                // handler, which relies on the completion handler running after the last event.
                var streamDone = false
                var streamError = ""
                var streamErrorCode = ""

                HttpUtil.httpPostEventStreamRequest(
                    server.Backend.url("https://api.stockservice.example/v1/aistream"),
                    postParams,
                    HttpClient.httpHeaders(),
                    AI_CONNECT_TIMEOUT_MILLIS,
                    AI_READ_TIMEOUT_MILLIS,
                    { data ->
                        if (data == "[DONE]") return@httpPostEventStreamRequest
                        val json = Util.jsonDecode(data)
                        when (Util.dictionaryString(json, "type")) {
                            "text" -> {
                                buffer.append(Util.dictionaryString(json, "content"))
                                textBlock(buffer.toString())
                            }
                            "done" -> streamDone = true
                            "error" -> {
                                // An error event also ends the stream, but streamError is what
                                // marks it as a failure.
                                streamDone = true
                                streamError = Util.dictionaryString(json, "message")
                                    .ifEmpty { Language.aiAnalysisFailed }
                                streamErrorCode = Util.dictionaryString(json, "errorCode")
                            }
                        }
                    },
                    done@{ errorMessage ->
                        val accessMessage = if (streamErrorCode.isNotEmpty()) {
                            handleAccessErrorCode(streamErrorCode)
                        } else {
                            ""
                        }
                        if (accessMessage.isNotEmpty()) {
                            completionBlock(accessMessage)
                            return@done
                        }
                        if (streamError.isNotEmpty()) {
                            completionBlock(streamError)
                            return@done
                        }
                        // Success only when the stream finished and the request reported no error
                        if (streamDone && errorMessage.isEmpty()) {
                            completionBlock("")
                            return@done
                        }
                        completionBlock(Language.aiAnalysisFailed)
                    },
                )
            }
        }

        /**
         * Invalid input is rejected before the sign-in check, so a bad mode or empty text never
         * brings up the sign-in dialog.
         */
        fun loadNoteImprovement(text: String, mode: String, completionBlock: (String?, String) -> Unit) {
            val params = noteImproveParams(text, mode)
            if (params == null) {
                completionBlock(null, Language.aiAnalysisFailed)
                return
            }

            val signInRequired = signInRequiredMessage()
            if (signInRequired.isNotEmpty()) {
                completionBlock(null, signInRequired)
                return
            }

            accessParams(params) { mergedParams ->
                val apiDictionary = mutableMapOf<String, Any?>(
                    "controller" to "ai",
                    "action" to "noteImprove",
                    "params" to mergedParams,
                )
                HttpClient.apiDictionaryRequest(
                    "https://api.stockservice.example/v1",
                    apiDictionary,
                    AI_CONNECT_TIMEOUT_MILLIS,
                    AI_READ_TIMEOUT_MILLIS,
                ) { responseDictionary ->
                    val result = Util.dictionaryString(responseDictionary, "result")
                    // An empty response also ends up here, because its result is empty; it falls
                    // through to the generic failure message.
                    if (result != "success") {
                        val accessMessage = handleAccessErrorCode(Util.dictionaryString(responseDictionary, "errorCode"))
                        if (accessMessage.isNotEmpty()) {
                            completionBlock(null, accessMessage)
                            return@apiDictionaryRequest
                        }
                        completionBlock(
                            null,
                            Util.dictionaryString(responseDictionary, "error")
                                .ifEmpty { Language.aiAnalysisFailed },
                        )
                        return@apiDictionaryRequest
                    }
                    val noteImprovement = Util.dictionaryDictionary(responseDictionary, "noteImprovement")
                    val improvedText = Util.dictionaryString(noteImprovement, "text")
                    // A success response with no improved text is still reported as a failure.
                    if (improvedText.isEmpty()) {
                        completionBlock(null, Language.aiAnalysisFailed)
                    } else {
                        completionBlock(improvedText, "")
                    }
                }
            }
        }

        /**
         * Default overload: the request requires sign-in.
         */
        fun aiApiRequest(
            requestDictionary: Map<String, Any?>,
            completionBlock: (AiAnalysis?, String) -> Unit,
        ) {
            aiApiRequest(requestDictionary, true, completionBlock)
        }

        /**
         * Takes the request's params map, adds the access fields to it, and sends the request. The
         * callback gets an AiAnalysis only when the response succeeds and the analysis has
         * content.
         */
        fun aiApiRequest(
            requestDictionary: Map<String, Any?>,
            requiresSignIn: Boolean,
            completionBlock: (AiAnalysis?, String) -> Unit,
        ) {
            if (requiresSignIn) {
                val signInRequired = signInRequiredMessage()
                if (signInRequired.isNotEmpty()) {
                    completionBlock(null, signInRequired)
                    return
                }
            }

            // The params map is taken out and merged separately, and the merged copy replaces it
            // in a copy of the request; the caller's map is not modified.
            val params = Util.dictionaryDictionary(requestDictionary, "params")
            accessParams(params) { mergedParams ->
                val mergedRequest = requestDictionary.toMutableMap().apply {
                    put("params", mergedParams)
                }
                HttpClient.apiDictionaryRequest(
                    "https://api.stockservice.example/v1",
                    mergedRequest,
                    AI_CONNECT_TIMEOUT_MILLIS,
                    AI_READ_TIMEOUT_MILLIS,
                ) { responseDictionary ->
                    if (responseDictionary.isEmpty()) {
                        // An empty response or empty analysis content is reported as null with an
                        // empty message, so callers have to handle a failure that comes with no
                        // message.
                        completionBlock(null, "")
                        return@apiDictionaryRequest
                    }
                    val result = Util.dictionaryString(responseDictionary, "result")
                    if (result == "success") {
                        val aiAnalysisDictionary = Util.dictionaryDictionary(responseDictionary, "aiAnalysis")
                        val aiAnalysis = AiAnalysis.fromDictionary(aiAnalysisDictionary)
                        if (aiAnalysis.content.isEmpty()) {
                            completionBlock(null, "")
                        } else {
                            completionBlock(aiAnalysis, "")
                        }
                    } else {
                        val accessMessage = handleAccessErrorCode(Util.dictionaryString(responseDictionary, "errorCode"))
                        completionBlock(
                            null,
                            accessMessage.ifEmpty { Util.dictionaryString(responseDictionary, "error") },
                        )
                    }
                }
            }
        }

        /**
         * Returns an empty string when signed in; otherwise it posts the sign-in dialog and
         * returns the message, which callers use as their signal to stop.
         */
        fun signInRequiredMessage(): String {
            if (User.isLogedIn) return ""
            presentAccessPrompt(Language.aiSignInRequired, Language.signIn) { controller ->
                controller.showUserSigninViewController()
            }
            return Language.aiSignInRequired
        }

        /**
         * Picks the last non-hidden BaseViewController among the root controller's parent fragment
         * manager's fragments, falling back to the root controller itself; returns null only when
         * there is no MainActivity or root controller.
         */
        fun visibleViewController(): BaseViewController? {
            val rootViewController =
                (UiUtil.mainActivity as? MainActivity)?.rootViewController
                    ?: return null
            return try {
                rootViewController.parentFragmentManager.fragments.lastOrNull {
                    it is BaseViewController && !it.isHidden
                } as? BaseViewController ?: rootViewController
            } catch (error: IllegalStateException) {
                rootViewController
            }
        }

        /**
         * Holds at most one access dialog at a time; it is cleared by the dismiss listener.
         */
        private var accessPrompt: AlertDialog? = null

        /**
         * A dialog whose window is no longer attached, for example after its activity is gone,
         * does not count as showing, so a new prompt can replace it.
         */
        private val accessPromptShowing: Boolean
            get() = accessPrompt?.run { isShowing && window?.decorView?.isAttachedToWindow == true } ?: false

        fun presentAccessPrompt(
            message: String,
            actionTitle: String,
            action: (BaseViewController) -> Unit,
        ) {
            // Posting to the main looper lets network callbacks call this from any thread; the
            // showing check and the controller lookup run later, on the main thread.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                // While a prompt is up, later prompts are dropped, so several failing requests
                // produce a single dialog.
                if (accessPromptShowing) return@post
                val controller = visibleViewController() ?: return@post
                val context = controller.context ?: UiUtil.mainActivity ?: return@post
                accessPrompt = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setNegativeButton(Language.cancel) { _, _ -> }
                    .setPositiveButton(actionTitle) { _, _ ->
                        visibleViewController()?.let(action)
                    }
                    .setOnDismissListener { accessPrompt = null }
                    .show()
            }
        }

        /**
         * An empty effective plan id is reported to the server as "free".
         */
        fun getPlanType(): String {
            val planTypeId = InApp.effectivePlanTypeId
            return planTypeId.ifEmpty { "free" }
        }

        /**
         * A stored user language is used unless it is empty or "system"; otherwise the device
         * locale's BCP 47 tag, such as "en-US", is used.
         */
        fun getAnalysisLanguageCode(): String {
            val languageCode = Setting.instance.userLanguageCode
            if (languageCode.isNotEmpty() && languageCode != "system") {
                return languageCode
            }
            return Locale.getDefault().toLanguageTag()
        }

        /**
         * Maps a server error code to a message and posts the matching dialog; returns an empty
         * string when the code needs no prompt, and callers then fall back to the server's error
         * text.
         */
        fun handleAccessErrorCode(errorCode: String): String {
            if (errorCode == "signInRequired") {
                presentAccessPrompt(Language.aiSignInRequired, Language.signIn) { controller ->
                    controller.showUserSigninViewController()
                }
                return Language.aiSignInRequired
            }
            // Quota errors prompt an upgrade only on the free plan; on other plans this returns an
            // empty string and the caller shows the server's message.
            if (errorCode == "quotaExceeded" && getPlanType() == "free") {
                presentAccessPrompt(Language.aiDailyLimitReached, Language.upgrade) { controller ->
                    controller.showInAppPurchaseViewController()
                }
                return Language.aiDailyLimitReached
            }
            return ""
        }

        /** Adds the test plan override and any available ID and App Check tokens to the params. */
        fun accessParams(
            params: Map<String, Any?>,
            completionBlock: (Map<String, Any?>) -> Unit,
        ) {
            // A copy is filled in, so the caller's params map is not modified.
            val merged = LinkedHashMap<String, Any?>(params)
            InApp.testPlanOverrideId?.let { merged["testPlanType"] = it }
            val tasks = mutableListOf<Task<*>>()

            var idTokenTask: Task<com.google.firebase.auth.GetTokenResult>? = null
            // getIdToken(false) can return a cached token; with no signed-in Firebase user there
            // is no ID token task.
            FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.let { idTokenTask = it }
            idTokenTask?.let(tasks::add)

            var appCheckTask: Task<AppCheckToken>? = null
            // If getting the App Check instance or its token throws, the request simply goes out
            // without an App Check token.
            try {
                FirebaseAppCheck.getInstance().getAppCheckToken(false)
            } catch (error: Exception) {
                null
            }?.let {
                appCheckTask = Tasks.withTimeout(it, APP_CHECK_WAIT_SECONDS, TimeUnit.SECONDS)
            }
            appCheckTask?.let(tasks::add)

            // With no token tasks, completionBlock runs at once on the calling thread.
            if (tasks.isEmpty()) {
                completionBlock(merged)
                return
            }
            // whenAllComplete waits for every task, whether it succeeded, failed or timed out, so
            // a failed token fetch does not block the request; a failed or empty token is just
            // left out.
            Tasks.whenAllComplete(tasks).addOnCompleteListener {
                idTokenTask?.takeIf { task -> task.isSuccessful }?.result?.token
                    ?.takeIf { token -> token.isNotEmpty() }
                    ?.let { token -> merged["idToken"] = token }
                appCheckTask?.takeIf { task -> task.isSuccessful }?.result?.token
                    ?.takeIf { token -> token.isNotEmpty() }
                    ?.let { token -> merged["appCheckToken"] = token }
                completionBlock(merged)
            }
        }

        /**
         * Returns null for an unknown mode, or for text that is empty or longer than
         * AI_NOTE_IMPROVE_MAX_LENGTH after trimming; the trimmed text is what gets sent.
         */
        fun noteImproveParams(text: String, mode: String): Map<String, Any?>? {
            if (!noteImproveModeList.contains(mode)) return null
            val trimmed = text.trim()
            if (trimmed.isEmpty() || trimmed.length > AI_NOTE_IMPROVE_MAX_LENGTH) return null
            return mutableMapOf(
                "text" to trimmed,
                "mode" to mode,
                "language" to getAnalysisLanguageCode(),
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to getPlanType(),
            )
        }

        fun stockAiAnalysisCacheKey(symbol: String): String {
            return "$symbol|${getAnalysisLanguageCode()}"
        }

        /**
         * Accepted values for the mode argument of noteImproveParams.
         */
        val noteImproveModeList = listOf("shorten", "professional", "grammar", "summarize")

        /**
         * Renders a small markdown subset line by line: "#", "##" and "###" headings become bold
         * text at 1.12 times size, "- " and "* " items become bullets, and **text** becomes bold
         * anywhere in a line.
         */
        fun markdownToSpannable(content: String): SpannableStringBuilder {
            val result = SpannableStringBuilder()
            val lines = content.split("\n")
            lines.forEachIndexed { index, rawLine ->
                var line = rawLine
                val bold = when {
                    line.startsWith("### ") -> {
                        line = line.substring(4)
                        true
                    }
                    line.startsWith("## ") -> {
                        line = line.substring(3)
                        true
                    }
                    line.startsWith("# ") -> {
                        line = line.substring(2)
                        true
                    }
                    line.startsWith("- ") -> {
                        // "**bold** text" does not start with "* ", so it is kept as inline bold,
                        // not turned into a bullet.
                        line = "• " + line.substring(2)
                        false
                    }
                    line.startsWith("* ") -> {
                        line = "• " + line.substring(2)
                        false
                    }
                    else -> false
                }
                // The heading spans start here, so they cover the line's text after inline bold
                // markers are removed.
                val start = result.length
                appendMarkdownInlineBold(line, result)
                if (bold) {
                    result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    result.setSpan(
                        RelativeSizeSpan(1.12f),
                        start,
                        result.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                // Newlines are added only between lines, so a trailing newline in content still
                // gives a trailing newline, through the empty last line.
                if (index < lines.size - 1) {
                    result.append("\n")
                }
            }
            return result
        }

        /**
         * Appends text with each **pair** replaced by its inner text in bold; for example "a **b**
         * c" appends "a b c" with only b bold. An unmatched "**" is left as literal text.
         */
        fun appendMarkdownInlineBold(text: String, toSpannable: SpannableStringBuilder) {
            // The non-greedy group pairs each opening ** with the nearest closing one, so "**a**
            // and **b**" makes two bold runs instead of one.
            val regex = Regex("\\*\\*(.+?)\\*\\*")
            var lastEnd = 0
            regex.findAll(text).forEach { match ->
                toSpannable.append(text.substring(lastEnd, match.range.first))
                val boldText = match.groupValues[1]
                val start = toSpannable.length
                toSpannable.append(boldText)
                toSpannable.setSpan(StyleSpan(Typeface.BOLD), start, toSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                lastEnd = match.range.last + 1
            }
            toSpannable.append(text.substring(lastEnd))
        }

        /**
         * A null questionBlock removes any long-press handling from the view; otherwise a long
         * press opens the ask-AI menu for the symbol and question returned by questionBlock.
         */
        fun bindAskAiLongPress(
            view: View,
            viewController: BaseViewController,
            dragBlock: (() -> Boolean)? = null,
            questionBlock: (() -> Pair<String, String>?)?,
        ) {
            if (questionBlock == null) {
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                return
            }
            view.setOnLongClickListener {
                // When dragBlock reports a drag, the long press is consumed without showing the
                // menu.
                if (dragBlock?.invoke() == true) return@setOnLongClickListener true
                // Returning false when there is no usable question leaves the long press unhandled
                // by this listener.
                val prompt = questionBlock() ?: return@setOnLongClickListener false
                val (symbol, question) = prompt
                if (symbol.isEmpty() || question.isEmpty()) return@setOnLongClickListener false
                showAskAiMenu(symbol, question, viewController)
                true
            }
        }

        /**
         * Shows a one-item list titled with the question; choosing the item opens the follow-up
         * screen.
         */
        fun showAskAiMenu(symbol: String, question: String, viewController: BaseViewController) {
            if (symbol.isEmpty() || question.isEmpty()) return
            viewController.showSelectListMessage(
                question,
                listOf(Language.aiAskAi),
            ) { askAboutSymbol(symbol, question, viewController) }
        }

        /** Pushes the AI follow-up screen seeded with the question. */
        fun askAboutSymbol(symbol: String, question: String, viewController: BaseViewController?) {
            // Does nothing when any input is missing, so callers can pass a controller that may be
            // null.
            if (symbol.isEmpty() || question.isEmpty() || viewController == null) return
            val controller = AiFollowUpViewController().apply {
                this.symbol = symbol
                seededQuestion = question
            }
            viewController.pushViewController(controller)
        }

        /** Localized question for explaining one statistic value. */
        fun explainStatisticQuestion(symbol: String, label: String, value: String): String {
            // Arguments are passed as label, value, symbol, so the localized template's
            // placeholders must follow that order.
            return Language.aiExplainStatisticQuestion.format(label, value, symbol)
        }


        /** Localized question for explaining one headline. */
        fun explainHeadlineQuestion(symbol: String, title: String): String = 
            Language.aiExplainHeadlineQuestion.format(symbol, title)


        /** Localized question for an earnings preview. */
        fun earningsPreviewQuestion(symbol: String, earningDate: Date?, epsEstimate: Double, revenueEstimate: Double): String {
            // A missing or empty date is shown as "N/A".
            val dateText = if (earningDate != null && Util.isDateNotEmpty(earningDate)) {
                Util.dateFormat(earningDate, "yyyy-MM-dd")
            } else {
                "N/A"
            }
            // Zero for both estimates is read as no estimates, and the shorter date-only question
            // is used.
            if (epsEstimate == 0.0 && revenueEstimate == 0.0) {
                return Language.aiEarningsPreviewDateQuestion.format(symbol, dateText)
            }
            // A single zero estimate shows as "N/A"; EPS always uses a dot and two decimals, for
            // example 1.234 becomes "1.23".
            val epsText = if (epsEstimate == 0.0) {
                "N/A"
            } else {
                "%.2f".format(Locale.US, epsEstimate)
            }
            val revenueText = if (revenueEstimate == 0.0) {
                "N/A"
            } else {
                Util.abbrTextOfFloat(revenueEstimate)
            }
            return Language.aiEarningsPreviewQuestion.format(symbol, dateText, epsText, revenueText)
        }

        /** Localized question asking why a symbol is moving. */
        fun whyMovingQuestion(symbol: String, changeInPercent: Double, volume: Double): String {
            // The sign is always shown, for example 1.5 becomes "+1.50%" and -0.333 becomes
            // "-0.33%", with a dot decimal separator whatever the device locale.
            val changeText = "%+.2f%%".format(Locale.US, changeInPercent)
            // Zero or negative volume is shown as "N/A".
            val volumeText = if (volume > 0.0) {
                Util.abbrTextOfFloat(volume)
            } else {
                "N/A"
            }
            return Language.aiWhyMovingQuestion.format(symbol, changeText, volumeText)
        }
    }
}
