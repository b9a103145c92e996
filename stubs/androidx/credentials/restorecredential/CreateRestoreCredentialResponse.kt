// Stand-in for androidx.credentials.restorecredential.CreateRestoreCredentialResponse
// (credentials 1.5.0; the served 1.3.0 lacks it): the WebAuthn registration response of a created
// restore credential.
package androidx.credentials.restorecredential

import android.os.Bundle
import androidx.credentials.CreateCustomCredentialResponse

class CreateRestoreCredentialResponse(val responseJson: String) : CreateCustomCredentialResponse(
    RestoreCredential.TYPE_RESTORE_CREDENTIAL,
    Bundle().apply { putString(BUNDLE_KEY_RESPONSE_JSON, responseJson) },
) {
    companion object {
        const val BUNDLE_KEY_RESPONSE_JSON = "androidx.credentials.BUNDLE_KEY_RESPONSE_JSON"
    }
}
