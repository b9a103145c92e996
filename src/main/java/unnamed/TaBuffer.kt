package unnamed

typealias TaBuffer = sj2
