package com.alvelia.stock

/**
 * Forwards a no-argument callback to changeBackgroundColor and keeps receiver referenced.
 */
private class BuildSectionListChangeBackgroundColor: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.changeBackgroundColor()
    }
}
