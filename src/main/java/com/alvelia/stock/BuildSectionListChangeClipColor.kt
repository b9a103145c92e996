/*
 * Wraps a ChartConfigViewController as a no-argument callback; each invocation calls
 * changeClipColor on that controller.
 */
package com.alvelia.stock

private class BuildSectionListChangeClipColor: () -> Unit {
    private val receiver: ChartConfigViewController

    constructor(receiver: ChartConfigViewController) {
        this.receiver = receiver
    }

    override fun invoke() {
        receiver.changeClipColor()
    }
}
