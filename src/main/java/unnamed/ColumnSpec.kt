/*
 * A column name paired with a value of any type, possibly null.
 */
package unnamed

typealias ColumnSpec = Pair<String, Any?>
