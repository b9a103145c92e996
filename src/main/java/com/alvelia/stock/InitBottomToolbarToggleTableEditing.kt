package com.alvelia.stock

/**
 * Forwards a no-argument callback to toggleTableEditing and keeps receiver referenced.
 */
private class InitBottomToolbarToggleTableEditing: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.toggleTableEditing()
    }
}
