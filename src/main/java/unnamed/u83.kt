package unnamed

import android.content.Context
import android.widget.AdapterView
import android.widget.ListView
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * A power menu built with the look in t83: g hears the tapped position and item once l is the list
 * view f's item listener; h.a holds the items to show until h.notifyDataSetChanged(); b(view)
 * shows the menu under view and a() closes it.
 */
class u83(context: Context, builder: t83) : PowerMenu(context, builder.toBuilder()) {
    var g: ((Int, PowerMenuItem) -> kotlin.Unit)? = null

    val f: ListView
        get() = menuListView

    val l = AdapterView.OnItemClickListener { _, _, position, _ -> g?.invoke(position, itemList[position]) }

    inner class Items {
        val a: MutableList<PowerMenuItem> = ArrayList()

        fun notifyDataSetChanged() {
            clearItems()
            addItemList(a)
        }
    }

    val h = Items()

    fun b(anchor: android.view.View) = showAsDropDown(anchor)

    fun a() = dismiss()
}
