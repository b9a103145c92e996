/*
 * Runs the app's Google Play Billing work from one shared BillingClient kept in the companion
 * object. It loads product details, runs the purchase flow, reconciles owned purchases into local
 * preference flags and reports purchases to the server. A purchase starts in buyInAppPurchase,
 * which stores the callbacks and purchasingProductId. Subscriptions then query current
 * subscriptions, refresh billing rows and reserve a checkout before launchBillingFlow opens Play.
 * Play's answer comes back through purchasesUpdated, which either delivers through
 * processPurchasedList or ends in failPurchaseFlow, and both clear the shared flow state.
 * checkPurchasedProductList merges overlapping refreshes and applies the INAPP and SUBS query
 * results to the "inapp-<productId>" flags.
 */
package com.alvelia.stock

import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All state and behaviour sit in the companion object, so every caller shares one billing
 * connection and at most one purchase flow's callbacks.
 */
class InAppPurchaseUtil {

    companion object {
        /**
         * These three keys hold the server's ownedBy answer as written by rememberOwnedBy; an
         * empty answer resets all three to empty strings.
         */
        const val ownedByUserIdKey = "iap-owned-by-userId"
        const val ownedByEmailKey = "iap-owned-by-email"
        const val ownedByProductIdKey = "iap-owned-by-productId"

        /**
         * Newline-joined set of every purchase token seen by validateSubscription;
         * processSubscriptionPurchasedList walks it to set or clear each token's revoked flag.
         */
        private const val knownTokensKey = "iap-known-play-tokens"

        /**
         * True while a checkPurchasedProductList query pair is running; later calls during that
         * time only queue their callback in refreshCallbacks.
         */
        private var refreshingPurchases = false

        /**
         * Set by buyInAppPurchase and cleared by purchasesUpdated and failPurchaseFlow; while true
         * a second buyInAppPurchase is refused with purchaseInProgress.
         */
        @Volatile
        var isPurchaseFlowInProgress = false

        /**
         * Set in launchBillingFlow when the chosen replacement mode is DEFERRED, so
         * purchasesUpdated can read an OK answer without the requested product as a scheduled
         * change; cleared on failure or delivery.
         */
        var pendingDeferredReplacement = false
        /**
         * Callbacks and product id of the running flow; every exit path copies the callback it
         * needs into a local and nulls the fields before invoking, so a callback that starts a new
         * purchase is not wiped afterwards.
         */
        var inAppPurchaseFailedBlock: ((String) -> Unit)? = null
        var inAppPurchasePurchasedBlock: ((Purchase) -> Unit)? = null
        var purchasingProductId: String? = null

        var isConnected = false
        var isConnecting = false

        /**
         * Play calls this for every purchase update, and it only forwards to purchasesUpdated.
         */
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchaseList ->
            purchasesUpdated(billingResult, purchaseList)
        }

        /**
         * Built once from UiUtil.ctx when the companion is first used; pending one-time purchases
         * are enabled, so PENDING states reach processPurchasedList and are not rejected by the
         * library.
         */
        var billingClient: BillingClient = BillingClient.newBuilder(UiUtil.ctx)
            .setListener(purchasesUpdatedListener)
            .enableAutoServiceReconnection()
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        /**
         * User id captured when a purchase starts; it is passed to StoreCheckout.cancel and
         * compared with the current user before a reserved checkout is opened.
         */
        private var checkoutOwner = ""
        /**
         * Completions waiting on the running refresh; finishCheckPurchasedProductList drains them
         * all with one shared result.
         */
        private val refreshCallbacks = mutableListOf<(Boolean) -> Unit>()

        /**
         * Starts the connection as soon as the companion is first touched, so a later
         * ensureBillingClientConnected often finds the client ready.
         */
        init {
            startConnection()
        }

        /**
         * Reads only the local flag written by saveProductIdPurchased; no Play or server call is
         * made.
         */
        fun isProductIdPurchased(productId: String): Boolean {
            return AppUtil.readPreferenceBool("inapp-$productId")
        }

        fun hasExpiredSubscription(productId: String): Boolean {
            return hasSubscription(productId) && !isSubscriptionValid(productId)
        }

        fun hasSubscription(productId: String): Boolean {
            return isProductIdPurchased(productId)
        }

        /**
         * Returns early when the flag already holds the wanted value, so the notification is
         * posted only on a real change: saving true twice posts once.
         */
        fun saveProductIdPurchased(productId: String, purchased: Boolean = true) {
            if (AppUtil.readPreferenceBool("inapp-$productId") == purchased) {
                return
            }
            AppUtil.writePreferenceBool("inapp-$productId", purchased)
            NotificationCenter.postNotification("InappPurchaseUpdated")
        }

        /**
         * True only for android rows with a receipt whose revoked flag, keyed by the md5 of the
         * receipt token, was set by processSubscriptionPurchasedList.
         */
        fun isRevokedPlayRecord(subscription: Subscription): Boolean {
            return (subscription.provider == "android" &&
                    subscription.receipt.isNotEmpty() &&
                    AppUtil.readPreferenceBool("iap-revoked-" + TextUtil.md5(subscription.receipt)))
        }

        fun isSubscriptionValid(productId: String): Boolean {
            return isProductIdPurchased(productId)
        }

        fun purchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
            // Play may deliver updates off the main thread; the call is re-posted to Main so the
            // shared flow fields are only changed there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                CoroutineScope(Dispatchers.Main).launch {
                    purchasesUpdated(billingResult, purchaseList)
                }
                return
            }
            // Cleared before any branch runs, so every outcome, including a cancel, lets a new
            // purchase start.
            isPurchaseFlowInProgress = false
            // Releases the checkout reserved by StoreCheckout.reserve; every branch that does not
            // deliver a purchase calls it.
            val cancelCheckout = { StoreCheckout.cancel(checkoutOwner, purchasingProductId) }
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    val list = purchaseList ?: listOf()
                    // With no purchasingProductId set, contains(null) is false for normal
                    // products, so a deferred change is then treated as not including the request.
                    val includesRequestedProduct = list.any { it.products.contains(purchasingProductId) }
                    // a deferred plan change returns the still active membership instead of the requested one
                    if (pendingDeferredReplacement && !includesRequestedProduct) {
                        cancelCheckout()
                        // Refreshes owned purchases so the local flags match the membership that
                        // is still active until the change takes effect.
                        checkPurchasedProductList()
                        failPurchaseFlow(Language.planChangeScheduled)
                        return
                    }
                    // A non-empty list goes to processPurchasedList in delivery mode, which fires
                    // the success or failure callback itself.
                    if (!purchaseList.isNullOrEmpty()) {
                        processPurchasedList(purchaseList, true)
                        return
                    }
                    // An OK answer with no purchases is reported as no purchase.
                    cancelCheckout()
                    failPurchaseFlow(Language.googlePlayNoPurchase)
                }
                // A user cancel clears the callbacks without calling the failure callback, so the
                // caller gets no message.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    cancelCheckout()
                    purchasingProductId = null
                    inAppPurchasePurchasedBlock = null
                    inAppPurchaseFailedBlock = null
                    Log.i(" ---------------- ", "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    cancelCheckout()
                    // The owned list is refreshed first, and the message is chosen by whether that
                    // refresh fully succeeded.
                    checkPurchasedProductList { refreshed ->
                        failPurchaseFlow(
                            if (refreshed) Language.purchaseAlreadyOwnedRefreshed
                            else Language.purchaseAlreadyOwnedRestoreFailed
                        )
                    }
                }
                else -> {
                    cancelCheckout()
                    // Other response codes give the failure callback a generic message; the raw
                    // code is only logged.
                    val failedBlock = inAppPurchaseFailedBlock
                    inAppPurchasePurchasedBlock = null
                    inAppPurchaseFailedBlock = null
                    failedBlock?.invoke(Language.googlePlayPurchaseFailed)
                    Log.i(" ---------------- ", "onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
                }
            }
        }

        /**
         * Common exit for a failed flow, usable from any thread because it hops to Main like
         * purchasesUpdated; it resets every flow field before calling the saved failure callback.
         */
        fun failPurchaseFlow(message: String) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                CoroutineScope(Dispatchers.Main).launch {
                    failPurchaseFlow(message)
                }
                return
            }
            pendingDeferredReplacement = false
            val failedBlock = inAppPurchaseFailedBlock
            inAppPurchasePurchasedBlock = null
            inAppPurchaseFailedBlock = null
            isPurchaseFlowInProgress = false
            purchasingProductId = null
            failedBlock?.invoke(message)
        }

        /**
         * Candidates are built in the same order as the offers, so the index SubscriptionOfferRule
         * picks maps straight back; null when the product has no offers, the rule picks none, or
         * the index is out of range.
         */
        fun subscriptionOffer(product: ProductDetails): ProductDetails.SubscriptionOfferDetails? {
            val offers = product.subscriptionOfferDetails ?: return null
            val candidates = offers.map { offerCandidate(it) }
            val index = SubscriptionOfferRule.offerIndex(candidates) ?: return null
            return offers.getOrNull(index)
        }

        fun offerCandidate(offer: ProductDetails.SubscriptionOfferDetails): SubscriptionOfferCandidate {
            // Each Play pricing phase is copied into a SubscriptionOfferPhase; billingPeriod is
            // forced non-null, so a null period throws here.
            val pricingPhases = offer.pricingPhases.pricingPhaseList.map { phase ->
                SubscriptionOfferPhase(
                    phase.priceAmountMicros,
                    phase.billingPeriod!!,
                    phase.billingCycleCount,
                    phase.recurrenceMode,
                )
            }
            return SubscriptionOfferCandidate(
                offer.basePlanId,
                offer.offerTags,
                pricingPhases,
            )
        }

        /**
         * Sends the purchase in the older request form; with recordOnly the answer is ignored,
         * else its ownedBy map is stored for requestUserId.
         */
        private fun postGooglePurchaseV1(
            productId: String,
            purchaseToken: String,
            recordOnly: Boolean = false,
            requestUserId: String = User.currentUserId,
        ) {
            val params = mapOf(
                    "controller" to "subscription",
                    "action" to "googlePurchase",
                    "params" to mapOf(
                        "userId" to requestUserId,
                        "purchaseToken" to purchaseToken,
                        "productId" to productId,
                        "appId" to "stockmaster"))
            HttpFina.apiDictionaryRequest(params) { dict ->
                if (recordOnly.not()) {
                    rememberOwnedBy(Util.dictionaryDictionary(dict, "ownedBy"), requestUserId)
                }
            }
        }

        /**
         * Does nothing when signed out or with an empty token. The user id is captured before the
         * call so rememberOwnedBy can drop an answer that arrives after a user switch.
         */
        fun postGooglePurchase(productId: String, purchaseToken: String, recordOnly: Boolean = false) {
            if (User.isLogedIn && purchaseToken.isNotEmpty()) {
                val requestUserId = User.currentUserId
                // Both request forms are handed to FinabaseV2Lane.call; the v1 form applies its
                // own answer inside postGooglePurchaseV1, while onV2 handles the v2 answer.
                FinabaseV2Lane.call(
                    group = ApiCallGroup.ENTITLEMENT,
                    label = "POST /me/receipts/google",
                    userId = requestUserId,
                    v1 = {
                        postGooglePurchaseV1(
                            productId = productId,
                            purchaseToken = purchaseToken,
                            recordOnly = recordOnly,
                            requestUserId = requestUserId,
                        )
                    },
                    v2 = {
                        FinabaseV2Lane.entitlement.postGooglePurchase(V2GooglePurchase(
                            purchaseToken = purchaseToken,
                            productId = productId,
                        ))
                    },
                    onV2 = { response ->
                        if (!recordOnly) {
                            val ownedBy = V2EntitlementAnswer.fromResponse(response).ownedBy
                            // A missing ownedBy in the v2 answer is treated as empty, which resets
                            // the three ownedBy keys.
                            rememberOwnedBy(ownedBy ?: Util.emptyDictionary(), requestUserId)
                        }
                    },
                )
            }
        }

        private fun rememberOwnedBy(ownedBy: Map<String, Any?>, requestUserId: String) {
            // Answers for a user who is no longer current are ignored, so one account's ownership
            // never lands on another.
            if (requestUserId != User.currentUserId) {
                return
            }
            if (ownedBy.isEmpty()) {
                AppUtil.writePreferenceString(ownedByUserIdKey, "")
                AppUtil.writePreferenceString(ownedByEmailKey, "")
                AppUtil.writePreferenceString(ownedByProductIdKey, "")
                return
            }
            AppUtil.writePreferenceString(ownedByUserIdKey, requestUserId)
            AppUtil.writePreferenceString(ownedByEmailKey, Util.dictionaryString(ownedBy, "email"))
            AppUtil.writePreferenceString(ownedByProductIdKey, Util.dictionaryString(ownedBy, "productId"))
        }

        /**
         * Adds the token to the known set; splitting and re-joining through a set removes
         * duplicates, e.g. stored "a\nb" plus "b" stays "a\nb".
         */
        private fun rememberPlayToken(token: String) {
            if (token.isEmpty()) {
                return
            }
            val current = AppUtil.readPreferenceString(knownTokensKey)
                    .split("\n")
                    .filter { it.isNotEmpty() }
            val set = mutableSetOf<String>()
            set.addAll(current)
            set.add(token)
            AppUtil.writePreferenceString(knownTokensKey, set.joinToString("\n"))
        }

        /**
         * Maps every catalog product to a Play type: subscriptions to SUBS and all other types to
         * INAPP.
         */
        fun startLoadProductDetailsList(
            failureBlock: (String) -> Unit = {},
            productDetailsListLoaded: (List<ProductDetails>) -> Unit,
        ) {
            val products = InApp.inappProductList.map { product ->
                val type = if (product.productType == InAppPurchaseType.Subscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                product.productId to type
            }
            loadProducts(products, failureBlock, productDetailsListLoaded)
        }

        /**
         * Loads only the ids in InApp.subscriptionIdList, all as SUBS.
         */
        fun startLoadSubscriptionProductDetailsList(
            failureBlock: (String) -> Unit = {},
            productDetailsListLoaded: (List<ProductDetails>) -> Unit,
        ) {
            val subscriptions = InApp.subscriptionIdList.map {
                it to BillingClient.ProductType.SUBS
            }
            loadProducts(subscriptions, failureBlock, productDetailsListLoaded)
        }

        /**
         * Uses the last pricing phase of the chosen offer, the phase that follows any trial or
         * intro phases in Play's ordering.
         */
        fun subscriptionPrice(product: ProductDetails): String? {
            return subscriptionPricingPhase(product)?.formattedPrice
        }

        /**
         * Returns 0 when no offer is chosen; otherwise SubscriptionOfferRule counts the trial days
         * from the offer's phases.
         */
        fun subscriptionFreeTrialDays(product: ProductDetails): Int {
            val offerData = subscriptionOffer(product) ?: return 0
            return SubscriptionOfferRule.freeTrialDays(offerCandidate(offerData))
        }

        /**
         * Returns the first phase only when the rule marks the chosen offer as a first-year
         * discount, otherwise null.
         */
        fun subscriptionIntroPricingPhase(product: ProductDetails): ProductDetails.PricingPhase? {
            val offerData = subscriptionOffer(product) ?: return null
            if (!SubscriptionOfferRule.isFirstYearDiscountOffer(offerCandidate(offerData))) {
                return null
            }
            return offerData.pricingPhases.pricingPhaseList.firstOrNull()
        }

        fun subscriptionPricingPhase(product: ProductDetails): ProductDetails.PricingPhase? {
            val offerData = subscriptionOffer(product)
            return offerData?.pricingPhases?.pricingPhaseList?.lastOrNull()
        }

        private fun loadProducts(
            products: List<Pair<String, String>>,
            failureBlock: (String) -> Unit,
            completion: (List<ProductDetails>) -> Unit,
        ) {
            // A failed connection reports a fixed message; a failed query reports Play's
            // debugMessage instead.
            ensureBillingClientConnected({ failureBlock(Language.googlePlayConnectFailed) }) {
                CoroutineScope(Dispatchers.Main).launch {
                    // One query takes products of one type only: each type is asked on its own and
                    // the answers are joined; the first failure ends the load.
                    val productDetailsList = mutableListOf<ProductDetails>()
                    // groupBy keeps first-seen type order: [(a,SUBS),(b,INAPP),(c,SUBS)] gives one
                    // SUBS query for a and c, then one INAPP query for b.
                    for (typeProducts in products.groupBy { it.second }.values) {
                        val productList = typeProducts.map { (productId, productType) ->
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()
                        }
                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build()
                        // The suspending queryProductDetails runs inside this Main coroutine, so
                        // results and callbacks arrive on the main thread.
                        val result = billingClient.queryProductDetails(params)
                        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            failureBlock(result.billingResult.debugMessage)
                            // Details already gathered for other types are dropped, and completion
                            // is never called after a failure.
                            return@launch
                        }
                        productDetailsList += result.productDetailsList.orEmpty()
                    }
                    completion(productDetailsList)
                }
            }
        }

        /**
         * Runs completionBlock at once when ready; otherwise starts a connection if none is
         * pending and checks again every second. Each call keeps its own counter, so after one
         * immediate check and 10 delayed ones (about 10 s) failureBlock runs.
         */
        fun ensureBillingClientConnected(failureBlock: () -> Unit = {}, completionBlock: () -> Unit) {
            if (billingClient.isReady) {
                completionBlock()
                return
            }
            if (!isConnecting) {
                startConnection()
            }
            var retry = 0
            val maxRetry = 10
            fun retryConnection() {
                if (billingClient.isReady) {
                    completionBlock()
                    return
                }
                if (retry < maxRetry) {
                    retry += 1
                    UiUtil.delay(1000L) {
                        retryConnection()
                    }
                    return
                }
                Log.i(" ---------------- ", "ensureBillingClientConnected() - max retries reached, giving up")
                failureBlock()
            }
            retryConnection()
        }

        /**
         * Returns true only when the client is already ready. It returns false both when it starts
         * a new connection and when one is already pending. The listener clears isConnecting
         * whatever the setup result.
         */
        fun startConnection(): Boolean {
            if (!isConnecting && !billingClient.isReady) {
                isConnecting = true
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            isConnecting = false
                        }

                        override fun onBillingServiceDisconnected() {
                            isConnecting = false
                        }
                    })
                return false
            }
            return billingClient.isReady
        }

        /**
         * Consumes the purchase by token; the result is not checked.
         */
        fun acknowledgeConsumablePurchase(purchase: Purchase) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.consumeAsync(consumeParams) { _, _ -> }
        }

        /**
         * Retries a failed acknowledgement up to three more times with growing delays: attempt 0
         * fails and waits 2000 ms, attempt 1 waits 4000 ms, attempt 2 waits 6000 ms, and a failed
         * attempt 3 stops.
         */
        fun acknowledgeNonConsumablePurchase(purchase: Purchase, attempt: Int = 0) {
            if (purchase.isAcknowledged) {
                return
            }
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK && attempt < 3) {
                    UiUtil.delay((attempt + 1) * 2000L) {
                        acknowledgeNonConsumablePurchase(purchase, attempt + 1)
                    }
                }
            }
        }

        /**
         * A non-OK query returns false without touching any flag, so a failed query never clears
         * ownership.
         */
        fun applyPurchaseQueryResult(result: PurchasesResult, subscriptions: Boolean): Boolean {
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                return false
            }
            if (subscriptions) {
                processSubscriptionPurchasedList(result.purchasesList)
            } else {
                processPurchasedList(result.purchasesList)
            }
            return true
        }

        /**
         * Returns without calling completionBlock when the purchase is not PURCHASED, is not in
         * the catalog, or is consumable, so processPurchasedList's success callback does not run
         * for those.
         */
        fun validateAndSaveProductPurchased(purchase: Purchase, completionBlock: () -> Unit) {
            val inAppProduct = InApp.inappProductByPurchase(purchase)
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || inAppProduct == null ||
                inAppProduct.productType == InAppPurchaseType.Consumable) {
                return
            }
            when (inAppProduct.productType) {
                InAppPurchaseType.Consumable,
                InAppPurchaseType.NonConsumable -> {
                    // Each product id in the purchase is flagged; the premium id is also posted to
                    // the server in record-only mode.
                    for (productId in purchase.products) {
                        saveProductIdPurchased(productId, purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                        // the premium product is also recorded on the server
                        if (productId == "com.alvelia.stock.inapp.premium") {
                            postGooglePurchase(productId, purchase.purchaseToken, true)
                        }
                    }
                    completionBlock()
                }
                InAppPurchaseType.Subscription -> {
                    validateSubscription(purchase, completionBlock)
                }
            }
        }

        /**
         * Remembers the token and clears its revoked flag, so a later refresh can mark it revoked
         * once Play stops returning it.
         */
        fun validateSubscription(purchase: Purchase, completionBlock: () -> Unit) {
            rememberPlayToken(purchase.purchaseToken)
            AppUtil.writePreferenceBool("iap-revoked-" + TextUtil.md5(purchase.purchaseToken), false)
            for (productId in purchase.products) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    saveProductIdPurchased(productId)
                }
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: stringEmpty
                val transactionId = purchase.orderId ?: stringEmpty
                // purchaseTime is in milliseconds and is turned into seconds for
                // Util.dateFromTimestamp.
                val purchaseDate = Util.dateFromTimestamp(purchase.purchaseTime / 1000L)
                // The local expiry is counted from now, not from the purchase date: one year for
                // yearly products, one month otherwise.
                val expireInDate = if (Subscription.subscriptionIntervalTypeByProductId(productId) == SubscriptionIntervalType.Year) {
                    Util.datetimeAddYear(Util.getNow(), 1)
                } else {
                    Util.datetimeAddMonth(Util.getNow(), 1)
                }
                Subscription.saveVerifiedSubscription(
                        productId,
                        transactionId,
                        accountId,
                        purchase.purchaseToken,
                        purchaseDate,
                        expireInDate)
                // Posted once per product and not record-only, so the server's ownedBy answer is
                // stored.
                postGooglePurchase(productId, purchase.purchaseToken)
            }
            completionBlock()
        }

        /**
         * Only seeds the last-validate date with today when it is empty; no validation request is
         * made.
         */
        fun validateSubscriptionIfNeeded() {
            val setting = Setting.instance
            val lastValidateDate = setting.lastValidateInAppPurchaseDate
            if (Util.isDateEmpty(lastValidateDate)) {
                setting.lastValidateInAppPurchaseDate = Util.dateToday()
            }
        }

        fun processSubscriptionPurchasedList(purchaseList: List<Purchase>) {
            // Only PURCHASED entries count as active; pending ones neither keep a token unrevoked
            // nor keep a flag set.
            val purchasedSubscriptions = purchaseList.filter { subscription -> subscription.purchaseState == Purchase.PurchaseState.PURCHASED }
            val purchaseTokens = purchasedSubscriptions.map { item -> item.purchaseToken }.toSet()

            // known tokens that are no longer returned by Google Play are marked as revoked
            var shouldNotify = false
            for (purchaseToken in AppUtil.readPreferenceString(knownTokensKey).split("\n").filter { item -> item.isNotEmpty() }) {
                val key = "iap-revoked-" + TextUtil.md5(purchaseToken)
                // A known token is revoked exactly when it is not among the PURCHASED tokens:
                // known {t1,t2} with Play returning t1 marks t2 revoked and t1 not revoked.
                val revoked = !purchaseTokens.contains(purchaseToken)
                if (AppUtil.readPreferenceBool(key) != revoked) {
                    AppUtil.writePreferenceBool(key, revoked)
                    shouldNotify = true
                }
            }

            val subscriptionProductIds = InApp.inappProductList
                    .filter { product -> product.productType == InAppPurchaseType.Subscription }
                    .map { product -> product.productId }
            val activeProductIds = ArrayList<String>()
            for (purchase in purchaseList) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    activeProductIds.addAll(purchase.products)
                }
            }

            // Catalog subscription ids missing from every PURCHASED entry lose their flag; ids
            // outside the catalog are left alone.
            val unpurchasedItems = subscriptionProductIds.toSet() - activeProductIds.toSet()

            for (productId in unpurchasedItems.toList()) {
                if (isProductIdPurchased(productId)) {
                    saveProductIdPurchased(productId, false)
                }
            }

            // Purchased entries are then run through processPurchasedList, which sets flags, saves
            // the subscriptions and acknowledges them.
            processPurchasedList(purchaseList)

            // This notification covers revoked-flag changes only; flag changes already posted
            // their own through saveProductIdPurchased.
            if (shouldNotify) {
                NotificationCenter.postNotification("InappPurchaseUpdated")
            }
        }

        /**
         * deliverPurchaseResult is true only when called from purchasesUpdated; refreshes pass
         * false, so they never touch the flow callbacks.
         */
        fun processPurchasedList(purchaseList: List<Purchase>?, deliverPurchaseResult: Boolean = false) {
            if (purchaseList == null) {
                return
            }
            for (purchase in purchaseList) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        val product = InApp.inappProductByPurchase(purchase)
                        // A requested product that is unknown or consumable fails the flow;
                        // validateAndSaveProductPurchased then skips its completion, so no success
                        // callback follows.
                        if (deliverPurchaseResult && purchase.products.contains(purchasingProductId) &&
                            (product == null || product.productType == InAppPurchaseType.Consumable)) {
                            failPurchaseFlow(Language.purchaseNotDelivered)
                        }
                        validateAndSaveProductPurchased(purchase) {
                            // Success is delivered only for the purchase that holds the requested
                            // product; the flow fields are cleared before the callback runs.
                            if (deliverPurchaseResult && purchase.products.contains(purchasingProductId)) {
                                val callback = inAppPurchasePurchasedBlock
                                inAppPurchasePurchasedBlock = null
                                inAppPurchaseFailedBlock = null
                                purchasingProductId = null
                                pendingDeferredReplacement = false
                                callback?.invoke(purchase)
                            }
                        }
                        // Non-consumable and subscription purchases are acknowledged whether or
                        // not a result is being delivered.
                        if (product != null && product.productType != InAppPurchaseType.Consumable) {
                            acknowledgeNonConsumablePurchase(purchase)
                        }
                    }
                    // A pending purchase sets no flags; in delivery mode the flow fails with the
                    // approval message, and other states are skipped.
                    Purchase.PurchaseState.PENDING -> {
                        if (deliverPurchaseResult) {
                            failPurchaseFlow(Language.purchasePendingApproval)
                        }
                    }
                }
            }
        }

        fun finishCheckPurchasedProductList(success: Boolean) {
            // The flag is cleared and the list copied and emptied before the callbacks run, so a
            // callback may start a fresh refresh.
            refreshingPurchases = false
            val callbacks = refreshCallbacks.toList()
            refreshCallbacks.clear()
            for (callback in callbacks) {
                callback(success)
            }
        }

        /**
         * Overlapping calls share one refresh: three calls during a running query pair get one
         * INAPP and one SUBS query, and all three callbacks receive the same result.
         */
        fun checkPurchasedProductList(completion: (Boolean) -> Unit = {}) {
            refreshCallbacks.add(completion)
            if (refreshingPurchases) {
                return
            }
            refreshingPurchases = true
            fun finish(success: Boolean) = finishCheckPurchasedProductList(success)
            ensureBillingClientConnected({ finish(false) }) {
                CoroutineScope(Dispatchers.Main).launch {
                    val inappResult = billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                    val subsResult = billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                    // Both results are applied even when the first query failed; success needs
                    // both to be OK.
                    val inappApplied = applyPurchaseQueryResult(inappResult, false)
                    val subsApplied = applyPurchaseQueryResult(subsResult, true)
                    finish(inappApplied && subsApplied)
                }
            }
        }

        /**
         * Checks run in order: flow already running; for catalog subscriptions, sign-in, another
         * account's subscription and billing by another provider; then consumable catalog products
         * are refused. Each refusal calls only the failureBlock passed here.
         */
        fun buyInAppPurchase(
            productDetails: ProductDetails,
            failureBlock: ((String) -> Unit)? = null,
            completionBlock: (Purchase) -> Unit,
        ) {
            val productId = productDetails.productId
            if (isPurchaseFlowInProgress) {
                failureBlock?.invoke(Language.purchaseInProgress)
                return
            }
            if (productDetails.productType == BillingClient.ProductType.SUBS && InApp.subscriptionIdList.contains(productId)) {
                if (!User.isLogedIn) {
                    failureBlock?.invoke(Language.inAppPurchaseSigninRequired)
                    return
                }
                val otherAccountMessage = Subscription.otherAccountSubscriptionMessage()
                if (otherAccountMessage != null) {
                    failureBlock?.invoke(otherAccountMessage)
                    return
                }
                val billedBy = Subscription.providerBillingOtherThan("android")
                if (billedBy != null) {
                    failureBlock?.invoke(
                        String.format(
                            Language.googlePlaySubscriptionBilledElsewhere,
                            Subscription.providerDisplayName(billedBy),
                        )
                    )
                    return
                }
            }
            val product = InApp.productIdInappProductMapping[productId]
            if (product?.productType == InAppPurchaseType.Consumable) {
                failureBlock?.invoke(Language.virtualFundUnavailable)
                return
            }
            // The flow state is stored before connecting, so a connection failure can still report
            // through failPurchaseFlow.
            val requestUserId = User.currentUserId
            checkoutOwner = requestUserId
            isPurchaseFlowInProgress = true
            inAppPurchasePurchasedBlock = completionBlock
            purchasingProductId = productId
            inAppPurchaseFailedBlock = failureBlock
            ensureBillingClientConnected({ failPurchaseFlow(Language.googlePlayConnectFailed) }) {
                // A RuntimeException while starting the flow becomes a billing-start failure
                // message.
                try {
                    val isSubscriptionPurchase = (productDetails.productType == BillingClient.ProductType.SUBS) &&
                            InApp.subscriptionIdList.contains(productDetails.productId)
                    if (isSubscriptionPurchase) {
                        queryCurrentSubscriptionsAndLaunch(productDetails, requestUserId)
                    } else {
                        launchBillingFlow(productDetails, null)
                    }
                } catch (_: RuntimeException) {
                    failPurchaseFlow(Language.googlePlayBillingStartFailed)
                }
            }
        }

        /**
         * Before a subscription is launched, current subscriptions are checked: any pending one
         * fails, more than one active fails, and an active one for the same product is re-applied
         * and reported as already active.
         */
        private fun queryCurrentSubscriptionsAndLaunch(productDetails: ProductDetails, purchaseUserId: String) {
            val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                val activity = UiUtil.mainActivity
                // With no activity the flow fails at once; failPurchaseFlow moves to the main
                // thread itself.
                if (activity == null) {
                    failPurchaseFlow(Language.purchaseStartFailed)
                    return@queryPurchasesAsync
                }
                // The query callback may arrive off the main thread, so the remaining checks run
                // on the UI thread.
                activity.runOnUiThread {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        failPurchaseFlow(Language.googlePlaySubscriptionCheckFailed)
                        return@runOnUiThread
                    }
                    val subscriptions = purchases.filter { subscription ->
                        subscription.products.any { productId -> InApp.subscriptionIdList.contains(productId) }
                    }
                    val hasPendingSubscription = subscriptions.any { subscription -> subscription.purchaseState == Purchase.PurchaseState.PENDING }
                    if (hasPendingSubscription) {
                        failPurchaseFlow(Language.googlePlaySubscriptionPending)
                        return@runOnUiThread
                    }
                    val activeSubscriptions = subscriptions.filter { subscription -> subscription.purchaseState == Purchase.PurchaseState.PURCHASED }
                    if (activeSubscriptions.size > 1) {
                        failPurchaseFlow(Language.googlePlayMultipleSubscriptions)
                        return@runOnUiThread
                    }
                    val activeSubscription = activeSubscriptions.firstOrNull()
                    if (activeSubscription != null && activeSubscription.products.contains(productDetails.productId)) {
                        processPurchasedList(activeSubscriptions)
                        failPurchaseFlow(Language.googlePlaySubscriptionAlreadyActive)
                        return@runOnUiThread
                    }
                    try {
                        // Billing rows must refresh and the user must be unchanged before
                        // launching; the single active subscription, or null, becomes the purchase
                        // to replace.
                        Subscription.refreshBillingRows { refreshed ->
                            UiUtil.runInMainThread {
                                if (refreshed && purchaseUserId.isNotEmpty() && User.currentUserId == purchaseUserId) {
                                    val billedBy = Subscription.providerBillingOtherThan("android")
                                    if (billedBy == null) {
                                        launchBillingFlow(productDetails, activeSubscription)
                                    } else {
                                        failPurchaseFlow(
                                            String.format(
                                                Language.googlePlaySubscriptionBilledElsewhere,
                                                Subscription.providerDisplayName(billedBy),
                                            )
                                        )
                                    }
                                } else {
                                    failPurchaseFlow(Language.googlePlaySubscriptionCheckFailed)
                                }
                            }
                        }
                    } catch (_: RuntimeException) {
                        failPurchaseFlow(Language.googlePlayBillingStartFailed)
                    }
                }
            }
        }

        private fun launchBillingFlow(productDetails: ProductDetails, oldPurchase: Purchase?) {
            val subscriptionOfferDetails = subscriptionOffer(productDetails)
            val offerToken = subscriptionOfferDetails?.offerToken
            val productId = productDetails.productId
            // A subscription needs an offer token from subscriptionOffer; one-time products are
            // launched without one.
            if (productDetails.productType == BillingClient.ProductType.SUBS && offerToken == null) {
                failPurchaseFlow(Language.subscriptionCurrentlyUnavailable)
                return
            }
            val skuDetailsParamsList = if (offerToken == null) {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            } else {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            }
            val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(skuDetailsParamsList)
            // When signed in, the account id sent to Play is derived from the user id by
            // TextUtil.appAccountToken.
            val accountToken = if (User.isLogedIn) TextUtil.appAccountToken(User.currentUserId) else null
            if (accountToken != null) {
                flowParams.setObfuscatedAccountId(accountToken)
            }
            if (oldPurchase != null) {
                // the subscription that is being replaced
                val oldProductId = oldPurchase.products.firstOrNull { InApp.subscriptionIdList.contains(it) }
                if (oldProductId == null) {
                    failPurchaseFlow(Language.googlePlaySubscriptionUnidentified)
                    return
                }
                val replacementMode = SubscriptionReplacementPolicy.replacementMode(oldProductId, productId)
                // Set before the flow opens so purchasesUpdated can read it when Play answers.
                pendingDeferredReplacement = (replacementMode == BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED)
                flowParams.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchase.purchaseToken)
                        .setSubscriptionReplacementMode(replacementMode)
                        .build()
                )
            }
            val activity = UiUtil.mainActivity
            if (activity == null) {
                failPurchaseFlow(Language.purchaseStartFailed)
                return
            }
            val billingFlowParams = flowParams.build()
            val checkoutId = checkoutOwner

            // Opens Play only while the activity is alive and, for a reserved checkout, the user
            // still matches checkoutId; every failure here releases the reservation before failing
            // the flow.
            fun open(checkoutReserved: Boolean) {
                if (!activity.isFinishing && !activity.isDestroyed &&
                    (!checkoutReserved || User.currentUserId == checkoutId)) {
                    val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        if (checkoutReserved) {
                            StoreCheckout.cancel(checkoutId, productDetails.productId)
                        }
                        failPurchaseFlow(Language.googlePlayBillingOpenFailed)
                    }
                    return
                }
                if (checkoutReserved) {
                    StoreCheckout.cancel(checkoutId, productDetails.productId)
                }
                failPurchaseFlow(Language.googlePlayBillingOpenFailed)
            }

            val needsSubscriptionCheckout = (productDetails.productType == BillingClient.ProductType.SUBS) &&
                    InApp.subscriptionIdList.contains(productId)
            // Catalog subscriptions first reserve a checkout; a refused reservation fails the flow
            // without opening Play.
            if (needsSubscriptionCheckout) {
                StoreCheckout.reserve(productId) { reserved ->
                    if (reserved) {
                        open(true)
                    } else {
                        failPurchaseFlow(Language.googlePlaySubscriptionCheckFailed)
                    }
                }
                return
            }
            open(false)
        }
    }
}
