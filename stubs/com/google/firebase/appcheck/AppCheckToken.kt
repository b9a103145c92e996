// Stand-in for com.google.firebase.appcheck.AppCheckToken (firebase-appcheck, not served).
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
