/*
 * Builds the settings screen and handles its edits. buildSectionList makes one cell per preference
 * from the current Setting.instance values and hooks each tap or switch to a handler that writes
 * the new value back. beginCard, addRow and endCard group rows into cards: each row becomes its
 * own one-cell section, and its (index, count) is recorded in cardSlots. The binding and header
 * overrides read those positions to shape the card. Pickers push a KeyValueSelectViewController
 * whose handler stores the chosen key and then either refreshes a lateinit label or rebuilds the
 * table. styleModernRows runs last, over the finished section list.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.FileProvider

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.util.IdentityHashMap

import unnamed.ConstraintParams
import unnamed.NotificationChecker

/**
 * Every buildSectionList call rebuilds the sections from scratch. The cells, the card positions in
 * cardSlots and the lateinit label fields at the end of the class all refer to the most recent
 * build.
 */
class SettingViewController : TableViewController() {
    /**
     * Held as a field, so every rebuild reuses the same view instead of creating a new one.
     * endCard detaches each cell from its previous parent before wrapping it in a new section,
     * which lets this shared view be placed again.
     */
    val cellAppInfo = SettingAppInfoCell()

    // Consecutive setting rows are collected into a "card": each row stays its
    // own single-cell section, and its position within the card (index, count)
    // drives the card styling applied when the row is bound.
    private var cardRows: MutableList<BaseTableViewCell>? = null
    /**
     * Title of the card that is currently open. endCard gives it only to the section of the card's
     * first row; every later row in the card gets an empty title.
     */
    private var cardTitle = ""
    /**
     * Maps each card section to (row index within its card, row count of that card). An
     * IdentityHashMap keys on the exact TableSection object, so a lookup finds only the instances
     * created by endCard in the current build. Sections made elsewhere have no entry and get no
     * card styling.
     */
    private val cardSlots = IdentityHashMap<TableSection, Pair<Int, Int>>()

    // A long press on the app info area asks for the admin password.
    private val adminEntryTouchListener =
        object : View.OnTouchListener {
            // The listener works from the touch timestamps rather than a long-click callback. On
            // the final ACTION_UP it subtracts downTime from eventTime. If the long-press timeout
            // were 500 ms, a 600 ms hold would open the prompt and a 300 ms tap would do nothing.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_UP &&
                    event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()
                ) {
                    // If the password prompt succeeds, the unlocked action opens the startup-view
                    // picker.
                    showAdminPasswordAlert { showAppStartupView() }
                }
                // Returns true for every event, including DOWN and MOVE, so this listener consumes
                // the whole gesture. The tap area therefore never receives an ordinary click.
                return true
            }
        }

    /**
     * Places an icon tile at the start edge of a cell, vertically centred, with its width and
     * height both set to size converted to pixels.
     */
    private fun addModernTile(cell: BaseTableViewCell, tile: TextView, size: Int) {
        // Removes any tile this method added earlier, found by the same tag. Calling it twice on
        // one cell replaces the tile instead of stacking a second one.
        cell.findViewWithTag<View>("settingIconTile")?.let { cell.removeView(it) }

        // styleModernRows later finds the tile by this tag to compute the text indent. The tag on
        // the tile and the tag in the lookups must stay identical.
        tile.tag = "settingIconTile"
        ModernCard.startSeparatorAfter(tile)
        // Gives the tile a fresh view id before it is added to the constraint-based cell.
        tile.id = View.generateViewId()

        // 0 is the parent id: the tile is constrained to the cell itself.
        val layout = ConstraintParams(with(UiUtil) { size.toPixelInt() }, with(UiUtil) { size.toPixelInt() }).also {
            it.topToTop = 0
            it.bottomToBottom = 0
            it.startToStart = 0
            it.marginStart = with(UiUtil) { 16.toPixelInt() }
        }
        // The tile's layout width, set here in pixels, is the value styleModernRows later reads
        // back as tileWidth.
        cell.addView(tile, layout)
    }

    /**
     * Tells whether the system lets this app post notifications. Both notification switches use it
     * so they only show as on when the stored opt-in is true and this check passes.
     */
    private fun notificationsAuthorized(): Boolean {
        // Without a main activity there is no context for the check, so the result falls back to
        // true. The switches then show the stored preference alone.
        val mainActivity = UiUtil.mainActivity ?: return true
        return NotificationChecker(mainActivity).notificationManager.areNotificationsEnabled()
    }

    /**
     * Adds a settings row. While a card is open the row is only queued, and its section is created
     * later by endCard. With no card open, the row becomes a plain single-cell section with no
     * card position, so the card styling is skipped for it.
     */
    fun addRow(cell: BaseTableViewCell) {
        cardRows?.let {
            it.add(cell)
            return
        }
        // Only reached when cardRows is null, that is, before any beginCard or after endCard.
        addSingleCellSection(cell)
    }

    /**
     * Opens a new card. It first closes any card still open, so the previous card's rows are
     * turned into sections before the title and row list are replaced. Calling beginCard twice in
     * a row therefore never loses rows.
     */
    fun beginCard(title: String) {
        endCard()
        cardTitle = title
        cardRows = mutableListOf()
    }

    /**
     * Adding a touch listener without overriding performClick triggers the accessibility lint
     * check that this annotation silences for the admin touch area.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun buildSectionList() {
        // The base build runs first. cardSlots is then emptied, because the sections from the
        // previous build are replaced and their identity keys would never match again.
        super.buildSectionList()
        cardSlots.clear()

        // The first card has an empty title, so its first row's section has no title text and the
        // binding passes false for the title flag.
        beginCard("")
        // Shows the app version with a "v" prefix, for example version 3.2.1 becomes "v3.2.1".
        cellAppInfo.labelVersion.text = "v${AppUtil.getAppVersion()}"
        cellAppInfo.webAppArea.setOnClickListener { openWebApp() }
        cellAppInfo.appTapArea.setOnTouchListener(adminEntryTouchListener)
        addRow(cellAppInfo)

        // The account card holds a single row. Its text is fixed at build time from the login
        // state, while the tap handler checks User.isLogedIn again when tapped. A login change
        // between build and tap therefore opens the screen for the new state, even if the labels
        // are stale until the next rebuild.
        beginCard(Language.account)
        val topBottomCell =
            CellTopBottom().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                if (User.isLogedIn) {
                    labelTop.text = User.currentUser.name
                    labelBottom.text =
                        String.format(
                            "%s: %s",
                            Language.dataSyncUsingAccount,
                            User.currentUser.displayUserId,
                        )
                } else {
                    labelTop.text = Language.notSignedIn
                    labelBottom.text = Language.signinToSyncData
                }
                cellSelectedBlock = {
                    if (User.isLogedIn) {
                        showUserProfileViewController()
                    } else {
                        showUserSigninViewController()
                    }
                }
            }
        // Styles the account row with a larger rounded tile and a taller cell. The icon tint
        // differs between signed-in and signed-out.
        modernAccountRow(topBottomCell, User.isLogedIn)
        addRow(topBottomCell)

        // The plan row is chosen by this setting. When it is on, the row shows the current plan
        // text, plus the test override id in parentheses when one is set. Otherwise a plain
        // purchase row is shown. Both rows open the same purchase screen.
        if (Setting.instance.gateUniversalSubscriptionPlan) {
            val cellPlanRow =
                CellLeftRight().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    alignment = LeftRightAlignment.LongLeft
                    labelLeft.text = Language.inappSubscription
                    labelRight.text = InApp.planDisplayText
                    InApp.testPlanOverrideId?.let {
                        labelRight.text = "${labelRight.text} (test: $it)"
                    }
                    cellSelectedBlock = { showInAppPurchaseViewController() }
                }
            modernRow(cellPlanRow, "workspace_premium_outlined", 2)
            addRow(cellPlanRow)
        } else {
            val cellPremium =
                CellLabel().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    label.text = Language.stockInAppPurchases
                    cellSelectedBlock = { showInAppPurchaseViewController() }
                }
            modernRow(cellPremium, "workspace_premium_outlined", 2)
            addRow(cellPremium)
        }

        // The backup card holds three rows: email backup, cache reset and the full data reset.
        beginCard(Language.backupRestore)
        val cellBackup =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                label.text = Language.backupRestoreEmail
                cellSelectedBlock = { emailBackup() }
            }
        modernRow(cellBackup, "mail_outline_rounded", 1)
        addRow(cellBackup)

        val cellClearCache =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.None
                label.text = Language.stockSettingResetCache
                cellSelectedBlock = { clearCacheData() }
            }
        modernRow(cellClearCache, "refresh_rounded", 4)
        addRow(cellClearCache)

        val cellResetData =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.None
                label.text = Language.stockSettingResetData
                cellSelectedBlock = { showResetSqliteAndCloudAlert() }
            }
        modernRow(cellResetData, "delete_sweep_outlined", 5)
        // styleModernRows checks this tag and colours the label with the destructive ink instead
        // of the normal text colour. The tag is on the cell itself, separate from the tile's tag.
        cellResetData.tag = "settingDestructive"
        addRow(cellResetData)

        beginCard(Language.general)
        val cellLanguage =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.language
                // The value shown on the right is the language name for the stored language code.
                labelRight.text = AppUtil.userLanguageName(Setting.instance.userLanguageCode)
                cellSelectedBlock = { changeUserInterfaceLanguage() }
            }
        modernRow(cellLanguage, "language_rounded", 1)
        addRow(cellLanguage)

        val cellDarkMode =
            CellLeftRight().apply {
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.darkMode
                // Looks up the display text for the stored dark mode number. Only 1, 2 and 3 have
                // entries in darkModeTypeMapping.
                labelRight.text = darkModeTypeMapping[Setting.instance.darkModeType]
                cellSelectedBlock = { changeDarkModeType() }
                // The right-hand label is kept in a field. changeDarkModeType itself rebuilds the
                // table, so the fresh label comes from the new build.
                labelDarkMode = labelRight
            }
        modernRow(cellDarkMode, "visibility_outlined", 3)
        addRow(cellDarkMode)

        val cellDarkModeDarkMode =
            CellLeftRight().apply {
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.darkModeDarkness
                // Only 1 and 2 have entries in darkModeDarkMapping.
                labelRight.text = darkModeDarkMapping[Setting.instance.darkModeBackground]
                cellSelectedBlock = { changeDarkModeDarkMode() }
                labelDarkModeDarkMode = labelRight
            }
        modernRow(cellDarkModeDarkMode, "tune_outlined", 3)
        addRow(cellDarkModeDarkMode)

        // Notification switches: turning one on stores the choice, requests permission and
        // subscribes to a messaging topic. Turning it off unsubscribes.
        beginCard(Language.notification)
        val marketNews =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingEnableMarketNewsNotification
                // Shown as on only if the user opted in and the system allows notifications. An
                // opt-in that stays stored while system notifications are blocked therefore
                // appears as off.
                switchField.isChecked = Setting.instance.optInMarketNewsNotification && notificationsAuthorized()
                switchFieldChangedBlock = { sender -> changeOptInMarketNewsNotification(sender) }
            }
        modernRow(marketNews, "newspaper_outlined", 1)
        addRow(marketNews)

        val sponsorNews =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingEnableSponsorNotification
                switchField.isChecked = Setting.instance.optInTtgNotification && notificationsAuthorized()
                switchFieldChangedBlock = { sender -> changeOptInTtgNotification(sender) }
            }
        modernRow(sponsorNews, "notifications_none_rounded", 2)
        addRow(sponsorNews)

        // Most rows in this card are switches that write one Setting flag each. None of them gets
        // an icon tile, so styleModernRows indents their text by the base indent only.
        beginCard(Language.stockSettingStockSettings)
        val cellHapticsEnabled =
            CellLabelSwitch().apply {
                label.text = Language.settingHapticsEnabled
                switchField.isChecked = Setting.instance.hapticsEnabled
                switchFieldChangedBlock = { sender -> changeHapticsEnabled(sender) }
            }
        addRow(cellHapticsEnabled)

        val autoGbxToGbp =
            CellLabelSwitch().apply {
                label.text = Language.autoGBXtoGBP
                switchField.isChecked = Setting.instance.autoGbxToGbp
                switchFieldChangedBlock = { sender -> changeAutoGbxToGbp(sender) }
            }
        addRow(autoGbxToGbp)

        val hideLockedData =
            CellLabelSwitch().apply {
                label.text = Language.settingShowLockedCards
                // The switch is inverted against the stored state: it is on when no locked data is
                // hidden.
                switchField.isChecked = !StockDataLockHiding.hidesAny
                // Switching on reveals all locked data and switching off hides all of it. No
                // Setting flag is written here.
                switchFieldChangedBlock = { sender ->
                    if (sender.isChecked) {
                        StockDataLockHiding.showAll()
                    } else {
                        StockDataLockHiding.hideAll()
                    }
                }
            }
        addRow(hideLockedData)

        val cellShowPriceChangePercentageTop =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowPriceChangePercentageTop
                switchField.isChecked = Setting.instance.deltaValueViewPercentageTop
                switchFieldChangedBlock = { sender -> changeDeltaValueViewPercentageTop(sender) }
            }
        addRow(cellShowPriceChangePercentageTop)

        val cellIdleTimerDisabled =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingKeepScreenOn
                switchField.isChecked = Setting.instance.idleTimerDisabled
                switchFieldChangedBlock = { sender -> changeIdleTimerDisabled(sender) }
            }
        addRow(cellIdleTimerDisabled)

        val cellPortfolioSummaryEnabled =
            CellLabelSwitch().apply {
                label.text = Language.portfolioSummaryEnabled
                switchField.isChecked = Setting.instance.portfolioSummaryEnabled
                switchFieldChangedBlock = { sender -> changePortfolioSummaryEnabled(sender) }
            }
        addRow(cellPortfolioSummaryEnabled)

        val cellPortfolioMapViewEnabled =
            CellLabelSwitch().apply {
                label.text = Language.portfolioMap
                switchField.isChecked = Setting.instance.portfolioVisualMapView
                switchFieldChangedBlock = { sender -> changePortfolioVisualMapView(sender) }
            }
        addRow(cellPortfolioMapViewEnabled)

        val cellPortfolioShowPerformance =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingPortfolioShowPerformace
                switchField.isChecked = Setting.instance.portfolioShowPerformance
                switchFieldChangedBlock = { sender -> changePortfolioShowPerformance(sender) }
            }
        addRow(cellPortfolioShowPerformance)

        val cellPortfolioComparisonIncludeCash =
            CellLabelSwitch().apply {
                label.text = Language.portfolioComparisonIncludeCash
                switchField.isChecked = Setting.instance.portfolioComparisonByPortfolioValue
                switchFieldChangedBlock = { sender -> changePortfolioComparisonByPortfolioValue(sender) }
            }
        addRow(cellPortfolioComparisonIncludeCash)

        val cellPortfolioPieChartShowCash =
            CellLabelSwitch().apply {
                label.text = Language.portfolioPieChartShowCash
                switchField.isChecked = Setting.instance.portfolioPieChartShowCash
                switchFieldChangedBlock = { sender -> changePortfolioPieChartShowCash(sender) }
            }
        addRow(cellPortfolioPieChartShowCash)

        val cellPortfolioUpdateWithExtendedTrading =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingPortfolioUpdateWithExtendedTrading
                switchField.isChecked = Setting.instance.portfolioUpdateWithExtended
                switchFieldChangedBlock = { sender -> changePortfolioUpdateWithExtended(sender) }
            }
        addRow(cellPortfolioUpdateWithExtendedTrading)

        val cellPortfolioHideCommission =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingPortfolioHideCommissionField
                switchField.isChecked = Setting.instance.portfolioHideCommission
                switchFieldChangedBlock = { sender -> changePortfolioHideCommission(sender) }
            }
        addRow(cellPortfolioHideCommission)

        val cellPortfolioCalculateDividend =
            CellLabelSwitch().apply {
                label.text = Language.portfolioDividendEnabled
                switchField.isChecked = Setting.instance.portfolioCalculateDividend
                switchFieldChangedBlock = { sender -> changePortfolioShowDividend(sender) }
            }
        addRow(cellPortfolioCalculateDividend)

        val cellPortfolioCalculateStockProfit =
            CellLabelSwitch().apply {
                label.text = Language.portfolioCalculateProfit
                switchField.isChecked = Setting.instance.portfolioCalculateProfit
                switchFieldChangedBlock = { sender -> changePortfolioCalculateStockProfit(sender) }
            }
        addRow(cellPortfolioCalculateStockProfit)

        val cellPortfolioCalculateStockSplit =
            CellLabelSwitch().apply {
                label.text = Language.portfolioCalculateSplit
                switchField.isChecked = Setting.instance.portfolioCalculateSplit
                switchFieldChangedBlock = { sender -> changePortfolioCalculateStockSplit(sender) }
            }
        addRow(cellPortfolioCalculateStockSplit)

        val cellPortfolioStockTransactionAscending =
            CellLabelSwitch().apply {
                label.text = Language.portfolioStockTransactionAscending
                switchField.isChecked = Setting.instance.portfolioStockTransactionAscending
                switchFieldChangedBlock = { sender -> changePortfolioStockTransactionAscending(sender) }
            }
        addRow(cellPortfolioStockTransactionAscending)

        // Picker rows keep their right-hand label in a lateinit field and fill it immediately. The
        // matching update method can then refresh it later without rebuilding the table.
        val cellBottomPopupPortfolioIndex =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.Even
                labelLeft.text = Language.stockSettingWatchedPortfolio
                cellSelectedBlock = { showBottomPopupPortfolioIndex() }
                // The field must be assigned before updatePopupPortfolioIndex runs, because that
                // method writes through it.
                labelPopupPortfolio = labelRight
                updatePopupPortfolioIndex()
            }
        addRow(cellBottomPopupPortfolioIndex)

        val cellWatchlistSortingPersistent =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingWatchlistSortingPersistent
                switchField.isChecked = Setting.instance.watchlistSortingPersistent
                switchFieldChangedBlock = { sender -> changeWatchlistSortingPersistent(sender) }
            }
        addRow(cellWatchlistSortingPersistent)

        // The landscape-orientation switch is left out on tablets.
        if (!UiUtil.isTablet) {
            val cellRevertOrientationLandscape =
                CellLabelSwitch().apply {
                    label.text = Language.stockSettingRevertLandscapeOrientation
                    switchField.isChecked = Setting.instance.revertOrientationLandscape
                    switchFieldChangedBlock = { sender -> changeRevertOrientationLandscape(sender) }
                }
            addRow(cellRevertOrientationLandscape)
        }

        val cellRevertStockUpDownColor =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingRevertStockUpDownColor
                switchField.isChecked = Setting.instance.revertStockUpDownColor
                switchFieldChangedBlock = { sender -> changeRevertStockUpDownColor(sender) }
            }
        addRow(cellRevertStockUpDownColor)

        val darkModeLightUpDownColor =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingDarkModeLightUpDownColor
                switchField.isChecked = Setting.instance.darkModeUpDownColor
                switchFieldChangedBlock = { sender -> changeDarkModeUpDownColor(sender) }
            }
        addRow(darkModeLightUpDownColor)

        val cellColorizedPriceChange =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingColorizedPriceChange
                switchField.isChecked = Setting.instance.colorizedPriceChange
                switchFieldChangedBlock = { sender -> changeColorizedPriceChange(sender) }
            }
        addRow(cellColorizedPriceChange)

        val cellShowEarningsBadge =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowEarningsBadgeOnStockList
                switchField.isChecked = Setting.instance.watchlistShowEarningsBadge
                switchFieldChangedBlock = { sender -> changeWatchlistShowEarningsBadge(sender) }
            }
        addRow(cellShowEarningsBadge)

        val cellShowCrossovers =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowCrossoversOnPriceChart
                switchField.isChecked = Setting.instance.priceChartShowCrossovers
                switchFieldChangedBlock = { sender -> changePriceChartShowCrossovers(sender) }
            }
        addRow(cellShowCrossovers)

        val cellShowTargetLines =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowTargetLinesOnPriceChart
                switchField.isChecked = Setting.instance.chartShowTargetLines
                switchFieldChangedBlock = { sender -> changeChartShowTargetLines(sender) }
            }
        addRow(cellShowTargetLines)

        val cellShowCostLine =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowCostLineOnPriceChart
                switchField.isChecked = Setting.instance.chartShowCostLine
                switchFieldChangedBlock = { sender -> changeChartShowCostLine(sender) }
            }
        addRow(cellShowCostLine)

        val cellHeatmapTextColor =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingHeatmapUniformTextColor
                switchField.isChecked = Setting.instance.heatmapUniformTextColor
                switchFieldChangedBlock = { sender -> changeHeatmapUniformTextColor(sender) }
            }
        addRow(cellHeatmapTextColor)

        val cellShowBidAsk =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowBidAskOnPriceChart
                switchField.isChecked = Setting.instance.chartShowBidAsk
                switchFieldChangedBlock = { sender -> changeChartShowBidAsk(sender) }
            }
        addRow(cellShowBidAsk)

        // There is no disclosure accessory, because tapping opens a text prompt rather than
        // pushing a screen.
        val cellTransactionAlertRate =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.None
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingTransactionAlertPercentage
                cellSelectedBlock = { changePortfolioTransactionAlertRate() }
                labelTransactionAlertPercentage = labelRight
                // Fills the label from the stored fraction. A stored 0.05 shows as "5%".
                updateTransactionAlertPercentage()
            }
        addRow(cellTransactionAlertRate)

        // Every row in this card picks a chart range from ChartConfig.chartRangeKeyValueList. Each
        // row's label shows the name paired with the stored range id.
        beginCard(Language.stockSettingChartRangePreference)
        val cellWatchlistChartRangePersistent =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingWatchlistChartRangePersistent
                switchField.isChecked = Setting.instance.watchlistChartRangePersistent
                switchFieldChangedBlock = { sender -> changeWatchlistChartRangePersistent(sender) }
            }
        addRow(cellWatchlistChartRangePersistent)

        val cellWatchlistListChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingWatchlistListChartRange
                cellSelectedBlock = { showWatchlistListStockChartRange() }
                labelWatchlistListChartRange = labelRight
                updateWatchlistListStockChartRange()
            }
        addRow(cellWatchlistListChartRangeId)

        val cellWatchlistDetailChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingWatchlistDetailChartRange
                cellSelectedBlock = { showWatchlistDetailStockChartRange() }
                labelWatchlistDetailChartRange = labelRight
                updateWatchlistDetailChartRange()
            }
        addRow(cellWatchlistDetailChartRangeId)

        val cellStockScreenResultChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingStockScreenResult
                cellSelectedBlock = { showStockScreenResultChartRange() }
                labelStockScreenResult = labelRight
                updateStockScreenResult()
            }
        addRow(cellStockScreenResultChartRangeId)

        val cellStockScanResultChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingStockScanResult
                cellSelectedBlock = { showStockScanResultChartRange() }
                labelStockScanResult = labelRight
                updateStockScanResult()
            }
        addRow(cellStockScanResultChartRangeId)

        val cellCommodityListChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingCommodityListChart
                cellSelectedBlock = { showCommodityListChartRange() }
                labelCommodityListChart = labelRight
                updateCommodityListChart()
            }
        addRow(cellCommodityListChartRangeId)

        val cellCurrencyListChartRangeId =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingCurrencyListChart
                cellSelectedBlock = { showCurrencyListChartRange() }
                labelCurrencyListChart = labelRight
                updateCurrencyListChart()
            }
        addRow(cellCurrencyListChartRangeId)

        beginCard(Language.stockChartSettings)
        val cellRealtimeChartUpdate =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingRealtimeChartUpdate
                switchField.isChecked = Setting.instance.realtimeChartUpdate
                switchFieldChangedBlock = { sender -> changeRealtimeChartUpdate(sender) }
            }
        addRow(cellRealtimeChartUpdate)

        val cellRealtimeChartBidAsk =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingRealtimeBidAskOnLargeChart
                switchField.isChecked = Setting.instance.realtimeChartBidAsk
                switchFieldChangedBlock = { sender -> changeRealtimeChartBidAsk(sender) }
            }
        addRow(cellRealtimeChartBidAsk)

        val cellClickToShowLargeChart =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingClickToShowLargeChart
                switchField.isChecked = Setting.instance.clickToShowLargeChart
                switchFieldChangedBlock = { sender -> changeClickToShowLargeChart(sender) }
            }
        addRow(cellClickToShowLargeChart)

        // As with the orientation switch, the rotate-to-enlarge switch is not offered on tablets.
        if (!UiUtil.isTablet) {
            val cellRotateToShowLargeChart =
                CellLabelSwitch().apply {
                    label.text = Language.stockSettingRotateToShowLargeChart
                    switchField.isChecked = Setting.instance.rotateToShowLargeChart
                    switchFieldChangedBlock = { sender -> changeRotateToShowLargeChart(sender) }
                }
            addRow(cellRotateToShowLargeChart)
        }

        val cellAutoShowChartEvents =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowEventsOnLargeChart
                switchField.isChecked = Setting.instance.autoShowChartEvents
                switchFieldChangedBlock = { sender -> changeAutoShowChartEvents(sender) }
            }
        addRow(cellAutoShowChartEvents)

        val cellUseSeperateChartconfig =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingRangeSpecificChartSettings
                switchField.isChecked = Setting.instance.useSeperateStockChartConfig
                switchFieldChangedBlock = { sender -> changeUseSeperateChartConfig(sender) }
            }
        addRow(cellUseSeperateChartconfig)

        val cellAutoZoomChart =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingAutoZoomChartOnLargeChart
                switchField.isChecked = Setting.instance.autoZoomChart
                switchFieldChangedBlock = { sender -> changeAutoZoomChart(sender) }
            }
        addRow(cellAutoZoomChart)

        // No label field is kept for this row. showChartOverviewLocation rebuilds the whole table
        // after a choice so the text here is read again.
        val cellOverviewLocation =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingChartOverviewLocation
                // The stored number is converted with ChartZoomLocation.fromInt and then shown as
                // that location's text.
                labelRight.text =
                    ChartZoomView.chartZoomLocationText(
                        ChartZoomLocation.fromInt(
                            Setting.instance.chartOverviewLocationId,
                        ),
                    )
                cellSelectedBlock = { showChartOverviewLocation() }
            }
        addRow(cellOverviewLocation)

        val cellUseSimplifiedMediumChart =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingSimplifiedChartInDetailView
                switchField.isChecked = Setting.instance.useSimplifiedMediumChart
                switchFieldChangedBlock = { sender -> changeUseSimplifiedMediumChart(sender) }
            }
        addRow(cellUseSimplifiedMediumChart)

        beginCard(Language.stockSettingPortfolioChart)

        val cellChartPortfolioValueEnabled =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowPortfolioValue
                switchField.isChecked = Setting.instance.portfolioChartShowPortfolioValue
                switchFieldChangedBlock = { sender -> changePortfolioChartShowPortfolioValue(sender) }
            }
        addRow(cellChartPortfolioValueEnabled)

        val cellChartMarketValueEnabled =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowMarketValue
                switchField.isChecked = Setting.instance.portfolioChartShowPortfolioMarketValue
                switchFieldChangedBlock = { sender -> changePortfolioChartShowPortfolioMarketValue(sender) }
            }
        addRow(cellChartMarketValueEnabled)

        val cellChartPortfolioCostEnabled =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowCosts
                switchField.isChecked = Setting.instance.portfolioChartShowPortfolioCost
                switchFieldChangedBlock = { sender -> changePortfolioChartShowPortfolioCost(sender) }
            }
        addRow(cellChartPortfolioCostEnabled)

        val cellChartPortfolioCashEnabled =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingShowCash
                switchField.isChecked = Setting.instance.portfolioChartShowPortfolioCash
                switchFieldChangedBlock = { sender -> changePortfolioChartShowPortfolioCash(sender) }
            }
        addRow(cellChartPortfolioCashEnabled)

        beginCard(Language.stockSettingDecimalPreference)
        val cellStockQuoteDecimalCount =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingStockQuoteDecimals
                cellSelectedBlock = { showStockQuoteDecimalCount() }
                labelStockQuoteDecimals = labelRight
                updateStockQuoteDecimals()
            }
        addRow(cellStockQuoteDecimalCount)

        val cellCurrencyQuoteDecimalCount =
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = Language.stockSettingCurrencyDecimals
                cellSelectedBlock = { showCurrencyDecimalCount() }
                labelCurrencyDecimals = labelRight
                updateCurrencyDecimalCount()
            }
        addRow(cellCurrencyQuoteDecimalCount)

        // The accessibility card holds a single row, the high-contrast up/down colour switch.
        beginCard(Language.settingAccessibility)
        val highContrastUpDown =
            CellLabelSwitch().apply {
                label.text = Language.stockSettingHighContrastUpDownColor
                switchField.isChecked = Setting.instance.useCustomUpDownColor
                switchFieldChangedBlock = { sender -> changeUseCustomUpDownColor(sender) }
            }
        addRow(highContrastUpDown)

        beginCard(Language.help)
        val cellFaqs =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                label.text = Language.settingFAQsDisclaimer
                cellSelectedBlock = { showFaqController() }
            }
        modernRow(cellFaqs, "help_outline_rounded", 1)
        addRow(cellFaqs)

        // The privacy options row appears only when the consent SDK reports that privacy options
        // are required. Any other status, a missing context or an exception hides the row.
        if (isPrivacyOptionsRequired()) {
            val cellPrivacyOptions =
                CellLabel().apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    label.text = Language.settingPrivacyOptions
                    cellSelectedBlock = { showPrivacyOptionsForm() }
                }
            modernRow(cellPrivacyOptions, "gavel_rounded", 4)
            addRow(cellPrivacyOptions)
        }

        val cellPrivacyTerms =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                label.text = Language.settingPrivacyTerms
                cellSelectedBlock = { showPrivacyTermsController() }
            }
        modernRow(cellPrivacyTerms, "description_outlined", 4)
        addRow(cellPrivacyTerms)

        val cellRateApp =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                label.text = Language.settingRateTheApp
                cellSelectedBlock = { rateAppInAppStore() }
            }
        modernRow(cellRateApp, "star_border_rounded", 2)
        addRow(cellRateApp)

        val cellFeatureRequest =
            CellLabel().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                label.text = Language.featureRequest
                cellSelectedBlock = { showFeatureRequestViewController() }
            }
        modernRow(cellFeatureRequest, "forum_outlined", 0)
        addRow(cellFeatureRequest)

        // Development builds get two diagnostic rows. Each shows a current decision value and
        // opens a debug screen.
        if (DEVELOPMENT) {
            val apiLaneRow = CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = "API lane (v2)"
                // Shows the lane chosen for the account call group, as text.
                labelRight.text = FinabaseV2Lane.decide(ApiCallGroup.ACCOUNT).toString()
                cellSelectedBlock = { pushViewController(ApiLaneDebugViewController()) }
            }
            addRow(apiLaneRow)

            // Development only: the current user data decision.
            val userDataRow = CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongLeft
                labelLeft.text = "User data (rows)"
                // A null decision shows as "not started".
                labelRight.text = UserDataShadow.instance.decision?.toString() ?: "not started"
                cellSelectedBlock = { pushViewController(UserDataDebugViewController()) }
            }
            addRow(userDataRow)
        }

        // Closes the help card, or the development rows when they were added, so those rows become
        // sections. Without this call the last card's rows would never reach sectionList.
        endCard()
        // Styling must come after endCard, because it walks sectionList. Any row still queued in
        // cardRows would be missed.
        styleModernRows()
    }

    /**
     * After the base binding, sections that belong to a card get their shape from their position.
     * For a three-row card the slots are (0,3), (1,3) and (2,3). Only the first row's section has
     * a title, so only that row passes true for the title flag.
     */
    override fun cellViewBindItemWithFooterSection(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        super.cellViewBindItemWithFooterSection(viewHolder, item, section, row)
        cardSlots[section]?.let { slot ->
            ModernCard.applyPosition(viewHolder.itemView, slot.first, slot.second, section.title.isNotEmpty())
        }
    }

    /**
     * Builds the header for a section. Card rows after the first get an empty header so the card
     * reads as one block. The first row, and any section that is not in a card, keep the base
     * header.
     */
    override fun viewForHeaderInSection(section: TableSection): View {
        // Rows after the first in a card get an empty, zero-height header.
        val slot = cardSlots[section]
        if (slot != null && slot.first > 0) {
            val view = View(ctx)
            // A full-width view with zero height takes up no vertical space between rows of the
            // same card.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            return view
        }
        return super.viewForHeaderInSection(section)
    }

    /**
     * Each section created by endCard holds exactly one cell, so the section's view is that cell
     * itself. A section whose first item is not a BaseTableViewCell would make this cast throw.
     */
    override fun viewForItemInSection(section: TableSection): View = (section.list[0] as BaseTableViewCell)

    fun prepareTableViewCellSectionList() = reloadDataAndView()

    override fun viewDidLoad() {
        super.viewDidLoad()
    }

    /**
     * Reports true to the base class for this screen's card style.
     */
    override fun modernCardStyle(): Boolean = true

    /**
     * The same localized settings string is passed for both title arguments.
     */
    override fun updateNavigationTitle() = setNavigationTitle(Language.settings, Language.settings)

    /**
     * Delegates to buildReloadTable, the same rebuild that the dark mode, overview location and
     * reset handlers call directly.
     */
    fun reloadDataAndView() = buildReloadTable()

    fun showFeatureRequestViewController() = pushViewController(FeatureRequestViewController())

    fun applyUserLanguage() {}

    fun showNewFeatureViewController() {}

    /**
     * Options for the watched portfolio picker. The keys are the indexes -1 to 2 written as
     * decimal strings, so they match the selectedKey formatted the same way. Key "-1" stands for
     * all portfolios.
     */
    fun getPopupPortfolioTextList(): List<KeyValuePair> =
        mutableListOf<KeyValuePair>().also {
            it += KeyValuePair(String.format("%d", -1), popupPortfolioText(-1))
            it += KeyValuePair(String.format("%d", 0), popupPortfolioText(0))
            it += KeyValuePair(String.format("%d", 1), popupPortfolioText(1))
            it += KeyValuePair(String.format("%d", 2), popupPortfolioText(2))
        }

    /**
     * Converts an index to its label. -1 means all portfolios and 0 to 2 are the first, second and
     * third portfolio. Any other value gives stringEmpty, so a stored index outside -1 to 2 shows
     * an empty label.
     */
    fun popupPortfolioText(bottomPopupPortfolioIndex: Int): String =
        when (bottomPopupPortfolioIndex) {
            -1 -> Language.stockAllPortfolios
            0 -> Language.stockPortfolioFirst
            1 -> Language.stockPortfolioSecond
            2 -> Language.stockPortfolioThird
            else -> stringEmpty
        }

    /**
     * Writes through labelPopupPortfolio, which is only assigned inside buildSectionList. Calling
     * this before the first build throws the lateinit exception.
     */
    fun updatePopupPortfolioIndex() {
        labelPopupPortfolio.text = popupPortfolioText(Setting.instance.bottomPopupPortfolioIndex)
    }

    /**
     * The same pattern is used by every picker in this class. It builds the options, marks the
     * stored value as selected using the same key format, installs a selection handler through
     * bindOpened, then pushes the picker.
     */
    fun showBottomPopupPortfolioIndex() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getPopupPortfolioTextList()
        controller.selectedKey = String.format("%d", Setting.instance.bottomPopupPortfolioIndex)
        controller.title = Language.stockSettingWatchedPortfolio
        // The handler stores the key as an Int and refreshes the label through opener. Keys come
        // from getPopupPortfolioTextList, so toInt always gets one of the strings "-1" to "2".
        bindOpened(controller) { opener, selectController ->
            selectController.keySelectedBlock = { key ->
                Setting.instance.bottomPopupPortfolioIndex = key.toInt()
                opener.updatePopupPortfolioIndex()
            }
        }
        pushViewController(controller)
    }

    /**
     * Each change… handler below copies the switch's new checked state into one Setting flag and
     * does nothing else. Any effect of the flag is applied wherever that flag is read.
     */
    fun changeChartShowBidAsk(sender: Switch) {
        Setting.instance.chartShowBidAsk = sender.isChecked
    }

    fun changePortfolioVisualMapView(sender: Switch) {
        Setting.instance.portfolioVisualMapView = sender.isChecked
    }

    fun changePortfolioShowPerformance(sender: Switch) {
        Setting.instance.portfolioShowPerformance = sender.isChecked
    }

    fun changePortfolioSummaryEnabled(sender: Switch) {
        Setting.instance.portfolioSummaryEnabled = sender.isChecked
    }

    fun changeWatchlistShowEarningsBadge(sender: Switch) {
        Setting.instance.watchlistShowEarningsBadge = sender.isChecked
    }

    fun changeChartShowTargetLines(sender: Switch) {
        Setting.instance.chartShowTargetLines = sender.isChecked
    }

    fun changeChartShowCostLine(sender: Switch) {
        Setting.instance.chartShowCostLine = sender.isChecked
    }

    fun changeHeatmapUniformTextColor(sender: Switch) {
        Setting.instance.heatmapUniformTextColor = sender.isChecked
    }

    fun changePriceChartShowCrossovers(sender: Switch) {
        Setting.instance.priceChartShowCrossovers = sender.isChecked
    }

    fun changeDarkModeUpDownColor(sender: Switch) {
        Setting.instance.darkModeUpDownColor = sender.isChecked
    }

    fun changeUseCustomUpDownColor(sender: Switch) {
        Setting.instance.useCustomUpDownColor = sender.isChecked
    }

    fun changeColorizedPriceChange(sender: Switch) {
        Setting.instance.colorizedPriceChange = sender.isChecked
    }

    fun changePortfolioChartShowPortfolioValue(sender: Switch) {
        Setting.instance.portfolioChartShowPortfolioValue = sender.isChecked
    }

    fun changePortfolioChartShowPortfolioCash(sender: Switch) {
        Setting.instance.portfolioChartShowPortfolioCash = sender.isChecked
    }

    fun changePortfolioChartShowPortfolioMarketValue(sender: Switch) {
        Setting.instance.portfolioChartShowPortfolioMarketValue = sender.isChecked
    }

    fun changePortfolioChartShowPortfolioCost(sender: Switch) {
        Setting.instance.portfolioChartShowPortfolioCost = sender.isChecked
    }

    fun changePortfolioPieChartShowCash(sender: Switch) {
        Setting.instance.portfolioPieChartShowCash = sender.isChecked
    }

    fun changePortfolioComparisonByPortfolioValue(sender: Switch) {
        Setting.instance.portfolioComparisonByPortfolioValue = sender.isChecked
    }

    fun changePortfolioShowDividend(sender: Switch) {
        Setting.instance.portfolioCalculateDividend = sender.isChecked
    }

    fun changePortfolioCalculateStockProfit(sender: Switch) {
        Setting.instance.portfolioCalculateProfit = sender.isChecked
    }

    fun changePortfolioCalculateStockSplit(sender: Switch) {
        Setting.instance.portfolioCalculateSplit = sender.isChecked
    }

    fun changePortfolioStockTransactionAscending(sender: Switch) {
        Setting.instance.portfolioStockTransactionAscending = sender.isChecked
    }

    fun changePortfolioUpdateWithExtended(sender: Switch) {
        Setting.instance.portfolioUpdateWithExtended = sender.isChecked
    }

    fun changePortfolioHideCommission(sender: Switch) {
        Setting.instance.portfolioHideCommission = sender.isChecked
    }

    fun changeHidePortfolioChart(sender: Switch) {
        Setting.instance.hidePortfolioChart = sender.isChecked
    }

    fun changeHomeSummaryHeatmap(sender: Switch) {
        Setting.instance.homeSummaryHeatmap = sender.isChecked
    }

    fun changeAlwaysAutoScrollBadges(sender: Switch) {
        Setting.instance.alwaysAutoScrollBadges = sender.isChecked
    }

    fun changeChartImageFixedRatio(sender: Switch) {
        Setting.instance.chartImageFixedRatio = sender.isChecked
    }

    fun changeDeltaValueViewPercentageTop(sender: Switch) {
        Setting.instance.deltaValueViewPercentageTop = sender.isChecked
    }

    fun changeRevertOrientationLandscape(sender: Switch) {
        Setting.instance.revertOrientationLandscape = sender.isChecked
    }

    fun changeIdleTimerDisabled(sender: Switch) {
        Setting.instance.idleTimerDisabled = sender.isChecked
    }

    fun changeRevertStockUpDownColor(sender: Switch) {
        Setting.instance.revertStockUpDownColor = sender.isChecked
    }

    fun changeAutoGbxToGbp(sender: Switch) {
        Setting.instance.autoGbxToGbp = sender.isChecked
    }

    /**
     * The preference is stored before the topic call, and the branch reads the value just stored
     * rather than the sender.
     */
    fun changeOptInMarketNewsNotification(sender: Switch) {
        Setting.instance.optInMarketNewsNotification = sender.isChecked
        if (Setting.instance.optInMarketNewsNotification) {
            // Asks the main activity for notification permission when one exists. The topic
            // subscription happens whether or not there is an activity.
            UiUtil.mainActivity?.requestNotificationPermission()
            FirebaseMessaging.getInstance().subscribeToTopic("marketNews")
        } else {
            // Turning the switch off only unsubscribes from the topic. System notification
            // permission is left as it is.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("marketNews")
        }
    }

    /**
     * Works like the market news handler, with its own preference and its own messaging topic.
     */
    fun changeOptInTtgNotification(sender: Switch) {
        Setting.instance.optInTtgNotification = sender.isChecked
        if (Setting.instance.optInTtgNotification) {
            UiUtil.mainActivity?.requestNotificationPermission()
            FirebaseMessaging.getInstance().subscribeToTopic("stockTtg")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("stockTtg")
        }
    }

    /**
     * The rate is stored as a fraction but edited as a percentage. For example, 0.05 is shown as 5
     * in the prompt, and typing 7.5 stores 0.075.
     */
    fun changePortfolioTransactionAlertRate() {
        showTextFieldAlertMessage(
            "",
            Language.stockSettingEditTransactionAlertPercentage,
            Util.trimmedNumberFormat(Setting.instance.portfolioTransactionAlertRate * 100.0),
            Language.percentage,
        ) { inputText ->
            val percentage = TextUtil.doubleFromInputText(inputText)
            // The typed text is parsed by TextUtil.doubleFromInputText and divided by 100 before
            // it is stored.
            Setting.instance.portfolioTransactionAlertRate = percentage / 100.0
            // Refreshes the right-hand label straight away, with no table rebuild.
            updateTransactionAlertPercentage()
        }
    }

    /**
     * Styles the account row: a 40-unit tile, its background given a 20-unit corner radius when it
     * is a GradientDrawable, a 68-unit cell height, a semibold top label and a 12-point bottom
     * label. The tile tint index is 0 when signed in and 1 when signed out.
     */
    fun modernAccountRow(cell: CellTopBottom, signedIn: Boolean) {
        val tile = ModernCard.iconTile("person_outline_rounded", if (signedIn) 0 else 1)
        (tile.background as? GradientDrawable)?.cornerRadius = with(UiUtil) { 20.toPixelFloat() }
        // The cell height of 68 is set here, before styleModernRows runs. styleModernRows only
        // raises cells whose layout height is below its 52-unit floor.
        addModernTile(cell, tile, 40)
        cell.cellHeight = 68
        cell.labelTop.typeface = ModernCard.semibold
        cell.labelBottom.fontSize = 12.0
    }

    /**
     * Adds a standard 30-unit icon tile. The tint argument picks the tile's colour index in
     * ModernCard.iconTile.
     */
    fun modernRow(cell: BaseTableViewCell, iconName: String, tint: Int) {
        addModernTile(cell, ModernCard.iconTile(iconName, tint), 30)
    }

    /**
     * Runs once per build, after every card is closed. It sets padding, a minimum row height,
     * fonts and colours on each cell, choosing by the cell's concrete type.
     */
    fun styleModernRows() {
        // Switch thumb colours: the accent colour while checked, the muted colour otherwise. The
        // empty state set matches any state, so it must stay listed after the checked entry.
        val thumb = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(ModernCard.accentColor, ModernCard.mutedColor),
        )
        // The track keeps each colour's RGB bits and replaces the alpha byte. It is 0x80, about
        // half opacity, with the accent colour while checked, and 0x40, about a quarter, with the
        // muted colour otherwise.
        val track = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(
                (ModernCard.accentColor and 0x00FFFFFF) or 0x80000000.toInt(),
                (ModernCard.mutedColor and 0x00FFFFFF) or 0x40000000,
            ),
        )

        for (section in sectionList) {
            for (item in section.list) {
                // Items that are not table cells are skipped.
                val cell = item as? BaseTableViewCell ?: continue
                val tile = cell.findViewWithTag<TextView>("settingIconTile")
                // This is the tile's pixel width as set by addModernTile. Without a tile it is 0.
                val tileWidth = tile?.layoutParams?.width ?: 0
                // The text indent is 8 units, plus 12 units and the tile's width when the cell has
                // a tile. For a 30-unit tile, that is px(8) + px(12) + px(30). With no tile it is
                // px(8) only.
                val textIndent = with(UiUtil) { 8.toPixelInt() } + (if (tile != null) with(UiUtil) { 12.toPixelInt() } + tileWidth else 0)
                // Only the horizontal padding is set here. The CellTopBottom branch below
                // overrides it and adds vertical padding too.
                cell.contentView.setPadding(textIndent, 0, with(UiUtil) { 6.toPixelInt() }, 0)
                // The comparison is in pixels, while cellHeight is given as 52. A cell without
                // layout params counts as height 0 and is raised.
                if ((cell.layoutParams?.height ?: 0) < with(UiUtil) { 52.toPixelInt() }) {
                    cell.cellHeight = 52
                }

                // The order of the branches matters only if one cell class extends another. The
                // first branch that matches the runtime type applies.
                when (cell) {
                    is CellLeftRight -> {
                        cell.labelLeft.fontSize = 16.0
                        cell.labelLeft.setTextColor(ModernCard.textColor)
                        cell.labelRight.fontSize = 15.0
                        cell.labelRight.setTextColor(ModernCard.mutedColor)
                    }
                    is CellLabelSwitch -> {
                        cell.label.fontSize = 16.0
                        cell.label.setTextColor(ModernCard.textColor)
                        cell.switchField.thumbTintList = thumb
                        cell.switchField.trackTintList = track
                    }
                    is CellTopBottom -> {
                        cell.labelTop.setTextColor(ModernCard.textColor)
                        cell.labelBottom.setTextColor(ModernCard.mutedColor)
                        // The account row keeps the same text indent, with 11 units of padding
                        // above and 13 below its two labels.
                        cell.contentView.setPadding(
                            textIndent,
                            with(UiUtil) { 11.toPixelInt() },
                            with(UiUtil) { 6.toPixelInt() },
                            with(UiUtil) { 13.toPixelInt() },
                        )
                    }
                    is CellLabel -> {
                        cell.label.fontSize = 16.0
                        // Cells tagged as destructive get ink colour index 5. All other label
                        // cells get the normal text colour.
                        cell.label.setTextColor(
                            if (cell.tag == "settingDestructive") ModernCard.tileInk(5) else ModernCard.textColor,
                        )
                    }
                }
            }
        }
    }

    /**
     * Closes the open card. Each queued row becomes its own section, with the card title on index
     * 0 only, and each section is recorded in cardSlots as (index, size). It does nothing when no
     * card is open.
     */
    fun endCard() {
        val rows = cardRows ?: return
        // cardRows is cleared before the rows are added, so addRow calls from here on create plain
        // sections until the next beginCard.
        cardRows = null

        // Rows are added in queue order, so sectionList order matches the order of the addRow
        // calls.
        rows.forEachIndexed { index, cell ->
            cell.removeFromParent()
            val section =
                TableSection.create(0, if (index == 0) cardTitle else "", mutableListOf<Any>(cell), ctx, sectionParameters)
            sectionList.add(section)
            // For a two-row card the slots are (0,2) and (1,2). The header and binding overrides
            // look them up by the section object.
            cardSlots[section] = Pair(index, rows.size)
        }
    }

    /**
     * Looks up the display name for the stored range id in the shared range list. The id is
     * formatted the same way as the list's keys.
     */
    fun updateWatchlistListStockChartRange()
    {
        labelWatchlistListChartRange.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.watchlistListChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    /**
     * Storing a new range posts "ApplicationWakedUp" after the label refresh, so observers of that
     * notification run with the new range already saved. The four chart range pickers below follow
     * the same steps with their own setting and label.
     */
    fun showWatchlistListStockChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            // The stored id is written with "%d" so it compares equal to the picker's option keys.
            it.selectedKey = String.format("%d", Setting.instance.watchlistListChartRangeId)
            it.title = Language.stockSettingWatchlistListChartRange
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.watchlistListChartRangeId = TextUtil.intValue(key)
                    opener.updateWatchlistListStockChartRange()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Same lookup as the watchlist list range, for the detail range setting.
     */
    fun updateWatchlistDetailChartRange() {
        labelWatchlistDetailChartRange.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.watchlistDetailChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    fun showWatchlistDetailStockChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.watchlistDetailChartRangeId)
            it.title = Language.stockSettingWatchlistDetailChartRange
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.watchlistDetailChartRangeId = TextUtil.intValue(key)
                    opener.updateWatchlistDetailChartRange()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Same lookup, for the stock scan result range.
     */
    fun updateStockScanResult() {
        labelStockScanResult.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.stockScanResultChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    fun showStockScanResultChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.stockScanResultChartRangeId)
            it.title = Language.stockSettingStockScanResult
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.stockScanResultChartRangeId = TextUtil.intValue(key)
                    opener.updateStockScanResult()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Same lookup, for the stock screen result range.
     */
    fun updateStockScreenResult() {
        labelStockScreenResult.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.stockScreenResultChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    fun showStockScreenResultChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.stockScreenResultChartRangeId)
            it.title = Language.stockSettingStockScreenResult
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.stockScreenResultChartRangeId = TextUtil.intValue(key)
                    opener.updateStockScreenResult()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Same lookup, for the commodity list range.
     */
    fun updateCommodityListChart() {
        labelCommodityListChart.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.commodityListChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    fun showCommodityListChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.commodityListChartRangeId)
            it.title = Language.stockSettingCommodityListChart
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.commodityListChartRangeId = TextUtil.intValue(key)
                    opener.updateCommodityListChart()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Same lookup, for the currency list range.
     */
    fun updateCurrencyListChart() {
        labelCurrencyListChart.text =
            KeyValuePair.valueOf(String.format("%d", Setting.instance.currencyListChartRangeId), ChartConfig.chartRangeKeyValueList())
    }

    fun showCurrencyListChartRange() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = ChartConfig.chartRangeKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.currencyListChartRangeId)
            it.title = Language.stockSettingCurrencyListChart
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.currencyListChartRangeId = TextUtil.intValue(key)
                    opener.updateCurrencyListChart()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Dark mode choices by stored number. mapOf keeps insertion order, so the picker lists them as
     * 1, 2, 3.
     */
    val darkModeTypeMapping: Map<Int, String> =
        mapOf(
            1 to Language.darkModeSystem,
            2 to Language.darkModeLight,
            3 to Language.darkModeDark,
        )

    /**
     * Background darkness choices for dark mode, keyed 1 and 2.
     */
    val darkModeDarkMapping: Map<Int, String> =
        mapOf(
            1 to Language.darkModeBlackPureDark,
            2 to Language.darkModeBlackGrayDark,
        )

    /**
     * Turns an Int-keyed map into picker options with decimal string keys, in the map's iteration
     * order. For example, 2 to the light label becomes KeyValuePair("2", that label).
     */
    fun intDictionaryToKeyValuePairList(mapping: Map<Int, String>): List<KeyValuePair> =
        mapping.map { entry -> KeyValuePair(String.format("%d", entry.key), entry.value) }

    /**
     * Converts the stored fraction to a percentage and appends a percent sign. The "%%" in the
     * format is a literal percent sign, so 0.125 shows as "12.5%" when trimmedNumberFormat drops
     * trailing zeros.
     */
    fun updateTransactionAlertPercentage() {
        labelTransactionAlertPercentage.text =
            String.format("%s%%", Util.trimmedNumberFormat(Setting.instance.portfolioTransactionAlertRate * 100.0))
    }

    /**
     * After storing the type, the handler repaints the opener's root background, forces the light
     * or dark mode when needed, and rebuilds the table. The rebuild makes every row read the new
     * colours and the new dark mode label.
     */
    fun changeDarkModeType() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = intDictionaryToKeyValuePairList(darkModeTypeMapping)
            it.selectedKey = String.format("%d", Setting.instance.darkModeType)
            it.title = Language.darkMode
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.darkModeType = TextUtil.intValue(key)
                    opener.rootView?.setBackgroundColor(Color.background)
                    Color.forceLightDarkModeIfNeeded()
                    opener.buildReloadTable()
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Like the dark mode picker, but it stores the background darkness and skips the forced mode
     * change.
     */
    fun changeDarkModeDarkMode() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = intDictionaryToKeyValuePairList(darkModeDarkMapping)
            it.selectedKey = String.format("%d", Setting.instance.darkModeBackground)
            it.title = Language.darkModeDarkness
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.darkModeBackground = TextUtil.intValue(key)
                    opener.rootView?.setBackgroundColor(Color.background)
                    opener.buildReloadTable()
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Menu background options: key "0" is gray, and keys "1" to "8" are the colour label followed
     * by their number, such as "<colour> 3".
     */
    fun menuBackgroundKeyValueList(): List<KeyValuePair> =
        mutableListOf<KeyValuePair>().also {
            it += KeyValuePair("0", Language.menuBackgroundGray)
            it += KeyValuePair("1", String.format("%s 1", Language.menuBackgroundColor))
            it += KeyValuePair("2", String.format("%s 2", Language.menuBackgroundColor))
            it += KeyValuePair("3", String.format("%s 3", Language.menuBackgroundColor))
            it += KeyValuePair("4", String.format("%s 4", Language.menuBackgroundColor))
            it += KeyValuePair("5", String.format("%s 5", Language.menuBackgroundColor))
            it += KeyValuePair("6", String.format("%s 6", Language.menuBackgroundColor))
            it += KeyValuePair("7", String.format("%s 7", Language.menuBackgroundColor))
            it += KeyValuePair("8", String.format("%s 8", Language.menuBackgroundColor))
        }

    /**
     * The selection only stores the id. No label refresh or rebuild follows.
     */
    fun changeMenuBackgroundId() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = menuBackgroundKeyValueList()
            it.selectedKey = String.format("%d", Setting.instance.menuBackgroundId)
            it.title = Language.menuBackground
            bindOpened(it) { _, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.menuBackgroundId = TextUtil.intValue(key)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Language codes are used directly as keys, so the stored code selects its own entry.
     */
    fun changeUserInterfaceLanguage() {
        val controller = KeyValueSelectViewController().also {
            it.title = Language.languages
            it.optionList = AppUtil.getSupportedUserLanguageList()
            it.selectedKey = Setting.instance.userLanguageCode
            // After storing the code, the dictionary is reloaded first. The shared popup and
            // favourite-action dictionaries are then reset and the title reset, so all of them
            // read strings in the new language. "LanguageChanged" is posted last for other
            // screens.
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.userLanguageCode = key
                    Language.reloadLocalizedDictionary()
                    PopupItem.resetSharedDictionary()
                    FavoriteAction.resetSharedDictionary()
                    opener.setNavigationTitle(Language.settings)
                    NotificationCenter.postNotification("LanguageChanged")
                }
            }
        }
        pushViewController(controller)
    }

    fun changeUseSeperateChartConfig(sender: Switch) {
        Setting.instance.useSeperateStockChartConfig = sender.isChecked
    }

    fun changeAutoZoomChart(sender: Switch) {
        Setting.instance.autoZoomChart = sender.isChecked
    }

    /**
     * Ids 1 to 6 pair with the six overview locations, in the order left top, middle and bottom,
     * then the same on the right.
     */
    fun getChartOverviewLocationList(): List<KeyValuePair> =
        mutableListOf<KeyValuePair>().also {
            it += KeyValuePair(String.format("%d", 1), ChartZoomView.chartZoomLocationText(ChartZoomLocation.TopLeft))
            it += KeyValuePair(String.format("%d", 2), ChartZoomView.chartZoomLocationText(ChartZoomLocation.MiddleLeft))
            it += KeyValuePair(String.format("%d", 3), ChartZoomView.chartZoomLocationText(ChartZoomLocation.BottomLeft))
            it += KeyValuePair(String.format("%d", 4), ChartZoomView.chartZoomLocationText(ChartZoomLocation.TopRight))
            it += KeyValuePair(String.format("%d", 5), ChartZoomView.chartZoomLocationText(ChartZoomLocation.MiddleRight))
            it += KeyValuePair(String.format("%d", 6), ChartZoomView.chartZoomLocationText(ChartZoomLocation.BottomRight))
        }

    /**
     * The row has no stored label, so after a choice the opener rebuilds the whole table to show
     * the new location text.
     */
    fun showChartOverviewLocation() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = getChartOverviewLocationList()
            it.selectedKey = String.format("%d", Setting.instance.chartOverviewLocationId)
            it.title = Language.stockSettingChartOverviewLocation
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.chartOverviewLocationId = TextUtil.intValue(key)
                    opener.buildReloadTable()
                }
            }
        }
        pushViewController(controller)
    }

    fun changeUseSimplifiedMediumChart(sender: Switch) {
        Setting.instance.useSimplifiedMediumChart = sender.isChecked
    }

    fun changeHapticsEnabled(sender: Switch) {
        Setting.instance.hapticsEnabled = sender.isChecked
    }

    fun changeClickToShowLargeChart(sender: Switch)
    {
        Setting.instance.clickToShowLargeChart = sender.isChecked
    }

    fun changeRotateToShowLargeChart(sender: Switch)
    {
        Setting.instance.rotateToShowLargeChart = sender.isChecked
    }

    fun changeAutoShowChartEvents(sender: Switch)
    {
        Setting.instance.autoShowChartEvents = sender.isChecked
    }

    fun changeRealtimeChartUpdate(sender: Switch)
    {
        Setting.instance.realtimeChartUpdate = sender.isChecked
    }

    fun changeRealtimeChartBidAsk(sender: Switch)
    {
        Setting.instance.realtimeChartBidAsk = sender.isChecked
    }

    fun changeWatchlistChartRangePersistent(sender: Switch)
    {
        Setting.instance.watchlistChartRangePersistent = sender.isChecked
    }

    fun changeWatchlistSortingPersistent(sender: Switch)
    {
        Setting.instance.watchlistSortingPersistent = sender.isChecked
    }

    /**
     * Clears the in-memory cache instances and then the SQLite cache, and only then shows the
     * completion message.
     */
    fun clearCacheData() {
        CacheManager.resetAllInstance()
        SqliteCacheManager.resetCache()
        showAnimatedMessage(Language.stockSettingResetCacheCompleted)
    }

    /**
     * Builds the backup file, writes it into the app's documents folder on external storage, and
     * offers it through the system share chooser.
     */
    fun emailBackup() {
        // The setting backup dictionaries are JSON-encoded and then passed through
        // TextUtil.simpleEncrypt before being written.
        val backupText = Util.jsonEncode(DatabaseUtil.settingToBackupFileDictionaryList())
        val encryptedText = TextUtil.simpleEncrypt(backupText)
        // The file name is fixed, so each backup overwrites the previous one.
        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Backup.stockideal")
        file.writeText(encryptedText)
        // The authority is "com.alvelia.stock.fileprovider". It must match the FileProvider
        // authority declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            UiUtil.ctx,
            String.format("%s.fileprovider", "com.alvelia.stock"),
            file,
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, Language.backupEmailSubject)
        intent.putExtra(Intent.EXTRA_TEXT, Language.backupEmailBody)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // A custom MIME type is set on the share intent.
        intent.type = "data/stockideal"
        // With no main activity the method returns here. The backup file has already been written,
        // but no chooser is shown.
        val mainActivity = UiUtil.mainActivity ?: return
        mainActivity.startActivity(Intent.createChooser(intent, Language.share))
    }

    /**
     * Nothing is reset until the user confirms. After confirming, a progress message is shown, and
     * the table is rebuilt only in the completion callback of resetAllData.
     */
    fun showResetSqliteAndCloudAlert() =
        showConfirmAlertMessage(Language.stockSettingMessageResetCloudAndDeviceData) {
            showAnimatedMessage(String.format("%s ...", Language.stockSettingResetData))
            DatabaseUtil.resetAllData { buildReloadTable() }
        }

    /**
     * Decimal count options from 2 to 5: the loop runs i = 0 to 3 and adds 2. Each key and label
     * are the same digit string.
     */
    fun getDecimalCountCountList(): List<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        for (i in 0 until 4) {
            val count = i + 2
            list.add(KeyValuePair(String.format("%d", count), String.format("%d", count)))
        }
        return list
    }

    fun getDayCountList(): List<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        for (i in 0 until 30) {
            list.add(KeyValuePair(String.format("%d", i), String.format("%d", i)))
        }
        return list
    }

    /**
     * Writes through the lateinit label assigned in buildSectionList, showing the stored count as
     * a plain integer.
     */
    fun updateStockQuoteDecimals() {
        labelStockQuoteDecimals.text = String.format("%d", Setting.instance.stockQuoteDecimalCount)
    }

    /**
     * Same picker pattern, except the push happens inside the also block. The handler stores the
     * count, refreshes the label and posts "ApplicationWakedUp".
     */
    fun showStockQuoteDecimalCount() {
        KeyValueSelectViewController().also {
            it.optionList = getDecimalCountCountList()
            it.selectedKey = String.format("%d", Setting.instance.stockQuoteDecimalCount)
            it.title = Language.stockSettingStockQuoteDecimals
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.stockQuoteDecimalCount = TextUtil.intValue(key)
                    opener.updateStockQuoteDecimals()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
            pushViewController(it)
        }
    }

    fun updateCurrencyDecimalCount() {
        labelCurrencyDecimals.text = String.format("%d", Setting.instance.currencyQuoteDecimalCount)
    }

    /**
     * Same as the stock quote decimal picker, for the currency decimal count.
     */
    fun showCurrencyDecimalCount() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = getDecimalCountCountList()
            it.selectedKey = String.format("%d", Setting.instance.currencyQuoteDecimalCount)
            it.title = Language.stockSettingCurrencyDecimals
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.currencyQuoteDecimalCount = TextUtil.intValue(key)
                    opener.updateCurrencyDecimalCount()
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Maps option index 1, 2 or 3 to a width of 800, 1600 or 2600. Any other index leaves the
     * stored width unchanged.
     */
    fun changeChartImageSize(index: Int) {
        val instance = Setting.instance
        when (index) {
            1 -> instance.chartImageWidth = 800.0
            2 -> instance.chartImageWidth = 1600.0
            3 -> instance.chartImageWidth = 2600.0
        }
    }

    /**
     * The reverse of changeChartImageSize, using exact Double matches. Any width other than the
     * three values gives 0, which matches no option key, so no option is preselected.
     */
    fun getChartImageSizeIndex(): Int =
        when (Setting.instance.chartImageWidth) {
            800.0 -> 1
            1600.0 -> 2
            2600.0 -> 3
            else -> 0
        }

    /**
     * Keys "1" to "3" are the same indexes that changeChartImageSize accepts.
     */
    fun getChartImageWidthRangeList(): List<KeyValuePair> =
        mutableListOf<KeyValuePair>().also {
            it += KeyValuePair(String.format("%d", 1), Language.small)
            it += KeyValuePair(String.format("%d", 2), Language.medium)
            it += KeyValuePair(String.format("%d", 3), Language.large)
        }

    /**
     * The picker writes through changeChartImageSize, so only the three listed widths can be
     * stored from here.
     */
    fun showChartImageWidthSelectView() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = getChartImageWidthRangeList()
            it.selectedKey = String.format("%d", getChartImageSizeIndex())
            it.title = Language.stockSettingChartOutputImage
            bindOpened(it) { opener, selectController ->
                selectController.keySelectedBlock = { key ->
                    opener.changeChartImageSize(TextUtil.intValue(key))
                    NotificationCenter.postNotification("ApplicationWakedUp", null)
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Startup view options: a "favoriteActions" entry comes first, followed by one entry per
     * favourite action keyed by its identifier. If that popup item is missing, the first entry's
     * name is empty.
     */
    fun getAppStartupViewList(): List<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        val favoriteActionsName = PopupItem.sharedAllPopupItemDictionary["favoriteActions"]?.name ?: ""
        list.add(KeyValuePair("favoriteActions", favoriteActionsName))
        for (action in FavoriteAction.allFavoriteActionList) {
            list.add(KeyValuePair(action.identifier, action.name))
        }
        return list
    }

    fun showAppStartupView() {
        val controller = KeyValueSelectViewController().also {
            it.optionList = getAppStartupViewList()
            // The stored value is an identifier string, so it is used directly as the selected
            // key.
            it.selectedKey = Setting.instance.appStartupView
            it.title = Language.settingAppStartupView
            bindOpened(it) { _, selectController ->
                selectController.keySelectedBlock = { key ->
                    Setting.instance.appStartupView = key
                }
            }
        }
        pushViewController(controller)
    }

    /**
     * Opens the main watchlist in selection mode with all cells collapsed. A chosen quote's symbol
     * is stored only for premium users; everyone else sees the upgrade alert and the setting stays
     * unchanged.
     */
    fun changeStockQuoteWidgetSymbol() {
        val controller = StockWatchlistStockListViewController().also {
            it.stockWatchlist = StockWatchlist.getMainStockWatchlist()
            it.forceCollapseAllCells = true
            it.selectionMode = true
            it.title = String.format("%s %s", Language.select, Language.stock)
            it.subtitle = it.stockWatchlist.name
            bindOpened(it) { opener, listController ->
                listController.stockQuoteSelectedBlock = { stockQuote ->
                    if (!InApp.isPremiumApp) {
                        opener.showUpgradeAlert()
                    } else {
                        Setting.instance.stockQuoteSymbolWatched = stockQuote.symbol
                    }
                }
            }
        }
        pushViewController(controller)
    }

    fun openWebApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://stockapp.example")))
        } catch (e: Exception) {
        }
    }

    fun showFaqController() {
        val controller = WebViewController()
        controller.url = "https://stockapp.example/faq/index.html"
        controller.title = Language.settingFAQsDisclaimer
        pushViewController(controller)
    }

    fun showPrivacyTermsController() {
        val controller = WebViewController()
        controller.url = "https://stockapp.example/privacy.html"
        controller.title = Language.settingPrivacyTerms
        pushViewController(controller)
    }

    /**
     * Only the REQUIRED status counts as true. With no context, or if the consent lookup throws,
     * runCatching gives false and the row is left out.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        val context = context ?: return false
        return runCatching {
            UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }.getOrDefault(false)
    }

    /**
     * Shows the consent SDK's privacy options form. Nothing happens without a main activity. When
     * the form is closed with no error, ads are started if consent now allows them, and the table
     * is rebuilt to reflect any change.
     */
    fun showPrivacyOptionsForm() {
        val mainActivity = UiUtil.mainActivity ?: return
        UserMessagingPlatform.showPrivacyOptionsForm(mainActivity) { formError ->
            if (formError == null) {
                if (UserMessagingPlatform.getConsentInformation(mainActivity).canRequestAds()) {
                    mainActivity.initAdmob()
                }
                // The form result comes back later in a callback. The table is only rebuilt while
                // isAdded is still true.
                if (isAdded) {
                    reloadDataAndView()
                }
            }
        }
    }

    /**
     * Supplies a factory that builds a fresh SettingViewController, wrapped so the scroll position
     * is restored.
     */
    override fun recreateBlock() = recreateBlockWithScrollPosition { SettingViewController() }

    /**
     * Shows a password prompt and calls unlockedBlock only from the OK button. It returns at once,
     * without a dialog, whenever cannotShowDialog is true.
     */
    fun showAdminPasswordAlert(unlockedBlock: () -> Unit) {
        if (cannotShowDialog) {
            return
        }

        val view = EditText(ctx).apply {
            hint = "Password"
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        AlertDialog.Builder(ctx)
            .setTitle("Input Admin Password")
            .setView(view)
            .apply {
                // A null listener means Cancel just dismisses the dialog.
                setNegativeButton(Language.cancel, null)
                setPositiveButton(Language.ok) { _, _ ->
                    if (view.text.toString() == "ADMIN_PASSWORD_PLACEHOLDER") {
                        unlockedBlock()
                    }
                }
            }.create()
            .show()

        // The keyboard is requested after show(), once the field is part of a visible dialog.
        view.showKeyboard()
    }

    /**
     * These lateinit labels are assigned inside buildSectionList, when each picker row is created.
     * Their update methods write through them, so calling an update method before the first build
     * throws UninitializedPropertyAccessException. After a rebuild, each field points at the new
     * row's label.
     */
    lateinit var labelPopupPortfolio: LabelView
    lateinit var labelStockQuoteDecimals: LabelView
    lateinit var labelCurrencyDecimals: LabelView
    lateinit var labelWatchlistListChartRange: LabelView
    lateinit var labelWatchlistDetailChartRange: LabelView
    lateinit var labelStockScanResult: LabelView
    lateinit var labelStockScreenResult: LabelView
    lateinit var labelCommodityListChart: LabelView
    lateinit var labelCurrencyListChart: LabelView
    lateinit var labelDarkModeDarkMode: LabelView
    lateinit var labelDarkMode: LabelView
    lateinit var labelTransactionAlertPercentage: LabelView
}
