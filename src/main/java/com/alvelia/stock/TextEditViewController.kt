/*
 * Edits one string in a single 300-tall multi-line text field placed inside a table. The caller
 * sets text, and optionally textChangedBlock, before the sections are built. buildSectionList
 * copies text into the field and opens the keyboard when the text is empty. The right navigation
 * button calls save, which hands the field's current text to textChangedBlock and pops the
 * controller.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.text.InputType
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import unnamed.applyLayoutParam
import unnamed.viewHeight

open class TextEditViewController : TableViewController() {
    /**
     * This is assigned in buildSectionList, and reading it earlier throws because it is lateinit.
     */
    lateinit var  textView: TextField
    var textChangedBlock:((String) -> Unit)? = null
    /**
     * The text is copied into the field only once, during buildSectionList, so later changes to it
     * are not shown.
     */
    var text: String  = stringEmpty

    @SuppressLint("ClickableViewAccessibility")
    override fun buildSectionList(){
         super.buildSectionList()

        val cellTextField= CellTextField()
        cellTextField.viewHeight=300.0f
        textView=cellTextField.textField
        addSingleCellSection(cellTextField)

        textView.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                (InputType.TYPE_TEXT_FLAG_MULTI_LINE))
        textView.gravity = Gravity.TOP
        textView.overScrollMode = View.OVER_SCROLL_ALWAYS
        textView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        textView.isVerticalScrollBarEnabled = true
        textView.isVerticalFadingEdgeEnabled = true
        textView.isSingleLine= false
        // While the text view has focus, keep the table from taking its touches; scroll events go back to the parent
        textView.setOnTouchListener { view, event ->
            if (textView.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Masking with ACTION_MASK strips the pointer-index bits, so the comparison works
                // whichever pointer is involved.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the field go on handling the touch as usual.
            false
        }

        textView.txt=text
        // With no starting text, the keyboard opens straight away.
        if (text.isEmpty()) {
            textView.showKeyboard()
        }

    }
    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_add, ::reloadTable)))
    }

     override fun recreateBlock(): (() -> BaseViewController)? {
        // No recreate block is given when isCalledBackWithoutBinding reports true for the
        // callback.
        if (isCalledBackWithoutBinding(textChangedBlock)) {
            return null
        }
        // A rebuilt controller carries over text, title and subtitle.
        return recreateBlockCarryingInput(TextEditViewController::class.java, TextEditViewController::text, TextEditViewController::title, TextEditViewController::subtitle)

    }
    fun save() {
        // The callback may be null; in that case save only pops the controller.
        textChangedBlock?.invoke(textView.txt)
        popViewController()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationButtonRight(R.drawable.icon_gray_confirm, ::save)
    }
    override fun viewDidCreate() {
        // This is set before super.viewDidCreate so that the base setup sees the margin.
        topMargin=8
        super.viewDidCreate()
    }

    override fun viewForItemInSection(section: TableSection)=sectionDateSource[section] as BaseTableCell

    override fun viewForItemInSectionWithFooterSection(section: TableSection): View {
        val view = super.viewForItemInSectionWithFooterSection(section)

        // Only the table footer section's view is passed to applyLayoutParam; other views are
        // returned unchanged.
        if (section.isTableFooterSection) {
            applyLayoutParam(0, view)
        }
        return view
    }
    override fun shouldShowAd() = false
}
