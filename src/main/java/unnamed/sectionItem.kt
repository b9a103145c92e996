package unnamed

import com.alvelia.stock.TableSection

/** The item of a single-item section. */
fun TableSection.sectionItem(): Any = list[0]

@JvmName("sectionItemOf")
fun sectionItem(section: TableSection): Any = section.sectionItem()
