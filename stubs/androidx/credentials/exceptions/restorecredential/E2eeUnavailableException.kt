// Stand-in for androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
// (credentials 1.5.0; the served 1.3.0 lacks it): creating a cloud-backed restore credential
// failed because end-to-end encryption is not available.
package androidx.credentials.exceptions.restorecredential

import androidx.credentials.exceptions.CreateCredentialException

class E2eeUnavailableException(errorMessage: CharSequence? = null) : CreateCredentialException(
    TYPE_E2EE_UNAVAILABLE_EXCEPTION,
    errorMessage,
) {
    companion object {
        const val TYPE_E2EE_UNAVAILABLE_EXCEPTION = "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION"
    }
}
