/*
 * Forms a chain link for controller transitions. The previous link runs for every pair, while
 * binding is limited to SettingViewController opening exactly openedClass.
 */
package com.alvelia.stock

class ShowCurrencyDecimalCountBinding(
    private val earlierBinding: ((BaseViewController, BaseViewController) -> Unit)?,
    private val openedClass: Class<*>,
    private val binding: (BaseViewController, BaseViewController) -> Unit
) : (BaseViewController, BaseViewController) -> Unit {

    override operator fun invoke(from: BaseViewController, to: BaseViewController) {
        earlierBinding?.invoke(from, to)
        if (from !is SettingViewController) {
            return
        }

        // Requires an exact class match, so subclasses are not accepted.
        if (to.javaClass != openedClass) {
            return
        }

        binding(from, to)
    }
}
