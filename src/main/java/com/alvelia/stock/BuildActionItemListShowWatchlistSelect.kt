package com.alvelia.stock

/**
 * Forwards a no-argument callback to showWatchlistSelectViewController and keeps receiver
 * referenced.
 */
private class BuildActionItemListShowWatchlistSelect: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showWatchlistSelectViewController()
    }
}
