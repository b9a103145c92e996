/*
 * Edits one strategy action, which is either a simple action naming a single symbol or a list of
 * weighted allocation blocks. prepareData swaps in a clone so that edits touch only a working
 * copy, and it records a hash for change detection. viewDidLoad stashes a fallback symbol and list
 * so the type toggle can switch between the two modes and later restore what was there. The
 * toggle, the symbol lookup and the weight dialogs all change the working copy, then rebuild the
 * table and call entityUpdated. Going back runs the save flow, which checks the allocation totals
 * before writing the changes into the original and invoking the updated block.
 */
package com.alvelia.stock

import android.view.View

class StrategyActionViewController : EntityEditViewController() {

    /**
     * Maps table section type ids; fromInt returns AllocationList for any id other than 0, so
     * fromInt(7) gives AllocationList.
     */
    enum class SectionType(val value: Int) {
        Control(0),
        AllocationList(1)
        ;

        companion object {
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: AllocationList
        }
    }

    /**
     * Receives the edited working copy and EditType.Updated from saveEntity; recreateBlock checks
     * it before carrying state.
     */
    var strategyConditionActionUpdatedBlock: ((StrategyConditionAction, EditType) -> Unit)? = null

    /**
     * Starts as the caller's object, but prepareData moves that object to
     * originalStrategyConditionAction and puts a clone here.
     */
    var strategyConditionAction = StrategyConditionAction()
    var originalStrategyConditionAction = StrategyConditionAction()
    /**
     * Holds the content of whichever mode is inactive, so that toggling back restores it.
     */
    var originalStrategyActionSymbol = stringEmpty
    var originalStrategyAllocationList: MutableList<StrategyAllocation> = mutableListOf()
    /**
     * Hash of the working copy, compared in hasUnsavedChange and refreshed by saveEntity.
     */
    var hashText = stringEmpty

    var cellLabelToggle = CellLabelToggle()

    /**
     * Assigned only when buildSectionList builds the simple-mode symbol cell.
     */
    lateinit var labelActionSymbol: LabelView

    override fun prepareData() {
        // The reference is kept before cloning, so the caller's object stays untouched until a
        // save.
        originalStrategyConditionAction = strategyConditionAction
        strategyConditionAction = originalStrategyConditionAction.clone()
        hashText = strategyConditionAction.hashText()
        cellLabelToggle = createCellLabelToggle()
    }

    /**
     * Assigns the working symbol and list to the original without the clone step that
     * applyChangesToOriginal uses.
     */
    override fun applyChangesToEntity() {
        originalStrategyConditionAction.symbol = strategyConditionAction.symbol
        originalStrategyConditionAction.allocations = strategyConditionAction.allocations
    }

    /**
     * Called by hasUnsavedChange with a round-tripped copy; its body only calls isInputValid.
     */
    fun applyChangesToEntity(entity: StrategyConditionAction = strategyConditionAction) {
        isInputValid()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        createButtonInTableFooterView()

        val action = strategyConditionAction
        // Fallbacks give the first toggle content to show: an action with an empty symbol stashes
        // "SPY", and one with no allocations stashes the placeholder list.
        originalStrategyActionSymbol = if (action.symbol.isNotEmpty()) action.symbol else "SPY"
        originalStrategyAllocationList = if (action.allocations.isNotEmpty()) action.allocations else StrategyAllocation.placeholderStrategyAllocationList.toMutableList()
    }

    override val entityName: String get() = Language.stockTradingStrategyAction

    override val hasUnsavedChange: Boolean
        get() {
            // A dictionary round trip builds a separate entity, so the check never mutates the
            // working copy.
            val entity = StrategyConditionAction.fromDictionary(strategyConditionAction.toDictionary())
            applyChangesToEntity(entity)
            return entity.hashText() != hashText
        }

    fun createCellLabelToggle(): CellLabelToggle {
        val cell = CellLabelToggle()
        cell.accessoryViewType = AccessoryViewType.None
        cell.label.txt = Language.stockStrategyActionType
        cell.toggleView.textOn = Language.stockStrategyActionBuy
        cell.toggleView.textOff = Language.stockStrategyActionBlock
        cell.toggleView.labelOn.fontSize = 14.0
        cell.toggleView.labelOff.fontSize = 14.0

        // The initial state comes from isValueType, and every flip goes through
        // strategyActionChanged.
        cell.toggleView.on = strategyConditionAction.isValueType
        cell.toggleViewChangedBlock = { on -> strategyActionChanged(on) }

        return cell
    }

    /**
     * Left empty so that no separate save button appears; saving happens through
     * popViewController.
     */
    override fun createSaveButtonInTableFooterViewIfNeeded() {}

    override fun createButtonInTableFooterView() {
        // Simple mode drops both footer buttons, while list mode gets edit and add buttons for
        // blocks.
        if (isActionTypeSimple) {
            tableFooterView.buttonLeft.removeFromParent()
            tableFooterView.buttonRight.removeFromParent()
            return
        }
        tableFooterView.createLeftRightButton(
            TextUtil.textPrefixEdit(Language.stockStrategyActionBlock),
            this::toggleTableEditing,
            TextUtil.textPrefixAdd(Language.stockStrategyActionBlock),
            this::addStrategyAllocation
        )
    }

    fun strategyActionChanged(on: Boolean) {
        // Turning on restores the stashed symbol, which makes isActionTypeSimple true when that
        // symbol is non-empty, and stashes and clears the list; turning off does the reverse.
        if (on) {
            strategyConditionAction.symbol = originalStrategyActionSymbol
            originalStrategyAllocationList = strategyConditionAction.allocations
            strategyConditionAction.allocations = mutableListOf()
        } else {
            originalStrategyActionSymbol = strategyConditionAction.symbol
            strategyConditionAction.symbol = stringEmpty
            strategyConditionAction.allocations = originalStrategyAllocationList
        }
        // The footer is rebuilt after the table because its layout depends on the mode that just
        // changed.
        buildReloadTable()
        createButtonInTableFooterView()
        entityUpdated()
    }

    override fun updateSingletonCells() {}

    override fun buildSectionList() {
        super.buildSectionList()
        // The same toggle cell instance is reused as the first section on every rebuild.
        addSingleCellSection(cellLabelToggle)
        if (isActionTypeSimple) {
            val symbolCell = CellLeftRight()
            symbolCell.accessoryViewType = AccessoryViewType.Disclosure
            symbolCell.labelLeft.text = Language.stockStrategyActionSymbol
            symbolCell.cellSelectedBlock = { showSymbolLookupViewController() }
            labelActionSymbol = symbolCell.labelRight
            addSingleCellSection(symbolCell)
            labelActionSymbol.text = strategyConditionAction.symbol
        } else {
            // Tagged AllocationList so that cell creation and binding both take the CellLeftRight
            // path.
            addListSection(SectionType.AllocationList.value, Language.stockStrategyActionBlockList, upcast(strategyConditionAction.allocations))
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val cell = viewHolder.view

        when (SectionType.fromInt(section.typeId)) {
            SectionType.AllocationList -> {
                val allocation = section.list[row]
                if (allocation is StrategyAllocation) {
                    val cellLeftRight = cell as CellLeftRight
                    // Rows are numbered from 1, and the weight is rounded to a whole number: row 0
                    // with a weight of 66.7 shows index 1 and 67%.
                    cellLeftRight.labelLeft.text = String.format("%s %d", Language.stockStrategyActionBlock, row + 1)
                    cellLeftRight.labelRight.text = String.format("%s %.0f%%", Language.stockStrategyBlockAllocation, allocation.weight)
                    cellLeftRight.cellSelectedBlock = { changeStrategyAllocationWieght(allocation) }
                }
            }
            else -> {}
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.AllocationList -> {
                CellLeftRight()
            }
            else -> {
                super.viewForItemInSection(section)
            }
        }
    }

    /**
     * Hands the working copy, not the original, to the callback.
     */
    override fun invokeUpdatedBlock(editType: EditType) {
        strategyConditionActionUpdatedBlock?.invoke(strategyConditionAction, editType)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(strategyConditionActionUpdatedBlock)) {
            return null
        }
        // Carries the working copy, the original, both stashes and the hash, so a recreated screen
        // resumes mid-edit.
        return recreateBlockCarryingInput(
            StrategyActionViewController::class.java,
            StrategyActionViewController::strategyConditionAction,
            StrategyActionViewController::originalStrategyConditionAction,
            StrategyActionViewController::originalStrategyActionSymbol,
            StrategyActionViewController::originalStrategyAllocationList,
            StrategyActionViewController::hashText
        )
    }

    override fun checkInputValid(alert: Boolean): Boolean {
        val message = Language.messageInputValidData
        // Returns true for every input.
        return true
    }

    override fun popViewController() {
        // Back navigation runs the save flow.
        saveButtonClicked()
    }

    override fun saveButtonClicked() {
        endEditing()
        if (hasUnsavedValidChange) {
            // Invalid weights open an alert: one choice keeps the screen open, the other spreads
            // the weights equally, saves and pops.
            if (!isAllocationValid) {
                showYesNoAlertMessage(
                    Language.changeSaveMessage,
                    Language.stockStrategyBlockAllocationMessage,
                    {} ,
                    { assignAllocationEqually(); parentFragmentManager.popBackStack() }
                )
                return
            }
            super.saveButtonClicked()
        } else {
            // With no valid unsaved change, the screen simply pops.
            parentFragmentManager.popBackStack()
        }
    }

    override fun applyChangesToOriginal() {
        originalStrategyConditionAction.symbol = strategyConditionAction.symbol
        // Takes the list from a fresh clone of the working copy rather than from the working list
        // itself.
        originalStrategyConditionAction.allocations = strategyConditionAction.clone().allocations
    }

    override fun saveEntity() {
        // The hash is refreshed first, so a later hasUnsavedChange reports no change.
        hashText = strategyConditionAction.hashText()
        val editType = EditType.Updated
        applyChangesToOriginal()
        invokeUpdatedBlock(editType)
    }

    /**
     * Add Allocation
     */
    fun addStrategyAllocation() {
        strategyConditionAction.allocations.add(StrategyAllocation.placeholderStrategyAllocation)
        entityUpdated()
        reloadTable()
    }

    /**
     * Adjust Allocation
     */
    fun changeStrategyAllocationWieght(strategyAllocation: StrategyAllocation) {
        // The dialog starts from the rounded current weight (33.3 shows as "33") and is capped at
        // "100".
        val currentValue = String.format("%.0f", strategyAllocation.weight)
        val maxValue = "100"
        showTextFieldNumberAlertMessage(
            Language.stockStrategyBlock,
            TextUtil.textPrefixAdd(Language.stockStrategySetBlock),
            currentValue,
                maxValue,
            { weight ->
                adjustStrategyAllocationPercentage(strategyAllocation, weight)
                reloadTable()
                entityUpdated()
            }
        )
    }

    fun adjustStrategyAllocationPercentage(strategyAllocation: StrategyAllocation, weight: Double) {
        // Values outside 0 to 100 are ignored, so entering 120 leaves the weight unchanged.
        if (weight < 0 || weight > 100) {
            return
        }

        strategyAllocation.weight = weight

        // With exactly two blocks, the other one gets the complement: setting 30 makes it 70. With
        // three or more blocks the others stay as they are, so totals can pass 100 until
        // isAllocationValid catches it.
        if (strategyConditionAction.allocations.size == 2) {
            strategyConditionAction.allocations.firstOrNull { it != strategyAllocation }?.weight = 100 - weight
        }

        reloadTable()
    }

    /**
     * UX State Logic
     */
    fun assignAllocationEqually() {
        if (!strategyConditionAction.isValueType) {
            // Three blocks each get 33.33…; an empty list gives Infinity here, but there is no
            // element to assign it to.
            val weight = 100.0 / strategyConditionAction.allocations.size
            strategyConditionAction.allocations.forEach { it.weight = weight }
        }
        // Saves in both modes, including when isValueType skips the equal split.
        saveEntity()
    }

    /**
     * Simple mode is defined only by a non-empty symbol.
     */
    val isActionTypeSimple get() = strategyConditionAction.symbol.isNotEmpty()

    val isAllocationValid: Boolean get() {
        // In list mode every weight must lie between 0 and 100 and the total must not exceed 100:
        // 60 and 50 fail, while 40 and 40 pass. Other modes are always valid.
        if (!strategyConditionAction.isValueType) {
            var totalWeight = 0.0
            strategyConditionAction.allocations.let { allocations ->
                allocations.forEach {
                    if (it.weight < 0 || it.weight > 100) {
                        return false
                    }
                    totalWeight += it.weight
                }
            }
            if (totalWeight < 0 || totalWeight > 100) {
                return false
            }
        }
        return true
    }

    /**
     * show stockQuote Lookup ViewController
     */
    fun showSymbolLookupViewController() {
        val viewController = SymbolLookupViewController()
        // Writes the chosen symbol to both the working copy and the stash, so a later toggle
        // restores it.
        val binding: (StrategyActionViewController, SymbolLookupViewController) -> Unit = { opener, opened ->
            opened.stockQuoteSelected = { stockQuote ->
                opener.strategyConditionAction.symbol = stockQuote.symbol
                opener.originalStrategyActionSymbol = stockQuote.symbol
                opener.buildReloadTable()
                opener.entityUpdated()
            }
        }
        binding(this, viewController)
        // Re-apply the binding when the lookup screen is reattached to a recreated opener
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        // Chains any earlier binding, then re-applies this one only when the opener is this class
        // and the opened screen has the same class as the one created here.
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StrategyActionViewController && opened.javaClass == openedClass) {
                binding(opener, opened as SymbolLookupViewController)
            }
        }
        pushViewController(viewController)
    }
}
