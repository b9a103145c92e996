package com.alvelia.stock

/**
 * Holds one read-only property for each user-visible text. Each property resolves its text on
 * every read and caches nothing. So a change to useSystemLanguage affects the very next read, and
 * any text already handed to a caller keeps its old value until read again.
 */
class Language {

    /**
     * All texts live on the companion, so callers read them as Language.name without creating an
     * instance. The class itself has no state.
     */
    companion object {

        /**
         * Every property below follows the same rule. When useSystemLanguage is true, the text
         * comes from the Android string resource with the property's name. Otherwise it comes from
         * lookupInDictionary, keyed by that same name. To add a text, keep three spellings
         * identical: the property name, the R.string id and the dictionary key. A wrong R.string
         * id fails the build, but a wrong dictionary key string compiles, so only reads on the
         * dictionary branch would show it.
         */
        val analystTrendFooter: String
            get() {
                // The flag is checked before any lookup. While it is true the dictionary is never
                // consulted, and while it is false the resource is never read.
                if (useSystemLanguage) {
                    // getString(id) is called without format arguments, so it returns the stored
                    // text as it is. Any placeholders in the text reach the caller unfilled and
                    // must be formatted there.
                    return resources.getString(R.string.analystTrendFooter)
                }
                // The key is a plain string literal and is not derived from the property name.
                // Renaming the property leaves the key unchanged, so both must be edited together,
                // along with the resource id.
                return lookupInDictionary("analystTrendFooter")
            }

        val analystTrendHeadline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHeadline)
                }
                return lookupInDictionary("analystTrendHeadline")
            }

        /**
         * This is a separate entry from analystTrendHeadline, not a variant produced here. The
         * choice between the two is made by the caller.
         */
        val analystTrendHeadlineNoPrice: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHeadlineNoPrice)
                }
                return lookupInDictionary("analystTrendHeadlineNoPrice")
            }

        val analystTrendHold: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHold)
                }
                return lookupInDictionary("analystTrendHold")
            }

        val analystTrendInMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendInMonth)
                }
                return lookupInDictionary("analystTrendInMonth")
            }

        val analystTrendLast12Months: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLast12Months)
                }
                return lookupInDictionary("analystTrendLast12Months")
            }

        val analystTrendLast3Months: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLast3Months)
                }
                return lookupInDictionary("analystTrendLast3Months")
            }

        val analystTrendLastMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLastMonth)
                }
                return lookupInDictionary("analystTrendLastMonth")
            }

        val analystTrendNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendNote)
                }
                return lookupInDictionary("analystTrendNote")
            }

        val analystTrendRatingsByMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendRatingsByMonth)
                }
                return lookupInDictionary("analystTrendRatingsByMonth")
            }

        val analystTrendSell: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendSell)
                }
                return lookupInDictionary("analystTrendSell")
            }

        val analystTrendStrongBuy: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendStrongBuy)
                }
                return lookupInDictionary("analystTrendStrongBuy")
            }

        val analystTrendStrongSell: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendStrongSell)
                }
                return lookupInDictionary("analystTrendStrongSell")
            }

        val analystTrendSubtitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendSubtitle)
                }
                return lookupInDictionary("analystTrendSubtitle")
            }

        /**
         * This and analystTrendTargetsOne are two plain strings read with getString, not a
         * quantity resource. The count that selects between them is decided outside this class, in
         * every language.
         */
        val analystTrendTargetsMany: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTargetsMany)
                }
                return lookupInDictionary("analystTrendTargetsMany")
            }

        val analystTrendTargetsOne: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTargetsOne)
                }
                return lookupInDictionary("analystTrendTargetsOne")
            }

        val analystTrendTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTitle)
                }
                return lookupInDictionary("analystTrendTitle")
            }

        val analystTrendTotal: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTotal)
                }
                return lookupInDictionary("analystTrendTotal")
            }

        val appIsUpToDate: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appIsUpToDate)
                }
                return lookupInDictionary("appIsUpToDate")
            }

        val appPasscode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appPasscode)
                }
                return lookupInDictionary("appPasscode")
            }

        val appVersion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appVersion)
                }
                return lookupInDictionary("appVersion")
            }

        /**
         * This name keeps its underscore form because it must match R.string.app_name and the
         * dictionary key "app_name" exactly. Rewriting it in camel case would break both lookups.
         */
        val app_name: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.app_name)
                }
                return lookupInDictionary("app_name")
            }

        val article: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.article)
                }
                return lookupInDictionary("article")
            }

        val articleHistory: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.articleHistory)
                }
                return lookupInDictionary("articleHistory")
            }

        val articles: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.articles)
                }
                return lookupInDictionary("articles")
            }

        val assign: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.assign)
                }
                return lookupInDictionary("assign")
            }

        /**
         * The auth texts, through authWelcomeHeadline, follow the same two-branch rule as every
         * other property. Grouping by prefix only affects naming, not how a text is resolved.
         */
        val authBenefitDevicesBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitDevicesBody)
                }
                return lookupInDictionary("authBenefitDevicesBody")
            }

        val authBenefitDevicesTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitDevicesTitle)
                }
                return lookupInDictionary("authBenefitDevicesTitle")
            }

        val authBenefitPrivateBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitPrivateBody)
                }
                return lookupInDictionary("authBenefitPrivateBody")
            }

        val authBenefitPrivateTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitPrivateTitle)
                }
                return lookupInDictionary("authBenefitPrivateTitle")
            }

        val authBenefitRestoreBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitRestoreBody)
                }
                return lookupInDictionary("authBenefitRestoreBody")
            }

        val authBenefitRestoreTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitRestoreTitle)
                }
                return lookupInDictionary("authBenefitRestoreTitle")
            }

        val authBenefitSyncBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitSyncBody)
                }
                return lookupInDictionary("authBenefitSyncBody")
            }

        val authBenefitSyncTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitSyncTitle)
                }
                return lookupInDictionary("authBenefitSyncTitle")
            }

        val authConfirmEmailMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authConfirmEmailMessage)
                }
                return lookupInDictionary("authConfirmEmailMessage")
            }

        val authConfirmEmailTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authConfirmEmailTitle)
                }
                return lookupInDictionary("authConfirmEmailTitle")
            }

        val authEmailRecommendSocial: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailRecommendSocial)
                }
                return lookupInDictionary("authEmailRecommendSocial")
            }

        val authEmailResetLinkInstead: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailResetLinkInstead)
                }
                return lookupInDictionary("authEmailResetLinkInstead")
            }

        val authEmailSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailSignIn)
                }
                return lookupInDictionary("authEmailSignIn")
            }

        val authGoogleSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authGoogleSignIn)
                }
                return lookupInDictionary("authGoogleSignIn")
            }

        val authHintForgetPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintForgetPassword)
                }
                return lookupInDictionary("authHintForgetPassword")
            }

        val authHintSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSignIn)
                }
                return lookupInDictionary("authHintSignIn")
            }

        val authHintSignUp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSignUp)
                }
                return lookupInDictionary("authHintSignUp")
            }

        val authHintSigninToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSigninToMyAccount)
                }
                return lookupInDictionary("authHintSigninToMyAccount")
            }

        val authHintTryDemoAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintTryDemoAccount)
                }
                return lookupInDictionary("authHintTryDemoAccount")
            }

        val authInvalidPasswordConfirm: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authInvalidPasswordConfirm)
                }
                return lookupInDictionary("authInvalidPasswordConfirm")
            }

        val authLinkCreateAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkCreateAccount)
                }
                return lookupInDictionary("authLinkCreateAccount")
            }

        val authLinkForgotPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkForgotPassword)
                }
                return lookupInDictionary("authLinkForgotPassword")
            }

        val authLinkHaveAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkHaveAccount)
                }
                return lookupInDictionary("authLinkHaveAccount")
            }

        val authLoginWithGoogle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLoginWithGoogle)
                }
                return lookupInDictionary("authLoginWithGoogle")
            }

        val authNotNow: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authNotNow)
                }
                return lookupInDictionary("authNotNow")
            }

        val authPasswordConfirm: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordConfirm)
                }
                return lookupInDictionary("authPasswordConfirm")
            }

        val authPasswordResetEmailSent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordResetEmailSent)
                }
                return lookupInDictionary("authPasswordResetEmailSent")
            }

        val authPasswordResetError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordResetError)
                }
                return lookupInDictionary("authPasswordResetError")
            }

        val authReadyStartUsingApp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authReadyStartUsingApp)
                }
                return lookupInDictionary("authReadyStartUsingApp")
            }

        val authResendCode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authResendCode)
                }
                return lookupInDictionary("authResendCode")
            }

        val authResetPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authResetPassword)
                }
                return lookupInDictionary("authResetPassword")
            }

        val authSendCode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSendCode)
                }
                return lookupInDictionary("authSendCode")
            }

        val authSetNewPasswordMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSetNewPasswordMessage)
                }
                return lookupInDictionary("authSetNewPasswordMessage")
            }

        val authSetNewPasswordTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSetNewPasswordTitle)
                }
                return lookupInDictionary("authSetNewPasswordTitle")
            }

        val authSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignIn)
                }
                return lookupInDictionary("authSignIn")
            }

        val authSignInError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInError)
                }
                return lookupInDictionary("authSignInError")
            }

        /**
         * authHintSigninToMyAccount, authSignInToMyAccount and authSigninToMyAccount are three
         * distinct keys. The last two differ only in the case of one letter. Resource ids and
         * string keys are case-sensitive, so each needs its own resource and dictionary entry, and
         * none can stand in for another.
         */
        val authSignInToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInToMyAccount)
                }
                return lookupInDictionary("authSignInToMyAccount")
            }

        val authSignInWith: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWith)
                }
                return lookupInDictionary("authSignInWith")
            }

        val authSignInWithApple: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWithApple)
                }
                return lookupInDictionary("authSignInWithApple")
            }

        val authSignInWithEmail: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWithEmail)
                }
                return lookupInDictionary("authSignInWithEmail")
            }

        val authSignUp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignUp)
                }
                return lookupInDictionary("authSignUp")
            }

        val authSignUpError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignUpError)
                }
                return lookupInDictionary("authSignUpError")
            }

        /**
         * The authSigninCode texts spell "Signin" with a lower-case i, while the authSignIn texts
         * use "SignIn". Copy each key with the exact casing of its property rather than making
         * them uniform.
         */
        val authSigninCodeExpired: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeExpired)
                }
                return lookupInDictionary("authSigninCodeExpired")
            }

        val authSigninCodeInvalid: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeInvalid)
                }
                return lookupInDictionary("authSigninCodeInvalid")
            }

        val authSigninCodePlaceholder: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodePlaceholder)
                }
                return lookupInDictionary("authSigninCodePlaceholder")
            }

        val authSigninCodeSent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeSent)
                }
                return lookupInDictionary("authSigninCodeSent")
            }

        val authSigninCodeTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeTitle)
                }
                return lookupInDictionary("authSigninCodeTitle")
            }

        val authSigninCodeTooMany: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeTooMany)
                }
                return lookupInDictionary("authSigninCodeTooMany")
            }

        val authSigninCodeWait: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeWait)
                }
                return lookupInDictionary("authSigninCodeWait")
            }

        val authSigninToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninToMyAccount)
                }
                return lookupInDictionary("authSigninToMyAccount")
            }

        val authSocialSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSocialSignIn)
                }
                return lookupInDictionary("authSocialSignIn")
            }

        val authTryDemoAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authTryDemoAccount)
                }
                return lookupInDictionary("authTryDemoAccount")
            }

        val authWelcomeDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authWelcomeDescription)
                }
                return lookupInDictionary("authWelcomeDescription")
            }

        val authWelcomeHeadline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authWelcomeHeadline)
                }
                return lookupInDictionary("authWelcomeHeadline")
            }

        /**
         * The resource id and the dictionary key are the same mixed-case string as the property
         * name, "autoGBXtoGBP", and must stay letter-for-letter identical.
         */
        val autoGBXtoGBP: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.autoGBXtoGBP)
                }
                return lookupInDictionary("autoGBXtoGBP")
            }

        val avatar: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.avatar)
                }
                return lookupInDictionary("avatar")
            }

        val average: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.average)
                }
                return lookupInDictionary("average")
            }

        val back: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.back)
                }
                return lookupInDictionary("back")
            }

        val background: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.background)
                }
                return lookupInDictionary("background")
            }

        val backupEmailBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.backupEmailBody)
                }
                return lookupInDictionary("backupEmailBody")
            }

        val backupEmailSubject: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.backupEmailSubject)
                }
                return lookupInDictionary("backupEmailSubject")
            }

    }

}
