/*
 * Shows a virtual-trading leaderboard as a table with two sections: one row naming the current
 * leaderboard type, and a ranked list of users. The type is read from Setting each time the
 * sections are built. reloadData fetches users for the type through UserUtil, and the callback
 * stores them in userList, rebuilds the table and hides the loading footer. Tapping the type row
 * pushes a key/value picker whose choice is saved back to Setting before a reload, and tapping a
 * user pushes that user's profile.
 */
package com.alvelia.stock

import android.view.View

class LeaderboardViewController : TableViewController() {

    /**
     * Section ids are these enum values: they are passed to addSingleCellSection and
     * addListSection, and read back through section.typeId.
     */
    enum class SectionType (val value: Int) {
        Leaderboard(1),
        Leaders(2);
        companion object {
            /**
             * An id with no match falls back to Leaderboard, so fromInt(7) yields Leaderboard.
             */
            fun fromInt(num: Int) = values().firstOrNull { it.value == num } ?: Leaderboard
        }
    }
    lateinit var labelLeaderboard: LabelView
    var userList: List<User> = ArrayList()
    var leaderboardType = LeaderboardType.ProfitAll

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            // Nothing to bind here, since this section's only cell is built once in
            // buildSectionList and returned as is by viewForItemInSection.
            SectionType.Leaderboard -> {
            }
            SectionType.Leaders -> {
                // A row whose item is not a User is left unbound rather than failing on the cast.
                val user = section.list[row] as? User ?: return
                val cell = viewHolder.view as CellUserLeaderboard
                cell.cellSelectedBlock = { openUserProfile(user, this) }
                cell.user = user
                cell.leaderboardType = leaderboardType
                // The rank comes from list position and is 1-based, so row 0 shows 1 and row 4
                // shows 5.
                cell.labelRank.text = "%d".format(row + 1)
                cell.updateView()
            }
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        val cellLeaderboard = CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.type
            cellSelectedBlock = { openLeaderboardTypeSelect(this@LeaderboardViewController) }
        }
        // Kept so the type row's right-hand label can be set once the cell exists.
        labelLeaderboard = cellLeaderboard.labelRight
        addSingleCellSection(SectionType.Leaderboard.value, cellLeaderboard)
        // The section takes userList as it stands at build time, so applyLoadedUsers assigns the
        // list before asking for a rebuild.
        addListSection(SectionType.Leaders.value, Language.leaders, upcast(userList))
        // The type is re-read from the stored setting on every build, so the row text shows the
        // last saved choice.
        leaderboardType = LeaderboardType.fromInt(Setting.instance.leaderboardTypeId)
        labelLeaderboard.text = LeaderboardType.text(leaderboardType)
    }

    fun reloadData() {
        // The footer indicator is hidden only in applyLoadedUsers, after the table has been
        // rebuilt with the new users.
        showLoadingInTableFooter()
        UserUtil.loadLeaderboard(leaderboardType) { applyLoadedUsers(this, it) }
    }

    fun showLeaderboardTypeSelectViewController() {
        // Each option key is the type's int value written as a decimal string, which
        // applyLeaderboardTypeSelection parses back with toInt.
        val optionList = mutableListOf<KeyValuePair>()
        optionList.addAll(listOf(
                LeaderboardType.ProfitAll,
                LeaderboardType.ProfitDay,
                LeaderboardType.ProfitWeek,
                LeaderboardType.ProfitOneMonth,
                LeaderboardType.ProfitThreeMonth,
                LeaderboardType.ProfitSixMonth,
                LeaderboardType.ProfitOneYear,
                LeaderboardType.ProfitTwoYear,
                LeaderboardType.ProfitYtd
        ).map { KeyValuePair("%d".format(it.value), LeaderboardType.text(it)) })

        val viewController = KeyValueSelectViewController()
        viewController.optionList = optionList
        // Formatted the same way as the option keys, so the stored id matches one of them and
        // shows as selected.
        viewController.selectedKey = "%d".format(Setting.instance.leaderboardTypeId)
        viewController.title = Language.leaderboard

        // Sets keySelectedBlock against the controller it is given, not a captured one, so the
        // same closure can bind the picker to another opener.
        val binding: (LeaderboardViewController, KeyValueSelectViewController) -> Unit = { controller, opened ->
            opened.keySelectedBlock = { applyLeaderboardTypeSelection(controller, it) }
        }
        binding(this, viewController)
        // Keep any earlier opener binding and bind again when reopened from a leaderboard
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        // Runs any earlier binding first, then binds again only when the opener is a leaderboard
        // and the opened view is exactly a KeyValueSelectViewController, which keeps the cast
        // below valid.
        viewController.openerBinding = { opener: BaseViewController, opened: BaseViewController ->
            earlierBinding?.invoke(opener, opened)
            if (opener is LeaderboardViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }
        pushViewController(viewController)
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.leaderboard, Language.stockMenuVirtualTrading)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadData()
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            // Returns the single prebuilt cell instead of a new one, because labelLeaderboard
            // points at its right-hand label.
            SectionType.Leaderboard -> section.list[0] as BaseTableViewCell
            // A new cell on each call, which cellViewBindItem then fills for its row.
            SectionType.Leaders -> CellUserLeaderboard()
        }
    }

    companion object {
        private fun applyLeaderboardTypeSelection(controller: LeaderboardViewController, key: String) {
            // toInt() throws on a key that is not a number, but every key built in
            // showLeaderboardTypeSelectViewController is a decimal string.
            Setting.instance.leaderboardTypeId = key.toInt()
            controller.leaderboardType = LeaderboardType.fromInt(Setting.instance.leaderboardTypeId)
            controller.reloadData()
        }

        private fun openLeaderboardTypeSelect(controller: LeaderboardViewController) {
            controller.showLeaderboardTypeSelectViewController()
        }

        private fun openUserProfile(user: User, controller: LeaderboardViewController) {
            val userProfileViewController = UserProfileViewController()
            userProfileViewController.user = user
            controller.pushViewController(userProfileViewController)
        }

        private fun applyLoadedUsers(controller: LeaderboardViewController, userList: List<User>) {
            // Order matters: the list must be in place before buildReloadTable, and the footer
            // comes down only after the rebuild.
            controller.userList = userList
            controller.buildReloadTable()
            controller.hideLoadingInTableFooter()
        }
    }
}
