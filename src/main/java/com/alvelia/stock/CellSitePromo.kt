package com.alvelia.stock

import android.view.Gravity

class CellSitePromo : CellTopBottom() {

    /**
     * Changing url shows nothing on screen until updateView copies it into labelTop.
     */
    var url = stringEmpty

    init {
        labelTop.gravity = Gravity.CENTER_VERTICAL
    }

    fun updateView() {
        // Both labels are overwritten on each call, so any earlier text is replaced.
        labelTop.text = String.format("Web app: %s", url)
        labelBottom.text = "seamlessly integrated with the app, ready on PC / Mac"
    }
}
