/*
 * A table screen that signs a user in with email, creates an account, or sends a password reset,
 * and also offers Google, Apple and, when enabled, demo sign-in. buildSectionList creates the
 * sections, and the mode in userSigninViewType drives three things: which text fields get height
 * in updateCellVisibility, which checks isInputValid applies, and which User call
 * controlButtonClicked makes. When the user switches mode in the control cell, the whole table is
 * rebuilt, while a successful reset switches back to sign-in in place. User callbacks hide the
 * loading view, then either run the owner's block and pop to root or show the error text.
 */
package com.alvelia.stock

import android.app.Activity
import android.text.InputType
import android.util.Log
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import yummypets.com.stevia.height

class UserSigninViewController : TableViewController() {
    /**
     * Runs after a successful email sign-in, just before popping to root; the Apple and demo paths
     * do not call it.
     */
    var userDidSigninBlock : (() -> Unit)? = null
    /**
     * Runs after a successful sign-up, before the automatic email sign-in, so userDidSigninBlock
     * also fires if that sign-in succeeds.
     */
    var userDidSignupBlock : (() -> Unit)? = null
    /**
     * The current mode. buildSectionList, updateCellVisibility, controlButtonClicked and
     * isInputValid all read it, so it must be set before the table is built.
     */
    var userSigninViewType = UserSigninViewType.SignIn

    override fun shouldShowAd(): Boolean = false

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.signIn, Language.account)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        addCellSection(Language.authEmailSignIn)
        cellTextFieldName.textField.hint = Language.name
        addSingleCellSection(cellTextFieldName)
        cellTextFieldEmail.textField.hint = Language.email
        addSingleCellSection(cellTextFieldEmail)
        cellTextFieldPassword.textField.hint = Language.password
        addSingleCellSection(cellTextFieldPassword)
        cellTextFieldPasswordConfirm.textField.hint = Language.authPasswordConfirm
        addSingleCellSection(cellTextFieldPasswordConfirm)

        // The control cell shows the current mode, and its switch block stores the new mode and
        // calls buildReloadTable. That reruns this method, which ends in updateCellVisibility.
        cellUserSignInControl.userSigninViewType = userSigninViewType
        cellUserSignInControl.buttonClickedBlock = {
            controlButtonClicked()
        }
        cellUserSignInControl.switchUserSigninViewTypeBlock = {
            userSigninViewType = it
            buildReloadTable()
        }
        addSingleCellSection(cellUserSignInControl)

        addCellSection(Language.authSignInWith)

        val cellGoogleSignInButton = CellGoogleSignInButton()
        cellGoogleSignInButton.setOnClickListener {
            googleLoginButtonClicked()
        }
        addSingleCellSection(cellGoogleSignInButton)


        val cellAppleSignInButton = CellAppleSignInButton()
        cellAppleSignInButton.setOnClickListener {
            appleLoginButtonClicked()
        }
        addSingleCellSection(cellAppleSignInButton)

        // The demo section appears only when demo users are allowed and a demo id is set.
        if (Setting.instance.demoUserAllowed && Setting.instance.demoUserId.isNotEmpty()) {
            addCellSection(Language.authTryDemoAccount)

            val cellTryDemo = CellButton()
            cellTryDemo.button.text = Language.authTryDemoAccount

            cellTryDemo.separatorBottom.hidden = true

            cellTryDemo.buttonClickedBlock = {
                signInAsDemoAccount()
            }
            addSingleCellSection(cellTryDemo)
        }

        textFieldEmail.inputType = InputType.TYPE_CLASS_TEXT
        textFieldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        textFieldPasswordConfirm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        updateCellVisibility()
    }

    fun updateCellVisibility(){
        // All four heights are first reset to 42, so a height left at 0 by an earlier mode does
        // not carry over. Going from ForgetPassword to SignUp, for example, shows all four fields.
        // Hidden fields keep their text, because they are only collapsed.
        cellTextFieldName.height(42)
        cellTextFieldEmail.height(42)
        cellTextFieldPassword.height(42)
        cellTextFieldPasswordConfirm.height(42)

        when (userSigninViewType) {
            UserSigninViewType.SignIn -> {
                cellTextFieldName.height(0)
                cellTextFieldPasswordConfirm.height(0)
            }
            UserSigninViewType.SignUp -> {

            }
            UserSigninViewType.ForgetPassword -> {
                cellTextFieldName.height(0)
                cellTextFieldPassword.height(0)
                cellTextFieldPasswordConfirm.height(0)
            }
        }
    }

    fun controlButtonClicked() {
        when (userSigninViewType) {
            UserSigninViewType.SignIn -> {
                emailLoginButtonClicked()
            }
            UserSigninViewType.SignUp -> {
                emailSignupButtonClicked()
            }
            UserSigninViewType.ForgetPassword -> {
                forgetPasswordButtonClicked()
            }
        }
    }


    fun emailLoginButtonClicked() {
        if (!isInputValid()) {
            return
        }

        showLoadingView()

        // isInputValid has already written the trimmed email back into the field, while the
        // password is sent exactly as typed.
        User.signin(textFieldEmail.txt, textFieldPassword.txt) { e ->
            hideLoadingView()
            if (e == null) { //success
                userDidSigninBlock?.invoke()
                popToRootViewController()
            }
            else {
                var msg: String = Language.authSignInError
                // authSignInError is shown only when the exception has no message; otherwise its
                // message is shown.
                if (e.message != null) {
                    msg = e.message ?: stringEmpty
                }
                showSimpleAlertMessage(msg)
            }
        }
    }

    fun emailSignupButtonClicked() {
        if (!isInputValid()) {
            return
        }

        showLoadingView()

        val email = Util.trimText(textFieldEmail.txt)
        val password = Util.trimText(textFieldPassword.txt)
        val name = Util.trimText(textFieldName.txt)

        User.signup(email, password, name) { e ->
            hideLoadingView()
            if (e == null) { //success
                userDidSignupBlock?.invoke()
                textFieldPassword.txt = password
                textFieldPasswordConfirm.txt = password
                emailLoginButtonClicked()
            }
            else {
                var msg: String = Language.authSignUpError
                if (e.message != null) {
                    msg = e.message ?: stringEmpty
                }
                showSimpleAlertMessage(msg)
            }
        }
    }

    fun forgetPasswordButtonClicked() {
        if (!isInputValid()) {
            return
        }

        showLoadingView()

        User.resetPassword(textFieldEmail.txt) { e ->
            hideLoadingView()
            if (e == null) { //success
                // The success text formats the reset message with the email that was submitted.
                var msg: String = String.format(Language.authPasswordResetEmailSent, textFieldEmail.txt)
                showSimpleAlertMessage(msg)

                // After a reset, the screen switches to SignIn without a rebuild. The control cell
                // gets the mode and refreshes, the heights are recomputed, and the table is
                // reloaded.
                userSigninViewType = UserSigninViewType.SignIn
                cellUserSignInControl.userSigninViewType = userSigninViewType
                cellUserSignInControl.updateView()
                updateCellVisibility()
                reloadTable()
            }
            else {
                var msg: String = Language.authPasswordResetError
                if (e.message != null) {
                    msg = e.message ?: stringEmpty
                }
                showSimpleAlertMessage(msg)
            }
        }
    }

    fun googleLoginButtonClicked() {
        showFirebaseUserSigninActivity()
    }

    fun appleLoginButtonClicked() {
        // Apple sign-in runs through Firebase's generic OAuth provider with the "apple.com" id,
        // asking for the email and name scopes.
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = mutableListOf("email", "name")

        val mAuth = FirebaseAuth.getInstance()

        // There's something already here! Finish the sign-in for your user.
        val pendingResultTask = mAuth.pendingAuthResult
        // When Firebase already holds a pending result from an earlier provider flow, that result
        // is completed here instead of starting a second flow.
        if (pendingResultTask != null) {
            pendingResultTask
                .addOnSuccessListener {
                    User.userDidSignin()
                }
                .addOnFailureListener { e ->
                    showSimpleAlertMessage(e.message ?: Language.authSignInError)
                }
        } else { // There's no pending result so you need to start the sign-in flow.
            // UiUtil.ctx must be an Activity, or the cast throws ClassCastException. On success
            // only User.userDidSignin runs: no block is invoked and no navigation happens. A
            // failure is only logged.
            val activitySignIn = mAuth.startActivityForSignInWithProvider(UiUtil.ctx as Activity, provider.build())
            activitySignIn.addOnSuccessListener { authResult ->
                User.userDidSignin()
            }

            activitySignIn.addOnFailureListener { e ->
                Log.i(" ---------------- ", "activitySignIn:onFailure")
            }
        }
    }


    fun signInAsDemoAccount() {
        showLoadingView()

        // The completion takes no error argument and always pops to root.
        User.signInAsDemoAccount {
            popToRootViewController()
        }
    }

    /**
     * Trims the name and email and writes them back into their fields, then checks the email's
     * presence and format. Mode-specific checks follow, and ForgetPassword needs only the email.
     * The first failing check shows an alert, opens the keyboard on that field and returns false.
     */
    fun isInputValid() : Boolean {
        textFieldName.txt = Util.trimText(textFieldName.txt)

        textFieldEmail.txt = Util.trimText(textFieldEmail.txt)

        // Null or empty text fails before the format check, so TextUtil.isEmailAddress only sees
        // non-empty input.
        if (textFieldEmail.text.isNullOrEmpty() || !TextUtil.isEmailAddress(textFieldEmail.txt)) {
            showSimpleAlertMessage(Language.featureEnterValidEmailAddress)
            textFieldEmail.showKeyboard()
            return false
        }


        when (userSigninViewType) {
            UserSigninViewType.SignIn -> {
                if (textFieldPassword.text.isNullOrEmpty()) {
                    showSimpleAlertMessage(Language.messageInputValidData)
                    textFieldPassword.showKeyboard()
                    return false
                }
            }
            UserSigninViewType.SignUp -> {
                if (textFieldPassword.text.isNullOrEmpty()) {
                    showSimpleAlertMessage(Language.messageInputValidData)
                    textFieldPassword.showKeyboard()
                    return false
                }
                else if (textFieldPasswordConfirm.text.isNullOrEmpty() ) {
                    showSimpleAlertMessage(Language.messageInputValidData)
                    textFieldPasswordConfirm.showKeyboard()
                    return false
                }
                else if (textFieldPassword.text.toString() != textFieldPasswordConfirm.text.toString()) {
                    showSimpleAlertMessage(Language.authInvalidPasswordConfirm)
                    textFieldPasswordConfirm.showKeyboard()
                    return false
                }
            }
            UserSigninViewType.ForgetPassword -> {

            }
        }
        return true
    }

    /**
     * The cells are created once per controller and reused across rebuilds, so typed text survives
     * a mode switch.
     */
    val cellTextFieldName = CellTextField()
    val cellTextFieldEmail = CellTextField()
    val cellTextFieldPassword = CellTextField()
    val cellTextFieldPasswordConfirm = CellTextField()

    val textFieldEmail : TextField
        get() = cellTextFieldEmail.textField
    val textFieldPassword : TextField
        get() = cellTextFieldPassword.textField
    val textFieldName : TextField
        get() = cellTextFieldName.textField
    val textFieldPasswordConfirm : TextField
        get() = cellTextFieldPasswordConfirm.textField

    val cellUserSignInControl = CellUserSignInControl()


    /**
     * Each section is drawn by its first item; first() throws NoSuchElementException if a
     * section's list is empty.
     */
    override fun viewForItemInSection(section: TableSection): View = section.list.first() as BaseTableCell

    companion object {
        /**
         * Asks a password user to confirm the account email: the server emails a code (its reset
         * mail), and the code then signs in like a password; [completion] gets whether it did.
         */
        fun presentConfirmEmailFrom(controller: BaseViewController, completion: (Boolean) -> Unit) {
            // The email is read once and used both for the reset request and for signing in with
            // the code.
            val email = User.currentUser.email
            // If the user declines the prompt, completion gets false, and a failed reset also
            // gives false. Otherwise the entered code is passed to User.signin as the password.
            controller.showConfirmAlertMessage(Language.authConfirmEmailTitle, String.format(Language.authConfirmEmailMessage, email), {
                User.resetPassword(email) { e ->
                    if (e != null) completion(false)
                    else controller.showTextFieldAlertMessage(Language.authConfirmEmailTitle, Language.authSigninCodePlaceholder) { code ->
                        User.signin(email, code) { error -> completion(error == null) }
                    }
                }
            }, { completion(false) })
        }

        /** The signed-in user's email is confirmed, so the lock cards stop asking for it. */
        fun emailConfirmed() {
            User.currentUser.emailVerified = true
        }
    }
}
