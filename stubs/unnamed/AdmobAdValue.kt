package unnamed

typealias AdmobAdValue = AdValue
