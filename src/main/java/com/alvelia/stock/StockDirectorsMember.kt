/*
 * Plain holder for one board member, filled by StockDirectorsView.fromDictionary.
 */
package com.alvelia.stock

class StockDirectorsMember {
    var chair = false
    var executive = false
    var lastFiling: String? = null
    var name: String = stringEmpty
    var role: String? = null
    var since: String? = null
}
