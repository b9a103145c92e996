/*
 * Base row view for a table list. It holds a content area, an accessory icon, separators, and
 * optional remove and reorder buttons at the left and right edges. Taps reach the owner through
 * nullable callback blocks, and each block runs only when it is set. The edit buttons switch
 * between narrow hidden widths and a visible width of 40 through showEditButtons and
 * hideEditButtons. Timed work uses taskHandler on the main looper, and that handler's queue is
 * cleared when the view leaves the window.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import unnamed.CompletionBlock
import unnamed.layoutHeight
import unnamed.layoutWidth

open class BaseTableCell : LayoutView() {

    val accessory = UiUtil.iconLabelView
    val contentView = LayoutView()
    val separatorTop = UiUtil.view
    val separatorBottom = UiUtil.view
    var positionInTable = 0
    var rowInSection = 0
    var accessoryViewType: AccessoryViewType = AccessoryViewType.None
    /**
     * When above zero, this height is forced on every layout pass; 0 keeps whatever height the
     * cell already has.
     */
    var preferredHeight = 0

    var cellSelectedBlock: CompletionBlock? = null
    var accessoryClickedBlock: CompletionBlock? = null
    var canMove = false
        set(value) {
            field = value
        }
    var canEdit = false
        set(value) {
            field = value
        }
    var hideForSimplified = false

    val leftActionView = FloatImageViewRight()
    val rightActionView = FloatImageViewLeft()
    /**
     * These are the collapsed widths used while the edit buttons are hidden: showEditButtons
     * widens a button to 40, and hideEditButtons restores these values.
     */
    var leftActionWidth = 8
    var rightActionWidth = 8
    /**
     * Reading returns only the left width, but writing sets both sides and resizes both action
     * views at once, so actionWidth = 0 gives both a width of 0.
     */
    var actionWidth: Int
        get() { return leftActionWidth }
        set(value) {
            leftActionWidth = value
            rightActionWidth = value
            leftActionView.layoutWidth = leftActionWidth
            rightActionView.layoutWidth = rightActionWidth
        }

    //stubs
    open fun scheduleTask() {}

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Hook for subclasses to start timed work once the view has loaded; it does nothing here.
        scheduleTask()
    }

    open fun cellSelectedClicked() {
        cellSelectedBlock?.invoke()
    }

    fun cellRemoveClicked() {
        cellDeleteClicked?.invoke()
    }

    fun cellMoveClicked() {
        cellMovedBlock?.invoke()
    }

    var cellDeleteClicked: CompletionBlock? = null
    var cellMovedBlock: CompletionBlock? = null

    fun hideEditButtons() {
        leftActionView.layoutWidth = leftActionWidth
        rightActionView.layoutWidth = rightActionWidth
        leftActionView.hidden = true
        rightActionView.hidden = true
    }

    /**
     * Passes taskHandler along with the task; this is the same handler whose queue
     * onDetachedFromWindow clears.
     */
    fun startDelayTask(task: CompletionBlock, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(taskHandler, interval, catchUpOnForeground, task)
    }

    override fun layoutSubviews() {

        updateAccessoryView()

        if (preferredHeight > 0) {
            layoutHeight = preferredHeight
        }
    }

    /**
     * Only the four listed types pick an icon. None, or any other value, makes the accessory
     * INVISIBLE, which still keeps its space in layout. The icon branches leave visibility
     * unchanged.
     */
    fun updateAccessoryView() {
        when (accessoryViewType) {
            AccessoryViewType.Disclosure -> {
                accessory.updateByImageId(
                    R.drawable.icon_gray_forward
                )
            }
            AccessoryViewType.CheckBox -> {
                accessory.updateByImageId(
                    R.drawable.icon_gray_confirm
                )
            }
            AccessoryViewType.More -> {
                accessory.updateByImageId(
                    R.drawable.icon_gray_more
                )
            }
            AccessoryViewType.Add -> {
                accessory.updateByImageId(
                    R.drawable.icon_gray_add
                )
            }
            else -> {
                accessory.visibility = View.INVISIBLE
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupDragDrop(itemTouchHelper: ItemDragHelper?, viewHolder: ItemViewHolder) {

        // Consumes only ACTION_DOWN and starts the drag at once; moves and ups return false and
        // pass on. With a null helper, the down is still consumed but nothing is dragged.
        rightActionView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                itemTouchHelper?.startDrag(viewHolder)
                true
            }
            else {
                false
            }
        }
    }

    val taskHandler = Handler(Looper.getMainLooper())

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every callback and message queued on this handler.
        taskHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A shown button gets its default icon only if it has no drawable yet, so an image set earlier
     * is kept. When both flags are false nothing changes, and when only one flag is true the other
     * button keeps its current state.
     */
    fun showEditButtons() {

        if (canEdit && canMove) {
            if (leftActionView.imageView.drawable == null) {
                leftActionView.imageView.setImage(R.drawable.icon_set_cell_remove)
            }
            if (rightActionView.imageView.drawable == null) {
                rightActionView.imageView.setImage(R.drawable.icon_set_cell_arrange)
            }
            leftActionView.layoutWidth = 40
            leftActionView.hidden = false
            rightActionView.layoutWidth = 40
            rightActionView.hidden = false
        }
        else if (canEdit) {
            if (leftActionView.imageView.drawable == null) {
                leftActionView.imageView.setImage(R.drawable.icon_set_cell_remove)
            }
            leftActionView.hidden = false
            leftActionView.layoutWidth = 40
        }
        else if (canMove) {
            if (rightActionView.imageView.drawable == null) {
                rightActionView.imageView.setImage(R.drawable.icon_set_cell_arrange)
            }
            rightActionView.hidden = false
            rightActionView.layoutWidth = 40
        }
    }

}
