/*
 * Edits one note's content as text and saves the note on every text change. It then calls
 * noteUpdatedBlock so an opener can refresh.
 */
package com.alvelia.stock

class NoteViewController : TextEditViewController() {

    override fun recreateBlock(): (() -> BaseViewController)? {
        // No recreate block is offered when isCalledBackWithoutBinding reports true for these two
        // callbacks.
        if (isCalledBackWithoutBinding(noteUpdatedBlock, textChangedBlock)) {
            return null
        }

        return recreateBlockCarryingInput(
            NoteViewController::class.java,
            NoteViewController::note,
            NoteViewController::text,
            NoteViewController::title,
            NoteViewController::subtitle
        )
    }

    /**
     * Defaults to Note.getMainNote() when no note is assigned before the view is created.
     */
    var note: Note = Note.getMainNote()

    var noteUpdatedBlock: (() -> Unit)? = null

    override fun viewDidCreate() {
        super.viewDidCreate()

        setNavigationTitle(note.title, Language.notes)

        text = note.content

        textChangedBlock = this::setNotesText
    }

    private fun setNotesText(text: String) {
        note.content = text
        note.updated = Util.getNow()

        Note.getInstanceAll().let { list ->
            if (list.none { it === note }) {
                // If this exact object is not in the list, an entry with the same created and
                // title is replaced by it. Only when no entry matches is the note appended, which
                // avoids a duplicate entry.
                val index = list.indexOfFirst { it.created == note.created && it.title == note.title}
                if (index != -1) {
                    list.set(index, note)
                }
                else {
                    list.add(note)
                }
            }
        }

        Note.saveInstanceAll()

        noteUpdatedBlock?.invoke()
    }
}
