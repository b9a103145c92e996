// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform, not served): the
// callback of a consent or privacy options form.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
