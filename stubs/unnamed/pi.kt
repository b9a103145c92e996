package unnamed

typealias pi = FullScreenContentCallback
