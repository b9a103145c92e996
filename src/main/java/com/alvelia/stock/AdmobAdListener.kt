/*
 * Bundles ad event callbacks; impression and paid handlers default to no-ops.
 */
package com.alvelia.stock

import unnamed.AdPaidValue

class AdmobAdListener(val admobAdLoaded: () -> Unit, val admobAdFailedToLoad: () -> Unit, val admobAdImpression: () -> Unit = {}, val admobAdPaid: (AdPaidValue) -> Unit = {}) {
}
