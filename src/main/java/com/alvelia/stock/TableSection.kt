/*
 * Turns a list of arbitrary items into one adapter section whose header, item and footer views
 * come from caller-supplied factories and whose binding goes to caller-supplied callbacks. For
 * each row kind, the view getter builds or detaches a view, the holder getter wraps it and claims
 * it in TableRecycledViewPool so that pool will accept it, and the bind method passes the holder
 * and this section to the callback. The companion factories differ only in which of type id,
 * title, item and list they fill in.
 */
package com.alvelia.stock

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdapterSection
import unnamed.AdapterSectionParameters
import unnamed.ArrayAsList
import unnamed.CellBindFunction
import unnamed.OneArgFunction
import unnamed.TwoArgFunction

/**
 * The list is kept by reference, so later additions or removals change both the reported count and
 * the elements read at bind time.
 */
class TableSection(
    val typeId: Int,
    val title: String,
    val list: MutableList<Any>,
    val context: Context,
    sectionParameters: AdapterSectionParameters
) : AdapterSection(sectionParameters) {

    val ctx: Context = context

    /**
     * Invoked with the holder, the list element, this section and the element's position.
     */
    var cellViewBindItem: CellBindFunction? = null

    var headerViewBindItem: TwoArgFunction? = null

    var footerViewBindItem: ((FooterViewHolder, TableSection) -> Unit)? = null

    var id: String? = null

    var item: Any? = null

    /**
     * Each factory is invoked with this section and must return a View; when unset, the matching
     * getter returns an empty placeholder View.
     */
    var viewForItemInSection: OneArgFunction? = null
    var viewForHeaderInSection: OneArgFunction? = null
    var viewForFooterInSection: OneArgFunction? = null

    var isTableHeaderSection = false
    var isTableFooterSection = false

    override fun getContentItemsTotal(): Int {
        return list.size
    }

    override fun getFooterView(parent: ViewGroup?): View {
        if (viewForFooterInSection == null) {
            return View(UiUtil.ctx)
        }
        // A view still attached to a ViewGroup is removed from it first. The return inside let
        // exits the whole method, so the trailing !! only runs, and throws, when the factory
        // returns null.
        return viewForFooterInSection?.invoke(this)?.let {
            val view = it as View
            (view.parent)?.let { viewParent ->
                (viewParent as? ViewGroup)?.removeView(view)
            }
            return view
        }!!
    }

    /**
     * Claiming tags the view with this holder, which TableRecycledViewPool.isUsable requires
     * before the pool stores or hands back the holder.
     */
    override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder {
        return FooterViewHolder(view).apply {
            TableRecycledViewPool.claim(view, this)
        }
    }

    /**
     * Same steps as getFooterView, using viewForHeaderInSection.
     */
    override fun getHeaderView(parent: ViewGroup): View {

        if (viewForHeaderInSection == null) {
            return View(UiUtil.ctx)
        }

        return viewForHeaderInSection?.invoke(this)?.let {
            val view = it as View
            (view.parent)?.let { viewParent ->
                (viewParent as? ViewGroup)?.removeView(view)
            }
            return view
        }!!
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view).apply {
            TableRecycledViewPool.claim(view, this)
        }
    }

    /**
     * If the factory returns the same View on repeated calls, the removeView step detaches it from
     * the row that held it before.
     */
    override fun getItemView(parent: ViewGroup): View {
        if (viewForItemInSection == null) {
            return View(UiUtil.ctx)
        }

        return viewForItemInSection?.invoke(this)?.let {
            val view = it as View
            (view.parent)?.let { viewParent ->
                (viewParent as? ViewGroup)?.removeView(view)
            }
            return view
        }!!
    }

    /**
     * Views that are neither CellSection nor backed by StockResearchCardSegmentDrawable get the
     * theme's selectableItemBackground, replacing any background they had.
     */
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Apply selectableItemBackground
        if (view !is CellSection && view.background !is StockResearchCardSegmentDrawable) {
            val outValue = TypedValue()
            ctx.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
        }
        return ItemViewHolder(view).apply {
            TableRecycledViewPool.claim(view, this)
        }
    }

    /**
     * The cast assumes the holder came from getFooterViewHolder; any other holder type throws
     * ClassCastException.
     */
    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
        val footerViewHolder = holder as FooterViewHolder
        footerViewBindItem?.invoke(footerViewHolder, this)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerViewHolder = holder as HeaderViewHolder
        headerViewBindItem?.invoke(headerViewHolder, this)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        // position indexes list directly, so it must lie between 0 and list.size minus 1, the
        // count getContentItemsTotal reports.
        val listItem = list[position]
        cellViewBindItem?.invoke(itemViewHolder, listItem, this, position)
    }

    companion object {

        fun create(
            item: Any,
            list: List<Any>,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            // Keeps item on the section for bind callbacks to read; the type id is 0 and the title
            // is empty.
            return TableSection(0, stringEmpty, upcast(list), context, sectionParameters).apply {
                this.item = item
            }
        }

        fun createFooter(
            view: View,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            // The footer view becomes the section's single list element, so the content count is
            // 1.
            return TableSection(0, stringEmpty, ArrayAsList.asList(view), context, sectionParameters).apply {
                isTableFooterSection = true
            }
        }

        fun create(
            list: List<Any>,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            return TableSection(0, stringEmpty, upcast(list), context, sectionParameters)
        }

        fun create(
            title: String,
            list: List<Any>,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            return TableSection(0, title, upcast(list), context, sectionParameters)
        }

        fun create(
            typeId: Int,
            list: List<Any>,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            return TableSection(typeId, stringEmpty, upcast(list), context, sectionParameters)
        }

        fun create(
            typeId: Int,
            title: String,
            list: List<Any>,
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            return TableSection(typeId, title, upcast(list), context, sectionParameters)
        }

        /**
         * Starts with an empty ArrayList, so the section reports zero items until elements are
         * added to list.
         */
        fun create(
            context: Context,
            sectionParameters: AdapterSectionParameters
        ): TableSection {
            return TableSection(
                0,
                stringEmpty, ArrayList(),
                context,
                sectionParameters
            )
        }
    }
}
