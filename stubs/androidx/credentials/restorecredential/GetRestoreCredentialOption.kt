// Stand-in for androidx.credentials.restorecredential.GetRestoreCredentialOption (credentials
// 1.5.0; the served 1.3.0 lacks it): asks for the restore credential with a WebAuthn
// authentication request.
package androidx.credentials.restorecredential

import android.os.Bundle
import androidx.credentials.CredentialOption
import androidx.credentials.GetCustomCredentialOption

class GetRestoreCredentialOption(val requestJson: String) : GetCustomCredentialOption(
    RestoreCredential.TYPE_RESTORE_CREDENTIAL,
    Bundle().apply { putString(BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST, requestJson) },
    Bundle(),
    false,
    false,
    emptySet(),
    CredentialOption.PRIORITY_DEFAULT,
) {
    companion object {
        const val BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST = "androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST"
    }
}
