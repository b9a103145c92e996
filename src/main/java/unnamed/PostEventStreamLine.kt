/*
 * Passes payload unchanged to lineBlock, which comes first in the argument order.
 */
package unnamed

internal fun postEventStreamLine(lineBlock: (String) -> Unit, payload: String) {
    lineBlock(payload)
}
