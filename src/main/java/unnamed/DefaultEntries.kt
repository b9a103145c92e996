/*
 * map is the shared EmptyMap object, so it holds no entries.
 */
package unnamed

object DefaultEntries {
    val map: Map<String, Any> = EmptyMap
}
