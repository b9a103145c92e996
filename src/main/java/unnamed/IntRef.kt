package unnamed

typealias IntRef = sj2
