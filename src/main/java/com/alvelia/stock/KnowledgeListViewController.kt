/*
 * Shows knowledge-centre articles as table sections, one per group. viewDidLoad starts a cached
 * API request. The JSON string in the response's "data" field is parsed into TableGroups, which
 * are sorted by position. The result replaces tableGroupList, which buildSectionList reads when
 * the table is rebuilt. Tapping a row first records the article in the reading history and then
 * opens its URL in a web view.
 */
package com.alvelia.stock

import android.view.View

class KnowledgeListViewController: TableViewController() {
    /**
     * Written by the load callback and read by buildSectionList. Its contents are replaced, not
     * appended to, on each successful load.
     */
    val tableGroupList: MutableList<TableGroup> = arrayListOf()

    override fun buildSectionList() {
        super.buildSectionList()
        // Sections are added in list order, which the loader has already sorted by group position.
        tableGroupList.forEach { group: TableGroup -> addListSection(0, group.title, group.itemList.upcast()) }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val tableItem = item.castNotNull<TableItem>() ?: return
        val cellView = viewHolder.view as CellLabel

        cellView.label.text = tableItem.title
        cellView.setOnClickListener {
            // The history entry is recorded before navigating, using the item's leftFooter as the
            // article source.
            addArticleToHistory(tableItem.url, tableItem.title, tableItem.leftFooter)
            showWebViewController(tableItem.url, tableItem.title, Language.stockMenuKnowledgeCenter)
        }
    }

    fun addArticleToHistory(url:String, title:String, source:String) {
        val article = Article().apply {
            this.title = title
            articleUrl = url
            // The id is the MD5 of the URL, so opening the same URL again yields the same
            // articleId.
            articleId = TextUtil.md5(url)
            this.source = source
        }
        ArticleHistory.addArticleToHistory(article)
    }

    /**
     * Turns the decoded response into groups, each with its items. Groups and items are both
     * sorted ascending by "position". Kotlin's sortBy is stable, so entries with equal positions
     * keep their response order.
     */
    fun buildTableGroup(responseDictionary: DictionaryStringAny): MutableList<TableGroup> {
        val resultList: MutableList<TableGroup> = mutableListOf()

        Util.dictionaryDictionaryList(responseDictionary, "groupList").forEach { groupDic ->
            val tableGroup = TableGroup()
            tableGroup.position = Util.dictionaryInt(groupDic, "position")
            tableGroup.title = Util.dictionaryString(groupDic, "title")

            tableGroup.itemList = Util.dictionaryDictionaryList(groupDic, "itemList").map{ itemDic ->
                TableItem().apply {
                    position = Util.dictionaryInt(itemDic, "position")
                    title = Util.dictionaryString(itemDic, "title")
                    url = Util.dictionaryString(itemDic, "url")
                    // The response's "source" field goes into leftFooter, which the row tap later
                    // passes on as the article source.
                    leftFooter = Util.dictionaryString(itemDic, "source")
                }
            }.toMutableList()

            // The size guard only skips a sort that would have no effect on zero or one items.
            if (tableGroup.itemList.count() > 1) {
                tableGroup.itemList.sortBy { item: TableItem -> item.position }
            }
            resultList.add(tableGroup)
        }
        if (resultList.count() > 1) {
            resultList.sortBy { item: TableGroup -> item.position }
        }
        return resultList
    }

    fun loadTableGroupList() {
        // Asks the stock controller for the cached "knowledgeCenter" data.
        val args = linkedMapOf("controller" to "stock", "action" to "cachedData", "params" to linkedMapOf("key" to "knowledgeCenter"))

        // Passes the appCacheOneDay memory and SQLite caches, footer loading show/hide callbacks,
        // and a handler for the response.
        CacheUtil.cachedApiResponseProcess(
            args,
            CacheManager.appCacheOneDay,
            SqliteCacheManager.appCacheOneDay,
            { showLoadingInTableFooter() },
            { hideLoadingInTableFooter() },
            { responseDictionary ->
                val responseData = Util.dictionaryString(responseDictionary, "data")
                // An empty "data" string, or one that decodes to an empty dictionary, leaves the
                // current list and table unchanged.
                if (responseData.count() > 0) {
                    val responseDataDictionary = Util.jsonDecode(responseData)
                    if (responseDataDictionary.any()) {
                        // The list is replaced before buildReloadTable, so the rebuilt sections
                        // see the new groups.
                        tableGroupList.replaceWith(buildTableGroup(responseDataDictionary))
                        buildReloadTable()
                    }
                }
            }
        )
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle(Language.stockMenuKnowledgeCenter, Language.miscellaneous)
        loadTableGroupList()
    }
}
