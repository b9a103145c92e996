// Stand-in for the Google Mobile Ads SDK (not served): the name the code uses for AdLoadCallback<T>.
package unnamed

typealias w6<T> = AdLoadCallback<T>
