package unnamed

typealias r7 = AdValue
