/*
 * Keeps InAppPurchaseUtil's shared connection flags in step with the billing service: both
 * callbacks clear the connecting flag, and connected becomes true only when setup finishes with
 * OK.
 */
package com.alvelia.stock

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class StartConnectionListener : BillingClientStateListener {
    /**
     * A disconnect resets both flags, so neither one still reports a live or pending connection.
     */
    override fun onBillingServiceDisconnected() {
        InAppPurchaseUtil.isConnected = false
        InAppPurchaseUtil.isConnecting = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        InAppPurchaseUtil.isConnecting = false
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            InAppPurchaseUtil.isConnected = true
        } else {
            InAppPurchaseUtil.isConnected = false
            // Only failed setups are logged, along with their response code.
            Log.i(" ---------------- ", "startConnection() - failed with response code: ${billingResult.responseCode}")
        }
    }
}
