package unnamed

import com.alvelia.stock.StockResearchJson

/** The entries of the list stored under key, none when it holds no list. */
internal fun jsonArrayIterator(map: Map<String, Any?>, key: String, json: StockResearchJson): List<Any?> = json.list(map[key])
