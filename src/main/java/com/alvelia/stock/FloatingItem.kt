package com.alvelia.stock

import unnamed.BiAction

class FloatingItem(itemTypeId: Int, imageId: Int, clickedBlock: BiAction) {
    var itemTypeId: Int = itemTypeId
    var imageId: Int = imageId
    var clickedBlock: BiAction = clickedBlock
    /**
     * Set by FloatingButtonView during layout; reading it earlier throws.
     */
    lateinit var floatImageView: FloatImageView
}
