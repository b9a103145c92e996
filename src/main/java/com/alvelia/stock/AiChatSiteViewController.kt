/*
 * Site view controller that opens the starting path appchat with a fixed title and subtitle.
 */
package com.alvelia.stock

open class AiChatSiteViewController : SiteViewController() {

    override fun viewDidCreate() {
        super.viewDidCreate()
        title = "https://marketlens.example"
        subtitle = "Marketlens AI"
        startingPath = "appchat"
    }
}
