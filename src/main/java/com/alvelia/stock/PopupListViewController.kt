/*
 * Shows the stored popup items by name in one table section that opens in editing mode, with every
 * row deletable and movable and each deletion or move saved through PopupItem.saveInstanceAll. The
 * action list and the bottom toolbar each give the same three actions: add, toggle editing and
 * reset to default. Adding pushes a PopupSelectViewController whose selection callback is
 * installed here. That callback passes the chosen item through a uniqueness check, then appends
 * and saves it and reloads this table.
 */
package com.alvelia.stock

import android.view.View

class PopupListViewController : TableViewController() {

    override fun buildActionItemList() = listOf(
        ActionItem.create(
            Language.addFavoriteAction, R.drawable.icon_gray_add,
            { this.showPopupSelectViewController() }
        ).withIcon("add_rounded", 0),
        ActionItem.create(
            Language.editFavoriteActions, R.drawable.icon_gray_remove,
            { this.toggleTableEditing() }
        ).withIcon("edit_outlined", 0),
        ActionItem.create(
            Language.resetToDefault, R.drawable.icon_gray_reset,
            { this.resetToDefault() }
        ).withIcon("restart_alt_rounded", 0)
    )

    override fun buildSectionList() {
        super.buildSectionList()

        buildSingleSection(PopupItem.instanceAll.upcast())
    }

    override fun cellViewBindItem(
        itemViewHolder: ItemViewHolder,
        itemAny: Any,
        section: TableSection,
        row: Int,
    ) {
        // Rows whose item is not a PopupItem return early and leave the cell untouched.
        val watchItem = itemAny as? PopupItem ?: return
        (itemViewHolder.view as CellLabel).apply {
            label.text = watchItem.name
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(
                    R.drawable.icon_gray_remove,
                    {
                        this.toggleTableEditing()
                    },
                ),
                ToolbarItem(
                    R.drawable.icon_gray_add,
                    {
                        this.showPopupSelectViewController()
                    },
                ),
                ToolbarItem(
                    R.drawable.icon_gray_reset,
                    {
                        this.resetToDefault()
                    },
                ))
        )
    }

    /**
     * The whole list is saved, not just the removed row, and itemRemoved is not read.
     */
    override fun rowDeleted(
        section: TableSection,
        row: Int,
        itemRemoved: Any,
    ) {
        PopupItem.saveInstanceAll()
    }

    override fun rowMoved(
        sectionFrom: TableSection, rowFrom: Int,
        sectionTo: TableSection, rowTo: Int,
    ) {
        PopupItem.saveInstanceAll()
    }

    override fun viewForItemInSection(section: TableSection): View = CellLabel()

    fun resetToDefault() {
        // The table is rebuilt only after the reset, so its rows come from the restored list.
        PopupItem.resetToDefault()
        buildReloadTable()
    }

    fun showPopupSelectViewController() {
        val popupSelectViewController = PopupSelectViewController()
        // The opener and opened controllers are parameters rather than captured, so the same
        // binding can be applied again to a different pair. Delete runs before the uniqueness
        // check, so the check sees storage after that removal.
        val binding: (PopupListViewController, PopupSelectViewController) -> Unit = { opener, opened ->
            opened.popupItemSelectedBlock = { popupItem ->
                PopupItem.delete(popupItem)
                if (PopupItem.isIdentifierUniqueInStorage(popupItem.identifier)) {
                    // Reached only when the check passes: append, then save, then reload the
                    // opener so it shows the new row.
                    PopupItem.instanceAll.add(popupItem)
                    PopupItem.saveInstanceAll()
                    opener.buildReloadTable()
                }
            }
        }
        // Binds this controller and the new select controller at once, before the opener binding
        // below exists.
        binding(this, popupSelectViewController)
        val klass = popupSelectViewController.javaClass
        // Any binding already on the controller is kept and called first, so the bindings chain
        // instead of being replaced.
        val earlierBinding = popupSelectViewController.openerBinding
        // Keep the earlier opener binding and bind again whenever a PopupListViewController opens this class
        popupSelectViewController.openerBinding = { c1, c2 ->
            earlierBinding?.invoke(c1, c2)
            if (c1 is PopupListViewController && c2.javaClass == klass) {
                // The cast holds because the class was compared with the captured one just above.
                binding(c1, c2 as PopupSelectViewController)
            }
        }
        // Pushed only after the callback is set, so a row tap always finds it in place.
        pushViewController(popupSelectViewController)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(Language.customizeActions, Language.quickActions)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // The table starts in editing mode, so rows can be deleted and reordered without toggling
        // first.
        isTableEditing = true
    }

    /**
     * Each row can be deleted, moved and dropped at any position.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(
        sectionFrom: TableSection, rowFrom: Int,
        sectionTo: TableSection, rowTo: Int,
    ): Boolean {
        return true
    }
}
