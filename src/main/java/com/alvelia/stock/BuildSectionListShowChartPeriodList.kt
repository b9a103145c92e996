package com.alvelia.stock

/**
 * Forwards a no-argument callback to showChartPeriodListViewController and keeps receiver
 * referenced.
 */
private class BuildSectionListShowChartPeriodList: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showChartPeriodListViewController()
    }
}
