package com.alvelia.stock

/**
 * Forwards a no-argument callback to showChartScaleListViewController and keeps receiver
 * referenced.
 */
private class BuildSectionList3ShowChartScaleList: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showChartScaleListViewController()
    }
}
