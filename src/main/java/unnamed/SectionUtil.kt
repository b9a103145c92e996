/*
 * sectionItem returns whatever the section's own sectionItem() returns.
 */
package unnamed

import com.alvelia.stock.TableSection

object SectionUtil {
    fun sectionItem(section: TableSection): Any = section.sectionItem()
}
