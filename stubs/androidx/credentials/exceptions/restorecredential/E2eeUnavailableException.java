// Stand-in for androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
// (credentials 1.5.0; the served 1.3.0 lacks it): creating a cloud-backed restore credential
// failed because end-to-end encryption is not available. Java, because the served base class's
// constructor is Kotlin-internal.
package androidx.credentials.exceptions.restorecredential;

import androidx.credentials.exceptions.CreateCredentialException;

public final class E2eeUnavailableException extends CreateCredentialException {
    public static final String TYPE_E2EE_UNAVAILABLE_EXCEPTION = "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION";

    public E2eeUnavailableException(CharSequence errorMessage) {
        super(TYPE_E2EE_UNAVAILABLE_EXCEPTION, errorMessage);
    }

    public E2eeUnavailableException() {
        this(null);
    }
}
