/*
 * Plain data holder for one news category: its identity and parent link, display name, URL
 * patterns for category and article pages, flags and ordering, with child categories nested in
 * subCategoryList to form a tree.
 */
package com.alvelia.stock

class ArticleCategory {
    var categoryId: String = stringEmpty
    var parentCategoryId: String = stringEmpty
    var categoryName: String = stringEmpty
    var categoryUrl: String = stringEmpty
    var categoryPagedUrlPattern: String = stringEmpty
    var articleUrlPattern: String = stringEmpty
    var articlePagedUrlPattern: String = stringEmpty
    var position: Int = 0
    var accessType: String = stringEmpty
    var active: Boolean = false
    var isClub: Boolean = false
    var level: Int = 0
    var status: Int = 0
    var options: String = stringEmpty
    var subCategoryList:MutableList<ArticleCategory> = mutableListOf()
}
