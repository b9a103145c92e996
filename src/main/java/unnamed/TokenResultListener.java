/*
 * Turns installation state updates into the result of a task. A registered entry with status 4 and
 * an unexpired auth token completes the task with a token built from that entry's token, expiry
 * and creation time. Any exception fails the task, and onException always returns true.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements InstallationStateListener {
    public final TokenExpiryChecker tokenProvider;
    public final TaskCompletionSource completionSource;

    public TokenResultListener(TokenExpiryChecker tokenExpiryChecker, TaskCompletionSource taskCompletionSource) {
        this.tokenProvider = tokenExpiryChecker;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onException(Exception exc) {
        this.completionSource.trySetException(exc);
        return true;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        // Any other status, or an expired token, returns false without touching the task.
        if (entry.registrationStatus == 4 && !this.tokenProvider.isAuthTokenExpired(entry)) {
            String authToken = entry.authToken;
            // A null token goes to the null-pointer helper, and false is returned if that helper
            // ever returns.
            if (authToken == null) {
                ErrorUtils.throwNullPointer("Null token");
            } else {
                InstallationToken token = new InstallationToken(authToken, entry.expiresInSecs, entry.tokenCreationEpochInSecs);
                // setResult throws if the task is already completed, unlike the trySetException
                // used in onException.
                this.completionSource.setResult(token);
                return true;
            }
        }
        return false;
    }
}
