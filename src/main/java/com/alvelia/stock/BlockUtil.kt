/*
 * runInMain passes its block unchanged to UiUtil.runInMainThread.
 */
package com.alvelia.stock

class BlockUtil {
    companion object {
        fun runInMain(block: () -> Unit) = UiUtil.runInMainThread(block)
    }
}
