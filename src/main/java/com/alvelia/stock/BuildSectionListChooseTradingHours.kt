package com.alvelia.stock

/**
 * Forwards a no-argument callback to chooseTradingHours and keeps receiver referenced.
 */
private class BuildSectionListChooseTradingHours: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.chooseTradingHours()
    }
}
