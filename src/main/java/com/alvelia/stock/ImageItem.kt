/*
 * Holds an item's id, its image resource id and its display name.
 */
package com.alvelia.stock

class ImageItem(var id: Int = 0, var imageId: Int = 0, var name: String = stringEmpty) {
}
