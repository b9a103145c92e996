package unnamed

// Mutable box so a callback can hand its result back to the caller.
internal class ResultHolder<T>(var value: T)
