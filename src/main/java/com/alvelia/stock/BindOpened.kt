package com.alvelia.stock

/**
 * Binds a screen this one opens: binding runs now, and is chained into opened.openerBinding so
 * ScreenRestore can bind the rebuilt pair again. The chained binding runs only when the opener is
 * an O and the opened screen is still of the same class; any earlier binding runs first.
 */
inline fun <reified O : BaseViewController, reified V : BaseViewController> O.bindOpened(opened: V, noinline binding: (O, V) -> Unit) {
    binding(this, opened)
    val openedClass = opened.javaClass
    val earlierBinding = opened.openerBinding
    opened.openerBinding = { opener, newOpened ->
        earlierBinding?.invoke(opener, newOpened)
        if (opener is O && newOpened.javaClass == openedClass) {
            binding(opener, newOpened as V)
        }
    }
}
