// Stand-in for the credentials 1.5.0 constructor ClearCredentialStateRequest(requestType) (the served
// 1.3.0 has only the no-arg form, which clears the general credential state). The served
// CredentialManager has no provider that clears restore credentials, so a request of that type ends in
// ClearCredentialUnsupportedException, as on a device without one; any other type is the general request.
package androidx.credentials

import androidx.credentials.exceptions.ClearCredentialUnsupportedException

fun ClearCredentialStateRequest(requestType: String): ClearCredentialStateRequest {
    if (requestType == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
        throw ClearCredentialUnsupportedException("Clearing restore credentials is not supported here")
    }
    return ClearCredentialStateRequest()
}
