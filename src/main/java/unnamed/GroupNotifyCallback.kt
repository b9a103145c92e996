package unnamed

/** Runs the completion block when called. */
class GroupNotifyCallback(@Suppress("UNUSED_PARAMETER") flags: Int, private val completionBlock: CompletionBlock) : () -> kotlin.Unit {
    override fun invoke() {
        completionBlock()
    }
}
