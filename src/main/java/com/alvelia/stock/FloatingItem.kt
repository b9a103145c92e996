/*
 * Holds a floating button's type id, image and click callback; floatImageView stays unset until
 * FloatingButtonView's layout assigns it.
 */
package com.alvelia.stock

import unnamed.BiAction

class FloatingItem(itemTypeId: Int, imageId: Int, clickedBlock: (Int, FloatImageView) -> Unit) {
    var itemTypeId: Int = itemTypeId
    var imageId: Int = imageId
    var clickedBlock: (Int, FloatImageView) -> Unit = clickedBlock
    lateinit var floatImageView: FloatImageView
}
