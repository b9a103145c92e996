package com.alvelia.stock

/**
 * Forwards a no-argument callback to resetChartConfigAlert and keeps receiver referenced.
 */
private class InitBottomToolbarResetChartConfigAlert: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.resetChartConfigAlert()
    }
}
