/*
 * Web-page controller for one ToolItem that builds its starting URL from the tool's path and
 * titles itself with the tool's name.
 */
package com.alvelia.stock

/**
 * FinaAnnoViewController subclass that renders a ToolItem as a web page.
 */
class ToolWebViewController : FinaAnnoViewController() {
    var tool: ToolItem? = null

    companion object {
        fun startingPathForTool(tool: ToolItem?): String {
            val path = tool?.path ?: stringEmpty
            // The first character is dropped, so a path of /budget gives budget; a null tool, or a
            // path of one character or fewer, gives tools.
            val toolName = if (path.length > 1) path.substring(1) else "tools"
            return stockWebAdUrl(toolName, true)
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(ToolWebViewController::class.java, ToolWebViewController::tool)
    }

    override fun updateNavigationTitle() {
        val t = tool
        setNavigationTitle(t?.displayName ?: stringEmpty, Language.stockMenuTools)
    }

    override fun viewDidCreate() {
        val t = tool
        startingPath = startingPathForTool(t)
        super.viewDidCreate()
    }
}
