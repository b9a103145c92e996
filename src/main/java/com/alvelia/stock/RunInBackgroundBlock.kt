/*
 * Suspends while backgroundBlock runs on Dispatchers.IO, then calls uiBlock in the caller's
 * context; if backgroundBlock throws, uiBlock is skipped.
 */
package com.alvelia.stock

internal class RunInBackgroundBlock(private val uiBlock: () -> Unit, private val backgroundBlock: () -> Unit) {
    suspend fun run(): Unit {
kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    backgroundBlock()
}
        uiBlock()
    }
}
