package unnamed

typealias sy1 = ChartDictionary
