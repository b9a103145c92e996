/*
 * Runs the wrapped completion when a server response arrives, ignoring its contents.
 */
package com.alvelia.stock

class RecordUrlOpenOnServerLambda(private val completionBlock: () -> Unit) : (Map<String, Any?>) -> Unit {
    override fun invoke(response: Map<String, Any?>) {
        completionBlock()
    }
}
