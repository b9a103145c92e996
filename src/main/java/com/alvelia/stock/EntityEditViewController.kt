/*
 * Provides a base screen for creating or editing one record, built on TableViewController, where
 * subclasses supply the entity-specific hooks and this class runs the shared lifecycle, save,
 * delete and back flows. viewDidCreate calls prepareData, and viewDidLoad then registers for
 * "downSyncUpdated", sets up the buttons and cells, reloads the table and focuses a field. Edits
 * reported by the cell factories go through entityUpdated, which reveals save controls in the
 * navigation bar and table footer. Saving validates with an alert, applies changes, saves only
 * when needed, then pops. Going back prompts only when there is a valid unsaved change.
 */
package com.alvelia.stock

import android.app.Activity
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import unnamed.ImagePicker

open class EntityEditViewController: TableViewController() {

    /**
     * Set to true by entityUpdated; nothing in this class resets it.
     */
    var isEntityUpdated: Boolean = false
    /**
     * Guards updateNavigationButtonRightSave so the right save button is set at most once per
     * screen.
     */
    var isShowingNavigationRightSave: Boolean = false
    /**
     * Holds a shared placeholder until createNoteCell stores the real note text view here.
     */
    var textViewNote: TextView = UiUtil.textView
    var cellNote: CellTitleTextAdaptiveView = CellTitleTextAdaptiveView()
    /**
     * Registered in viewDidLoad and removed in viewDidUnload under the same "downSyncUpdated" key,
     * so notifications reach downSyncUpdated only between those calls.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::downSyncUpdated)

    /**
     * Registered as a property initializer so the launcher exists before the screen starts, which
     * registerForActivityResult requires.
     */
    val processImageActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val intent = result.data
        if (resultCode == Activity.RESULT_OK) {
            val imageUri: Uri = intent?.data!!
            // The cropped file is processed before the image cells refresh, so they show the new
            // image, and entityUpdated then reveals the save controls.
            processCroppedImage(imageUri.toFile())
            updateImageCells()
            entityUpdated()
            // The flag was set before the picker launched and is cleared 3000 ms after a
            // successful result. Any other result clears it at once.
            UiUtil.delay(3000L) {
                AppUtil.setIgnoreDataSyncOnResume(false)
            }
        } else {
            AppUtil.setIgnoreDataSyncOnResume(false)
        }
    }
    
    // mark: methods to override
    
    open val entityName: String
        get() {
            // Empty by default; it feeds the navigation title and the save and delete action
            // labels.
            return stringEmpty
        }
    /**
     * Drives keyboard focus, the initial footer button, the Created or Updated edit type, whether
     * delete is offered and whether saving is forced.
     */
    open fun isNewCreated(): Boolean {
        return false
    }
    open val isEntityPlaceholder: Boolean
        get() {
            return false
        }
    /**
     * Runs in saveButtonClicked after validation and before hasUnsavedValidChangeOrNewCreated is
     * read.
     */
    open fun applyChangesToEntity() {
    }
    open val hasUnsavedChange: Boolean
        get() {
            return false
        }
    open fun applyChangesToOriginal() {
    }
    /**
     * Called once from viewDidLoad, before the first reloadData.
     */
    open fun createSingletonCells() {
    }
    /**
     * Called after every table rebuild in reloadData.
     */
    open fun updateSingletonCells() {
    }
    open fun saveEntity() {
    }
    open fun invokeUpdatedBlock(editType: EditType) {
    }
    open fun updateImageCells() {
    }
    open fun deleteEntity() {
    }
    open fun downSyncUpdated(notification: Notification) {
    }
    /**
     * Receives the file from a successful picker result, before updateImageCells runs.
     */
    open fun processCroppedImage(imageFile: File) {
    }
    /**
     * Runs from viewDidCreate, before viewDidLoad builds any cells.
     */
    open fun prepareData() {
    }
    open val focusedFieldIfNewCreated: TextField
        get() {
            return UiUtil.textField
        }
    open fun updateNavigationButtonRight() {
    }
    // mark: common methods
    
    open fun focusFieldIfNew() {
        // The keyboard opens only for new or placeholder entities; existing records open without
        // focus.
        if (isNewCreated() || isEntityPlaceholder) {
            focusedFieldIfNewCreated.showKeyboard()
        }
    }
    
    /**
     * Validates without an alert, so the unsaved-change checks used when leaving never pop up
     * validation messages.
     */
    open fun isInputValid(): Boolean {
        return checkInputValid(false)
    }

    open fun saveButtonClicked() {
        endEditing()
        // On invalid input the alerting check returns false and the screen stays open.
        if (checkInputValid()) {
            applyChangesToEntity()
            if (hasUnsavedValidChangeOrNewCreated) {
                saveEntity()
            }
            // Calls the parent pop directly, skipping this class's override so no unsaved-change
            // prompt follows a save.
            super.popViewController()
        }
    }
    
    open fun checkInputValid(): Boolean {
        return checkInputValid(true)
    }
    /**
     * Accepts everything by default; the flag tells overrides whether to show an alert on failure.
     */
    open fun checkInputValid(alert: Boolean): Boolean {
        return true
    }
    open fun invokeUpdatedBlock() {
        invokeUpdatedBlock(if (isNewCreated()) EditType.Created else EditType.Updated)
    }
    open fun createButtonInTableFooterView() {
        // New or placeholder entities get the footer save button at once; existing ones get it on
        // their first edit.
        if (isNewCreated() || isEntityPlaceholder) {
            this.tableFooterView.createButton(Language.save, ::saveButtonClicked)
        }
    }
    fun updateNavigationButtonRightSave() {
        if (!isShowingNavigationRightSave) {
            isShowingNavigationRightSave = true

            this.setNavigationButtonRight(R.drawable.icon_gray_confirm, ::saveButtonClicked)
        }
    }
    
    // mark: lifecycle
    
    open fun reloadData() {
        this.buildReloadTable()
        // Singleton cells are updated only after the table is rebuilt.
        updateSingletonCells()
    }
    
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(entityName, subtitleText, isNewCreated())
    }
    
    override fun viewDidCreate() {
        super.viewDidCreate()
        prepareData()
    }
    
    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
        updateNavigationButtonRight()
        createButtonInTableFooterView()
        createSingletonCells()
        reloadData()
        focusFieldIfNew()
    }

    
    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
    }
    
    // mark: imagePicker
    
    open val subtitleText: String
        get() {
            return DatabaseUtil.getCurrentMajorEntityName()
        }

    open fun showImagePickerViewController() {
        // Set before the picker opens; processImageActivityResult clears it after the result
        // returns.
        AppUtil.setIgnoreDataSyncOnResume(true)
        val imagePicker = ImagePicker(this)
        imagePicker.crop = true
        // Limits passed to the picker: 512000 bytes and at most 1080 by 1080 pixels.
        imagePicker.maxFileSize = 512000L
        imagePicker.maxWidth = 1080
        imagePicker.maxHeight = 1080
        // The picker's intent is launched through processImageActivityResult, so the crop result
        // returns there.
        imagePicker.pick { intent ->
            processImageActivityResult.launch(intent)
        }
    }
    // mark: common afterSavingChange
    
    open val hasUnsavedValidChange: Boolean
        get() {
            // With unsaved changes but invalid input this is false, so leaving the screen discards
            // the edits without a prompt.
            return (hasUnsavedChange && isInputValid())
        }
    
    open val hasUnsavedValidChangeOrNewCreated: Boolean
        get() {
            // A new entity always counts, so saveEntity runs on save even when nothing was edited.
            return (isNewCreated() || hasUnsavedValidChange)
        }
    
    // mark: common methods
    
    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf(
                ToolbarItem(R.drawable.icon_gray_confirm, ::saveButtonClicked)
            ), false)
    }
    
    override fun buildActionItemList(): List<ActionItem> {
        val themeAccent = R.drawable.icon_gray_confirm
        val actionItemList: MutableList<ActionItem> = mutableListOf()
        // The label joins the two strings with one space, for example "Save" and "Item" give "Save
        // Item"; save is always offered.
        actionItemList.add(ActionItem.create(String.format("%s %s", Language.save, entityName),themeAccent, ::saveButtonClicked))
        if (!isNewCreated()) {
            // Delete is offered only for entities that are not newly created.
            actionItemList.add(ActionItem.create(String.format("%s %s", Language.delete, entityName),R.drawable.icon_gray_delete, ::alertDeleteEntity))
        }
        return actionItemList
    }
    
    open fun alertDeleteEntity() {
        // After confirmation it deletes, reports EditType.Deleted, then pops through the parent,
        // bypassing the unsaved-change prompt.
        showConfirmAlertMessage(Language.delete, Language.confirmDeleteRecord) {
            deleteEntity()
            invokeUpdatedBlock(EditType.Deleted)
            super.popViewController()
        }
    }
    
    override fun popViewController() {
        endEditing()
        if (hasUnsavedValidChange) {
            // Yes runs saveButtonClicked, which validates again with an alert and may keep the
            // screen open; No pops and drops the changes.
            showYesNoAlertMessage(Language.changeNotSaved, Language.changeSaveMessage, {
                saveButtonClicked()
            }, {
                super.popViewController()
            })
        } else {
            super.popViewController()
        }
    }

    // mark: common cell
    fun createCellTextField(): CellTextField {
        val cell = CellTextField()
        cell.textField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the field has focus count, so filling the field from code
                // while it is unfocused does not mark the entity as changed.
                if (cell.textField.isFocused) {
                    entityUpdated()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        return cell
    }
    fun createCellTextView(): CellTextView {
        val cell = CellTextView()

        cell.textField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The same focus check applies here, so filling the cell from code does not mark a
                // change.
                if (cell.textField.isFocused) {
                    entityUpdated()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        return cell
    }
    fun createCellLabelText(): CellLabelText {
        val cell = CellLabelText()
        cell.textField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The same focus check applies here as well.
                if (cell.textField.isFocused) {
                    entityUpdated()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        return cell
    }
    fun createCellLabelSwitch(): CellLabelSwitch {
        val cell = CellLabelSwitch()
        // Any switch change marks the entity as updated.
        cell.switchFieldChangedBlock = { entityUpdated() }
        return cell
    }
    fun createCellAdaptiveTextSelection(textChangedBlock: (String) -> Unit): CellTitleAdaptiveTextSelection {
        val cell = CellTitleAdaptiveTextSelection()
        cell.accessoryViewType = AccessoryViewType.None
        cell.labelTitle.setText(Language.notes)

        // Scrolls the focused cell to the top of the list; the cast assumes the list uses a
        // LinearLayoutManager.
        cell.textViewFocused = {
            val rc = recyclerView
            val layoutManager = rc.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(cell.positionInTable, 0)
        }
        cell.textViewEdited = {
            entityUpdated()
        }
        // textChangedBlock runs before entityUpdated, so the caller stores the new text before the
        // save controls change.
        cell.textViewTextChanged = { content ->
            textChangedBlock(content)
            entityUpdated()
        }

        return cell
    }

    fun createCellAdaptiveTextView(textChangedBlock: (String) -> Unit): CellTitleTextAdaptiveView {
        val cell = CellTitleTextAdaptiveView()
        cell.accessoryViewType = AccessoryViewType.None
        cell.labelTitle.setText(Language.notes)

        cell.textViewFocused = {
            val rc = this.recyclerView
            val layoutManager = rc.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(cell.positionInTable, 0)
        }
        cell.textViewEdited = {
            entityUpdated()
        }
        cell.textViewTextChanged = { content ->
            textChangedBlock(content)
            entityUpdated()
        }
        return cell
    }

    fun createNoteCell(textChangedBlock: (String) -> Unit): CellTitleTextAdaptiveView {
        // Uses the notes-titled adaptive cell and keeps its text view in textViewNote for later
        // access.
        val cell = createCellAdaptiveTextView(textChangedBlock)
        this.textViewNote = cell.textView
        return cell
    }

    fun addNoteCell(textChangedBlock: (String) -> Unit) {
        // Replaces cellNote and appends it as its own section; a second call adds another section.
        this.cellNote = createNoteCell(textChangedBlock)
        this.addSingleCellSection(this.cellNote)
    }
    
    open fun entityUpdated() {
        isEntityUpdated = true
        // The right button is set only once because of isShowingNavigationRightSave.
        updateNavigationButtonRightSave()
        createSaveButtonInTableFooterViewIfNeeded()
    }

    open fun createSaveButtonInTableFooterViewIfNeeded() {
        // A null parent means the footer button is not attached yet; for new entities it already
        // exists, so this call does nothing.
        if (tableFooterView.button.parent == null) {
            this.tableFooterView.createButton(Language.save, ::saveButtonClicked)
        }
    }
}
