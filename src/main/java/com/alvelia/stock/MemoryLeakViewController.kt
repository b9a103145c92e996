/*
 * Shows an internal memory diagnostic screen: a single label that reports the available memory and
 * the keys of debug-dictionary entries whose referenced object is still alive. viewDidLoad builds
 * the label layout and fills it once. The toolbar's refresh item runs updateInfo again, and its
 * home item pushes a new HomeViewController.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.alignParent
import unnamed.applyLayout

class MemoryLeakViewController : AdViewController() {

    val label = UiUtil.labelView
    /**
     * The list is a field, so strings added by consumeLargeAmountMemory stay reachable for as long
     * as this controller is.
     */
    val list = mutableListOf<String>()

    fun consumeLargeAmountMemory() {
        (0 until 1000000).forEach {
            list.add(it.toString())
        }
    }

    fun createLabelView() {
        contentView.addSubviews(label)
        val layoutItems = arrayOf<Any>(0, label, 0)
        label.alignParent(1, 0)
        label.alignParent(2, 0)
        applyLayout(layoutItems)
    }

    override fun initBottomToolbar() {
        val toolbarItems = mutableListOf<ToolbarItem>()
        toolbarItems.add(ToolbarItem(R.drawable.icon_gray_home, ::showHomeViewController))
        toolbarItems.add(ToolbarItem(R.drawable.icon_gray_refresh, ::updateInfo))
        buildBottomToolbar(toolbarItems)
    }

    fun showHomeViewController() {
        pushViewController(HomeViewController())
    }

    fun updateInfo() {
        // availMem is in bytes, so dividing by 1048576.0 (1024 × 1024) gives megabytes. For
        // example, 536870912 bytes shows as 512.00.
        val available = "available memory: %.2f".format(AppUtil.getMemoryInfo().availMem / 1048576.0)
        // Collection is requested before the entries are scanned, so that entries whose objects
        // are collectable are more likely to return null from get() and be left out of the list.
        System.gc()

        var sessions = stringEmpty
        for (session in AppUtil.getDebugDictionary())
            if (session.value.get() != null)
                sessions += session.key + "\n"

        label.text = "%s\n\n%s".format(available, sessions)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle("MemoryLeakViewController", "Internal")
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        createLabelView()
        updateInfo()
    }
}
