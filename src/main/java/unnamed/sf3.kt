/*
 * Gives the billing library's Purchase type the name sf3.
 */
package unnamed

import com.android.billingclient.api.Purchase

typealias sf3 = Purchase
