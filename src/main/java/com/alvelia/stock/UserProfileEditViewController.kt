/*
 * Lets the user edit their profile, which has an avatar image cell and a name text field.
 * prepareData stores the user's hashText. hasUnsavedChange compares that stored hash against a
 * user built from the user's dictionary with the current edits applied. Tapping the avatar cell
 * opens a cropping image picker; processCroppedImage then gives the user a new asset id, syncs and
 * copies the file, and refreshes the cell. The save action calls saveButtonClicked, and saveEntity
 * ends by invoking userUpdatedBlock once updateProfile calls back.
 */
package com.alvelia.stock

import android.content.Intent
import java.io.File
import unnamed.ImagePickerBuilder

class UserProfileEditViewController : EntityEditViewController() {
    override val entityName: String
        get() = Language.currentAccount
    override val hasUnsavedChange: Boolean
        get() = User.fromDictionary(user.toDictionary()).apply { applyChangesToEntity(this) }.hashText != hashText
    fun applyChangesToEntity(entity: User = user) {
        // The name is written only when isInputValid() returns true, so an invalid name leaves
        // entity as it was.
        if (isInputValid()) {
            entity.name = textFieldName.txt
        }
    }
    override fun applyChangesToEntity() {
        applyChangesToEntity(user)
    }
    override fun buildActionItemList(): List<ActionItem> = arrayListOf(
        ActionItem.create("%s %s".format(Language.save, this@UserProfileEditViewController.entityName),
            R.drawable.icon_gray_confirm,
            this::saveButtonClicked)
    )
    override fun buildSectionList() {
        super.buildSectionList()
        this.cellImage.cellHeight = 180
        this.cellImage.cellSelectedBlock = { this.showImagePickerViewController() }
        this.addSingleCellSection(this.cellImage)
        val cellName = this.createCellLabelText().apply {
            this.label.text = Language.name
            this.textField.hint = Language.name
        }
        this.textFieldName = cellName.textField
        this.addSingleCellSection(cellName)
    }
    override fun checkInputValid(alert: Boolean): Boolean {
        // The field is trimmed in place before the check, so a name of only spaces counts as
        // empty, and the trimmed text is what later gets saved.
        this.textFieldName.txt = Util.trimText(this.textFieldName.txt)
        return Language.messageInputValidData.let { message ->
            (this.textFieldName.txt.isNotEmpty()).let{ bfieldNameTextNotEmpty->
                bfieldNameTextNotEmpty
            }.also { valid ->
                if (!valid && alert)
                    this.textFieldName.showKeyboard()
                if (!valid && alert)
                    this.showSimpleAlertMessage(message)
            }
        }
    }
    lateinit var textFieldName: TextField
    var userUpdatedBlock: (() -> Unit)? = null
    var user: User = User.currentUser
    /**
     * Stays empty until prepareData copies the user's hash into it.
     */
    var hashText: String = stringEmpty
    val cellImage = CellImage()
    override fun prepareData() {
        hashText = user.hashText
    }
    override fun processCroppedImage(file: File) {
        // The new asset id comes from the cropped file's name. The previous avatar id is passed on
        // to the sync and copy steps along with it.
        val assetId = AssetUtil.assetIdWithUrl(file.name)
        val oldAssetId = user.avatar
        this.user.avatar = assetId
        AssetSync.upSyncAssetFile(file, assetId, oldAssetId)
        AssetUtil.copyToCurrentUserAssetFolder(file, assetId, oldAssetId)
        this.cellImage.updateView(this.user.avatarOptimized)
        this.invokeUpdatedBlock()
    }
    // Recreates the controller carrying the edited user and its hash, unless the callback has lost its binding.
    override fun recreateBlock(): (() -> BaseViewController)? = when {
        isCalledBackWithoutBinding(userUpdatedBlock) -> null
        else -> recreateBlockCarryingInput(UserProfileEditViewController::class.java, UserProfileEditViewController::user, UserProfileEditViewController::hashText)
    }
    override fun saveEntity() {
        user.updateProfile { this.userUpdated() }
    }
    override fun showImagePickerViewController() {
        // This is set before the picker activity starts.
        AppUtil.setIgnoreDataSyncOnResume(true)
        ImagePickerBuilder(this).apply {
            this.cropEnabled = true
            // 307200 bytes is 300 × 1024.
            this.maxFileSize = 307200L
            this.width = 400
            this.height = 400
        }.start { intent: Intent ->
            this.processImageActivityResult.launch(intent, null)
        }
    }
    override fun updateImageCells() {
        this.cellImage.updateView(this.user.avatarOptimized)
    }
    override fun updateSingletonCells() {
        this.updateImageCells()
        this.textFieldName.txt = this.user.name
    }
    /**
     * This is passed as the updateProfile completion in saveEntity.
     */
    fun userUpdated() {
        this.userUpdatedBlock?.invoke()
    }
}
