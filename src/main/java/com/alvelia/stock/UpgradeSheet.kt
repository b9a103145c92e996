/*
 * Builds the sheet from a model made from the cached plan table and keeps the open dialog in a
 * field. The upgrade button sets a flag before dismissing. One dismiss listener reads the flag and
 * reports how the sheet closed, and the plans screen is then pushed onto the host. cancel and
 * isShowing work only while that dialog is held.
 */
package com.alvelia.stock

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The upgrade sheet: the recommended plan's name, why it is offered, its trial, what it includes
 * and its prices, over a button that opens the plans screen to buy it and one that closes the sheet.
 * dismissedBlock gets true when the user chose to upgrade, false when the sheet was closed.
 */
class UpgradeSheet(
    private val context: Context,
    private val host: BaseViewController,
    private val trigger: UpgradePromptTrigger,
    private val preferredPlanId: String?,
    private val featureName: String?,
    private val dismissedBlock: ((Boolean) -> Unit)?,
) {
    private var dialog: BottomSheetDialog? = null
    /**
     * Only the upgrade button sets it, so Later, back or a swipe report false.
     */
    private var confirmed = false

    fun show() {
        val table = SubscriptionPlanTableStore.cachedTable()
        // The caller's plan comes first, then the table's recommendation. With neither, the id is
        // empty and openPlans preselects no purchase.
        val planId = preferredPlanId ?: table?.recommended ?: stringEmpty
        val model = UpgradeSheetModel.model(planId, trigger, featureName, mapOf(), table)

        val stack = SubscriptionStyle.vertical()
        val padding = SubscriptionStyle.px(20f)
        stack.setPadding(padding, padding, padding, padding)
        SubscriptionStyle.add(stack, SubscriptionStyle.label(20f, true, ModernCard.textColor).apply { text = model.title }, 0f)
        SubscriptionStyle.add(stack, SubscriptionStyle.label(15f, false, ModernCard.mutedColor).apply { text = model.body }, 8f)
        model.trialText?.let { trial ->
            SubscriptionStyle.add(stack, SubscriptionStyle.pill(trial, ModernCard.accentColor, Color.colorWithAlpha(ModernCard.accentColor, 0.12)), 10f)
        }
        for (line in model.lines) {
            SubscriptionStyle.add(stack, SubscriptionStyle.label(14.5f, false, ModernCard.textColor).apply { text = "\u2713  $line" }, 6f)
        }
        for (option in model.options) {
            SubscriptionStyle.add(stack, SubscriptionStyle.label(15f, true, ModernCard.textColor).apply {
                text = listOfNotNull(option.titleText, option.priceText, option.detailText).joinToString("  \u00B7  ")
            }, 8f)
        }
        val upgradeButton = SubscriptionStyle.filledButton(Language.plansCompare)
        upgradeButton.setOnClickListener {
            // The flag must be set before dismiss, because the dismiss listener reads it.
            confirmed = true
            dialog?.dismiss()
            // This runs after the dismiss call, so the plans screen opens once the sheet is
            // already going away.
            openPlans(planId)
        }
        SubscriptionStyle.add(stack, upgradeButton, 18f)
        val laterButton = SubscriptionStyle.textButton(Language.later)
        laterButton.setOnClickListener { dialog?.dismiss() }
        SubscriptionStyle.add(stack, laterButton, 6f)

        val scrollView = ScrollView(context)
        scrollView.addView(stack, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val newDialog = BottomSheetDialog(context)
        newDialog.setContentView(scrollView)
        newDialog.setOnDismissListener {
            // Clearing the field makes isShowing false and turns cancel into a no-op once the
            // sheet has closed.
            dialog = null
            dismissedBlock?.invoke(confirmed)
        }
        // Stored before show, so the buttons' dismiss calls reach this dialog.
        dialog = newDialog
        newDialog.show()
    }

    /** The plans screen buys the plan (yearly first) as soon as its products have loaded. */
    private fun openPlans(planId: String) {
        // A host that is no longer added gets nothing pushed, though dismissedBlock has already
        // been told true.
        if (!host.isAdded) return
        val controller = SubscriptionViewController()
        if (planId.isNotEmpty()) {
            controller.purchaseOnLoadPlanId = planId
            // A preselected purchase always uses the yearly interval id.
            controller.purchaseOnLoadIntervalId = "year"
        }
        host.pushViewController(controller)
    }

    fun cancel() {
        dialog?.cancel()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
