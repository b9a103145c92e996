/*
 * Provides a table cell with one main action button and three text links that switch between
 * sign-in, sign-up and password-reset modes. userSigninViewType holds the current mode. Tapping a
 * link goes through labelSwitchToClicked, which stores the mode, redraws through updateView and
 * then tells the owner via switchUserSigninViewTypeBlock. Button taps are only forwarded to
 * buttonClickedBlock, so the owner decides what the button does in each mode.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import yummypets.com.stevia.I
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.setTextColor
import yummypets.com.stevia.subviews

class CellUserSignInControl: BaseTableViewCell() {
    val button = BorderButton()
    val labelSignin = UiUtil.labelView
    val labelSignup = UiUtil.labelView
    val labelForgetPassword = UiUtil.labelView
    var userSigninViewType = UserSigninViewType.SignIn

    /**
     * Both callbacks are optional; while they are null, taps still update the cell but notify
     * nobody.
     */
    var buttonClickedBlock: (()->Unit)? = null
    var switchUserSigninViewTypeBlock: ((UserSigninViewType)->Unit)? = null

    init {
        cellHeight = 120 + 18
        contentView.subviews(button, labelSignin, labelSignup, labelForgetPassword)
        // Top gap of 8, then the 32-high button inset 28 on each side, a gap of 10, and the three
        // links stacked at full width.
        layout(
            8,
            I
                    - 28
                    - button.height(32)
                    - 28
                    - I,
            10,
            I
                    - labelSignin
                    - I,
            I
                    - labelSignup
                    - I,
            I
                    - labelForgetPassword
                    - I
        )

        button.setOnClickListener {
            buttonClickedBlock?.invoke()
        }

        labelSignin.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelSignin.setTextColor(Color.gray)
        labelSignin.fontSize = 14.0
        labelSignin.gravity = Gravity.CENTER_VERTICAL
        labelSignin.text = Language.authHintSignIn
        labelSignin.setOnClickListener { labelSwitchToClicked(UserSigninViewType.SignIn) }

        labelSignup.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelSignup.setTextColor(Color.gray)
        labelSignup.fontSize = 14.0
        labelSignup.gravity = Gravity.CENTER_VERTICAL
        labelSignup.text = Language.authHintSignUp
        labelSignup.setOnClickListener { labelSwitchToClicked(UserSigninViewType.SignUp) }

        labelForgetPassword.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelForgetPassword.setTextColor(Color.gray)
        labelForgetPassword.fontSize = 14.0
        labelForgetPassword.gravity = Gravity.CENTER_VERTICAL
        labelForgetPassword.text = Language.authHintForgetPassword
        labelForgetPassword.setOnClickListener { labelSwitchToClicked(UserSigninViewType.ForgetPassword) }

        updateView()
    }

    /**
     * Nothing checks that the mode changed, so tapping the current mode's link redraws the cell
     * and fires the callback again.
     */
    fun labelSwitchToClicked(selectedUserSigninViewType: UserSigninViewType) {
        userSigninViewType = selectedUserSigninViewType
        updateView()
        switchUserSigninViewTypeBlock?.invoke(userSigninViewType)
    }

    /**
     * All heights are reset to 26 first so that a link collapsed for the previous mode reappears.
     * For example, going from SignIn to SignUp gives heights 26, 1 and 26 for the sign-in, sign-up
     * and forgot-password links.
     */
    fun updateView() {
        labelSignin.height(26)
        labelSignup.height(26)
        labelForgetPassword.height(26)

        // the label for the current view type is collapsed
        when (userSigninViewType) {
            UserSigninViewType.SignIn -> {
                labelSignin.height(1)
                button.text = Language.authSignIn
            }
            UserSigninViewType.SignUp -> {
                labelSignup.height(1)
                button.text = Language.authSignUp
            }
            UserSigninViewType.ForgetPassword -> {
                labelForgetPassword.height(1)
                button.text = Language.authResetPassword
            }
        }
    }
}
