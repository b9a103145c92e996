/*
 * Static helpers that each build or set up one Android credentials or ActivityOptions object by
 * forwarding its arguments to the platform API; noOp, doNothing, emptyHook and emptyStub have
 * empty bodies. The builder setters return what the platform setter returns, so calls can be
 * chained.
 */
package unnamed;

import android.app.ActivityOptions;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialBuilders {
    public static void noOp() {

    }

    public static void doNothing() {

    }

    public static void emptyHook() {

    }

    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }

    /**
     * Creates requests that do not demand a system credential provider.
     */
    public static CreateCredentialRequest.Builder setSystemProviderNotRequired(CreateCredentialRequest.Builder builder) {
        return builder.setIsSystemProviderRequired(false);
    }

    public static CreateCredentialRequest.Builder newPasswordCreateRequest(Bundle credentialData, Bundle candidateQueryData) {
        // The credential type is fixed to the platform's password type; both bundles pass through
        // unchanged.
        return new CreateCredentialRequest.Builder("android.credentials.TYPE_PASSWORD_CREDENTIAL", credentialData, candidateQueryData);
    }

    /**
     * Unlike the password request, the caller supplies the credential type.
     */
    public static CredentialOption.Builder newCredentialOption(String type, Bundle requestData, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, requestData, candidateQueryData);
    }

    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void emptyStub() {

    }

    /**
     * mode is passed to the platform without any range check here.
     */
    public static void setBackgroundActivityStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    /**
     * Sets the platform flag that always sends app info to the provider.
     */
    public static CreateCredentialRequest.Builder setAlwaysSendAppInfo(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }
}
