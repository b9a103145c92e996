/*
 * Shows the email step of a sign-in flow. The user types or is offered an email, then goes on to a
 * password prompt, an email-link flow or a registration screen. The layout is inflated in
 * onCreateView and wired in onViewCreated. onActivityCreated then obtains the CheckEmailViewModel
 * and the hosting EmailActivity, which click handling relies on. A saved credential picked from
 * the hint request comes back through onActivityResult with request code 101 and is handed to the
 * view model, while showProgress and hideProgress toggle the buttons and progress bar.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class EmailEntryFragment extends BaseFragment implements View.OnClickListener, ProgressListener {
    public Button signInButton;
    public Button signUpButton;
    public ProgressBar progressBar;
    public TextInputLayout emailLayout;
    public EditText emailEditText;
    public CheckEmailViewModel viewModel;
    public EmailValidator emailValidator;
    public EmailActivity emailActivity;

    /**
     * Returns emailLink as soon as any configured provider has that id, even if password is also
     * present. Otherwise, including for an empty provider list, it returns password.
     */
    public final String getSignInMethod() {
        for (ProviderInfo info : (List<ProviderInfo>) helperActivity.k().providers) {
            if ("emailLink".equals(info.providerId)) {
                return "emailLink";
            }
        }
        return "password";
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(2131427384, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        signInButton = view.findViewById(2131230868);
        signUpButton = view.findViewById(2131230869);
        progressBar = view.findViewById(2131231594);
        emailLayout = view.findViewById(2131230971);
        emailEditText = view.findViewById(2131230968);
        emailValidator = new EmailValidator(emailLayout);
        // Clicks on the layout or on the field go to onClick, which clears any error shown on the
        // layout.
        emailLayout.setOnClickListener(this);
        emailEditText.setOnClickListener(this);
        TextView emailLabel = view.findViewById(2131231019);
        // The label may be absent from the layout, so it is hidden only when it is found.
        if (emailLabel != null) {
            emailLabel.setVisibility(View.GONE);
        }

        emailEditText.setOnEditorActionListener(new EditorDoneListener(this, 1));
        // AutofillCompat is called only on API 26 or later, where the platform autofill framework
        // exists.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillCompat.disableAutofill(emailEditText);
        }

        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);

        String providerText = getSignInMethod();
        // In email-link mode the sign-up button is hidden, so only the sign-in path remains.
        if (providerText.equals("emailLink")) {
            signUpButton.setVisibility(View.GONE);
        }

        TextView termsText = view.findViewById(2131230973);
        TextView footerText = view.findViewById(2131230970);

        FlowParameters flowParameters = helperActivity.k();
        // When terms text is shown, the return below skips the footer setup. Otherwise the terms
        // view is hidden and the footer is filled instead.
        if (!flowParameters.hidesTermsText()) {
            Context context = requireContext();
            boolean isPrivacyPolicyEmpty = TextUtils.isEmpty(flowParameters.privacyPolicyUrl);
            boolean isTermsOfServiceEmpty = TextUtils.isEmpty(flowParameters.termsOfServiceUrl);
            // The message id is passed only when both the privacy policy URL and the terms URL are
            // set. If either is empty, -1 is passed.
            int message = (isPrivacyPolicyEmpty || isTermsOfServiceEmpty) ? -1 : 2131887438;

            TermsTextUtils.setupTermsText(context, flowParameters, -1, message, termsText);
            return;
        }
        termsText.setVisibility(View.GONE);
        FooterTextUtils.setupFooterText(requireContext(), flowParameters, footerText);
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider is built by hand from the fragment's store, default factory and creation
        // extras. The key below uses ViewModelProvider's default-key prefix, so the store hands
        // back the same instance on later calls.
        ViewModelStore store = getViewModelStore();
        ViewModelFactory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

        KClassRef modelClass = Reflection.factory.getOrCreateKotlinClass(CheckEmailViewModel.class);
        String key = modelClass.getQualifiedName();
        // Kotlin reports a null qualified name for local or anonymous classes, which cannot be
        // keyed, so those reach the error at the end.
        if (key != null) {
            this.viewModel = (CheckEmailViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);
            viewModel.init(helperActivity.k());

            FragmentActivity activity = getActivity();
            // The host must be an EmailActivity because the click handlers call its methods.
            // Otherwise the error is raised and setup stops here.
            if (activity instanceof EmailActivity) {
                emailActivity = (EmailActivity) activity;
            } else {
                Errors.illegalState("Activity must implement CheckEmailListener");
                return;
            }

            // Prefill happens only on first creation. After a restore the EditText keeps its own
            // saved text, and no second hint request is sent.
            if (savedInstanceState == null) {
                // Check if email was passed as argument
                String email = getArguments().getString("extra_email");
                if (!TextUtils.isEmpty(email)) {
                    emailEditText.setText(email);
                } else if (helperActivity.k().enableHints) {
                    // Ask for a saved credential hint to prefill the email
                    CheckEmailViewModel model = this.viewModel;
                    Application application = model.application;
                    SignInClientImpl client = IdentityClients.getSignInClient(application);
                    IdTokenOptionsBuilder idTokenBuilder = IdTokenOptions.builder();
                    idTokenBuilder.supported = false;
                    IdTokenOptions idTokenOptions = idTokenBuilder.build();
                    PasskeyOptions passkeyOptions = new PasskeyOptions(null, false, null);
                    PasskeyJsonOptions passkeyJsonOptions = new PasskeyJsonOptions(false, null);
                    PasswordOptions passwordOptions = new PasswordOptions(true);
                    IdTokenOptionsBuilder extraBuilder = IdTokenOptions.builder();
                    extraBuilder.supported = false;
                    extraBuilder.build();
                    String sessionId = client.sessionId;
                    SignInRequest request = new SignInRequest(passwordOptions, idTokenOptions, sessionId, false, 0,
                            passkeyOptions, passkeyJsonOptions, false);
                    ApiCallBuilder callBuilder = ApiCallBuilder.create();
                    // The call names the begin-sign-in API feature and turns off auto-resolution
                    // of missing features. Success and failure both go to a HintResultListener
                    // bound to the view model.
                    callBuilder.features = new ApiFeature[]{new ApiFeature("auth_api_credentials_begin_sign_in", 8L)};
                    callBuilder.call = new BeginSignInCall(client, request);
                    callBuilder.autoResolveMissingFeatures = false;
                    callBuilder.methodKey = 1553;
                    client.execute(0, callBuilder.build())
                            .addOnSuccessListener(new HintResultListener(model))
                            .addOnFailureListener(new HintResultListener(model));
                }
            }
        } else {
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        CheckEmailViewModel model = this.viewModel;
        // Only the hint request with resultCode -1, Activity.RESULT_OK, is handled. Cancelled or
        // other results are ignored.
        if (requestCode == 101 && resultCode == -1) {
            // Loading is published before the lookup starts, so observers can show progress while
            // the top provider for the email is fetched.
            model.setResult(Resource.forLoading());
            Application application = model.application;
            IdentityClients.getSignInClient(application);
            try {
                // keeps the checked ApiException catch reachable
                if (false) {
                    throw (ApiException) null;
                }
                SignInCredential credential = SignInClientImpl.getSignInCredentialFromIntent(data);
                String email = credential.id;
                // The credential id is used as the email. The provider lookup for it then
                // continues into a CredentialCompleteListener, which receives both the email and
                // the credential.
                ProviderUtils.fetchTopProvider(model.auth, (FlowParameters) model.arguments, email)
                        .continueWithTask(new TaskContinuation(2))
                        .addOnCompleteListener(new CredentialCompleteListener(model, email, 0, credential));
            } catch (ApiException e) {
                Log.e("CheckEmailHandler", "getSignInCredentialFromIntent failed", e);
                model.setResult(Resource.forFailure(e));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Sign-in goes to submitEmail. Sign-up validates the email and then opens registration or
        // the email-link flow.
        if (id == 2131230868) {
            submitEmail();
        } else if (id == 2131230869) {
            String email = emailEditText.getText().toString();

            // Nothing happens for an email that the validator rejects.
            if (emailValidator.validate(email)) {
                String providerId = getSignInMethod();
                User user = new User(providerId, email, null, null, null);
                EmailActivity activity = emailActivity;

                TextInputLayout layout = activity.findViewById(2131230971);

                // Prefer the password provider, falling back to email link
                ProviderInfo provider = ProviderUtils.findProviderInfo("password", activity.k().providers);
                if (provider == null) {
                    provider = ProviderUtils.findProviderInfo("emailLink", activity.k().providers);
                }
                // extra_allow_new_emails defaults to true when the provider params lack it. A
                // false value blocks sign-up and shows an error on the activity's layout.
                if (!provider.getParams().getBoolean("extra_allow_new_emails", true)) {

                    layout.setError(activity.getString(2131887385));
                    return;

                }
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                int containerViewId = 2131231001;
                // Email-link sign-up hands off to the activity, so the transaction created above
                // is never committed.
                if (provider.providerId.equals("emailLink")) {
                    activity.n(provider, email);
                    return;
                } else {
                    Fragment fragment = new RegisterEmailFragment();
                    Bundle args = new Bundle();
                    args.putParcelable("extra_user", user);
                    fragment.setArguments(args);
                    transaction.l(containerViewId, fragment, "RegisterEmailFragment");


                    // The shared element is registered only if the activity's layout was found.
                    // The lists n and o hold source names and target names in step.
                    if (layout != null) {
                        String transitionName = activity.getString(2131887367);
                        WeakHashMap propertyMap = ViewCompatStatics.propertyMap;
                        // The layout gets the transition name before it is read back, so the
                        // source name read next is normally that same string.
                        layout.setTransitionName(transitionName);
                        TransitionImpl transitionImpl = TransitionSupport.impl;
                        String sourceName = layout.getTransitionName();
                        if (sourceName == null) {
                            Errors.illegalArgument("Unique transitionNames are required for all sharedElements");
                            return;
                        }

                        // Both lists are created together on first use. On later calls, a repeated
                        // target name or source name is rejected, and the method returns before
                        // the commit.
                        if (transaction.n == null) {
                            transaction.n = new ArrayList();
                            transaction.o = new ArrayList();
                        } else if (transaction.o.contains(transitionName)) {
                            String message = StringUtil.concat("A shared element with the target name '", transitionName, "' has already been added to the transaction.");
                            Errors.illegalArgument(message);
                            return;
                        } else if (transaction.n.contains(sourceName)) {
                            String message = StringUtil.concat("A shared element with the source name '", sourceName, "' has already been added to the transaction.");
                            Errors.illegalArgument(message);
                            return;
                        }


                        transaction.n.add(sourceName);
                        transaction.o.add(transitionName);
                    }
                }


                transaction.h();
                transaction.f();
            }

        } else if (id == 2131230971 || id == 2131230968) {
            emailLayout.setError((CharSequence) null);
        }
    }

    @Override
    public final void showProgress(int message) {
        // Both buttons are disabled while progress shows, so another submit cannot start until
        // hideProgress runs.
        signInButton.setEnabled(false);
        signUpButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        signInButton.setEnabled(true);
        signUpButton.setEnabled(true);
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the buttons do not
        // shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by the sign-in button and the keyboard action through onSubmit. An email that the
     * validator rejects does nothing.
     */
    public final void submitEmail() {
        String email = emailEditText.getText().toString();

        if (emailValidator.validate(email)) {
            String providerId = getSignInMethod();

            User user = new User(providerId, email, null, null, null);
            EmailActivity activity = emailActivity;

            // Email-link mode hands the provider and the email to the activity. Otherwise the
            // activity starts a password prompt for result with code 104, carrying the email
            // wrapped in an IdpResponse.
            if (providerId.equals("emailLink")) {
                activity.n(ProviderUtils.getProviderInfo("emailLink", activity.k().providers), email);
                return;
            } else {
                FlowParameters flowParameters = activity.k();
                IdpResponse idpResponse = new IdpResponseBuilder(user).build();
                int promptValue = WelcomeBackPasswordPrompt.h;
                Intent intent = IntentFactory.createBaseIntent(activity, WelcomeBackPasswordPrompt.class, flowParameters).putExtra("extra_idp_response", idpResponse);
                activity.startActivityForResult(intent, 104);
                // Custom enter and exit animations replace the default activity transition.
                activity.overridePendingTransition(2130771999, 2130772000);
            }
        }
    }

    @Override
    public final void onSubmit() {
        this.submitEmail();
    }
}
