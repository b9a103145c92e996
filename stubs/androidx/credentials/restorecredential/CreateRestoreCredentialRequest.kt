// Stand-in for androidx.credentials.restorecredential.CreateRestoreCredentialRequest (credentials
// 1.5.0; the served 1.3.0 lacks it): a request to create a restore credential from a WebAuthn
// registration request. The served CredentialManager finds no provider for it here. It builds on
// the served custom request, whose constructor is public (CreateCredentialRequest's is internal).
package androidx.credentials.restorecredential

import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCustomCredentialRequest

class CreateRestoreCredentialRequest(
    val requestJson: String,
    val isCloudBackupEnabled: Boolean = true,
) : CreateCustomCredentialRequest(
    RestoreCredential.TYPE_RESTORE_CREDENTIAL,
    Bundle().apply {
        putString(BUNDLE_KEY_REQUEST_JSON, requestJson)
        putBoolean(BUNDLE_KEY_IS_CLOUD_BACKUP_ENABLED, isCloudBackupEnabled)
    },
    Bundle(),
    false,
    CreateCredentialRequest.DisplayInfo("Restore credential"),
    false,
    null,
    false,
) {
    companion object {
        const val BUNDLE_KEY_REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"
        const val BUNDLE_KEY_IS_CLOUD_BACKUP_ENABLED = "androidx.credentials.BUNDLE_KEY_IS_CLOUD_BACKUP_ENABLED"
    }
}
