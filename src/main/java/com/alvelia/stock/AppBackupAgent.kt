package com.alvelia.stock

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor

/**
 * The app's backup agent: it backs nothing up itself; when the system restores the app on a new
 * device, it looks for the restore credential that signs the user back in.
 */
class AppBackupAgent : BackupAgent() {
    override fun onBackup(oldState: ParcelFileDescriptor?, data: BackupDataOutput?, newState: ParcelFileDescriptor?) {}

    override fun onRestore(data: BackupDataInput?, appVersionCode: Int, newState: ParcelFileDescriptor?) {
        RestoreCredentialManager.restoreInBackupAgent(this)
    }
}
