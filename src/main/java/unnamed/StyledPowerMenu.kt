package unnamed

import android.content.Context
import android.widget.AdapterView
import android.widget.ListView
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * A power menu built with a PowerMenuLook: onItemSelected hears the tapped position and item once
 * listItemClickListener is itemListView's item listener; items.list holds the items to show until
 * items.notifyDataSetChanged(); show(view) shows the menu under view and close() closes it.
 */
class StyledPowerMenu(context: Context, builder: PowerMenuLook) : PowerMenu(context, builder.toBuilder()) {
    var onItemSelected: ((Int, PowerMenuItem) -> kotlin.Unit)? = null

    val itemListView: ListView
        get() = menuListView

    val listItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> onItemSelected?.invoke(position, itemList[position]) }

    inner class Items {
        val list: MutableList<PowerMenuItem> = ArrayList()

        fun notifyDataSetChanged() {
            clearItems()
            addItemList(list)
        }
    }

    val items = Items()

    fun show(anchor: android.view.View) = showAsDropDown(anchor)

    fun close() = dismiss()
}
