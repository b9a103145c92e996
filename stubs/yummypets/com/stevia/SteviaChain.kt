// Stand-in for the yummypets.com.stevia layout DSL (not served): the views of a horizontal chain
// built with `-`, left to right. A vertical layout() places a chain by its first view.
package yummypets.com.stevia

import android.view.View

class SteviaChain(val views: List<View>) {
    val first: View get() = views.first()
    val last: View get() = views.last()
}
