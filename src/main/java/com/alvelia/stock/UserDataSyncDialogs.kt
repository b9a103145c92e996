/*
 * Builds the Android alert dialogs for user-data sync decisions: confirming large deletes, warning
 * before sign-out about a recovery copy or unsynced changes, and choosing between a device
 * recovery copy, the account copy, a merge or an export. install routes the coordinator's
 * large-delete question into askAboutLargeDelete. Yes/no questions go through the reassignable
 * present function, which reports false when nothing was shown, so each caller can fall back to an
 * answer such as "not_asked", NOT_ASKED or KEEP. List dialogs are built directly on UiUtil.ctx,
 * and results of User's callback-based recovery calls are shown as simple alerts only while the
 * view controller is still added.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider

object UserDataSyncDialogs {

    /**
     * Describes one dialog for show: confirmed runs on the positive button, cancelled on the
     * negative button and also on a back or outside-tap cancel, and the neutral button exists only
     * when neutralTitle is non-null.
     */
    class Question(
        val title: String?,
        val message: String,
        val confirmTitle: String,
        val cancelTitle: String,
        val confirmed: () -> Unit,
        val cancelled: () -> Unit,
        val viewController: BaseViewController? = null,
        val neutralTitle: String? = null,
        val neutral: (() -> Unit)? = null
    )

    // Presents a question; returns false when it could not be shown.
    var present: (Question) -> Boolean = { show(it) }

    /**
     * The coordinator's hook passes entity second, while askAboutLargeDelete takes it after live,
     * so the arguments are reordered here; until this runs the coordinator's massDeleteQuestion is
     * not this object's handler.
     */
    fun install() {
        UserDataSyncCoordinator.instance.massDeleteQuestion = { key, entity, deleted, live, answer ->
            askAboutLargeDelete(key, deleted, live, entity, answer)
        }
    }

    /**
     * Returns without showing anything when the user has no recovery copy, the UI is not running,
     * or the controller cannot show a dialog.
     */
    fun showSignInCopyChoiceFrom(viewController: BaseViewController?) {
        val user = User.currentUser
        if (!user.hasCloudSettingRecoveryCopy()) return
        if (!UiUtil.isInitialized || !UiUtil.isActivityRunning) return
        if (viewController != null && viewController.cannotShowDialog) return

        // List dialog with four choices, built directly rather than through present.
        val coordinator = UserDataSyncCoordinator.instance
        // The order of these labels fixes the meaning of the which index in the click handler
        // below.
        val options = arrayOf(
            Language.userDataRecoveryMerge,
            Language.userDataSignInCopyKeepAccount,
            Language.userDataRecoveryRestoreDevice,
            Language.exportData
        )
        // A failure while building or showing is swallowed, so no answer is reported in that case.
        try {
            AlertDialog.Builder(UiUtil.ctx)
                .setCustomTitle(
                    titleWithMessage(
                        Language.userDataRecoveryTitle,
                        Language.userDataSignInCopyChoiceMessage
                    )
                )
                .setItems(options) { _, which ->
                    when (which) {
                        // Every branch reports its choice with the "sign_in_copy" context before
                        // acting; merge records the answered state inside mergeDeviceCopy's
                        // callback.
                        0 -> {
                            coordinator.reportAnswer("merge", "sign_in_copy")
                            mergeDeviceCopy(viewController, user) {}
                        }
                        1 -> {
                            coordinator.reportAnswer("keep_account", "sign_in_copy")
                            // Keeping the account copy only records the answer.
                            User.recordSignInCopyChoiceAnswered()
                        }
                        // Restore first asks for confirmation in its own dialog; cancelling that
                        // dialog does nothing further.
                        2 -> {
                            coordinator.reportAnswer("restore", "sign_in_copy")
                            confirmRestoreDeviceCopy(viewController, user) {}
                        }
                        else -> {
                            // The answer is recorded before exporting, so it counts even when the
                            // export itself fails.
                            coordinator.reportAnswer("export", "sign_in_copy")
                            User.recordSignInCopyChoiceAnswered()
                            exportRecovery(viewController, user)
                        }
                    }
                }
                .setCancelable(false)
                .show()
        } catch (_: Exception) {
        }
    }

    /**
     * Without a login or a recovery copy the user goes straight to the unsynced-changes check;
     * otherwise a three-button question comes first, and signOut runs only after the sign-out
     * button is pressed and the pending check passes.
     */
    fun signOutFrom(
        viewController: BaseViewController?,
        coordinator: UserDataSyncCoordinator = UserDataSyncCoordinator.instance,
        signOut: () -> Unit
    ) {
        if (!User.isLogedIn || !User.currentUser.hasCloudSettingRecoveryCopy()) {
            signOutCheckingPendingFrom(viewController, coordinator, signOut)
            return
        }
        val recoveryData = Question(
            title = Language.signout,
            message = Language.userDataSignOutRecoveryCopyMessage,
            confirmTitle = Language.signout,
            cancelTitle = Language.cancel,
            confirmed = {
                coordinator.reportAnswer("discard", "sign_out_copy")
                signOutCheckingPendingFrom(viewController, coordinator, signOut)
            },
            cancelled = {
                coordinator.reportAnswer("cancel", "sign_out_copy")
            },
            viewController = viewController,
            neutralTitle = Language.userDataRecoveryTitle,
            neutral = {
                coordinator.reportAnswer("recover", "sign_out_copy")
                if (viewController != null) {
                    // Recovery needs a non-null controller, so with a null one the neutral button
                    // only reports the answer; choosing recover never continues the sign-out.
                    showRecoveryFrom(viewController) {}
                }
            }
        )
        // When the question cannot be shown, sign-out does not go ahead and only "not_asked" is
        // reported.
        if (!present(recoveryData)) {
            coordinator.reportAnswer("not_asked", "sign_out_copy")
        }
    }

    /**
     * With a device copy the four-choice list is used; otherwise a three-button dialog offers
     * cancel, export, or use of the account copy, and changed runs only after the account copy
     * call completes.
     */
    fun showRecoveryFrom(viewController: BaseViewController, changed: () -> Unit) {
        val user = User.currentUser
        if (user.hasCloudSettingRecoveryCopy()) {
            showRecoveryWithDeviceCopy(viewController, user, changed)
            return
        }
        AlertDialog.Builder(UiUtil.ctx)
            .setTitle(Language.userDataRecoveryTitle)
            .setMessage(Language.userDataRecoveryMessage)
            .setNegativeButton(Language.cancel, null)
            .setNeutralButton(Language.exportData) { _, _ -> exportRecovery(viewController, user) }
            .setPositiveButton(Language.userDataRecoveryAccount) { _, _ ->
                useAccountCopy(viewController, user, changed)
            }
            .show()
    }

    private fun signOutCheckingPendingFrom(
        vc: BaseViewController?,
        coordinator: UserDataSyncCoordinator,
        signOut: () -> Unit
    ) {
        // The callback receives the number of unsynced changes; zero or a negative count signs out
        // at once, and a positive count asks first.
        coordinator.prepareSignOut { pendingCount ->
            if (pendingCount <= 0) {
                signOut()
                return@prepareSignOut
            }
            val question = Question(
                title = Language.signout,
                message = Language.userDataSignOutUnsyncedMessage,
                confirmTitle = Language.signout,
                cancelTitle = Language.cancel,
                confirmed = {
                    coordinator.reportAnswer("discard", "sign_out")
                    signOut()
                },
                cancelled = {
                    coordinator.reportAnswer("cancel", "sign_out")
                },
                viewController = vc
            )
            // The result of present is ignored here, so if the question cannot be shown the user
            // is neither signed out nor reported.
            present(question)
        }
    }

    private fun mergeDeviceCopy(
        vc: BaseViewController?,
        user: User,
        afterRecovery: () -> Unit
    ) {
        // The choice is recorded as answered whether the merge succeeded or not, and afterRecovery
        // runs before the alert, which appears only if the controller is still added.
        user.mergeCloudSettingRecoveryCopies { ok, keptKeys ->
            User.recordSignInCopyChoiceAnswered()
            afterRecovery()
            if (vc != null && vc.isAdded) {
                val message = if (ok) mergeMessageForKeptKeys(keptKeys) else Language.userDataRecoveryFailed
                vc.showSimpleAlertMessage(message)
            }
        }
    }

    /**
     * Message shown after a merge, listing the display names of the kept keys.
     */
    fun mergeMessageForKeptKeys(keptKeys: List<String>): String {
        // Example: ["noteList", "stockNoteList", "tagList", "other"] maps to notes, notes and
        // tags, with "other" dropped; distinct leaves notes and tags, giving the partial message,
        // a blank line, then "notes, tags" in the current language.
        if (keptKeys.isEmpty()) return Language.userDataMergeDone
        // mapNotNull drops keys with no known family, distinct collapses keys that share a family,
        // and the filter removes names that are empty strings.
        val names = keptKeys.mapNotNull { nameOfMergedFamily(it) }.distinct().filter { it.isNotEmpty() }
        // Kept keys exist but none has a known name, so only the partial message is shown.
        if (names.isEmpty()) return Language.userDataMergePartial
        return "${Language.userDataMergePartial}\n\n${names.joinToString(", ")}"
    }

    // Display name for a logical key's family.
    private fun nameOfFamily(key: String): String? = when (key) {
        "stockWatchlists" -> Language.watchlists
        "portfolioList" -> Language.stockMenuPortfolios
        else -> null
    }

    /**
     * Entity names take precedence over key family names in bulkDeleteMessageForFamily; an unknown
     * entity returns null so the key can still supply a name.
     */
    private fun nameOfEntity(entity: String): String? = when (entity) {
        "watchlist" -> Language.watchlists
        "portfolio" -> Language.stockMenuPortfolios
        "portfolioPosition" -> Language.stockPositions
        "stockTransaction" -> Language.portfolioStockTransactions
        "cashTransaction" -> Language.stockActionCashTransactions
        "manualDividend" -> Language.stockManualDividends
        else -> null
    }

    private fun nameOfMergedFamily(key: String): String? = when (key) {
        "stockNoteList", "noteList" -> Language.notes
        "tagList", "tagDictionary" -> Language.tags
        "stockChartConfigList" -> Language.chartSettings
        "stockScreenList", "webScreenFormulas" -> Language.stockScreener
        else -> {
            // Any key starting with "StockChartConfig" shares the chart settings name; the rest
            // fall back to nameOfFamily and may give null.
            if (key.startsWith("StockChartConfig")) Language.chartSettings else nameOfFamily(key)
        }
    }

    private fun showRecoveryWithDeviceCopy(
        vc: BaseViewController,
        user: User,
        afterRecovery: () -> Unit
    ) {
        // Unlike the sign-in list, this one has no keep-account choice and puts the account copy
        // last; the cancel button closes without running afterRecovery.
        val options = arrayOf(
            Language.userDataRecoveryMerge,
            Language.userDataRecoveryRestoreDevice,
            Language.exportData,
            Language.userDataRecoveryAccount
        )
        AlertDialog.Builder(UiUtil.ctx)
            .setCustomTitle(
                titleWithMessage(
                    Language.userDataRecoveryTitle,
                    Language.userDataRecoveryMessage
                )
            )
            .setItems(options) { _, which ->
                when (which) {
                    0 -> mergeDeviceCopy(vc, user, afterRecovery)
                    1 -> confirmRestoreDeviceCopy(vc, user, afterRecovery)
                    2 -> exportRecovery(vc, user)
                    else -> useAccountCopy(vc, user, afterRecovery)
                }
            }
            .setNegativeButton(Language.cancel, null)
            .show()
    }

    // Custom dialog title: bold title above a smaller message.
    private fun titleWithMessage(title: String, message: String): View {
        val context = UiUtil.ctx
        // A 24dp base padding in pixels; at density 2.0 that is 48px, giving 36px above the title,
        // 16px below the message and 16px between the two lines.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding * 3 / 4, padding, padding / 3)
        }
        TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTypeface(typeface, Typeface.BOLD)
            // Reads the theme's primary text colour so the custom title matches a standard dialog
            // title; the TypedArray must be recycled once read.
            val attrs = context.obtainStyledAttributes(
                intArrayOf(android.R.attr.textColorPrimary)
            )
            // If the theme has no such colour the TextView keeps its default.
            attrs.getColorStateList(0)?.let { setTextColor(it) }
            attrs.recycle()
        }.also(container::addView)
        TextView(context).apply {
            text = message
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setPadding(0, padding / 3, 0, 0)
        }.also(container::addView)
        return container
    }

    private fun confirmRestoreDeviceCopy(
        vc: BaseViewController?,
        user: User,
        afterRecovery: () -> Unit
    ) {
        AlertDialog.Builder(UiUtil.ctx)
            .setTitle(Language.userDataRecoveryRestoreDevice)
            .setMessage(Language.userDataRecoveryRestoreDeviceConfirm)
            .setNegativeButton(Language.cancel, null)
            .setPositiveButton(Language.restore) { _, _ ->
                user.restoreCloudSettingRecoveryCopies { ok ->
                    afterRecovery()
                    // afterRecovery has already run at this point; the result alert appears only
                    // while the controller is still added.
                    if (vc != null && vc.isAdded) {
                        vc.showSimpleAlertMessage(
                            if (ok) Language.backupRestoreSuccessful else Language.userDataRecoveryFailed
                        )
                    }
                }
            }
            .show()
    }

    private fun useAccountCopy(
        vc: BaseViewController,
        user: User,
        afterRecovery: () -> Unit
    ) {
        // Only failure is reported to the user, and afterRecovery runs after the result whether or
        // not the call succeeded.
        user.useAccountCloudSettings { ok ->
            if (vc.isAdded && !ok) {
                vc.showSimpleAlertMessage(Language.userDataRecoveryFailed)
            }
            afterRecovery()
        }
    }

    private fun exportRecovery(vc: BaseViewController?, user: User) {
        try {
            val file = User.cloudSettingRecoveryExportFile()
            // writeText replaces any earlier export in the same file; the backup is turned into
            // JSON and then passed through TextUtil.simpleEncrypt before writing.
            file.writeText(TextUtil.simpleEncrypt(UserDataCodec.toJson(user.cloudSettingRecoveryBackup())))
            // FileProvider returns a content URI only if this authority matches a provider
            // declared for the app and the file lies in one of its configured paths; otherwise it
            // throws and the catch below shows the failure alert.
            val uri = FileProvider.getUriForFile(
                UiUtil.ctx,
                "com.alvelia.stock.fileprovider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "data/stockideal"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the app chosen in the share sheet open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // With no main activity the chooser is silently skipped.
            UiUtil.mainActivity?.startActivity(
                Intent.createChooser(shareIntent, Language.exportData)
            )
        } catch (_: Exception) {
            vc?.showSimpleAlertMessage(Language.userDataRecoveryFailed)
        }
    }

    fun bulkDeleteMessageForFamily(
        key: String?,
        deleted: Int,
        live: Int,
        entity: String? = null
    ): String {
        // Example: deleted 40 and live 2 fill the two format arguments as "40" and "2".
        val base = String.format(
            Language.userDataBulkDeleteMessage,
            deleted.toString(),
            live.toString()
        )
        // Example: key "portfolioList" with no entity gives the portfolios name; entity
        // "portfolioPosition" gives positions whatever the key, and with no name found only the
        // base message is returned.
        val name = (entity?.let { nameOfEntity(it) }) ?: key?.let { nameOfFamily(it) }
        return if (name.isNullOrEmpty()) {
            base
        } else {
            "$name\n\n$base"
        }
    }

    /**
     * Every path through these dialogs ends in one call to answer: DELETE on confirm, RESTORE or
     * KEEP from the follow-up question, KEEP when no key is known or the follow-up cannot be
     * shown, and NOT_ASKED when the first question cannot be shown.
     */
    internal fun askAboutLargeDelete(
        key: String?,
        deleted: Int,
        live: Int,
        entity: String? = null,
        answer: (UserDataMassDeleteAnswer) -> Unit
    ) {
        val question = Question(
            title = Language.userDataBulkDeleteTitle,
            message = bulkDeleteMessageForFamily(key, deleted, live, entity),
            confirmTitle = Language.delete,
            cancelTitle = Language.cancel,
            confirmed = {
                answer(UserDataMassDeleteAnswer.DELETE)
            },
            cancelled = {
                // Declining the delete asks whether to restore, when a key is known.
                if (key == null) {
                    answer(UserDataMassDeleteAnswer.KEEP)
                } else {
                    // The follow-up carries no view controller, so only the UiUtil checks in show
                    // can stop it from appearing.
                    val restoreQuestion = Question(
                        title = null,
                        message = Language.userDataBulkDeleteRestoreMessage,
                        confirmTitle = Language.restore,
                        cancelTitle = Language.no,
                        confirmed = {
                            answer(UserDataMassDeleteAnswer.RESTORE)
                        },
                        cancelled = {
                            answer(UserDataMassDeleteAnswer.KEEP)
                        }
                    )
                    if (!present(restoreQuestion)) {
                        answer(UserDataMassDeleteAnswer.KEEP)
                    }
                }
            }
        )
        if (!present(question)) {
            answer(UserDataMassDeleteAnswer.NOT_ASKED)
        }
    }

    private fun show(question: Question): Boolean {
        // False here tells callers no dialog appeared, so they fall back to their own default
        // answer.
        if (!UiUtil.isInitialized || !UiUtil.isActivityRunning) {
            return false
        }
        if (question.viewController?.cannotShowDialog == true) {
            return false
        }
        return try {
            val builder = AlertDialog.Builder(UiUtil.ctx)
            // A null or empty title leaves the dialog without a title bar, as in the restore
            // follow-up.
            if (!question.title.isNullOrEmpty()) {
                builder.setTitle(question.title)
            }
            builder.setMessage(question.message)
            builder.setPositiveButton(question.confirmTitle) { _, _ ->
                question.confirmed()
            }
            builder.setNegativeButton(question.cancelTitle) { _, _ ->
                question.cancelled()
            }
            question.neutralTitle?.let { label ->
                builder.setNeutralButton(label) { _, _ ->
                    question.neutral?.invoke()
                }
            }
            // Back-press or outside-tap cancellation counts as a decline, so a dismissed question
            // still reaches its cancelled callback.
            builder.setOnCancelListener {
                question.cancelled()
            }
            builder.show()
            true
        } catch (_: Exception) {
            false
        }
    }
}
