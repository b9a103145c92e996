package unnamed

typealias hi2 = LoadAdError
