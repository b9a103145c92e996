package unnamed

typealias AdPaidValue = AdValue
