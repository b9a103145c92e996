package unnamed

typealias xi1 = FullScreenContentError
