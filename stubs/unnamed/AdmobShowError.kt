package unnamed

typealias AdmobShowError = FullScreenContentError
