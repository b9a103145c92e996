// Stand-in for com.firebase.ui.auth.KickoffActivity (FirebaseUI auth, not served): the activity a
// sign-in intent opens. With no Firebase Auth here it finishes at once with RESULT_CANCELED and an
// error saying that sign-in is not available (declare it in the manifest).
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class KickoffActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(
            RESULT_CANCELED,
            Intent()
                .putExtra(EXTRA_ERROR_CODE, ErrorCodes.PROVIDER_ERROR)
                .putExtra(EXTRA_ERROR_MESSAGE, "Sign-in is not available")
        )
        finish()
    }

    companion object {
        const val EXTRA_PROVIDERS = "extra_providers"
        const val EXTRA_ERROR_CODE = "extra_error_code"
        const val EXTRA_ERROR_MESSAGE = "extra_error_message"

        @JvmStatic
        fun createIntent(context: Context, providerIds: List<String>): Intent =
            Intent(context, KickoffActivity::class.java)
                .putStringArrayListExtra(EXTRA_PROVIDERS, ArrayList(providerIds))
    }
}
