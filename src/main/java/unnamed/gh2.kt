package unnamed

typealias gh2 = sj2
