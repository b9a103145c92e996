/*
 * Shows every stored note as an editable, reorderable table and opens a NoteViewController when a
 * row is picked. Notes come from the shared list in Note.getInstanceAll(); reladData sorts it and
 * buildSectionList reads it into a section. Each add, delete or move is written back with
 * Note.saveInstanceAll. Between viewDidLoad and viewDidUnload the controller listens for
 * "listSettingCloudChanged" and reloads when the notification's item is "noteList".
 */
package com.alvelia.stock

import android.view.View

class NoteListViewController : TableViewController() {

    /**
     * Holds one observer bound to listSettingChangedInCloud; the same instance is passed to both
     * addObserver and removeObserver.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(this::listSettingChangedInCloud)

    fun listSettingChangedInCloud(notification: Notification) {
        val item = notification.item as? String
        if (item == "noteList") {
            // The reload goes through UiUtil.runInMainThread, so it runs on the main thread
            // whichever thread posted the notification.
            UiUtil.runInMainThread { reladData() }
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellNote()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a Note leave the cell unbound.
        val note = item as? Note ?: return
        (viewHolder.view as CellNote).let {
            it.updateCell(note)
            // On tap, an editor is opened for this row's note, and its noteUpdatedBlock rebuilds
            // this list's table after each save of the note.
            it.cellSelectedBlock = {
                val noteViewController = NoteViewController()
                    .also { vc ->
                        vc.note = note
                    }
                val binding = { opener: NoteListViewController, opened: NoteViewController ->
                    opened.noteUpdatedBlock = {
                        opener.buildReloadTable()
                    }
                }
                binding(this, noteViewController)

                // Re-apply the binding when a NoteViewController of this class is reopened from this list
                val openedClass = noteViewController.javaClass
                val earlierBinding = noteViewController.openerBinding
                noteViewController.openerBinding = { opener: BaseViewController, opened: BaseViewController ->
                    earlierBinding?.invoke(opener, opened)
                    if (opener is NoteListViewController && opened.javaClass == openedClass) {
                        // Points noteUpdatedBlock at the new opener, so a reopened editor
                        // refreshes the list that is now showing it. Any binding set before this
                        // one runs first.
                        binding(opener, opened as NoteViewController)
                    }
                }

                pushViewController(noteViewController)
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.notes, Language.notes)

        // Paired with the removal in viewDidUnload, so notifications reach this controller only
        // while its view is loaded.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        reladData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * Sorts the shared note list in place by updated, newest first, then reloads. A list of 0 or 1
     * notes skips the sort.
     */
    fun reladData() {
        Note.getInstanceAll().let { list ->
            if (list.size > 1) {
                list.sortByDescending { it2 ->
                    it2.updated
                }
            }
        }

        reloadTable()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        addListSection(Note.getInstanceAll().upcast())
    }

    /**
     * Every row may be deleted or moved.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // Saves the note list after each delete or move the table reports.
        Note.saveInstanceAll()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        Note.saveInstanceAll()
    }

    /**
     * Offers the same two actions as the bottom toolbar: toggling edit mode and adding a note.
     */
    override fun buildActionItemList(): MutableList<ActionItem> {
        return mutableListOf(
            ActionItem.create(Language.stockEditNotes, R.drawable.icon_gray_remove, this::toggleTableEditing)
                .withIcon("sticky_note_2_outlined", 2),
            ActionItem.create(Language.addNote, R.drawable.icon_gray_add, this::showNoteAlertView)
                .withIcon("add_rounded", 0)
        )
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            mutableListOf(
                ToolbarItem(R.drawable.icon_gray_remove, this::toggleTableEditing),
                ToolbarItem(R.drawable.icon_gray_add, this::showNoteAlertView)
            )
        )
    }

    fun showNoteAlertView() {
        showTextFieldAlertMessage(
            Language.note,
            Language.addNote,
            this::createNewNoteAlert
        )
    }

    fun createNewNoteAlert(title: String) {
        // The title is trimmed before it is checked, so "  Milk " is stored and checked as "Milk",
        // and a title of only spaces is rejected as empty.
        val title = title.trim()
        if (title.isEmpty()) {
            showSimpleAlertMessage(Language.stockMessageNameEmpty)
            return
        }

        // The uniqueness check runs on the trimmed title against stored notes. A clash shows a
        // message and creates nothing.
        if (!Note.isIdentifierUniqueInStorage(title)) {
            showSimpleAlertMessage(Language.stockMessageNameUsed)
            return
        }

        Note()
            .also { note1 ->
                note1.title = title
                note1.created = Util.getNow()
                note1.updated = Util.getNow()
                // The new note is added to the end of the shared list and saved at once, before
                // the table is rebuilt.
                Note.getInstanceAll().add(note1)
                Note.saveInstanceAll()
            }

        buildReloadTable()
    }
}
