/*
 * Shorter name for the billing library's ProductDetails; the same type.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

typealias ProductDetail = ProductDetails
