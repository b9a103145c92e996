package com.alvelia.stock

/**
 * Forwards a no-argument callback to showChartSelectViewController and keeps receiver referenced.
 */
private class InitBottomToolbarShowChartSelect: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showChartSelectViewController()
    }
}
