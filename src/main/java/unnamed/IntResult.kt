package unnamed

typealias IntResult = sj2
