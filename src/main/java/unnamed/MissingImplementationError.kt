package unnamed

/** Thrown by a member that has no implementation. */
class MissingImplementationError(@Suppress("UNUSED_PARAMETER") flags: Int) : Error("An operation is not implemented.")
