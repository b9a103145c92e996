/*
 * Runs the in-app purchase screen as a table. viewDidLoad shows a loading footer and starts
 * loading store product details; on success showProductList pairs them with InApp.inappProductList
 * by product id and sorts the matches into three lists by purchase type. buildSectionList turns
 * those lists into sections, and viewForItemInSection and cellViewBindItem create and bind a
 * purchase cell for each product row. A successful purchase calls inAppPurchaseChangedBlock and
 * then reloads the table so the purchased state is redrawn.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ProductDetail
import unnamed.ViewTextColorUtil

open class InAppPurchaseViewController : TableViewController() {
	/**
	 * Each value is stored as a section typeId when a section is added, and read back with fromInt
	 * to decide how that section's rows are created and bound.
	 */
	enum class SectionType(val value: Int) {
		PremiumApp(1), PremiumData(2), Consumable(3), PremiumAppFeature(4), Explanation(5), ExchangeRequirement(6), Links(7), AddOnNote(8);

		companion object {
			/**
			 * Any value not listed maps to PremiumApp, so a section added with an unlisted type id
			 * is treated as a purchase section by both the view and the bind methods.
			 */
			fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: PremiumApp
		}
	}

	/**
	 * Invoked only after a purchase succeeds, just before the table reloads.
	 */
	var inAppPurchaseChangedBlock: FnVV? = null

	/**
	 * showProductList replaces these lists with new ones on every call, so a reference kept from
	 * an earlier load goes stale.
	 */
	var nonConsumableInappProductList: MutableList<InappProduct> = mutableListOf()
	var consumableInappProductList: MutableList<InappProduct> = mutableListOf()
	var subscriptionInappProductList: MutableList<InappProduct> = mutableListOf()

	/**
	 * One cell instance is reused across table rebuilds; buildSectionList refreshes its
	 * featureData and redraws it each time.
	 */
	val cellPremiumAppFeature: CellPremiumAppFeature

	init {
		cellPremiumAppFeature = CellPremiumAppFeature()
	}

	/**
	 * associateBy keeps the last element for a repeated productId, so duplicate store entries
	 * resolve to the last one.
	 */
	fun productIdProductMapping(products: List<ProductDetail>) =
		products.associateBy({ it.productId },{ it })

	fun initialize() {

	}

	/**
	 * Row order follows InApp.inappProductList rather than the store response, and the matched
	 * store product is written onto that shared InappProduct.
	 */
	fun showProductList(productDetailsList: List<ProductDetail>) {
		nonConsumableInappProductList = mutableListOf()
		consumableInappProductList = mutableListOf()
		subscriptionInappProductList = mutableListOf()
		val mapping = productIdProductMapping(productDetailsList)
		InApp.inappProductList.forEach { inappProduct ->
			val product = mapping[inappProduct.productId] ?: return@forEach
			inappProduct.product = product
			when (inappProduct.productType) {
				InAppPurchaseType.Consumable -> consumableInappProductList.add(inappProduct)
				InAppPurchaseType.NonConsumable -> nonConsumableInappProductList.add(inappProduct)
				InAppPurchaseType.Subscription -> subscriptionInappProductList.add(inappProduct)
			}
		}

		// The rebuild runs after all three lists are filled, because buildSectionList reads them.
		buildReloadTable()
		hideLoadingInTableFooter()
	}

	/**
	 * Each row holds a label, the free-tier value and the premium value; the first row is the
	 * column header, and list order is display order.
	 */
	fun buildFeatureData(): List<List<String>> {
		val featureData = mutableListOf<List<String>>()

		featureData.add(listOf(
			Language.inappAppComparison,
			Language.inappFree,
			Language.inappPremium
		))

		featureData.add(listOf(
			Language.inappAds,
			Language.yes,
			Language.no
		))

		featureData.add(listOf(
			Language.stockTradingStrategy,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.inappMaxWatchlists,
			"3",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxPortfolios,
			"3",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxSymbolsPerWatchlist,
			"80",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxSymbolsPerPortfolio,
			"50",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxPdfReports,
			"80",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxSymbolTags,
			"80",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxEmailAlerts,
			"80",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxChartSettings,
			"80",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxBacktestings,
			"3",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappMaxBacktestingStrategies,
			"3",
			Language.inappUnlimited
		))

		featureData.add(listOf(
			Language.inappAdvancedAlerts,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.chartAdvancedChart,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.stockSettingPortfolioChart,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.inappExpandAllCharts,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.stockResetVirtualTrading,
			Language.no,
			Language.yes
		))

		featureData.add(listOf(
			Language.inappAlertSmsDelay,
			Language.yes,
			Language.no
		))

		return featureData
	}

	override fun buildSectionList() {
		super.buildSectionList()

		// Keeps only the two app subscription ids in a mutable copy, so the one-time premium
		// product can be put in front of them.
		val products = ArrayList(subscriptionInappProductList
			.filter {
				it.productId == "com.alvelia.stockmaster.subscription.month"
						|| it.productId == "com.alvelia.stock.subscription.annual"
			})

		// premium app
		if(Setting.instance.showAllInOneInAppPurchase || InApp.isAllInOnePremiumApp) {
			val inappPremiumApp = nonConsumableInappProductList.firstOrNull {
				it.productId == "com.alvelia.stock.inapp.premium"
			}
			if (inappPremiumApp != null) {
				products.add(0, inappPremiumApp)
			}
		}

		// No PremiumApp section is added when nothing matched, so the section is never empty.
		if (products.isNotEmpty()) {
			addListSection(
				SectionType.PremiumApp.value,
				Language.inappPremiumApp,
				ArrayList(products)
			)
		}

		// premium data
		val limitMinuteSubscriptionProducts = ArrayList(subscriptionInappProductList
			.filter {
				it.productId == "com.alvelia.stockmaster.subscription.data.month"
			})

		if (limitMinuteSubscriptionProducts.isNotEmpty()) {
			addListSection(
				SectionType.PremiumData.value,
				Language.inappPremiumData,
				ArrayList(limitMinuteSubscriptionProducts)
			)

			// add on note
			addSingleCellSection(SectionType.AddOnNote.value, CellLabel().apply {
				preferredHeight = 56
				isClickable = false
				accessoryViewType = AccessoryViewType.None
				label.text = Language.inappExchangeRealtimeDataNote
				label.fontSize = 12.0
				ViewTextColorUtil.setTextColor(label, Color.gray)
			})
		}

		// premium app feature list
		cellPremiumAppFeature.apply {
			isClickable = false
			accessoryViewType = AccessoryViewType.None
			featureData = buildFeatureData()
			updateView()
		}
		addSingleCellSection(SectionType.PremiumAppFeature.value, cellPremiumAppFeature)

		// explanation
		if (subscriptionInappProductList.isNotEmpty()) {
			addSingleCellSection(SectionType.Explanation.value, CellLabel().apply {
				preferredHeight = 180
				isClickable = false
				accessoryViewType = AccessoryViewType.None
				label.text = Language.inappAutoRenewableSubscriptionGooglePlay
				label.fontSize = 11.0
				ViewTextColorUtil.setTextColor(label, Color.gray)
			})
		}

		// links
		addSingleCellSection(SectionType.Links.value, CellLeftRightAction().apply {
			leftRightActionView.labelLeft.fontSize = 12.0
			leftRightActionView.labelLeft.text = Language.inappTermsOfUse
			ViewTextColorUtil.setTextColor(leftRightActionView.labelLeft, Color.gray)
			leftRightActionView.actionLeftClickedBlock = {
				showTermsOfUseViewController()
			}

			leftRightActionView.labelRight.fontSize = 12.0
			leftRightActionView.labelRight.text = Language.inappPrivacyPolicy
			ViewTextColorUtil.setTextColor(leftRightActionView.labelRight, Color.gray)
			leftRightActionView.actionRightClickedBlock = {
				showPrivacyPolicyViewController()
			}
		})
	}

	fun showPrivacyPolicyViewController() {
		WebViewController().apply {
			url = "https://legal.example/privacy.html"
			title = Language.inappPrivacyPolicy
		}.also {
			pushViewController(it)
		}
	}

	fun showTermsOfUseViewController() {
		WebViewController().apply {
			url = "https://legal.example/terms.html"
			title = Language.inappTermsOfUse
		}.also {
			pushViewController(it)
		}
	}

	/**
	 * Turns ads off on this screen.
	 */
	override fun shouldShowAd() = false

	/**
	 * Only the three product section types get a purchase cell; every other section uses the base
	 * cell.
	 */
	override fun viewForItemInSection(section: TableSection): View {
		return when (SectionType.fromInt(section.typeId)) {

			SectionType.PremiumApp,
			SectionType.PremiumData,
			SectionType.Consumable -> CellInAppPurchase()

			else -> super.viewForItemInSection(section) as BaseTableViewCell
		}
	}

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		super.cellViewBindItem(viewHolder, item, section, row)

		when (SectionType.fromInt(section.typeId)) {

			SectionType.PremiumApp,
			SectionType.PremiumData,
			SectionType.Consumable -> {
				(item as? InappProduct)?.also { inappProduct ->
					(viewHolder.view as CellInAppPurchase).apply {
						this.inappProduct = inappProduct
						// Pressing the button does nothing when no store product is attached; the
						// error callback shows an alert with the message it receives.
						buttonPurchaseClickedBlock = {
							inappProduct.product?.let { product ->
								InAppPurchaseUtil.buyInAppPurchase(
									product,
									{ s -> showSimpleAlertMessage(Language.purchaseUnavailable, s) },
									{
										// Listeners are told before the table reloads, so the
										// redraw reads the updated purchase state.
										inAppPurchaseChangedBlock?.invoke()
										reloadTable()
									}
								)
							}
						}
						// One-time products show the store's purchased flag for their id.
						when (inappProduct.productType) {
							InAppPurchaseType.Consumable,
							InAppPurchaseType.NonConsumable -> {
								updateView(
									InAppPurchaseUtil.isProductIdPurchased(inappProduct.productId),
									inappProduct.subtitle)
							}
							InAppPurchaseType.Subscription -> {
								// For example, a store check that fails while the stored plan is
								// Premium with a Year interval marks the annual id as active and
								// the monthly id as inactive; other ids and non-Premium plans stay
								// inactive.
								updateView(
									// without a valid store subscription, fall back to the stored premium plan interval
									InAppPurchaseUtil.isSubscriptionValid(inappProduct.productId)
										.let { valid ->
											if (valid.not()) {
												Subscription.subscription.let {
													if (it.subscriptionPlanType == SubscriptionPlanType.Premium) {
														if (inappProduct.productId == "com.alvelia.stockmaster.subscription.month") {
															it.subscriptionIntervalType == SubscriptionIntervalType.Month
														} else if (inappProduct.productId == "com.alvelia.stock.subscription.annual") {
															it.subscriptionIntervalType == SubscriptionIntervalType.Year
														} else {
															valid
														}
													} else {
														valid
													}
												}
											} else {
												true
											}
										},
									inappProduct.subtitle,
									inappProduct.isAnnual
								)
							}
						}
					}
				}
			}

			else -> {}
		}
	}

	/**
	 * The loading footer is shown before the request; the failure path hides it and shows an
	 * alert, and the success path goes through showProductList, which hides it after rebuilding.
	 */
	override fun viewDidLoad() {
		super.viewDidLoad()

		setNavigationTitle(Language.upgradeToPremium, Language.stockInAppPurchase)

		showLoadingInTableFooter()

		InAppPurchaseUtil.startLoadProductDetailsList(
			{ s ->
				hideLoadingInTableFooter()

				showSimpleAlertMessage(Language.unableToLoadPurchases, s)
			},
			{ productDetailList ->
				showProductList(productDetailList)
			}
		)
	}
}
