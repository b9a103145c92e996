package com.alvelia.stock

import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.pinToSuperview

class CellPremiumAppFeature : BaseTableViewCell {
    val premiumAppFeatureView = PremiumAppFeatureView()
    var featureData: List<List<String>> = ArrayList()

    constructor() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        contentView.addSubviews(premiumAppFeatureView)

        premiumAppFeatureView.pinToSuperview(1, 2)
        premiumAppFeatureView.pinToSuperview(2, 2)
        applyLayout(8, premiumAppFeatureView, 8)
    }

    /**
     * Before measurement the width is 0 and the computed height would be wrong. The call retries
     * every 100 ms with no limit until the width is known.
     */
    fun updateView() {
        // Retry once the cell has been measured
        if (width == 0) {
            UiUtil.delay(100) {
                updateView()
            }
            return
        }
        // The data is assigned first, as the height is computed from it.
        premiumAppFeatureView.featureData = featureData
        // The cell height is the feature view's computed height plus 25.
        cellHeight = premiumAppFeatureView.calculateHeight().toInt() + 25

        premiumAppFeatureView.invalidate()
    }
}
