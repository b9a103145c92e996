package unnamed

import com.alvelia.stock.KeyValueSelectViewController

/** Selects the option whose key is format applied to the first count args. */
fun applyFormattedSelection(args: Array<Any>, count: Int, format: String, controller: KeyValueSelectViewController) {
    controller.selectedKey = String.format(format, *args.copyOf(count))
}
