package unnamed

typealias Continuation2 = (Any?) -> Any?
