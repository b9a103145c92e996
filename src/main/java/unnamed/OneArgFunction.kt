/*
 * Names the function type from a TableSection to a View, or null.
 */
package unnamed

import android.view.View
import com.alvelia.stock.TableSection

typealias OneArgFunction = (TableSection) -> View?
