/*
 * Builds a Pair whose first is the rule number and whose second is the view.
 */
package unnamed

import android.view.View

object PairHelper {
    fun makeRulePair(rule: Int, view: View): Pair<Int, View> = Pair(rule, view)
}
