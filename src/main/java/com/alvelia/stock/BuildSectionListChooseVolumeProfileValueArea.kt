package com.alvelia.stock

/**
 * Forwards a no-argument callback to chooseVolumeProfileValueArea and keeps receiver referenced.
 */
private class BuildSectionListChooseVolumeProfileValueArea: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.chooseVolumeProfileValueArea()
    }
}
