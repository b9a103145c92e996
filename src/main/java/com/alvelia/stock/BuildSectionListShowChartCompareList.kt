package com.alvelia.stock

/**
 * Forwards a no-argument callback to showChartCompareListViewController and keeps receiver
 * referenced.
 */
private class BuildSectionListShowChartCompareList: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showChartCompareListViewController()
    }
}
