/*
 * Gives the Play Billing ProductDetails type the alias nb3, so both names are one type.
 */
package unnamed

import com.android.billingclient.api.ProductDetails

typealias nb3 = ProductDetails
