// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform, not
// served). There is no consent service here: consent information cannot be updated, no form is
// available, and ads may never be requested, so the program takes its no-ad path.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {

    private val unavailable = FormError(FormError.ErrorCode.INTERNAL_ERROR, "Consent is not available")

    private val consentInformation = object : ConsentInformation {
        override val consentStatus: Int get() = ConsentInformation.ConsentStatus.UNKNOWN

        override val privacyOptionsRequirementStatus: ConsentInformation.PrivacyOptionsRequirementStatus
            get() = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN

        override val isConsentFormAvailable: Boolean get() = false

        override fun canRequestAds(): Boolean = false

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) = onFailure.onConsentInfoUpdateFailure(unavailable)
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(unavailable)

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(unavailable)
}
