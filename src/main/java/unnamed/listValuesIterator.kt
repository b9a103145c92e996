/*
 * Module-internal extension that passes the map, key and json on to jsonArrayIterator.
 */
package unnamed

import com.alvelia.stock.StockResearchJson

internal fun Map<String, Any?>.listValuesIterator(key: String, json: StockResearchJson): List<Any?> = jsonArrayIterator(this, key, json)
