/*
 * Passes an item and its accessory to LayoutKit.chain and returns its views.
 */
package unnamed

import android.view.View

fun withAccessory(item: Any?, accessory: Any?): List<View> = LayoutKit.chain(item, accessory)
