/*
 * A string key paired with a value of any type, possibly null.
 */
package unnamed

typealias KeyValuePair = Pair<String, Any?>
