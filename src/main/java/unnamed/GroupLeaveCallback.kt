package unnamed

import com.alvelia.stock.DispatchGroup

/** Leaves the dispatch group when called. */
class GroupLeaveCallback(private val dispatchGroup: DispatchGroup, @Suppress("UNUSED_PARAMETER") flags: Int) : () -> kotlin.Unit {
    override fun invoke() {
        dispatchGroup.leave()
    }
}
