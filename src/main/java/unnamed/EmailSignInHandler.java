/*
 * Starts the email sign-in screen for a host activity and publishes its outcome as a success or
 * failure resource. startSignIn launches EmailActivity with the host's flow parameters under
 * request code 106. onActivityResult only reacts to that code, so startSignIn must run first for a
 * result to be set.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.email.EmailActivity;
import com.google.firebase.auth.FirebaseAuth;

public class EmailSignInHandler extends AuthViewModel {
    public EmailSignInHandler(Application application) {
        super(application);
    }

    @Override
    public final void startSignIn(FirebaseAuth firebaseAuth, HostActivity host, String providerName) {
        FlowParameters flowParams = host.getFlowParams();
        // Touches EmailActivity's static state; the value itself is not used.
        int emailActivityValue = EmailActivity.b;
        host.startActivityForResult(
                HostActivity.createIntent(host, EmailActivity.class, flowParams),
                106);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5 publishes nothing, even for request 106.
        if (resultCode == 5) {
            return;
        }
        if (requestCode == 106) {
            IdpResponse response = IdpResponse.fromResultIntent(data);
            // A result intent with no parsed response is reported as a user cancellation failure.
            if (response == null) {
                setResult(Resource.forFailure(new UserCancellationException()));
                return;
            }
            setResult(Resource.forSuccess(response));
        }
    }
}
