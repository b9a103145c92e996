/*
 * A callback type receiving a HeaderViewHolder and a TableSection, returning kotlin.Unit.
 */
package unnamed

import com.alvelia.stock.HeaderViewHolder
import com.alvelia.stock.TableSection

typealias TwoArgFunction = (HeaderViewHolder, TableSection) -> kotlin.Unit
