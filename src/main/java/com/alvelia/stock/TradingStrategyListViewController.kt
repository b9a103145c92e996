/*
 * Shows the trading strategies from TradingStrategy.tradingStrategyList as one table section,
 * refilled by reloadData on load, on resume, on each "downSyncUpdated" notification and after the
 * editor reports a change. If tradingStrategySelectedBlock is set, tapping a row outside editing
 * mode returns that strategy and pops the screen. Otherwise a tap opens
 * TradingStrategyViewController. Edits made there are passed on through
 * tradingStrategyUpdatedBlock. The notification observer is added in viewDidLoad and removed in
 * viewDidUnload, and reordering rows rewrites the sequence values of the moved range.
 */
package com.alvelia.stock

import android.view.View
import kotlin.math.max
import kotlin.math.min

// MARK: - TradingStrategyListViewController

class TradingStrategyListViewController : TableViewController() {
  var selectedTradingStrategy: TradingStrategy? = null
  var tradingStrategySelectedBlock: ((TradingStrategy) -> Unit)? = null
  var tradingStrategyUpdatedBlock: ((TradingStrategy, EditType) -> Unit)? = null
  var tradingStrategyList = listOf<TradingStrategy>()
  /**
   * Created with the controller so that the same instance can be passed to both addObserver and
   * removeObserver.
   */
  var notificationObserver: NotificationObserver? = NotificationObserver { downSyncUpdated(it) }

  fun showTradingStrategyViewController(tradingStrategy: TradingStrategy? = null) {
    val viewController = TradingStrategyViewController()

    tradingStrategy?.also { viewController.tradingStrategy = it }
    // Force-casts both controllers, so it must only run with this list as opener and the editor as
    // the popped controller. It makes the editor's update callback call
    // TradingStrategy.instanceReset, refill this list, then forward the change to this list's own
    // callback.
    val binding = { viewController: BaseViewController, poppedFromViewController: BaseViewController ->
      val tradingStrategyListViewController = viewController as TradingStrategyListViewController
      (poppedFromViewController as TradingStrategyViewController).tradingStrategyUpdatedBlock = { tradingStrategy, editType ->
        TradingStrategy.instanceReset()
        tradingStrategyListViewController.reloadData()
        tradingStrategyListViewController.tradingStrategyUpdatedBlock?.invoke(tradingStrategy, editType)
      }
    }
    binding(this, viewController)
    // Re-apply the binding whenever this list reopens a TradingStrategyViewController
    val poppedFromViewControllerClass = viewController.javaClass
    val existingOpenerBinding = viewController.openerBinding
    // Chains after any binding already present, so earlier openers still run. The type and class
    // checks keep the casts inside binding from failing when another controller pair pops.
    viewController.openerBinding = { openerViewController, poppedFromViewController ->
      existingOpenerBinding?.invoke(openerViewController, poppedFromViewController)
      if (openerViewController is TradingStrategyListViewController && poppedFromViewController.javaClass == poppedFromViewControllerClass) {
        binding(openerViewController, poppedFromViewController)
      }
    }

    pushViewController(viewController)
  }

  // MARK: - ActionItem - Override

  override fun buildActionItemList() = listOf(
    ActionItem.create(title = TextUtil.textPrefixAdd(Language.stockTradingStrategy), imageId = R.drawable.icon_gray_add) { showTradingStrategyViewController() },
    ActionItem.create(title = TextUtil.textPrefixEdit(Language.stockTradingStrategy), imageId = R.drawable.icon_gray_remove) { toggleTableEditing() }
  )

  /**
   * Single only while a selection callback is set, so the same screen serves both as a picker and
   * as a manager.
   */
  val selectionType
    get() = if (tradingStrategySelectedBlock != null) {
      ListViewSelectionType.Single
    } else {
      ListViewSelectionType.None
    }

  // MARK: - TableSection - Override

  override fun buildSectionList() {
    super.buildSectionList()
    buildSingleSection(tradingStrategyList.upcast())
  }

  /**
   * Rows can be dragged only in editing mode, even though canMoveRow allows every row.
   */
  override fun canDrag(): Boolean {
    return isTableEditing
  }

  override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
    val tradingStrategy = section.list[row] as? TradingStrategy ?: return
    val cell = viewHolder.view as CellLabelSelection
    // A disclosure arrow only in manage mode, where tapping opens the editor instead of picking.
    cell.accessoryViewType = if (selectionType == ListViewSelectionType.None)
      AccessoryViewType.Disclosure
    else
      AccessoryViewType.None
    // Rows are checked by matching id, not by object identity, so a reloaded copy of the selected
    // strategy still shows as checked.
    cell.updateView(tradingStrategy.name, tradingStrategy.tradingStrategyId == selectedTradingStrategy?.tradingStrategyId)

    // In both modes, editing mode opens the editor. Only Single mode outside editing calls the
    // callback and pops.
    cell.cellSelectedBlock = {
      when (selectionType) {
        ListViewSelectionType.Single -> when {
          isTableEditing -> {
            showTradingStrategyViewController(tradingStrategy)
          }
          else -> {
            tradingStrategySelectedBlock?.invoke(tradingStrategy)
            popViewController()
          }
        }
        ListViewSelectionType.None -> when {
          isTableEditing -> {
            showTradingStrategyViewController(tradingStrategy)
          }
          else -> {
            showTradingStrategyViewController(tradingStrategy)
          }
        }
      }
    }
  }

  override fun canMoveRow(section: TableSection, row: Int): Boolean {
    return true
  }

  override fun canEditRow(section: TableSection, row: Int) = true

  override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) = true

  override fun viewForItemInSection(section: TableSection): View = CellLabelSelection()

  // MARK: - TableSection - Table Footer View

  fun createButtonInTableFooterView() {
    tableFooterView.createLeftRightButton(titleLeft = TextUtil.textPrefixEdit(Language.stockTradingStrategy), buttonLeftClickedBlock = { toggleTableEditing() },
      titleRight = TextUtil.textPrefixAdd(Language.stockTradingStrategy), buttonRightClickedBlock = { showTradingStrategyViewController() })
  }

  // MARK: - Notification Observer

  fun downSyncUpdated(notification: Notification) {
    reloadData()
  }

  // MARK: - Reload Data

  fun reloadData() {
    // Replaces the snapshot first, because buildSectionList reads tradingStrategyList when the
    // table is rebuilt.
    tradingStrategyList = TradingStrategy.tradingStrategyList
    buildReloadTable()
  }

  // MARK: - ToolbarItem - Override

  override fun initBottomToolbar() {
    buildBottomToolbar(listOf(
      ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
      ToolbarItem(R.drawable.icon_gray_add) { showTradingStrategyViewController() }
    ))
  }

  // MARK: - TableSection - Delete

  override fun rowDeleteMessage(section: TableSection, row: Int) = Language.confirmRemoveRecord

  override fun rowDeleted(section: TableSection, row: Int, item: Any) {
    val tradingStrategy = item as? TradingStrategy ?: return
    // Rows whose item is not a TradingStrategy are ignored.
    TradingStrategy.delete(tradingStrategy)
  }

  // MARK: - TableSection - Move

  override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
    // Ignores no-op moves and indexes outside the current list.
    if (rowFrom == rowTo || rowFrom < 0 || rowFrom >= tradingStrategyList.size || rowTo < 0 || rowTo >= tradingStrategyList.size) {
      return
    }

    // tradingStrategyList already holds the moved order. Only rows between the two indexes change
    // position, so only their sequences are handed out again.
    val (item1, item2) = Pair(min(rowFrom, rowTo), max(rowFrom, rowTo))
    var list = tradingStrategyList.toMutableList()
    // Restore the order before the move to collect the original sequences
    list.add(rowFrom, list.removeAt(rowTo))

    // Example: sequences A=1, B=2, C=3, and A is moved from row 0 to row 2, giving [B, C, A].
    // Restoring gives [A, B, C], so sequenceList is [1, 2, 3]. The loop then sets B=1, C=2, A=3 on
    // the moved-order objects.
    val sequenceList = (item1..item2).map { list[it].sequence }
    list = mutableListOf()
    (item1..item2).forEach {
      val tradingStrategy = tradingStrategyList[it]
      tradingStrategy.sequence = sequenceList[it - item1]
      list.add(tradingStrategy)
    }

    // Only the affected range is sent to be saved. The sequences were already changed in place on
    // the shared objects.
    TradingStrategy.updateList(list)
  }

  // MARK: - View Life Cycle

  override fun updateNavigationTitle() {
    super.updateNavigationTitle()
    setNavigationTitle(Language.stockTradingStrategies, Language.stockTradingStrategies)
  }

  override fun viewDidLoad() {
    super.viewDidLoad()
    longPressReorderEnabled = true
    // Must stay paired with removeObserver in viewDidUnload using the same observer instance.
    NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
    createButtonInTableFooterView()
    reloadData()
  }

  override fun viewDidResume() {
    super.viewDidResume()
    // Refills on each return so that changes made on other screens appear.
    reloadData()
  }

  override fun viewDidUnload() {
    super.viewDidUnload()
    NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
  }
}
