/*
 * Reloads when the symbol or the ad state has changed; a null last ad state always counts as
 * changed.
 */
package com.alvelia.stock

fun shouldReloadTrendScore(
        currentSymbol: String,
        lastSymbol: String,
        currentShowsAds: Boolean,
        lastShowsAds: Boolean?
): Boolean {
    return currentSymbol != lastSymbol || currentShowsAds != lastShowsAds
}
