package com.alvelia.stock

/**
 * File-level font size for message cells, kept as a Double.
 */
val CELL_MESSAGE_FONT_SIZE = 15.8

/**
 * Writes a post about the stock quote for the symbol's discussion. The text is sent as typed (the
 * discussion's cells link its $SYMBOLs and web links); once the server has it,
 * articlePublishedBlock lets the opener reload its posts and the screen closes.
 */
class PostCreateViewController : TableViewController() {
    var stockQuote = StockQuote()
    var articlePublishedBlock: (() -> Unit)? = null
    var isPosting = false
    val cellTextView = CellTextView()

    override fun recreateBlock() = recreateBlockCarrying(PostCreateViewController::class.java, PostCreateViewController::stockQuote)

    override fun buildSectionList() {
        super.buildSectionList()
        cellTextView.accessoryViewType = AccessoryViewType.None
        cellTextView.labelHeader.text = Language.stockPost
        cellTextView.textField.fontSize = CELL_MESSAGE_FONT_SIZE
        addSingleCellSection(cellTextView)
    }

    override fun buildActionItemList(): List<ActionItem> = listOf(
        ActionItem.create(Language.publish, R.drawable.icon_gray_share) { publishPost() })

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_share) { publishPost() }))
    }

    fun publishPost() {
        val content = cellTextView.textField.txt.trim()
        // An empty post, or a second tap while one is being sent, sends nothing.
        if (content.isEmpty() || isPosting) return
        isPosting = true
        showAnimatedMessage(Language.stockPosting)
        FinaUtil.createPost(stockQuote.symbol, content) { response ->
            isPosting = false
            if (response["result"] == "success") {
                showAnimatedMessage(Language.stockPostSuccess)
                articlePublishedBlock?.invoke()
                popViewController()
            } else {
                // The server's error (a text or an object) is shown as it came.
                showMessage(response["error"]?.toString() ?: stringEmpty)
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockPost, StockUtil.stockQuoteDisplayName(stockQuote))
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        cellTextView.textField.showKeyboard()
    }
}
