/*
 * Shows the stored article history as one editable table section, newest first, and removes rows
 * from the database when the user deletes them. The list is loaded once when the controller is
 * built; buildSectionList wraps it in a single section, viewForItemInSection and cellViewBindItem
 * create and fill each cell, and rowDeleted and clearHistoryAlert write deletions back through
 * ArticleHistory.
 */
package com.alvelia.stock

import android.view.View

class ArticleHistoryListViewController : TableViewController() {
    val articleHistotyList = ArticleHistory.loadArticleHistory()

    override fun buildSectionList() {
        super.buildSectionList()

        buildSingleSection(upcast(articleHistotyList))
    }

    override fun viewForItemInSection(section: TableSection): View {
        val cell: BaseTableViewCell = CellTopBottomLeftRight()
        cell.cellHeight = 56
        return cell
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val articleHistory = item as? ArticleHistory ?: return
        // The cast relies on viewForItemInSection creating only CellTopBottomLeftRight cells.
        val cellTopBottomLeftRight = viewHolder.view as CellTopBottomLeftRight

        cellTopBottomLeftRight.labelTop.text = articleHistory.title
        cellTopBottomLeftRight.labelBottomLeft.text = articleHistory.authorId
        cellTopBottomLeftRight.labelBottomRight.text = Util.smartDateText(articleHistory.addedDate)
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val articleHistory = item as? ArticleHistory ?: return
        // Deletes every stored row with this articleId.
        ArticleHistory.delete(articleHistory)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing)
            )
        )
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(
                Language.stockClearArticleHistory,
                R.drawable.icon_gray_recycle_bin,
                ::clearHistoryAlert
            ).withIcon("clear_all_rounded", 0),
            ActionItem.create(
                TextUtil.textPrefixEdit(Language.stockArticleHistory),
                R.drawable.icon_gray_remove,
                ::toggleTableEditing
            )
        )
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockArticleHistory, Language.history)
    }

    fun clearHistoryAlert() {
        showConfirmAlertMessage(Language.clearArticleHistoryMessage) {
            ArticleHistory.deleteAll()
            // The list the section was built from is emptied too, since deleteAll only changes the
            // database.
            articleHistotyList.clear()
            bindReloadTable()
        }
    }
}
