/*
 * Returns a TableSection's sectionItem(), typed as Any.
 */
package unnamed

import com.alvelia.stock.TableSection

fun TableSection.singleCell(): Any = sectionItem()
