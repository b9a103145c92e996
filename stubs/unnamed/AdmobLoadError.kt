package unnamed

typealias AdmobLoadError = LoadAdError
