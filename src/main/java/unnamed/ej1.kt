package unnamed

import com.alvelia.stock.BaseViewController

/** Runs when a controller opens another: the opener and the opened controller. */
typealias ej1 = (BaseViewController, BaseViewController) -> kotlin.Unit
