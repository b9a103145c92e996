/*
 * A table screen titled with the feedback texts that returns UiUtil.view for every section.
 */
package com.alvelia.stock

import android.view.View

class PortfolioReportListViewController : TableViewController() {

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.feedback, Language.featureRequestBugReport)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return UiUtil.view
    }
}
