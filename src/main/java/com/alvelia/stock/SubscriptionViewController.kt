/*
 * Drives the subscription screen: it adds one SubscriptionScreenView, shows a cached plan table at
 * once, then starts a reload that checks purchases, syncs sign-in and fetches subscription product
 * details. A pending-load counter and a generation number gate the final render, so only the
 * newest reload repaints and may then fire a queued purchase. Prices are rebuilt from the loaded
 * products on each render. Plan taps pass through planSelected and subscribeProduct, which check
 * the current plan, sign-in, the billing provider and the loaded catalog before buying. A purchase
 * notification triggers a render, and a sign-in change seen on resume triggers a reload.
 */
package com.alvelia.stock

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import unnamed.ei6
import unnamed.gc
import unnamed.nb3
import java.math.BigDecimal

// Subscription screen: renders the SubscriptionPlanTable (loaded from cache, then
// refreshed) together with the Google Play subscription prices, and starts the
// purchase for the selected plan/interval.
open class SubscriptionViewController : BaseViewController() {

    val screenView = SubscriptionScreenView()
    /**
     * Bumped by each reload; callbacks that carry an older value are ignored.
     */
    private var loadGeneration = 0
    /**
     * Loads still outstanding for the newest reload: set to 2 by beginPaywallLoad and counted down
     * by loadFinished. While it is above zero, purchase notifications don't render.
     */
    private var pendingLoads = 0
    /**
     * Makes setupScreenView add the view and wire its callbacks only once.
     */
    private var screenViewAdded = false
    /**
     * Cleared in viewDidUnload, so renders that purchaseObserver has already posted do nothing
     * afterwards.
     */
    private var observingPurchases = false
    var planTable: SubscriptionPlanTable? = null
        private set
    /**
     * Login state at the last render. It stays null until the first render, so onResume and
     * viewWillAppear skip the comparison before then.
     */
    private var renderedLoggedIn: Boolean? = null
    /**
     * Replaced only by a successful product load for the current generation; while empty there are
     * no prices and nothing can be bought.
     */
    var subscriptionProductList: List<nb3> = mutableListOf()
    /**
     * Reads the view's interval. Assigning false leaves it as it is; only true switches the view
     * to yearly.
     */
    var startsYearly: Boolean
        get() = screenView.yearly
        set(value) {
            if (value) {
                screenView.yearly = true
            }
        }

    /**
     * Plan and interval to buy once a reload finishes; purchaseOnLoadIfNeeded acts only when both
     * are set, and clears them.
     */
    var purchaseOnLoadPlanId: String? = null
    var purchaseOnLoadIntervalId: String? = null

    private val purchaseObserver = NotificationObserver {
        // The check runs on the main thread after posting, so a notification that lands during a
        // reload is dropped; loadFinished renders when those loads end.
        Handler(Looper.getMainLooper()).post {
            if (observingPurchases && pendingLoads == 0) {
                renderContent()
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.inappSubscription)
    }

    override fun buildActionItemList(): List<ActionItem> = mutableListOf(
        ActionItem.create(Language.inappLegacyPurchases, R.drawable.icon_gray_refresh) {
            showLegacyInAppPurchaseViewController()
        }.withIcon("restore_rounded", 0),
        ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh) {
            reloadContent()
        }.withIcon("refresh_rounded", 1)
    )

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf(ToolbarItem(R.drawable.icon_gray_refresh) {
            reloadContent()
        }))
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        observePurchases()
        setupScreenView()
        // The cached table shows at once; the refresh replaces it only when a table arrives with a
        // different signature while the screen is still attached, which avoids a repaint with the
        // same data.
        planTable = SubscriptionPlanTableStore.cachedTable()
        SubscriptionPlanTableStore.refresh { table ->
            if (table != null && isAdded && view != null && table.signature != planTable?.signature) {
                planTable = table
                renderContent()
            }
        }
        // reloadContent has already set pendingLoads to 2, so this first render shows the price
        // placeholder whenever no products are loaded yet.
        reloadContent()
        renderContent()
    }

    override fun viewDidUnload() {
        observingPurchases = false
        NotificationCenter.removeObserver("InappPurchaseUpdated", purchaseObserver)
        super.viewDidUnload()
    }

    override fun onResume() {
        super.onResume()
        // Reload only if the user signed in or out since the last render.
        renderedLoggedIn?.let { previous ->
            if (previous != User.isLogedIn) reloadContent()
        }
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        // Same check as onResume, but skipped while a reload is running so its loads aren't
        // restarted.
        renderedLoggedIn?.let { previous ->
            if (pendingLoads == 0 && previous != User.isLogedIn) reloadContent()
        }
    }

    fun observePurchases() {
        observingPurchases = true
        NotificationCenter.addObserver("InappPurchaseUpdated", purchaseObserver)
    }

    fun setupScreenView() {
        if (screenViewAdded) return
        screenViewAdded = true
        screenView.signInBlock = { showUserSigninViewController() }
        screenView.manageBlock = { manageSubscription() }
        screenView.planBlock = { model -> planSelected(model.planId, model.intervalId) }
        screenView.refreshPricesBlock = { reloadContent() }
        screenView.restoreBlock = { restorePurchases() }
        screenView.privacyBlock = { openExternalUrl(SUBSCRIPTION_PRIVACY_URL) }
        screenView.termsBlock = { openExternalUrl(SUBSCRIPTION_TERMS_URL) }
        // Leaves room for the bottom toolbar inside the full-size screen view.
        screenView.bottomInset = bottomToolbarHeight.toFloat()
        screenView.id = View.generateViewId()
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView.addView(screenView, params)
    }

    fun manageSubscription() {
        val state = SubscriptionScreenState.currentState()
        openExternalUrl(state.manageUrl(ctx.packageName))
    }

    // Purchases are always allowed here.
    fun canMakePurchases(): Boolean = true

    fun openAppSettings() = Unit

    fun showEnablePurchasesDialog() {
        val builder = ei6(ctx)
        val params = builder.c as gc
        params.d = Language.inappPurchasesDisabledTitle
        params.f = Language.inappPurchasesDisabledMessage
        params.i = Language.cancel
        params.j = null
        params.g = Language.settings
        params.h = DialogInterface.OnClickListener { _, _ ->
            openAppSettings()
        }
        builder.a().show()
    }

    fun showLegacyInAppPurchaseViewController() {
        pushViewController(InAppPurchaseViewController())
    }

    fun restorePurchases() {
        showLegacyInAppPurchaseViewController()
    }

    fun planSelected(planId: String, intervalId: String) {
        if (planId.isEmpty()) return
        if (intervalId.isEmpty()) return
        // Tapping the plan and interval already subscribed does nothing; any other pair is mapped
        // to a product id.
        val subscription = Subscription.subscription
        val currentPlanId = subscription.subscriptionPlanTypeId
        val currentIntervalId = subscription.subscriptionIntervalTypeId
        if (planId == currentPlanId && intervalId == currentIntervalId) return
        subscribeProduct(Subscription.productIdByPlanInterval(planId, intervalId))
    }

    // MARK: - Load
    //
    // Two loads run per reload: the purchased-product check (followed by the
    // sign-in sync) and the subscription product details. `pendingLoads` holds
    // the final render until both have finished; `loadGeneration` drops
    // callbacks from loads that a newer reload has superseded.
    fun reloadContent() {
        if (!canMakePurchases()) {
            showEnablePurchasesDialog()
            return
        }
        val generation = beginPaywallLoad()
        // The loading view appears only when no products are loaded yet; a refresh with prices
        // already on screen keeps showing them.
        if (subscriptionProductList.isEmpty() && screenViewAdded) {
            showLoadingView()
        }
        // First of the two loads. A failed check only shows an alert, the sign-in sync still runs,
        // and its completion counts as one finished load.
        InAppPurchaseUtil.checkPurchasedProductList { success ->
            if (!success) {
                showSimpleAlertMessage(Language.googlePlayUnavailable, Language.purchaseRefreshFailed)
            }
            Subscription.syncForSignIn {
                loadFinished(generation)
            }
        }
        // Second of the two loads.
        loadProductData(generation)
    }

    internal fun beginPaywallLoad(): Int {
        // Example: reload 1 is still running when reload 2 starts; pendingLoads resets to 2 and
        // loadGeneration becomes 2, so reload 1's late callbacks stop at the check in loadFinished
        // and don't count down.
        pendingLoads = 2
        loadGeneration += 1
        return loadGeneration
    }

    internal fun loadFinished(generation: Int) {
        // For the current generation, the first completion takes pendingLoads from 2 to 1 and the
        // second takes it to 0. Then the loading view hides, the screen renders and any queued
        // purchase runs.
        if (generation != loadGeneration) return
        pendingLoads -= 1
        if (pendingLoads <= 0) {
            hideLoadingView()
            renderContent()
            purchaseOnLoadIfNeeded()
        }
    }

    fun loadProductData(generation: Int = loadGeneration) {
        InAppPurchaseUtil.startLoadSubscriptionProductDetailsList(
            { message ->
                if (generation == loadGeneration) {
                    loadFinished(generation)
                }
            },
            { products ->
                if (generation == loadGeneration) {
                    subscriptionProductList = products.toMutableList()
                    loadFinished(generation)
                }
            }
        )
    }

    private fun purchaseOnLoadIfNeeded() {
        // The ids are cleared before the remaining checks, so a queued purchase is tried at most
        // once, even when products are missing or the screen is detached.
        val planId = purchaseOnLoadPlanId ?: return
        val intervalId = purchaseOnLoadIntervalId ?: return
        purchaseOnLoadPlanId = null
        purchaseOnLoadIntervalId = null
        if (subscriptionProductList.isEmpty() || !isAdded || view == null) return
        planSelected(planId, intervalId)
    }

    fun subscribeProduct(productId: String) {
        // Checks run in order: signed in, not billed by another provider, product present in the
        // loaded list. The first that fails shows its alert and stops.
        if (!User.isLogedIn) {
            showConfirmAlertMessage(Language.authSigninToMyAccount, Language.inAppPurchaseSigninRequired) {
                showUserSigninViewController()
            }
            return
        }
        // A subscription billed through another provider can't be changed here.
        Subscription.providerBillingOtherThan("android")?.let { provider ->
            showSimpleAlertMessage(
                Language.inappSubscriptionChangeUnavailable,
                String.format(
                    Language.googlePlaySubscriptionBilledElsewhere,
                    Subscription.providerDisplayName(provider)
                )
            )
            return
        }
        // Only buy a product that is present in the loaded catalog.
        val product = subscriptionProductList.find { it.productId == productId }
        if (product == null) {
            showSimpleAlertMessage(Language.inappSubscriptionUnavailable)
            return
        }
        // On success, reloadContent refreshes ownership and prices and a thank-you toast appears;
        // a failure shows the returned message under the change-unavailable title.
        InAppPurchaseUtil.buyInAppPurchase(product, { message ->
            showSimpleAlertMessage(Language.inappSubscriptionChangeUnavailable, message)
        }, { purchase ->
            reloadContent()
            Toast.makeText(context, Language.purchaseThankYou, Toast.LENGTH_SHORT).show()
        })
    }

    open fun renderContent() {
        // Compared later by onResume and viewWillAppear to detect a sign-in change.
        renderedLoggedIn = User.isLogedIn
        val prices = storePrices()
        screenView.state = SubscriptionScreenState.currentState()
        screenView.prices = prices
        screenView.message = SubscriptionMessage.currentBanner(UiUtil.ctx)
        // Show the price placeholder only while loads are pending and no prices exist.
        screenView.pricesLoading = pendingLoads > 0 && prices.isEmpty()
        screenView.table = planTable
        screenView.reload()
    }

    // Store prices of the loaded products, keyed by product id.
    internal fun storePrices(): Map<String, SubscriptionPlanPrice> =
        pricesForProducts(subscriptionProductList)

    companion object {
        // Builds a map from product id to price. Products with no pricing phase, an empty id or an
        // empty formatted price are skipped, and a later product with the same id overwrites an
        // earlier one.
        fun pricesForProducts(subscriptionProductList: List<nb3>): Map<String, SubscriptionPlanPrice> {
            val prices = mutableMapOf<String, SubscriptionPlanPrice>()
            for (product in subscriptionProductList) {
                val pricing = InAppPurchaseUtil.subscriptionPricingPhase(product) ?: continue
                val displayPrice: String = pricing.formattedPrice
                val productId: String = product.productId
                if (productId.isEmpty() || displayPrice.isEmpty()) continue
                // Micros become a decimal with scale 6: 4990000 micros gives 4.990000.
                val price = BigDecimal.valueOf(pricing.priceAmountMicros, 6)
                // An empty currency code is stored as null.
                val period = pricing.priceCurrencyCode.ifEmpty { null }
                val resolved = SubscriptionPlanPrice(productId, price, period, displayPrice)
                // A paid intro phase takes priority. A free trial is used only when there is no
                // intro phase, and it is stored as a zero price with its number of trial days.
                val intro = InAppPurchaseUtil.subscriptionIntroPricingPhase(product)
                if (intro != null) {
                    resolved.introOffer = SubscriptionPlanIntroOffer(
                        BigDecimal.valueOf(intro.priceAmountMicros, 6),
                        intro.formattedPrice ?: ""
                    )
                }
                val freeTrialDays = InAppPurchaseUtil.subscriptionFreeTrialDays(product)
                if (resolved.introOffer == null && freeTrialDays > 0) {
                    resolved.introOffer = SubscriptionPlanIntroOffer(
                        BigDecimal.ZERO,
                        stringEmpty,
                        freeTrialDays
                    )
                }
                prices[productId] = resolved
            }
            // Development only: yearly products (billing period P1Y or P12M) that have no intro
            // get a made-up one. This is skipped when prices are stubbed, because the whole map is
            // replaced below.
            if (DEVELOPMENT && SubscriptionPlanDebug.stubIntro && !SubscriptionPlanDebug.stubPrices) {
                for (product in subscriptionProductList) {
                    val resolved = prices[product.productId] ?: continue
                    val pricing = InAppPurchaseUtil.subscriptionPricingPhase(product) ?: continue
                    val isYearly = pricing.billingPeriod == "P1Y" || pricing.billingPeriod == "P12M"
                    if (resolved.introOffer == null && isYearly) {
                        resolved.introOffer = SubscriptionPlanDebug.madeUpIntro(resolved.price, resolved.currencyCode)
                    }
                }
            }
            var result: Map<String, SubscriptionPlanPrice> = prices
            if (DEVELOPMENT && SubscriptionPlanDebug.stubPrices) {
                // Discards every real price, so the trial stub below also acts on the made-up
                // prices.
                result = SubscriptionPlanDebug.madeUpPrices()
            }
            // Runs after any price stub and fills in a 7-day free trial only where no intro offer
            // exists yet.
            if (DEVELOPMENT && SubscriptionPlanDebug.stubTrial) {
                for (resolved in result.values) {
                    if (resolved.introOffer == null) {
                        resolved.introOffer = SubscriptionPlanIntroOffer(BigDecimal.ZERO, stringEmpty, 7)
                    }
                }
            }
            return result
        }
    }
}
