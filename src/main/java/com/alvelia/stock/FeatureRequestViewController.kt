/*
 * Shows a form for sending a feature request or bug report, with an optional name and email.
 * buildSectionList creates four single-cell sections (spacer, name, email, multi-line message) and
 * stores their text fields, which every other method reads. The navigation confirm button calls
 * save. save validates the input, sends a "user"/"feedback" request through HttpApp and hands the
 * reply to handleSaveResponse. On success the fields are cleared and the root menu is shown after
 * a delay.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.text.InputType
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

class FeatureRequestViewController: TableViewController() {

    /**
     * These lateinit fields are set in buildSectionList, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textViewFeatureRequest: TextField
    lateinit var textFieldName: TextField
    lateinit var textFieldEmail: TextField

    override fun shouldShowAd(): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun buildSectionList() {
        super.buildSectionList()

        val cellEmpty = CellEmpty()
        // An empty spacer cell 58 high above the form.
        cellEmpty.cellHeight = 58
        addSingleCellSection(cellEmpty)

        val cellName = CellLabelText()
        cellName.label.text = Language.featureYourName
        textFieldName = cellName.textField
        addSingleCellSection(cellName)

        val cellEmailAddress = CellLabelText()
        cellEmailAddress.label.text = Language.email
        textFieldEmail = cellEmailAddress.textField
        addSingleCellSection(cellEmailAddress)

        val cellTextView = CellTextField()
        cellTextView.cellHeight = 300
        textViewFeatureRequest = cellTextView.textField
        addSingleCellSection(cellTextView)

        // Multi-line input with sentence capitalisation; setSingleLine(false) below keeps it
        // multi-line.
        textViewFeatureRequest.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
        InputType.TYPE_TEXT_FLAG_MULTI_LINE

        textViewFeatureRequest.gravity = Gravity.TOP
        textViewFeatureRequest.overScrollMode = View.OVER_SCROLL_ALWAYS
        textViewFeatureRequest.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        textViewFeatureRequest.isVerticalScrollBarEnabled = true
        textViewFeatureRequest.isVerticalFadingEdgeEnabled = true
        textViewFeatureRequest.setSingleLine(false)
        textViewFeatureRequest.setOnTouchListener { view, motionEvent ->
            handleTextViewTouch(view, motionEvent)
        }

        textFieldName.hint = Language.name
        textFieldEmail.hint = Language.email
        textViewFeatureRequest.hint = Language.message
        // The email field takes plain text; its format is checked only on save, by isInputValid.
        textFieldEmail.inputType = InputType.TYPE_CLASS_TEXT
    }

    override fun initBottomToolbar() {
        val toolbarItems = listOf(
            ToolbarItem(R.drawable.icon_gray_add, ::reloadTable)
        )
        buildBottomToolbar(toolbarItems)
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Each section's item is the cell itself, so it is returned directly as the view.
        return section.item as BaseTableCell
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(
            Language.feedback,
            Language.featureRequestBugReport
        )
        // The confirm button is the only path to save.
        setNavigationButtonRight(R.drawable.icon_gray_confirm,
            ::save
        )
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarryingInput(javaClass)
    }

    // Keeps the parent from stealing scroll gestures while the text view has focus
    private fun handleTextViewTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only while the message field is focused; returning false still lets the field handle the
        // touch itself.
        if (textViewFeatureRequest.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            // A scroll action (e.g. mouse wheel) hands interception back to the parent and is
            // consumed.
            when (motionEvent!!.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        return false
    }

    fun isInputValid(): Boolean {
        // The message is required. The email is optional and checked only when non-empty, and the
        // name is never checked.
        if (textViewFeatureRequest.txt.isEmpty()) {
            textViewFeatureRequest.showKeyboard()
            showSimpleAlertMessage(Language.featureFeatureRequestEmpty)
            return false
        }
        if (textFieldEmail.txt.isNotEmpty()) {
            if (!TextUtil.isEmailAddress(textFieldEmail.txt)) {
                showSimpleAlertMessage(Language.featureEnterValidEmailAddress)
                return false
            }
        }
        return true
    }

    fun save() {
        if (isInputValid()) {
            // Focus is dropped from all three fields before the request goes out.
            textFieldName.clearFocus()
            textFieldEmail.clearFocus()
            textViewFeatureRequest.clearFocus()

            showAnimatedMessage(Language.featureSendingFeatureRequest)

            // type and status are fixed at 1. linkedMapOf keeps the keys in the order written
            // here.
            val type = 1
            val appName = "com.example.stock"
            val appId = "com.example.stock"
            val appVersion = AppUtil.getAppVersion()
            val platform = "android"
            val username = textFieldName.txt
            val userEmail = textFieldEmail.txt
            val content = textViewFeatureRequest.txt
            val status = 1

            val parametersDictionary = linkedMapOf<String, Any?>(
                "type" to type,
                "appName" to appName,
                "appId" to appId,
                "appVersion" to appVersion,
                "platform" to platform,
                "username" to username,
                "userEmail" to userEmail,
                "content" to content,
                "status" to status)

            val requestDictionary = linkedMapOf<String, Any>(
                "controller" to "user",
                "action" to "feedback",
                "params" to parametersDictionary)

            // The reply arrives later in handleSaveResponse.
            HttpApp.apiDictionaryRequest(requestDictionary, ::handleSaveResponse)
        }
    }

    private fun handleSaveResponse(responseDictionary: Map<String, Any?>) {
        // Anything other than result "success" counts as failure.
        val success = isFeedbackSentResponse(responseDictionary)
        if (!success) {
            // The "sending" message is hidden before the error alert.
            messageView?.hide()
            showSimpleAlertMessage(Language.messageNetworkError)
        }
        else {
            // The fields are cleared only on success, so a failed send keeps the user's text for a
            // retry.
            textFieldName.txt = stringEmpty
            textFieldEmail.txt = stringEmpty
            textViewFeatureRequest.txt = stringEmpty

            showAnimatedMessage(Language.featureFeatureRequestSent)

            // The "sent" message is shown first; returnToRootMenu runs after the 880 passed to
            // UiUtil.delay.
            UiUtil.delay(880, ::returnToRootMenu)
        }
    }

    private fun returnToRootMenu() {
        showRootMenu()
    }

    companion object {

        fun isFeedbackSentResponse(responseDictionary: Map<String, Any?>?): Boolean
        {
            // A null map, a missing "result", or any other value gives false, e.g. {"result":
            // "error"} → false.
            return responseDictionary?.get("result")?.equals("success") ?: false
        }

    }
}
