/*
 * Receives the view holder, the item, its TableSection and an Int.
 */
package unnamed

import com.alvelia.stock.ItemViewHolder
import com.alvelia.stock.TableSection

typealias CellBindFunction = (ItemViewHolder, Any, TableSection, Int) -> kotlin.Unit
