/*
 * Builds a two-row header control that shows and edits a date range: a range-type label, from and
 * to dates, and previous/next arrows. Each interaction (the type menu, the arrows, the date
 * pickers) changes dateRangeType or one of the dates and then calls dateRangeSelected. That call
 * lets applyByDateRangeType rebuild both dates, refreshes labels and enabled states, clamps the
 * dates to now and reports them through dateRangeSelectedBlock. dateStart, dateEnd, dateRangeType
 * and earliestDate are the shared state, and the label texts are rewritten from them rather than
 * read back. Layout, sizes, styles and click wiring are all set up once in init.
 */
package com.alvelia.stock

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.util.Date
import unnamed.addSubviews
import unnamed.attachEndToParent
import unnamed.attachStartToParent
import unnamed.attachToParent
import unnamed.chainNext
import unnamed.chainPrevious
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.lineHeight
import unnamed.matchParentWidth
import unnamed.stackVertically
import unnamed.textColor
import unnamed.wrapContentWidth

class DateRangeView: LayoutView() {

    /**
     * Starts as dateEmpty, so the from label shows "∞" until applyByDateRangeType or a picker
     * replaces it.
     */
    var dateStart = dateEmpty
    var dateEnd = Util.dateToday()
    var dateRangeType = DateRangeType.LastThirtyDays
    /**
     * Passed to DateRange.dateRangeByDateRangeType on every rebuild; stays dateEmpty unless a
     * caller assigns it.
     */
    var earliestDate = dateEmpty

    /**
     * Called only at the end of dateRangeSelected, after the clamp to now; when null, the range
     * still updates on screen but nobody is notified.
     */
    var dateRangeSelectedBlock: ((Date, Date, DateRangeType) -> Unit)? = null

    //views
    val labelSubtitle= UiUtil.labelView
    val labelDateType= UiUtil.labelView
    val labelLabelFrom= UiUtil.labelView
    val labelLabelTo= UiUtil.labelView
    val labelDateFrom= UiUtil.labelView
    val labelDateTo= UiUtil.labelView
    val labelDateDash= UiUtil.labelView
    val labelDatePrevious= UiUtil.labelView
    val labelDateNext= UiUtil.labelView
    val containerTopLeftView= UiUtil.view
    val containerTopRightView= UiUtil.view
    val containerBottomLeftView= UiUtil.view
    val containerBottomRightView= UiUtil.view
    val contentView= UiUtil.view
    val separatorCenter= UiUtil.view
    val separatorBottom= UiUtil.view

    /**
     * The hierarchy comes first: contentView holds the four containers and separatorCenter, and
     * this view holds contentView with separatorBottom below it.
     */
    init {
        contentView.addSubviews(containerTopLeftView, containerTopRightView, containerBottomLeftView, containerBottomRightView, separatorCenter)
        containerTopLeftView.addSubviews(labelSubtitle)
        containerTopRightView.addSubviews(labelLabelFrom, labelLabelTo)
        containerBottomLeftView.addSubviews(labelDateType)
        containerBottomRightView.addSubviews(labelDateFrom, labelDateTo, labelDateDash, labelDatePrevious, labelDateNext)

        addSubviews(contentView, separatorBottom)

        //constraints
        attachToParent(contentView, 1, 3)
        attachToParent(contentView, 2, 3)
        stackVertically(2, contentView, 2)

        attachToParent(labelSubtitle, 1, 1)
        attachToParent(labelSubtitle, 2, 0)
        stackVertically(0, labelSubtitle)

        // rows of left container, center separator and right container, chained without gaps
        attachToParent(containerTopLeftView, 1, 6)
        // separatorCenter is chained into both rows, so one divider splits the top and bottom rows
        // at the same column; the left containers are fixed at 115 wide, so the right containers
        // take what remains.
        chainNext(containerTopLeftView, separatorCenter, 0)
        chainPrevious(separatorCenter, containerTopLeftView, 0)
        var topRow = arrayOf<View>(containerTopLeftView, separatorCenter)
        chainNext(topRow.last(), containerTopRightView, 0)
        chainPrevious(containerTopRightView, topRow.last(), 0)
        topRow += containerTopRightView
        attachEndToParent(6, topRow.last())

        attachToParent(containerBottomLeftView, 1, 6)
        chainNext(containerBottomLeftView, separatorCenter, 0)
        chainPrevious(separatorCenter, containerBottomLeftView, 0)
        var bottomRow = arrayOf<View>(containerBottomLeftView, separatorCenter)
        chainNext(bottomRow.last(), containerBottomRightView, 0)
        chainPrevious(containerBottomRightView, bottomRow.last(), 0)
        bottomRow += containerBottomRightView
        attachEndToParent(6, bottomRow.last())

        // Places the top row above the bottom row; the two calls after it pin each column's pair
        // vertically inside contentView.
        stackVertically(topRow, bottomRow)
        stackVertically(0, containerTopLeftView, containerBottomLeftView, 0)
        stackVertically(0, containerTopRightView, containerBottomRightView, 0)

        attachStartToParent(labelDateType)
        attachToParent(labelDateType, 2, 0)
        stackVertically(0, labelDateType, 0)

        attachToParent(labelLabelFrom, 1, 0)
        chainNext(labelLabelFrom, labelLabelTo, 0)
        chainPrevious(labelLabelTo, labelLabelFrom, 0)
        val labelRow = arrayOf<View>(labelLabelFrom, labelLabelTo)
        attachEndToParent(0, labelRow.last())
        stackVertically(0, labelRow)

        // The date row runs previous arrow, from, dash, to, next arrow, each link chained both
        // ways with no gap and the last attached to the parent end.
        attachToParent(labelDatePrevious, 1, 0)
        chainNext(labelDatePrevious, labelDateFrom, 0)
        chainPrevious(labelDateFrom, labelDatePrevious, 0)
        var dateRow = arrayOf<View>(labelDatePrevious, labelDateFrom)
        chainNext(dateRow.last(), labelDateDash, 0)
        chainPrevious(labelDateDash, dateRow.last(), 0)
        dateRow += labelDateDash
        chainNext(dateRow.last(), labelDateTo, 0)
        chainPrevious(labelDateTo, dateRow.last(), 0)
        dateRow += labelDateTo
        chainNext(dateRow.last(), labelDateNext, 0)
        chainPrevious(labelDateNext, dateRow.last(), 0)
        dateRow += labelDateNext
        attachEndToParent(0, dateRow.last())
        stackVertically(dateRow)

        stackVertically(5, separatorCenter, 5)

        lineHeight(1, separatorBottom)
        attachToParent(separatorBottom, 1, 0)
        attachToParent(separatorBottom, 2, 0)
        stackVertically(separatorBottom, 0)

        //sizes
        val previousWidth = 30.0f

        fixedHeight(containerTopLeftView, 10.0f)
        fixedHeight(containerTopRightView, 10.0f)
        fixedWidth(containerTopLeftView, 115.0f)
        fixedWidth(containerBottomLeftView, 115.0f)

        fixedHeight(labelSubtitle, 10.0f)
        fixedHeight(labelLabelFrom, 10.0f)
        fixedHeight(labelLabelTo, 10.0f)

        fixedWidth(separatorCenter, 1.0f)
        separatorCenter.setBackgroundColor(Color.lightGray)
        separatorCenter.translationX = UiUtil.singleLineWidth

        separatorBottom.matchParentWidth()
        separatorBottom.setBackgroundColor(Color.lightGray)
        separatorBottom.translationY = UiUtil.singleLineWidth

        // All five get wrap-content first; the fixedWidth calls below then set the arrows and
        // dash, leaving only from and to sized by their text.
        labelDatePrevious.wrapContentWidth()
        labelDateFrom.wrapContentWidth()
        labelDateDash.wrapContentWidth()
        labelDateTo.wrapContentWidth()
        labelDateNext.wrapContentWidth()

        fixedWidth(labelDatePrevious, previousWidth)
        fixedWidth(labelDateNext, previousWidth)
        fixedWidth(labelDateDash, 10.0f)

        // Copies the width value at this moment only, so the from/to pairs match now; a later
        // change to labelLabelTo or labelDateTo width is not carried over.
        labelLabelFrom.layoutParams.width = labelLabelTo.layoutParams.width
        labelDateFrom.layoutParams.width = labelDateTo.layoutParams.width

        //styles
        labelSubtitle.fontSize = 8.0
        labelSubtitle.setTextColor(Color.gray)
        labelSubtitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSubtitle.gravity = Gravity.CENTER_VERTICAL

        labelDateType.fontSize = 14.5
        labelDateType.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // The same color int marks active date text here and in updateAppearance when from and to
        // are enabled, so a change must be made in every place.
        labelDateType.setTextColor(-11627312)
        labelDateType.gravity = Gravity.CENTER_VERTICAL
        labelDateType.textFit = true

        labelLabelFrom.fontSize = 8.0
        labelLabelFrom.setTextColor(Color.gray)
        labelLabelFrom.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelFrom.gravity = Gravity.CENTER_VERTICAL

        labelLabelTo.fontSize = 8.0
        labelLabelTo.setTextColor(Color.gray)
        labelLabelTo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelTo.gravity = Gravity.CENTER_VERTICAL

        labelDateFrom.fontSize = 14.5
        labelDateFrom.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDateFrom.setTextColor(-11627312)
        labelDateFrom.gravity = Gravity.CENTER_VERTICAL
        labelDateFrom.textFit = true

        labelDateTo.fontSize = 14.5
        labelDateTo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDateTo.setTextColor(-11627312)
        labelDateTo.gravity = Gravity.CENTER_VERTICAL
        labelDateTo.textFit = true

        labelDatePrevious.fontSize = 14.5
        labelDatePrevious.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDatePrevious.setTextColor(-11627312)
        labelDatePrevious.textBold = true
        labelDatePrevious.gravity = Gravity.CENTER_VERTICAL

        labelDateNext.fontSize = 14.5
        labelDateNext.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDateNext.setTextColor(-11627312)
        labelDateNext.textBold = true
        labelDateNext.gravity = Gravity.CENTER_VERTICAL

        labelDateDash.fontSize = 14.5
        labelDateDash.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDateDash.setTextColor(Color.black)
        labelDateDash.gravity = Gravity.CENTER_VERTICAL

        //text
        labelSubtitle.text = Language.dateRange
        labelLabelFrom.text = Language.from
        labelLabelTo.text = Language.to

        labelDatePrevious.text = "<"
        labelDateNext.text = ">"
        labelDateDash.text = "-"


        //click
        labelDateType.setOnClickListener { labelDateTypeClicked() }
        // Each label routes its click to one of the user functions below; labelDateType's listener
        // opens the type menu.
        labelDatePrevious.setOnClickListener { labelDatePreviousClicked() }
        labelDateNext.setOnClickListener { labelDateNextClicked() }
        labelDateFrom.setOnClickListener { labelDateFromClicked() }
        labelDateTo.setOnClickListener { labelDateToClicked() }

    }

    /**
     * Redraws first, so applyByDateRangeType rebuilds dateStart and dateEnd from the range type
     * before the clamp. Then both dates are capped at Util.getNow() before dateRangeSelectedBlock sees
     * them. Every user action ends up here.
     */
    fun dateRangeSelected() {
        updateView()

        val today = Util.getNow()
        if(dateStart > today) dateStart = today
        if(dateEnd > today) dateEnd = today
        // These labels were already written by updateView before the clamp, so they are written
        // again to show the clamped values; an empty date shows "∞".
        labelDateFrom.text = if(Util.isDateEmpty(dateStart)) "∞" else Util.dateAbbrText(dateStart)
        labelDateTo.text = if(Util.isDateEmpty(dateEnd)) "∞" else Util.dateAbbrText(dateEnd)
        dateRangeSelectedBlock?.invoke(dateStart, dateEnd, dateRangeType)
    }

    /**
     * From and to become enabled for Custom and for the five navigable types, while the arrows are
     * shown only for the navigable ones. For example, Custom gives editable dates and hidden
     * arrows, and any other non-navigable type gives grey disabled dates and no arrows.
     */
    fun updateAppearance() {
        val dateCustomRange = canUpdateDate
        if(dateCustomRange) {
            labelDateFrom.textColor = -11627312
            labelDateTo.textColor = -11627312
            labelDateFrom.enabled = true
            labelDateTo.enabled = true
        } else {
            labelDateFrom.textColor = Color.gray
            labelDateTo.textColor = Color.gray
            labelDateFrom.enabled = false
            labelDateTo.enabled = false
        }

        if(canNavigateDate) {
            labelDatePrevious.hidden = false
            labelDateNext.hidden = false
            labelDatePrevious.enabled = true
            labelDateNext.enabled = true
        } else {
            labelDatePrevious.hidden = true
            labelDateNext.hidden = true
            labelDatePrevious.enabled = false
            labelDateNext.enabled = false
        }

    }

    /**
     * The order matters: the dates are rebuilt first, so the appearance and the label texts
     * reflect the new range and not the previous one.
     */
    fun updateView() {
        applyByDateRangeType()
        updateAppearance()

        labelDateType.text = DateRangeType.text(dateRangeType)
        labelDateFrom.text = if(Util.isDateEmpty(dateStart)) "∞" else Util.dateAbbrText(dateStart)
        labelDateTo.text = if(Util.isDateEmpty(dateEnd)) "∞" else Util.dateAbbrText(dateEnd)
    }

    /**
     * Both dates are overwritten by the result, so a value set just before this call survives only
     * if DateRange returns it.
     */
    fun applyByDateRangeType() {
        val dr = DateRange.dateRangeByDateRangeType(dateRangeType, dateStart, dateEnd, earliestDate)
        dateStart = dr.dateStart
        dateEnd = dr.dateEnd
    }

    /**
     * Only dateEnd is moved, by handing delta together with the result of the matching Util.date*
     * call to the matching Util.datetimeAdd* call. dateStart is left to applyByDateRangeType,
     * which gets the new dateEnd inside dateRangeSelected.
     */
    fun navigateDate(delta: Int) {
        when(dateRangeType) {
            DateRangeType.Yearly ->
                dateEnd = Util.datetimeAddYear(Util.dateYear(dateEnd), delta)
            DateRangeType.Quarterly ->
                dateEnd = Util.datetimeAddQuarter(Util.dateQuarter(dateEnd), delta)
            DateRangeType.Monthly ->
                dateEnd = Util.datetimeAddMonth(Util.dateMonth(dateEnd), delta)
            DateRangeType.Weekly ->
                dateEnd = Util.datetimeAddWeek(Util.dateWeek(dateEnd), delta)
            DateRangeType.Daily ->
                dateEnd = Util.datetimeAddDay(Util.dateDay(dateEnd), delta)
            else -> {}
        }
        // Runs for every range type, including those the when skips, so the arrows still trigger a
        // rebuild and a callback.
        dateRangeSelected()
    }

    /**
     * Decides whether the from and to labels are enabled in updateAppearance.
     */
    val canUpdateDate: Boolean
        get() = dateRangeType == DateRangeType.Custom || canNavigateDate

    /**
     * Exactly the five types that navigateDate moves; it controls the arrows' visibility.
     */
    val canNavigateDate: Boolean
        get() = dateRangeType == DateRangeType.Yearly
                || dateRangeType == DateRangeType.Quarterly
                || dateRangeType == DateRangeType.Monthly
                || dateRangeType == DateRangeType.Weekly
                || dateRangeType == DateRangeType.Daily


    //user functions
    fun labelDateTypeClicked() { showDateTypeSelectMenu() }
    /**
     * A delta of -1 or 1 steps one unit of the current range type backward or forward.
     */
    fun labelDatePreviousClicked() { navigateDate(-1) }
    fun labelDateNextClicked() { navigateDate(1) }
    /**
     * Tag 0 edits dateStart and tag 1 edits dateEnd; datetimePickerCurrentDate treats any tag
     * other than 0 as the end date.
     */
    fun labelDateFromClicked() { showDatePicker(0) }
    fun labelDateToClicked() { showDatePicker(1) }

    //powermenu functions
    fun isDateTypeSelected(selectedDateRangeType: DateRangeType): Boolean {
        return dateRangeType == selectedDateRangeType
    }
    /**
     * A new menu is built on each open. The click listener passes the item index to the caller's
     * block before dismissing, so the block runs while the menu is still showing.
     */
    fun createPowerMenu(menuItemSelectedBlock: (Int) -> Unit): PowerMenu {
        val builder = PowerMenu.Builder(UiUtil.ctx)
                .setMenuRadius(10.0f)
                .setMenuShadow(10.0f)
                .setTextColor(UiUtil.ctx.getColor(R.color.md_grey_800))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(-1210057)
                .setSelectedMenuColor(UiUtil.ctx.getColor(R.color.colorPrimary))

        val menu = builder.build()
        menu.setOnMenuItemClickListener { i, _ ->
            menuItemSelectedBlock(i)
            menu.dismiss()
        }
        return menu
    }

    fun prepareDateTypeSelectMenu(menu: PowerMenu) {
        // Items follow DateRangeType.values() order with none skipped, so the menu index equals
        // the enum ordinal that showDateTypeSelectMenu looks up.
        val dateRangeTypes = DateRangeType.values()
        val dateRangeTypeItems = dateRangeTypes.map { dateRangeType -> PowerMenuItem(DateRangeType.text(dateRangeType), isDateTypeSelected(dateRangeType)) }

        menu.addItemList(dateRangeTypeItems)
    }

    fun showDateTypeSelectMenu() {
        // The index is mapped back through values(); filtering or reordering the item list in
        // prepareDateTypeSelectMenu would pick the wrong type.
        val menuItemSelectedBlock = { i: Int ->
            dateRangeType = DateRangeType.values()[i]
            dateRangeSelected()
        }

        val menu = createPowerMenu(menuItemSelectedBlock)
        prepareDateTypeSelectMenu(menu)
        menu.showAsDropDown(labelDateType)
    }


    //datetime functions
    fun datetimePickerCurrentDate(tag: Int) = if(tag == 0) dateStart else dateEnd
    fun datetimePickerDateChanged(date: Date, tag: Int) {
        val isStart = tag == 0
        // With Custom, the tag picks which end changes. With the navigable types, either picker
        // moves only dateEnd and the range is rebuilt around it. With any other type the chosen
        // date is dropped, but dateRangeSelected still runs.
        when(dateRangeType) {
            DateRangeType.Custom ->
                if(isStart) dateStart = date else dateEnd = date
            DateRangeType.Daily, DateRangeType.Weekly, DateRangeType.Monthly, DateRangeType.Quarterly, DateRangeType.Yearly ->
                dateEnd = date
            else -> {}
        }
        dateRangeSelected()
    }
    fun datetimePickerDateChanged(year: Int, month: Int, day: Int, hour: Int, minute: Int, tag: Int) {
        val date = datetimePickerCurrentDate(tag)
        // A positive year means a calendar date was picked, so that day is combined with the
        // current date's hour and minute. Otherwise the current day is kept and only hour and
        // minute change. Picking a day for dateStart therefore keeps dateStart's time of day.
        val dateNew = if(year > 0) Util.buildDate( year, month, day,
                Util.hourOfDate(date), Util.minuteOfDate(date))
        else Util.buildDate(Util.yearOfDate(date), Util.monthOfDate(date), Util.dayOfDate(date),
                hour, minute)
        datetimePickerDateChanged(dateNew, tag)
    }
    fun showDatePicker(tag: Int = 0) {
        // DatePickerDialog reports a positive year, so the 0, 0 hour and minute are never used and
        // the date branch above is taken. Its month is zero-based and passed straight to
        // Util.buildDate.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            datetimePickerDateChanged(year, month, day, 0, 0, tag)
        }
        val date = datetimePickerCurrentDate(tag)
        // The dialog opens on the current date for this tag; Util.monthOfDate must give the same
        // zero-based month that the dialog expects and later returns.
        val dialog = DatePickerDialog(UiUtil.ctx,
                listener,
                Util.yearOfDate(date),  Util.monthOfDate(date), Util.dayOfDate(date))
        dialog.show()
    }
}
