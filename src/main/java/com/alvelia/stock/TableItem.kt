/*
 * Mutable row model with a position, an integer tag, text fields, a URL and an arbitrary item.
 */
package com.alvelia.stock

class TableItem {
    var position = 0
    var tag: Int = 0
    var title = stringEmpty
    var value = stringEmpty
    var subTitle = stringEmpty
    var leftFooter = stringEmpty
    var rightFooter = stringEmpty
    var url = stringEmpty
    var item: Any = stringEmpty
}
