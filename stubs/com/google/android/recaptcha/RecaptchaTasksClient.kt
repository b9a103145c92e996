// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (reCAPTCHA Enterprise, not
// served): the client that executes an action for a token. Nothing here hands out a client (the
// SDK's Recaptcha.getTasksClient is absent), so no token is ever produced.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}
