/*
 * Holds a title and URL pair, both starting as stringEmpty.
 */
package com.alvelia.stock

class WebLink {

    var title = stringEmpty
    var url = stringEmpty

}
