package unnamed

import com.alvelia.stock.BaseViewController
import com.alvelia.stock.KeyValueSelectViewController
import com.alvelia.stock.StockQuoteDetailViewController

/**
 * The binding that sets up a picker a screen opens; kind names which one. 23: the quote screen's
 * option-chain expiry-date picker.
 */
class SelectOptionBlock(private val kind: Int) : (BaseViewController, BaseViewController) -> Unit {
    override fun invoke(vc: BaseViewController, openedVC: BaseViewController) {
        if (kind == 23) {
            (vc as StockQuoteDetailViewController).chooseExpireDateSelector(openedVC as KeyValueSelectViewController)
        }
    }
}
