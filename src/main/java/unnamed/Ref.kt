package unnamed

typealias Ref = sj2
