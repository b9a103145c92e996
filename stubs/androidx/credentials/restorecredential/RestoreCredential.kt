// Stand-in for androidx.credentials.restorecredential.RestoreCredential (credentials 1.5.0; the
// served 1.3.0 lacks it): a restore credential, with its WebAuthn authentication response.
package androidx.credentials.restorecredential

import android.os.Bundle
import androidx.credentials.CustomCredential

class RestoreCredential(val authenticationResponseJson: String) : CustomCredential(
    TYPE_RESTORE_CREDENTIAL,
    Bundle().apply { putString(BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE, authenticationResponseJson) },
) {
    companion object {
        const val TYPE_RESTORE_CREDENTIAL = "androidx.credentials.TYPE_RESTORE_CREDENTIAL"
        const val BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE = "androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE"
    }
}
