/*
 * Calls sectionItem() on the TableSection and returns it as Any.
 */
package unnamed

import com.alvelia.stock.TableSection

fun TableSection.singleItem(): Any = sectionItem()
