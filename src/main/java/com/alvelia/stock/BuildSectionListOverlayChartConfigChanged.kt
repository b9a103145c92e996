package com.alvelia.stock

/**
 * Forwards a no-argument callback to chartConfigChanged and keeps receiver referenced.
 */
private class BuildSectionListOverlayChartConfigChanged: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.chartConfigChanged()
    }
}
