/*
 * Gates free-plan stock AI analysis behind a server access check and, when required, a rewarded
 * ad. generate and watchAd each start one operation: they record owner, symbol and language in
 * shared fields, set busy, and return results through the single stored completion, which finish
 * invokes once and clears. generate asks the server for access, then calls generateWithAccess;
 * watchAd fetches a reward token, shows an ad through showAd, and saves the token so a later
 * generate can send it. The operation counter rises on every start and every finish, so callbacks
 * from an ended or replaced operation do nothing. Request ids and reward tokens are kept in
 * SharedPreferences per owner.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.google.android.ump.UserMessagingPlatform

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.UUID

import unnamed.AdLoadCallback
import unnamed.AdValue
import unnamed.FullScreenContentCallback
import unnamed.FullScreenContentError
import unnamed.LoadAdError
import unnamed.OnUserEarnedRewardListener
import unnamed.RewardItem
import unnamed.RewardedAd
import unnamed.ServerSideVerificationOptions

object StockAiRewardGate {
    /**
     * Five minutes, 300000 ms: how long a token may stay in the rewardPending state before
     * generateWithAccess discards it.
     */
    private const val REWARD_PENDING_TIMEOUT_MS = 5 * 60 * 1000L

    const val AD_UNIT = "ca-app-pub-0000000000000000/0000000000"

    /**
     * True from the start of generate or watchAd until finish; a second call while true is turned
     * away with the analyzing message.
     */
    var busy = false
        private set
    private var completion: ((AiAnalysis?, String) -> Unit)? = null
    private var ad: RewardedAd? = null
    /**
     * Last stockAccess dictionary from the server; it counts only while accessOwner equals the
     * current owner.
     */
    private var access: Map<String, Any?> = LinkedHashMap()
    private var accessOwner = ""
    private var owner = ""
    private var symbol = ""
    private var language = ""
    private var requestKey = ""
    private var rewardKey = ""
    private var token = ""
    private var earned = false
    /**
     * Async callbacks capture this value and ignore themselves once it has changed.
     */
    private var operation = 0
    /**
     * Held weakly so a pending ad load does not keep the screen alive; showAd checks it is still
     * present and visible before showing.
     */
    private var screen: WeakReference<BaseViewController?> = WeakReference(null)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * elapsedRealtime of the last refresh request; 0 forces the next refresh to ask the server.
     */
    private var checkedAt = 0L

    /**
     * When set, replaces the network call in request and receives the action, the extra parameters
     * and the callback.
     */
    internal var requestOverride: ((String, Map<String, Any?>, (Map<String, Any?>, String) -> Unit) -> Unit)? = null
    /**
     * When set, replaces ad loading and display in showAd; it gets the token and reports a success
     * flag.
     */
    internal var adOverride: ((String, (Boolean) -> Unit) -> Unit)? = null

    /**
     * True only for a free plan whose cached access belongs to the current owner, has not passed
     * resetAt (a missing resetAt reads as 0, giving false), still needs an ad, and has no stored
     * reward token for this owner.
     */
    val needsAd: Boolean
        get() = AiUtil.getPlanType() == "free" &&
            accessOwner == currentOwner() &&
            System.currentTimeMillis() < ((access["resetAt"] as? Number)?.toLong() ?: 0L) &&
            needsAdForAccess(access) &&
            prefs.getString("reward.${currentOwner()}", null).isNullOrEmpty()

    fun generate(stockSymbol: String, controller: BaseViewController, done: (AiAnalysis?, String) -> Unit) {
        if (busy) {
            done(null, Language.aiAnalyzing)
            return
        }
        busy = true
        owner = currentOwner()
        symbol = stockSymbol
        language = AiUtil.getAnalysisLanguageCode()
        screen = WeakReference(controller)
        completion = done
        operation++
        earned = false
        // For example owner d:7, language en and symbol AAPL give request.d:7.en.AAPL, so each
        // user, language and symbol keeps its own request id.
        requestKey = "request.$owner.$language.$symbol"
        rewardKey = "reward.$owner"
        token = prefs.getString(rewardKey, "").orEmpty()
        // Non-free plans skip the access and reward flow entirely.
        if (AiUtil.getPlanType() != "free") {
            AiUtil.loadStockAiAnalysis(symbol) { analysis, error -> finish(analysis, error) }
            return
        }
        val requestId = prefs.getString(requestKey, null)
        // A stored request id means an earlier attempt is outstanding, so the access check is
        // skipped and the same id is sent again.
        if (!requestId.isNullOrEmpty()) {
            generateWithAccess()
            return
        }
        request("stockAnalysisAccess") { response, error ->
            if (!validOwner()) finish(null, Language.aiAnalysisFailed)
            else if (error.isNotEmpty()) finish(null, error)
            else {
                access = Util.dictionaryDictionary(response, "stockAccess")
                accessOwner = owner
                val rewardToken = Util.dictionaryString(access, "rewardToken")
                // A token from the server wins; otherwise any locally saved token is kept.
                token = rewardToken.ifEmpty { token }
                // Finishing with no analysis and no error tells the caller an ad is needed first.
                if (needsAdForAccess(access) && token.isEmpty()) finish(null)
                else generateWithAccess()
            }
        }
    }

    fun refresh(completion: () -> Unit) {
        val requestedOwner = currentOwner()
        if (busy || AiUtil.getPlanType() != "free") {
            completion()
            return
        }
        // Access state is re-checked at most every 15 seconds for the same owner
        if (requestedOwner == accessOwner &&
            checkedAt != 0L &&
            SystemClock.elapsedRealtime() - checkedAt < 15_000
        ) {
            completion()
            return
        }
        checkedAt = SystemClock.elapsedRealtime()
        request("stockAnalysisAccess") { response, error ->
            if (requestedOwner == currentOwner() && error.isEmpty()) {
                access = Util.dictionaryDictionary(response, "stockAccess")
                accessOwner = requestedOwner
            }
            completion()
        }
    }

    fun watchAd(controller: BaseViewController, completion: (String) -> Unit) {
        if (busy) {
            completion(Language.aiAnalyzing)
            return
        }
        busy = true
        owner = currentOwner()
        language = AiUtil.getAnalysisLanguageCode()
        screen = WeakReference(controller)
        // Adapts the shared completion so finish delivers only the error string to this caller.
        this.completion = { _, error -> completion(error) }
        operation++; earned = false; rewardKey = "reward.$owner"
        request("stockAnalysisReward") { response, error ->
            if (error.isNotEmpty() || !validOwner()) finish(null, error.ifEmpty { Language.aiAnalysisFailed })
            else {
                val reward = Util.dictionaryDictionary(response, "stockReward")
                token = Util.dictionaryString(reward, "token")
                // An empty token ends with reward unavailable; if the server reports the reward as
                // already earned, the token is saved and no ad is shown.
                if (token.isEmpty()) finish(null, Language.aiRewardUnavailable)
                else if (reward["earned"] == true) { saveRewardToken(); finish(null) }
                else showAd()
            }
        }
    }

    private fun showAd() {
        // The override path ends the operation directly, saving the token only on success for the
        // same owner.
        adOverride?.let { it(token) { success -> if (success && validOwner()) saveRewardToken(); finish(null, if (validOwner()) "" else Language.aiAnalysisFailed) }; return }
        val controller = screen.get()
        val activity = controller?.activity
        // Needs a live activity, initialized ads and UMP consent that allows ad requests.
        if (activity == null || !AdUtil.admobInitialized || !UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            finish(null, Language.aiRewardUnavailable); return
        }
        // Captured so each later callback can tell whether this operation is still current.
        val current = operation
        // Gives up when no ad has loaded within 30 seconds
        handler.postDelayed({ if (operation == current && ad == null) finish(null, Language.aiRewardUnavailable) }, 30_000)
        RewardedAd.load(AdUtil.createAdmobAdRequest(AD_UNIT), object : AdLoadCallback<RewardedAd> {
            override fun onAdLoaded(loadedAd: RewardedAd) = AdUtil.runOnMain {
                if (operation != current) return@runOnMain
                val target = screen.get()
                val activeActivity = target?.activity
                // The screen must still be visible, resumed and not hidden, and its activity
                // alive; otherwise the operation ends with no error and no ad.
                if (!validOwner() || target == null || !target.isVisible || !target.isResumed || target.isHidden || activeActivity == null || activeActivity.isFinishing || activeActivity.isDestroyed) {
                    finish(null)
                    return@runOnMain
                }
                ad = loadedAd
                // The reward token is attached to this ad's server-side verification options.
                loadedAd.setServerSideVerificationOptions(ServerSideVerificationOptions("", token))
                loadedAd.fullScreenContentCallback = object : FullScreenContentCallback {
                    // Dismissal ends the operation; the token was already saved in
                    // onUserEarnedReward if the reward was earned.
                    override fun onAdDismissedFullScreenContent() = AdUtil.runOnMain { if (operation == current) finish(null, if (validOwner()) "" else Language.aiAnalysisFailed) }
                    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) = AdUtil.runOnMain { if (operation == current) finish(null, Language.aiRewardUnavailable) }
                    override fun onAdPaid(adValue: AdValue) {}
                    override fun onAdClicked() {}
                    override fun onAdImpression() {}
                    override fun onAdMetadataChanged() {}
                    override fun onAdShowedFullScreenContent() {}
                }
                loadedAd.show(activeActivity, object : OnUserEarnedRewardListener {
                    // The token is saved as soon as the reward is earned, so a later generate can
                    // send it.
                    override fun onUserEarnedReward(rewardItem: RewardItem) = AdUtil.runOnMain { if (operation == current && validOwner()) { earned = true; saveRewardToken() } }
                })
            }

            override fun onAdFailedToLoad(error: LoadAdError) = AdUtil.runOnMain { if (operation == current) finish(null, Language.aiRewardUnavailable) }
        })
    }

    private fun generateWithAccess() {
        if (!validOwner()) {
            finish(null, Language.aiAnalysisFailed)
            return
        }
        // The id is committed before the request so a retry after failure reuses it instead of
        // creating a new one.
        val requestId = prefs.getString(requestKey, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(requestKey, it).commit() }
        val parameters = mutableMapOf<String, Any?>("symbol" to symbol, "requestId" to requestId)
        if (token.isNotEmpty()) parameters["rewardToken"] = token
        request("stockAnalysisWithAccess", parameters) { response, error ->
            if (!validOwner()) finish(null, Language.aiAnalysisFailed)
            else {
                val analysis = AiAnalysis.fromDictionary(Util.dictionaryDictionary(response, "aiAnalysis"))
                // Success clears the request id and reward token so the next analysis starts
                // fresh, and caches the result under symbol|language.
                if (error.isEmpty() && analysis.content.isNotEmpty()) { clearReward(); AiUtil.stockAiAnalysisCache["$symbol|$language"] = analysis; finish(analysis) }
                else {
                    if (response["errorCode"] == "rewardRequired") clearReward()
                    // savedAt is normally set by saveRewardToken; if it is missing the first
                    // rewardPending stamps it, and once more than 300000 ms have passed since then
                    // the reward is cleared.
                    if (response["errorCode"] == "rewardPending") {
                        val savedAt = prefs.getLong("$rewardKey.savedAt", 0L)
                        if (savedAt == 0L) prefs.edit().putLong("$rewardKey.savedAt", System.currentTimeMillis()).commit()
                        else if (System.currentTimeMillis() - savedAt > REWARD_PENDING_TIMEOUT_MS) clearReward()
                    }
                    finish(null, error.ifEmpty { Language.aiAnalysisFailed })
                }
            }
        }
    }

    private fun request(
        action: String,
        extra: Map<String, Any?> = LinkedHashMap(),
        done: (Map<String, Any?>, String) -> Unit
    ) {
        // The override receives only extra, without the device, plan, language and ad unit
        // parameters added below.
        requestOverride?.let { it(action, extra, done); return }
        AiUtil.accessParams(
            mutableMapOf<String, Any?>(
                "deviceUuid" to AppUtil.getDeviceUuid(),
                "planType" to AiUtil.getPlanType(),
                "language" to language.ifEmpty { AiUtil.getAnalysisLanguageCode() },
                "adUnit" to AD_UNIT,
            ).also { it.putAll(extra) }
        ) { parameters ->
            HttpClient.apiDictionaryRequest("https://api.service.example/v1", mutableMapOf<String, Any?>(
                "controller" to "ai",
                "action" to action,
                "params" to parameters,
            ), 15000, 90000) { response ->
                var error = ""
                // Any result other than success is an error: access error codes are mapped only
                // while an operation is busy, then the error field is used, then the generic
                // failure text.
                if (response["result"] != "success") {
                    if (busy) error = AiUtil.handleAccessErrorCode(Util.dictionaryString(response, "errorCode"))
                    if (error.isEmpty()) error = Util.dictionaryString(response, "error").ifEmpty { Language.aiAnalysisFailed }
                }
                done(response, error)
            }
        }
    }

    private fun finish(analysis: AiAnalysis?, error: String = "") {
        // The completion is taken and cleared first, so a second finish from a late callback
        // invokes nothing.
        val done = completion; completion = null
        ad?.fullScreenContentCallback = null
        ad = null
        busy = false
        // Resetting checkedAt makes the next refresh fetch access again.
        checkedAt = 0L
        // Bumping the counter voids the 30-second timeout and any pending ad callbacks of this
        // operation.
        operation++
        done?.invoke(analysis, error)
    }

    private fun saveRewardToken() { prefs.edit().putString(rewardKey, token).putLong("$rewardKey.savedAt", System.currentTimeMillis()).commit() }
    /**
     * Removes the request id, token and timestamp under the current keys, and empties the
     * in-memory token.
     */
    private fun clearReward() { prefs.edit().remove(requestKey).remove(rewardKey).remove("$rewardKey.savedAt").commit(); token = "" }
    /**
     * False when the device user changed after the operation began.
     */
    private fun validOwner() = owner == currentOwner()
    private val prefs: SharedPreferences
        get() = UiUtil.ctx.applicationContext.getSharedPreferences("stock_ai_rewards", Context.MODE_PRIVATE)
    /**
     * Combines device id and user id, so one device keeps separate rewards per user.
     */
    private fun currentOwner() = AppUtil.getDeviceUuid() + ":" + User.currentUser.userId
    /**
     * An empty map never needs an ad; otherwise an ad is needed unless the access is paid, a free
     * run is available or it already carries a reward token.
     */
    internal fun needsAdForAccess(value: Map<String, Any?>) = value.isNotEmpty() && value["paid"] != true && value["freeAvailable"] != true && (value["rewardToken"] as? String).isNullOrEmpty()
}
