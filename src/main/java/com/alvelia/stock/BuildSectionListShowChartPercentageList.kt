package com.alvelia.stock

/**
 * Forwards a no-argument callback to showChartPercentageListViewController and keeps receiver
 * referenced.
 */
private class BuildSectionListShowChartPercentageList: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showChartPercentageListViewController()
    }
}
