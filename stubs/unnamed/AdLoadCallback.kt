// Stand-in for the Google Mobile Ads SDK (not served): hears how loading an ad ended.
package unnamed

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T)

    fun onAdFailedToLoad(error: LoadAdError)
}
