/*
 * One callback object that serves many asynchronous listener interfaces: task completion, success
 * and failure, task continuation, consent-form loading, several AppLovin callback interfaces and a
 * dependency factory. It stores up to four captured objects and an int kind. Each entry point
 * casts those objects to the types its own use expects and forwards them, so the constructor that
 * built an instance must match the interface the caller invokes. Only onFailure and onComplete
 * branch on kind; every other method ignores it. The Firebase sign-in branches report outcomes by
 * calling setResult on a view model rather than by returning values.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.alvelia.stock.AiUtil;
import com.alvelia.stock.StoreCheckout;
import com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.FirebaseUiUserCollisionException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class DelegatingCallback implements OnCompleteListener, OnFailureListener, Continuation, Factory, OnSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.c, com.applovin.impl.d.b, com.applovin.impl.w2.a {
    /**
     * In onComplete, 0 and 2 have their own branches and any other value takes the checkout path.
     * In onFailure, 1 goes to the credential provider and any other value takes the
     * account-linking path.
     */
    public final int kind;
    /**
     * The four slots are untyped, and what they hold depends on the entry point and kind. A slot
     * holding the wrong type fails with ClassCastException when it is cast on use.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 0. The second task goes into second and the map into third, and the kind 0 branch
     * of onComplete reads them back in that same crossed order.
     */
    public DelegatingCallback(Task task, LinkedHashMap map, Task otherTask, Function1 callback) {
        this.kind = 0;
        this.first = task;
        this.third = map;
        this.second = otherTask;
        this.fourth = callback;
    }

    public DelegatingCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets kind 7 for the checkout path. onComplete's default branch reads key, value, details and
     * callback from first, second, third and fourth.
     */
    public DelegatingCallback(String key, Function1 callback, String value, JSONObject details) {
        this.kind = 7;
        this.first = key;
        this.fourth = callback;
        this.second = value;
        this.third = details;
    }

    @Override
    public Object then(Task task) {
        AndroidAwareViewModel viewModel = (SingleDeliveryViewModel) this.first;
        EmailLinkStore store = (EmailLinkStore) this.second;
        Credential credential = (Credential) this.third;
        SignInResponse response = (SignInResponse) this.fourth;
        Application application = viewModel.application;
        application.getClass();
        store.getClass();
        // The stored email-link data is cleared before the task result is checked, so it is
        // removed whether sign-in succeeded or failed.
        EmailLinkStore.clear(application);
        // A failed task is returned unchanged, so its failure passes on down the continuation
        // chain.
        if (!task.isSuccessful()) {
            return task;
        }
        // On success, links the credential to the signed-in user, then continues with a
        // FutureHolder of kind 28 that holds the response. A linking failure is logged under the
        // EmailLinkSignInHandler tag.
        return ((SignInResultImpl) (SignInResult) task.getResult()).user.linkWithCredential(credential).continueWithTask(new FutureHolder(response, 28)).addOnFailureListener(new LoggingFailureListener("EmailLinkSignInHandler", "linkWithCredential+merge failed.", 5));
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Passes the four slots in order, followed by the loaded form.
        com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a) this.first, (com.applovin.impl.privacy.cmp.a.a_2) this.second, (FormError) this.third, (com.applovin.impl.m0) this.fourth, consentForm);
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE((CredentialProviderPlayServicesImpl) this.first, (CancellationSignal) this.second, (Executor) this.third, (CredentialCallback) this.fourth, exc);
                return;
            default:
                ResultViewModel viewModel = (LinkingHandler) this.first;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.second;
                FlowConfig flowConfig = (FlowConfig) this.third;
                DragCallbackAdapter dragCallbackAdapter = (DragCallbackAdapter) this.fourth;
                // Only a user-collision exception gets special handling; any other exception
                // becomes a failure result directly.
                if (!(exc instanceof FirebaseAuthUserCollisionException)) {
                    viewModel.setResult(OperationResult.failure(exc));
                    return;
                }
                FirebaseAuthUserCollisionException collisionException = (FirebaseAuthUserCollisionException) exc;
                Credential credential = collisionException.b;
                String email = collisionException.c;
                // On a collision, looks up the providers for the colliding email. On success the
                // lookup calls a new instance of kind 6, whose onSuccess reads the view model,
                // adapter, credential and email from slots one to four in that order.
                ProviderLookup.fetchProviders(firebaseAuth, flowConfig, email).addOnSuccessListener(new DelegatingCallback(viewModel, dragCallbackAdapter, credential, email, 6));
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                AiUtil.Companion.onTasksComplete((Task) this.first, (LinkedHashMap) this.third, (Task) this.second, (Function1) this.fourth, task);
                return;
            case 2:
                ApplicationViewModel applicationViewModel = (ApplicationViewModel) this.first;
                String email = (String) this.second;
                String sessionId = (String) this.third;
                String anonymousUserId = (String) this.fourth;
                applicationViewModel.getClass();
                // On success, the email, anonymous user id and session id are saved together in
                // one preferences file and then the email is published as the result. On failure,
                // the task's exception is published instead.
                if (task.isSuccessful()) {
                    EmailLinkStore store = EmailLinkStore.instance;
                    Context context = applicationViewModel.context;
                    context.getClass();
                    store.getClass();
                    Checks.checkNotNull(email);
                    SharedPreferences.Editor edit = context.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0).edit();
                    edit.putString("com.firebase.ui.auth.data.client.email", email);
                    edit.putString("com.firebase.ui.auth.data.client.auid", anonymousUserId);
                    edit.putString("com.firebase.ui.auth.data.client.sid", sessionId);
                    // apply writes to disk asynchronously, so the success result is set without
                    // waiting for that write.
                    edit.apply();
                    applicationViewModel.setResult(OperationResult.success(email));
                } else {
                    applicationViewModel.setResult(OperationResult.failure(task.getException()));
                }
                return;
            default:
                StoreCheckout.handleSendResult((String) this.first, (Function1) this.fourth, (String) this.second, (JSONObject) this.third, task);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ResultViewModel viewModel = (LinkingHandler) this.first;
        DragCallbackAdapter dragCallbackAdapter = (DragCallbackAdapter) this.second;
        Credential credential = (Credential) this.third;
        String email = (String) this.fourth;
        List list = (List) obj;
        // An empty provider list is reported as a FirebaseUiException with code 3.
        if (list.isEmpty()) {
            viewModel.setResult(OperationResult.failure(new FirebaseUiException(3, "Unable to complete the linkingflow - the user is using unsupported providers.")));
            return;
        }
        // If the current provider is in the list, the failure is an anonymous-upgrade exception
        // carrying a response with the pending credential. Otherwise a user-collision exception
        // names the provider, the email and the credential.
        if (list.contains(dragCallbackAdapter.getProviderId())) {
            SignInResponseBuilder builder = new SignInResponseBuilder();
            builder.credential = credential;
            SignInResponse response = builder.build();
            viewModel.setResult(OperationResult.failure(new FirebaseAuthAnonymousUpgradeException(response)));
            return;
        }
        viewModel.setResult(OperationResult.failure(new FirebaseUiUserCollisionException(dragCallbackAdapter.getProviderId(), email, credential)));
    }

    @Override
    public void a(com.applovin.impl.n2 entry, com.applovin.impl.v2 details) {
        // Passes the slots in order, followed by the entry and details arguments.
        com.applovin.impl.l.d((com.applovin.impl.l) this.first, (com.applovin.impl.sdk.l) this.second, (com.applovin.impl.n) this.third, (com.applovin.impl.o) this.fourth, entry, details);
    }

    @Override
    public void a(Activity activity) {
        // The slot types here differ from those of the other a overload, so each overload needs
        // its own constructor argument order. An activity of any other type fails with
        // ClassCastException.
        com.applovin.impl.l.b((com.applovin.impl.v2) this.first, (com.applovin.impl.n) this.second, (com.applovin.impl.o) this.third, (com.applovin.impl.sdk.l) this.fourth, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String value) {
        // Passes the slots in order, followed by the ad and the string value.
        com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e) this.first, (com.applovin.impl.sdk.e.a) this.second, (com.applovin.impl.sdk.d.a) this.third, (com.applovin.impl.u) this.fourth, ad, value);
    }

    @Override
    public Object create(DependencyContainer container) {
        // The four slots hold qualifier keys; the first three resolve plain executors and the
        // fourth a scheduled executor.
        QualifiedKey firstKey = (QualifiedKey) this.first;
        QualifiedKey secondKey = (QualifiedKey) this.second;
        QualifiedKey thirdKey = (QualifiedKey) this.third;
        QualifiedKey scheduledKey = (QualifiedKey) this.fourth;
        // CoreApp and the executors are resolved now, but OptionalDependency is passed as a
        // provider and is not resolved here.
        return new ExecutorBackedService((CoreApp) container.get(CoreApp.class), container.getProvider(OptionalDependency.class), (Executor) container.getQualified(firstKey), (Executor) container.getQualified(secondKey), (Executor) container.getQualified(thirdKey), (ScheduledExecutorService) container.getQualified(scheduledKey));
    }
}
