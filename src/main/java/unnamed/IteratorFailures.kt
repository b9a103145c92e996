/*
 * Throws the exceptions an iterator uses for exhaustion and for a bad remove.
 */
package unnamed

object IteratorFailures {
    fun exhausted(): Nothing = throw NoSuchElementException()

    fun nothingToRemove(): Nothing = throw IllegalStateException()
}
