package com.alvelia.stock

/**
 * Forwards a no-argument callback to chooseVolumeProfileRows and keeps receiver referenced.
 */
private class BuildSectionListChooseVolumeProfileRows: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.chooseVolumeProfileRows()
    }
}
