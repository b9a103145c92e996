/*
 * Builds an admin settings table whose switch cells write straight into Setting.instance or
 * MenuHeaderView and whose tap cells call this class's ad test methods. buildSectionList appends
 * an Internal section and an Ads section after whatever the base table builds, reading each
 * switch's starting value from the stored setting. The ad methods either push last-shown dates
 * five days into the past or trigger an ad directly. showTestPlanPicker lets an admin pick a test
 * plan override that InApp holds.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.view.View
import android.widget.Switch

class AdminViewController : TableViewController() {

    fun changeShowRealtimeInterval(sender: Switch) {
        Setting.instance.showRealtimeInterval = sender.isChecked
    }

    fun changeForceShowAds(sender: Switch) {
        Setting.instance.forceShowAds = sender.isChecked
    }

    /**
     * Turns interstitials on and backdates the last-shown date by five days before creating the
     * ad, so createAdmobInterstitial runs with these values already stored.
     */
    fun forceShowInterstitialAd() {
        Setting.instance.admobInterstitial = true
        Setting.instance.admobInterstitialLastDate = Util.dateAdd(Util.time(), -5, DateType.Day)
        createAdmobInterstitial()
    }

    /**
     * Only backdates the last-shown date by five days; unlike forceShowInterstitialAd it neither
     * enables interstitials nor creates an ad.
     */
    fun setInterstitialAdavailableNow() {
        Setting.instance.admobInterstitialLastDate = Util.datetimeAddDay(Util.time(), -5)
    }

    /**
     * Builds a new AppOpenAdManager inside the UiUtil.delay(200) callback rather than showing at
     * once.
     */
    fun forceShowAppOpenAd() {
        UiUtil.delay(200) {
            AppOpenAdManager().showAdIfAvailable()
        }
    }

    fun setAppOpenAdAvailableNow() {
        Setting.instance.admobAppOpenAdLastDate = Util.datetimeAddDay(Util.time(), -5)
    }

    /**
     * Maps a plan id to its display label; null and any unknown id both give Not set.
     */
    fun testPlanText(planId: String?): String = when (planId) {
        "basic" -> "Essentials (basic)"
        "plus" -> "Plus"
        "premium" -> "Premium"
        "free" -> "Free"
        else -> "Not set"
    }

    /**
     * Labels are built in the same order as ids, so the tapped index i picks ids[i], and the
     * current selection gets a check mark. After a pick the table is rebuilt so its cells show the
     * new choice. The message adds (off) while the test plan is disabled, since the choice is then
     * only stored.
     */
    fun showTestPlanPicker() {
        val ids = InApp.testPlanOverrideIdList
        val selected = InApp.testPlanSelectedId
        val items = ids.map { id ->
            testPlanText(id) + if (id == selected) "  ✓" else ""
        }.toTypedArray()
        val title = if (InApp.testPlanEnabled)
            "Test Plan (replaces the real plan on this device, including AI quotas and research data for admin accounts)"
        else
            "Test Plan (kept until Use Test Plan is on)"
        AlertDialog.Builder(ctx).setTitle(title)
            .setItems(items) { _, i ->
                InApp.setTestPlanSelectedId(ids[i])
                buildReloadTable()
                showAnimatedMessage("Test Plan: " + testPlanText(ids[i]) + (if (InApp.testPlanEnabled) "" else " (off)"))
            }
            .setNegativeButton(Language.cancel) { _, _ -> }
            .show()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.setting, Language.settings)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // Each switch starts from the stored value, so every rebuild of the table shows the
        // current state; toggling writes the new state back at once.
        run {
            addCellSection("Internal")
            val cls = CellLabelSwitch()
            cls.label.setText("Show Internal in Menu Header")
            cls.switchField.isChecked = MenuHeaderView.showInternalShortcut
            cls.switchFieldChangedBlock = { field ->
                MenuHeaderView.showInternalShortcut = (field.isChecked)
            }
            addSingleCellSection(cls)
        }

        run {
            addCellSection("Ads")

            run {
                val cls = CellLabelSwitch()
                cls.label.setText("Show Realtime Interval")
                cls.switchField.isChecked = Setting.instance.showRealtimeInterval
                cls.switchFieldChangedBlock = { field ->
                    changeShowRealtimeInterval(field)
                }
                addSingleCellSection(cls)
            }

            run {
                val cls = CellLabelSwitch()
                cls.label.setText("Force Show Ads")
                cls.switchField.isChecked = Setting.instance.forceShowAds
                cls.switchFieldChangedBlock = { field ->
                    changeForceShowAds(field)
                }
                addSingleCellSection(cls)
            }
            run {
                val cls = CellLabel()
                cls.label.setText("Force Show Interstitial Ad")
                cls.cellSelectedBlock = {
                    forceShowInterstitialAd()
                }
                addSingleCellSection(cls)
            }
            run {
                val cls = CellLabel()
                cls.label.setText("Set Interstitial Ad available now")
                cls.cellSelectedBlock = {
                    setInterstitialAdavailableNow()
                }
                addSingleCellSection(cls)
            }

            run {
                val cls = CellLabel()
                cls.label.setText("Force Show App Open Ad")
                cls.cellSelectedBlock = {
                    forceShowAppOpenAd()
                }
                addSingleCellSection(cls)
            }

            run {
                val cls = CellLabel()
                cls.label.setText("Set App Open Ad available now")
                cls.cellSelectedBlock = {
                    setAppOpenAdAvailableNow()
                }
                addSingleCellSection(cls)
            }

        }

    }

    override fun viewForItemInSection(section: TableSection): View {
        return super.viewForItemInSection(section)
    }

}
