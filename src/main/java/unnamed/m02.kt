package unnamed

typealias m02 = DictionaryList
