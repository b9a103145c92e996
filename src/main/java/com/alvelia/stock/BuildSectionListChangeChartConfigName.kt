package com.alvelia.stock

/**
 * Forwards a no-argument callback to changeChartConfigName and keeps receiver referenced.
 */
private class BuildSectionListChangeChartConfigName: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.changeChartConfigName()
    }
}
