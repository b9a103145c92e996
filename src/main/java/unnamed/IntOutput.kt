package unnamed

typealias IntOutput = sj2
