/*
 * Provides an edit screen for one strategy condition: a left operand, a greater-than or less-than
 * toggle, and a right operand. prepareData keeps the incoming condition as the original, edits a
 * clone, and records the clone's hash as the baseline. Each text, toggle, symbol, indicator or
 * serial change writes into the working clone and calls entityUpdated. Comparing a fresh hash with
 * the baseline detects unsaved edits, and saving copies the clone's values back into the original
 * before the update callback fires. Symbol and indicator pickers are pushed with an opener
 * binding, so their results reach whichever controller instance opened them.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.skydoves.powermenu.PowerMenuItem
import unnamed.PowerMenuLook
import unnamed.StyledPowerMenu

class StrategyConditionViewController : EntityEditViewController() {

    /**
     * Receives the working condition and the edit type each time invokeUpdatedBlock runs, which
     * saveEntity and popViewController trigger.
     */
    var strategyConditionUpdatedBlock: ((StrategyCondition, EditType) -> Unit)? = null
    override val hasUnsavedChange: Boolean
        get() {
            // Builds a separate copy by a dictionary round trip, so the check never touches the
            // working condition; its hash is then compared with the hash saved by prepareData or
            // the last save.
            val unsavedStrategyCondition = StrategyCondition.fromDictionary(strategyCondition.toDictionary())
            applyChangesToEntity(unsavedStrategyCondition)
            return unsavedStrategyCondition.hashText() != hashText
        }

    /**
     * Once prepareData runs, this holds the working clone, while originalStrategyCondition holds
     * the object that was handed in; hashText is the baseline for hasUnsavedChange.
     */
    var strategyCondition = StrategyCondition()
    var originalStrategyCondition = StrategyCondition()
    var hashText = stringEmpty

    var cellStrategyConditionOperandLeft = CellStrategyConditionOperand()
    var cellStrategyConditionOperandRight = CellStrategyConditionOperand()
    var previousExpandedCell: CellStrategyConditionOperand? = null
    var expandedCell: CellStrategyConditionOperand? = null

    override val entityName: String get() = Language.stockTradingStrategyCondition
    override fun applyChangesToEntity() = applyChangesToEntity(strategyCondition)
    /**
     * Only runs isInputValid, whichever condition is passed.
     */
    fun applyChangesToEntity(entity: StrategyCondition = strategyCondition) {
        isInputValid()
    }

    fun valueLeftUpdated() {
        // Parses the left field's current text with TextUtil.doubleFromInputText and stores the
        // result directly on the working left operand.
        strategyCondition.left.value = TextUtil.doubleFromInputText(
            cellStrategyConditionOperandLeft.strategyOperandView.textfieldValue.txt
        )
        strategyConditionUpdated()
    }

    fun valueRightUpdated() {
        strategyCondition.right.value = TextUtil.doubleFromInputText(
            cellStrategyConditionOperandRight.strategyOperandView.textfieldValue.txt
        )
        strategyConditionUpdated()
    }

    /**
     * Must run before the sections are built, because the cells bind to strategyCondition.left and
     * right, and those must be the clone's operands rather than the original's.
     */
    public override fun prepareData() {
        originalStrategyCondition = strategyCondition
        strategyCondition = originalStrategyCondition.clone()
        hashText = strategyCondition.hashText()
    }

    /**
     * Returns null when isCalledBackWithoutBinding holds for the update callback. Otherwise it
     * passes the class and the working condition, original and baseline hash to
     * recreateBlockCarryingInput.
     */
    override fun recreateBlock() = run {
        if (isCalledBackWithoutBinding(strategyConditionUpdatedBlock)) return@run null
        recreateBlockCarryingInput(
            StrategyConditionViewController::class.java,
            StrategyConditionViewController::strategyCondition,
            StrategyConditionViewController::originalStrategyCondition,
            StrategyConditionViewController::hashText
        )
    }

    /**
     * Redraws both operand cells from their operands; the pickers call this after they change a
     * symbol or an indicator.
     */
    override fun updateSingletonCells() {
        cellStrategyConditionOperandLeft.updateView()
        cellStrategyConditionOperandRight.updateView()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        cellStrategyConditionOperandLeft = createCellStrategyConditionOperand(strategyCondition.left).apply {
            // Every edit of the left value field reaches the working condition once the text has
            // changed.
            strategyOperandView.textfieldValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) = valueLeftUpdated()

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        addSingleCellSection(cellStrategyConditionOperandLeft)


        addSingleCellSection(createCellLabelToggle())


        cellStrategyConditionOperandRight = createCellStrategyConditionOperand(strategyCondition.right).apply {
            strategyOperandView.textfieldValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) = valueRightUpdated()

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        addSingleCellSection(cellStrategyConditionOperandRight)
    }

    override fun invokeUpdatedBlock(editType: EditType) {
        strategyConditionUpdatedBlock?.invoke(strategyCondition, editType)
    }

    /**
     * Updates the original object in place instead of replacing the reference, copying the
     * operation and then the operands.
     */
    override fun applyChangesToOriginal() {
        originalStrategyCondition.operation = strategyCondition.operation
        // This assigns copies of the working operands, so the original and the working condition
        // keep separate left and right operands afterwards.
        val savedStrategyCondition = strategyCondition.clone()
        originalStrategyCondition.left = savedStrategyCondition.left
        originalStrategyCondition.right = savedStrategyCondition.right
    }

    override fun saveEntity() {
        // The baseline hash is refreshed first, so hasUnsavedChange reads false by the time the
        // callback runs.
        hashText = strategyCondition.hashText()
        val editType = EditType.Updated
        applyChangesToOriginal()
        invokeUpdatedBlock(editType)
    }

    override fun popViewController() {
        // With a valid unsaved change, leaving the screen saves through the base save path and
        // then notifies the callback instead of popping directly.
        if (hasUnsavedValidChange) {
            super.saveButtonClicked()
            invokeUpdatedBlock(EditType.Updated)
        } else {
            super.popViewController()
        }
    }

    fun strategyConditionUpdated() {
        entityUpdated()
    }

    fun createCellLabelToggle(): CellLabelToggle {
        return CellLabelToggle().apply {
            accessoryViewType = AccessoryViewType.None
            label.txt = Language.comparison
            val textOn = ">"
            val textOff = "<"
            toggleView.textOn = textOn
            toggleView.textOff = textOff
            toggleView.labelOn.fontSize = 25.0
            toggleView.labelOff.fontSize = 25.0
            // The toggle starts on only when the operation is exactly ">"; for example, "<" or any
            // other stored value shows it off. Flipping it writes ">" or "<".
            toggleView.on = strategyCondition.operation == textOn
            toggleViewChangedBlock = {
                strategyCondition.operation = if (it) textOn else textOff
                strategyConditionUpdated()
            }
        }
    }




    /**
     * Wires the cell's symbol, indicator and serial taps to the pickers below; the cell's own
     * change callback marks the entity updated.
     */
    fun createCellStrategyConditionOperand(strategyConditionOperand: StrategyConditionOperand): CellStrategyConditionOperand {
        val cell = CellStrategyConditionOperand()
        cell.apply {
            this.strategyConditionOperand = strategyConditionOperand
            symbolClickedBlock = {
                showSymbolLookupViewController(strategyConditionOperand)
            }
            indicatorClickedBlock = {
                showChartSelectViewController(this)
            }
            serialClickedBlock = { serialNameList, serialNameSelected ->
                showChartSerialSelectView(this, ArrayList(serialNameList), serialNameSelected)
            }
            strategyConditionChangedBlock = {
                strategyConditionUpdated()
            }
        }
        return cell
    }

    fun showSymbolLookupViewController(strategyConditionOperand: StrategyConditionOperand) {
        val symbolLookupViewController = SymbolLookupViewController()
        // Which side was tapped is decided once, by identity against the current right operand.
        // The binding then looks that side up on whatever opener it receives, not on a captured
        // object.
        val isRightOperand = strategyConditionOperand === strategyCondition.right
        val binding = { opener: StrategyConditionViewController, opened: SymbolLookupViewController ->
            opened.stockQuoteSelected = {
                (if (isRightOperand) opener.strategyCondition.right else opener.strategyCondition.left).symbol = it.symbol
                opener.updateSingletonCells()
                opener.strategyConditionUpdated()
            }
        }
        binding(this, symbolLookupViewController)
        // keep any earlier binding and re-apply this one when the lookup is opened again from this screen
        val earlierBinding = symbolLookupViewController.openerBinding
        // Wraps any binding the lookup already had. It re-applies this one only when the opener is
        // this controller type and the opened screen is exactly SymbolLookupViewController, not a
        // subclass.
        symbolLookupViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StrategyConditionViewController && opened.javaClass == SymbolLookupViewController::class.java) {
                binding(opener, opened as SymbolLookupViewController)
            }
        }
        pushViewController(symbolLookupViewController)
    }

    fun showChartSerialSelectView(cellStrategyConditionOperand: CellStrategyConditionOperand, serialNameList: List<String>, serialNameSelected: String) {

        // Marks the item whose name equals serialNameSelected; for example, names ["A","B"] with
        // "B" selected give a menu with the second item checked.
        val itemList = ArrayList<PowerMenuItem>().apply {
            serialNameList.forEach {
                add(PowerMenuItem(it, it == serialNameSelected))
            }
        }

        // The menu reports a position, which is mapped back through serialNameList, so the item
        // order must match that list.
        createPowerMenu { index ->
            cellStrategyConditionOperand.updateSerial(serialNameList[index])
            entityUpdated()
        }.apply {
            items.list.addAll(itemList)
            items.notifyDataSetChanged()
            // show the menu at the serial label
            show(cellStrategyConditionOperand.leftRightLabelIndicator.labelRight)
        }

    }

    /**
     * Styles a menu from the app context, with the listed radius, shadow, colors and a bold
     * sans-serif font.
     */
    fun createPowerMenu(menuItemSelectedBlock: (Int) -> Unit): StyledPowerMenu {
        val builder = PowerMenuLook(UiUtil.ctx).apply {
            menuRadius = 10.0f
            menuShadow = 10.0f
            textColor = UiUtil.ctx.getColor(R.color.md_grey_800)
            textGravity = Gravity.CENTER
            textTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            selectedTextColor = 0xFFED8937.toInt()
            selectedMenuColor = UiUtil.ctx.getColor(R.color.colorPrimary)
        }
        return StyledPowerMenu(builder.context, builder).apply {
            // Passes the chosen position to the caller's block and then closes the menu.
            onItemSelected = { position: Int, _: PowerMenuItem ->
                menuItemSelectedBlock(position)
                close()
            }
            itemListView.setOnItemClickListener(listItemClickListener)
        }
    }

    fun showChartSelectViewController(cellStrategyConditionOperand: CellStrategyConditionOperand) {
        val chartSelectViewController = ChartSelectViewController().apply {
            showPriceVolume = true
            // Candlestick patterns are hidden only when the right operand is being edited.
            if (cellStrategyConditionOperand === cellStrategyConditionOperandRight) hideCandlestickPatterns = true
        }

        // Decided once by identity against the current right cell. The binding then updates the
        // matching cell on the opener it is given.
        val isRightOperand = cellStrategyConditionOperand === cellStrategyConditionOperandRight
        val binding = { opener: StrategyConditionViewController, opened: ChartSelectViewController ->
            opened.chartSelectedBlock = {
                if (isRightOperand) {
                    // The indicator is stored as the chart's title with its parameters.
                    opener.cellStrategyConditionOperandRight.updateIndicator(it.titleWithParams())
                } else {
                    opener.cellStrategyConditionOperandLeft.updateIndicator(it.titleWithParams())
                }
                opener.updateSingletonCells()
                opener.strategyConditionUpdated()
            }
        }
        binding(this, chartSelectViewController)
        // keep any earlier binding and re-apply this one when the chart selection is opened again from this screen
        val sharedOpenerBinding = chartSelectViewController.openerBinding
        // Chains onto any existing binding, applying this one only for this controller type
        // opening exactly ChartSelectViewController.
        chartSelectViewController.openerBinding = { startViewController, endViewController ->
            sharedOpenerBinding?.invoke(startViewController, endViewController)
            if (startViewController is StrategyConditionViewController && endViewController.javaClass == ChartSelectViewController::class.java) {
                binding(startViewController, endViewController as ChartSelectViewController)
            }
        }
        pushViewController(chartSelectViewController)
    }
}
