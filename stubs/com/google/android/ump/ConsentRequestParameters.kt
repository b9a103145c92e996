// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform, not
// served).
package com.google.android.ump

class ConsentRequestParameters private constructor(val isTagForUnderAgeOfConsent: Boolean) {
    /**
     * Unlike UMP's builder, this one has no setConsentDebugSettings.
     */
    class Builder {
        private var tagForUnderAgeOfConsent = false

        fun setTagForUnderAgeOfConsent(value: Boolean): Builder {
            tagForUnderAgeOfConsent = value
            return this
        }

        fun build(): ConsentRequestParameters = ConsentRequestParameters(tagForUnderAgeOfConsent)
    }
}
