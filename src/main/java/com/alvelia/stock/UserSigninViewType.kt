package com.alvelia.stock

/** The form the sign-in screen shows. */
enum class UserSigninViewType {
    SignIn, SignUp, ForgetPassword
}
