/*
 * Holds one purchasable item's store id, type, display texts and annual flag, plus the store
 * ProductDetail that showProductList attaches once details load.
 */
package com.alvelia.stock

import unnamed.ProductDetail

class InappProduct {
	var productId: String = stringEmpty
	var productType: InAppPurchaseType = InAppPurchaseType.Consumable
	var product: ProductDetail? = null
	var title: String = stringEmpty
	var subtitle: String = stringEmpty
	var isAnnual: Boolean = false

	companion object {
		fun create(productId: String, title: String, subtitle: String, productType: InAppPurchaseType, isAnnual: Boolean = false) =
			InappProduct().also {
				it.productId = productId
				it.productType = productType
				it.title = title
				it.subtitle = subtitle
				it.isAnnual = isAnnual
			}

		/**
		 * Leaves the title, subtitle and annual flag at their defaults.
		 */
		fun create(productId: String, productType: InAppPurchaseType) =
			InappProduct().also {
				it.productId = productId
				it.productType = productType
			}
	}
}
