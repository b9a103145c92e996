package com.alvelia.stock

/**
 * Forwards a no-argument callback to applyToSystemChartConfigAlert and keeps receiver referenced.
 */
private class BuildActionItemListApplyToSystemChartConfigAlert: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.applyToSystemChartConfigAlert()
    }
}
