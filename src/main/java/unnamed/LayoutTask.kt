package unnamed

import com.alvelia.stock.StockQuoteDetailViewController

/** A deferred layout step of the quote screen; kind names it. 11: lay out the restored summary again. */
class LayoutTask(private val controller: StockQuoteDetailViewController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 11) {
            controller.internalViewDidLayout()
        }
    }
}
