package unnamed

import com.alvelia.stock.StockQuoteDetailViewController

/**
 * What a tap on the quote screen's option-chain message cell does; kind names it. 3: an empty
 * chain is cleared, so the chain loads again.
 */
class ChainMessageSelectBlock(private val controller: StockQuoteDetailViewController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            controller.clearEmptyOptionChain()
        }
    }
}
