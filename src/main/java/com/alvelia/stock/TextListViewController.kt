/*
 * Shows an editable list of strings in a single table section and lets the user add, edit,
 * reorder, delete or pick entries. Whether tapping a row picks it or opens it for editing depends
 * on whether textSelectedBlock is set, through selectionType. Adding and editing push a
 * TextEditViewController whose result is written back into textList. The table is then reloaded
 * and textListUpdatedBlock receives the list, and reorders and deletions report to that same
 * block. Owners must set the blocks and flags before viewDidLoad, since the footer buttons are
 * chosen there.
 */
package com.alvelia.stock

import android.view.View

class TextListViewController : TableViewController() {

    var textListUpdatedBlock: ((List<String>) -> Unit)? = null
    var textSelectedBlock: ((String) -> Unit)? = null
    var textList = mutableListOf<String>()
    var selectedText = stringEmpty
    var selectedTextList: List<String> = mutableListOf()

    var autoCellHeight = false
    var showSelectEmptyButton = false

    /**
     * Recomputed on every read, so assigning textSelectedBlock later changes how subsequent row
     * taps behave.
     */
    val selectionType: ListViewSelectionType
        get() = if (textSelectedBlock == null) ListViewSelectionType.None else ListViewSelectionType.Single

    override fun viewDidLoad() {
        super.viewDidLoad()
        createButtonInTableFooterView()
        if (subtitle.isEmpty()) {
            subtitle = Language.settings
        }
    }

    fun createButtonInTableFooterView() {
        // The third button picks an empty string and closes. It appears only when a selection
        // block exists and showSelectEmptyButton is true; otherwise only the edit and add buttons
        // are built.
        if (selectionType != ListViewSelectionType.None && showSelectEmptyButton) {
            tableFooterView.createLeftRightBottomButton(
                TextUtil.textPrefixEdit(title) ,
                {
                    toggleTableEditing()
                },
                TextUtil.textPrefixAdd(title),
                {
                    showTextEditViewController()
                },
                Language.textListSelectEmptyText,
                {
                    textSelectedBlock?.invoke(stringEmpty)
                    popViewController()
                }
            )
        } else {
            tableFooterView.createLeftRightButton(
                TextUtil.textPrefixEdit(title) ,
                {
                    toggleTableEditing()
                },
                TextUtil.textPrefixAdd(title) ,
                {
                    showTextEditViewController()
                }
            )
        }
    }

    override fun buildActionItemList() = listOf(
        ActionItem.create(TextUtil.textPrefixAdd(Language.title), R.drawable.icon_gray_add, {
            showTextEditViewController()
        }),
        ActionItem.create(TextUtil.textPrefixEdit(Language.title), R.drawable.icon_gray_remove, {
            toggleTableEditing()
        })
    )

    override fun buildSectionList() {
        super.buildSectionList()

        buildSingleSection(textList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View = if (autoCellHeight) CellAdaptiveLabelSelection() else CellLabelSelection()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Non-string items are ignored. Highlighting compares by value, so if textList holds
        // duplicates of selectedText, every copy shows as selected.
        val text = item as? String ?: return
        // The cell class cast here must match the one viewForItemInSection created for the same
        // autoCellHeight value, or the cast throws.
        if (autoCellHeight) {
            val cell = viewHolder.view as CellAdaptiveLabelSelection
            cell.updateView(text, text == selectedText)

            cell.cellSelectedBlock = {
                when (selectionType) {
                    ListViewSelectionType.Single -> {
                        if (isTableEditing) {
                            showTextEditViewController(text, row)
                        } else {
                            textSelectedBlock?.invoke(text)
                            popViewController()
                        }
                    }
                    ListViewSelectionType.None -> {
                        showTextEditViewController(text, row)
                    }
                    else -> {

                    }
                }
            }
        } else {
            val cell = viewHolder.view as CellLabelSelection
            cell.updateView(text, text == selectedText)

            cell.cellSelectedBlock = {
                when (selectionType) {
                    ListViewSelectionType.Single -> {
                        if (isTableEditing) {
                            showTextEditViewController(text, row)
                        } else {
                            textSelectedBlock?.invoke(text)
                            popViewController()
                        }
                    }
                    ListViewSelectionType.None -> {
                        showTextEditViewController(text, row)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    //item
    override fun canEditRow(section: TableSection, row: Int) = true
    override fun canMoveRow(section: TableSection, row: Int) = true
    /**
     * Rows can be dragged only while the table is in editing mode.
     */
    override fun canDrag() = isTableEditing

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) = true
    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection,  rowTo: Int) {
        textList.swap(textList[rowFrom], textList[rowTo])
        // The whole list is reported after the swap, so the owner can persist the new order.
        textListUpdatedBlock?.invoke(textList)
    }

    override fun rowDeleteMessage(section: TableSection, row: Int) = Language.confirmRemoveRecord

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // Reports textList as it stands; this method itself makes no change to it.
        textListUpdatedBlock?.invoke(textList)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(
                R.drawable.icon_gray_remove,
                {
                    toggleTableEditing()
                }
            ),
            ToolbarItem(
                R.drawable.icon_gray_add,
                {
                    showTextEditViewController()
                }
            )
            ))
    }

    /**
     * Called with no arguments for a new entry (index -1), or with a row's text and position to
     * edit that row.
     */
    fun showTextEditViewController(text: String = "", index: Int = -1) {
        val controller = TextEditViewController()
        controller.text = text
        controller.title = title
        controller.subtitle = subtitle
        // Writes the edited text back into the list; index -1 appends a new entry
        val binding: (TextListViewController, TextEditViewController) -> Unit = { opener, opened ->
            opened.textChangedBlock = { newText ->
                if (index == -1) {
                    opener.textList.add(newText)
                } else if (index >= 0 && index < opener.textList.size) {
                    opener.textList[index] = newText
                }
                opener.reloadTable()
                opener.textListUpdatedBlock?.invoke(opener.textList)
            }
        }
        binding(this, controller)
        // Any binding already on the controller is kept and run first, and then this one is
        // applied.
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is TextListViewController && opened.javaClass == TextEditViewController::class.java) {
                binding(opener, opened as TextEditViewController)
            }
        }
        pushViewController(controller)
    }
}
