/*
 * Shows the account and data-sync screen, built from a user cell, an action cell and, when it
 * applies, a recovery cell. The action cell's label and tap behaviour depend on sign-in and demo
 * state. Two notification observers are registered in viewDidLoad and removed in viewDidUnload,
 * and both lead to reloadData, which refreshes the stored user and the singleton user cell. Taps
 * lead to sign-in, demo sign-out, a forced table sync, or a recovery dialog that exports an
 * encrypted backup or adopts the account's cloud settings.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider

class UserDataSyncViewController : TableViewController() {

    /**
     * Assigned only in reloadData, so reading it before the first reloadData call throws.
     */
    lateinit var user: User
    var userDidSignoutBlock: (() -> Unit)? = null
    val cellUserSync: CellUserSync = CellUserSync()
    /**
     * Each observer is one fixed instance, so removeObserver in viewDidUnload can match the object
     * that was added.
     */
    var syncUpdatedNotificationObserver: NotificationObserver = NotificationObserver(::syncUpdated)
    var downSyncNotificationObserver: NotificationObserver = NotificationObserver(::downSyncUpdated)

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("syncUpdated", syncUpdatedNotificationObserver)
        NotificationCenter.addObserver("downSyncUpdated", downSyncNotificationObserver)
        // Runs after registration, so the first render shows current data even if no notification
        // arrives.
        this.reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("syncUpdated", syncUpdatedNotificationObserver)
        NotificationCenter.removeObserver("downSyncUpdated", downSyncNotificationObserver)
    }

    fun syncUpdated(notification: Notification) {
        this.reloadData()
    }

    fun downSyncUpdated(notification: Notification) {
        this.reloadData()
    }

    fun reloadData() {
        // Must come before updateSingletonCells, which copies this field into the user cell.
        this.user = User.currentUser
        this.updateSingletonCells()
    }

    fun updateSingletonCells() {
        this.setNavigationTitle(
            Language.dataSync,
            if (User.isLogedIn) User.currentUser.name else Language.dataSync
        )
        this.cellUserSync.user = this.user
        this.cellUserSync.updateView()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // Tapping the user cell does nothing while signed out.
        this.cellUserSync.cellSelectedBlock = {
            if (User.isLogedIn) {
                this.showUserProfileViewController()
            }
        }
        this.addSingleCellSection(this.cellUserSync)

        val cellAccount = CellLabel()
        cellAccount.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Three cases: a signed-in demo user sees the sign-in-to-account label, any other
        // signed-in user sees force sync, and a signed-out user sees sign in.
        cellAccount.label.text = if (User.isLogedIn) {
            if (User.isDemoUser) Language.authSignInToMyAccount else Language.forceSyncWithServer
        } else {
            Language.authSignIn
        }
        cellAccount.cellSelectedBlock = {
            if (User.isLogedIn) {
                if (User.isDemoUser) {
                    this.alertSignoutDemoToSignin()
                } else {
                    alertForceSyncData()
                }
            } else {
                this.showSigninViewController()
            }
        }
        this.addSingleCellSection(cellAccount)

        // The recovery section is added only when both checks pass at build time.
        if (User.isLogedIn && User.currentUser.hasCloudSettingRecovery()) {
            val recoveryCell = CellLabel()
            recoveryCell.label.text = Language.userDataRecoveryTitle
            recoveryCell.cellSelectedBlock = { this.showPendingRecovery() }
            this.addSingleCellSection(recoveryCell)
        }
    }

    fun showPendingRecovery() {
        // Captured when the dialog opens, so both buttons act on this user object even if the
        // current user changes later.
        val pending = User.currentUser
        AlertDialog.Builder(UiUtil.ctx)
            .setTitle(Language.userDataRecoveryTitle)
            .setMessage(Language.userDataRecoveryMessage)
            .setNegativeButton(Language.cancel, null)
            .setNeutralButton(Language.exportData) { _, _ ->
                try {
                    // Any failure while writing, encrypting or building the URI falls to the catch
                    // below and shows the failure alert.
                    val file = User.cloudSettingRecoveryExportFile()
                    file.writeText(
                        TextUtil.simpleEncrypt(
                            UserDataCodec.toJson(
                                pending.cloudSettingRecoveryBackup()
                            )
                        )
                    )
                    val uri = FileProvider.getUriForFile(
                        UiUtil.ctx,
                        "com.alvelia.stock.fileprovider",
                        file
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "data/stockideal"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the chosen receiving app read the shared file through the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // With no main activity, nothing is launched and no error is shown.
                    UiUtil.mainActivity?.let {
                        it.startActivity(
                            Intent.createChooser(
                                intent,
                                Language.exportData
                            )
                        )
                    }
                } catch (e: Exception) {
                    this.showSimpleAlertMessage(Language.userDataRecoveryFailed)
                }
            }
            .setPositiveButton(Language.userDataRecoveryAccount) { _, _ ->
                pending.useAccountCloudSettings { success ->
                    if (this.isAdded && !success) {
                        this.showSimpleAlertMessage(Language.userDataRecoveryFailed)
                    }
                    this.reloadData()
                }
            }
            .show()
    }

    fun showSigninViewController() {
        val signinVC = UserSigninViewController()
        signinVC.userDidSigninBlock = {
            if (this.isAdded && this.view != null) {
                this.reloadData()
            }
        }
        signinVC.userDidSignupBlock = {
            this.reloadData()
        }
        this.pushViewController(signinVC)
    }

    fun alertSignoutDemoToSignin() {
        val message = TextUtil.textConfirmQuestionMark(Language.authSignInToMyAccount)
        this.showConfirmAlertMessage(
            Language.account,
            message,
            this::signoutDemoToSignin
        )
    }

    fun signoutDemoToSignin() {
        // Order: the sign-out dialog runs first, then the user is signed out, then the signin
        // screen is shown.
        UserDataSyncDialogs.signOutFrom(this) {
            User.signout {
                this.showViewController(HomeViewController.viewControllerById("signin"))
            }
        }
    }

    fun alertForceSyncData() {
        this.showConfirmAlertMessage(
            Language.dataSync,
            Language.userConfirmForceSyncData
        ) {
            // called when sync finished
            User.forceSyncTables {
                // Runs from the forceSyncTables callback, after the confirmed sync.
                this.showSimpleAlertMessage(Language.userForceSyncDataComplete)
            }
        }
    }
}
