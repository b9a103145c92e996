/*
 * Returns whatever the section's own sectionItem call yields, typed as Any.
 */
package unnamed

import com.alvelia.stock.TableSection

object TableSectionHelper {
    fun singleCell(section: TableSection): Any = section.sectionItem()
}
