/*
 * Shows a paged table of users, either friends, followers or followings of user, chosen by
 * userListType. viewDidLoad sets the title and requests the first page. Binding one of the last
 * rows schedules the next page. loadMoreData appends each page, advances page and reloads the
 * table. The isLoading and hasMore flags keep requests from overlapping or running past the end.
 */
package com.alvelia.stock

import android.view.View

open class UserListViewController : TableViewController() {

    var user = User()
    var userListType = UserListType.Follower
    var page = 0
    var hasMore = false
    var isLoading = false
    var userList = mutableListOf<User>()

    override fun buildSectionList() {
        super.buildSectionList()
        addListSection(userList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellUser()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val user = item as? User ?: return
        (viewHolder.view as CellUser).apply {
            this.user = user
            updateView()
            // Tapping a cell opens the profile of the user it shows.
            cellSelectedBlock = {
                val vc = UserProfileViewController()
                vc.user = user
                this@UserListViewController.pushViewController(vc)
            }
        }
        // Prefetch the next page when binding one of the last rows.
        if (row > userList.count() - 2) {
            // With 50 users loaded, only row 49 passes the check. Repeated binds are absorbed by
            // the guards in loadMoreData.
            UiUtil.delay(100) {
                loadMoreData()
            }
        }
    }

    open fun loadMoreData() {
        // Nothing loads while hasMore is false, so a caller must set it to true before the first
        // request for that request to run.
        if (hasMore == false || isLoading == true) return
        isLoading = true
        showLoadingInTableFooter()
        User.loadUserListByType(userListType, user.userId, page) { itemList ->
            if (itemList.isEmpty() == false) {
                // An empty result leaves page and hasMore unchanged, so a later call asks for the
                // same page again.
                userList.addAll(itemList)
                page += 1
                // A full page of 50 means more users may exist; a shorter page ends paging.
                hasMore = itemList.count() == 50
                reloadTable()
            }
            isLoading = false
            hideLoadingInTableFooter()
        }
    }

    /**
     * Only fetches the next page; it neither clears userList nor resets page.
     */
    fun reloadData() {
        loadMoreData()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        when (userListType) {
            UserListType.Friend -> {
                setNavigationTitle(Language.friends, user.name)
            }
            UserListType.Follower -> {
                setNavigationTitle(Language.followers, user.name)
            }
            UserListType.Following -> {
                setNavigationTitle(Language.followings, user.name)
            }
        }
        reloadData()
    }
}
