package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvelia.stock.TableSection

/**
 * A RecyclerView adapter over a list of sections. Adapter positions run through the sections in
 * the order they were added; in each section the header row comes first, then the item rows, then
 * the footer row.
 */
open class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val sections = mutableListOf<AdapterSection>()

    /** Where a section starts among the adapter positions. */
    inner class SectionPosition(val section: AdapterSection) {
        fun sectionPosition(): Int {
            var position = 0
            for (each in sections) {
                if (each === section) return position
                position += each.sectionItemsTotal
            }
            throw IllegalArgumentException("Section is not in the adapter")
        }
    }

    fun addSection(section: AdapterSection) {
        sections.add(section)
    }

    fun removeAllSections() {
        sections.clear()
    }

    fun getAdapterForSection(section: AdapterSection): SectionPosition = SectionPosition(section)

    override fun getItemCount(): Int = sections.sumOf { it.sectionItemsTotal }

    /** The section and the row inside it (header 0 when present) of an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for ((index, section) in sections.withIndex()) {
            val total = section.sectionItemsTotal
            if (position < start + total) return Pair(index, position - start)
            start += total
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    fun getSectionForPosition(position: Int): AdapterSection = sections[locate(position).first]

    /** The item index inside its section, not counting the header row. */
    fun getPositionInSection(position: Int): Int {
        val (index, row) = locate(position)
        return if (sections[index].hasHeader()) row - 1 else row
    }

    override fun getItemViewType(position: Int): Int {
        val (index, row) = locate(position)
        val section = sections[index]
        val kind = when {
            section.hasHeader() && row == 0 -> HEADER
            section.hasFooter() && row == section.sectionItemsTotal - 1 -> FOOTER
            else -> ITEM
        }
        // The section's typeId (high bits) tells apart the cells of sections that take turns at one index.
        return (((section as? TableSection)?.typeId ?: 0) shl 16) or (index * KINDS + kind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[(viewType and 0xFFFF) / KINDS]
        return when ((viewType and 0xFFFF) % KINDS) {
            HEADER -> section.getHeaderViewHolder(section.getHeaderView(parent))
            FOOTER -> section.getFooterViewHolder(section.getFooterView(parent))
            else -> section.getItemViewHolder(section.getItemView(parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getSectionForPosition(position)
        when ((getItemViewType(position) and 0xFFFF) % KINDS) {
            HEADER -> section.onBindHeaderViewHolder(holder)
            FOOTER -> section.onBindFooterViewHolder(holder)
            else -> section.onBindItemViewHolder(holder, getPositionInSection(position))
        }
    }

    companion object {
        private const val HEADER = 0
        private const val FOOTER = 1
        private const val ITEM = 2
        private const val KINDS = 3
    }
}
