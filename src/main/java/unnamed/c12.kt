package unnamed

typealias c12 = ChartDictionary
