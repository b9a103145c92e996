package com.alvelia.stock

/**
 * Forwards a no-argument callback to showLineTypeListViewController and keeps receiver referenced.
 */
private class BuildSectionListShowLineTypeList: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.showLineTypeListViewController()
    }
}
