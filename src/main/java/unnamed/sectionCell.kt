/*
 * Returns the section's item through TableSection.sectionItem, typed only as Any.
 */
package unnamed

import com.alvelia.stock.TableSection

fun sectionCell(section: TableSection): Any = section.sectionItem()
