// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform, not served).
package com.google.android.ump

import android.app.Activity

/**
 * Unlike the User Messaging Platform interface, this one has no reset(), so consent state cannot
 * be cleared here.
 */
interface ConsentInformation {

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    val consentStatus: Int

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus

    val isConsentFormAvailable: Boolean

    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )
}
