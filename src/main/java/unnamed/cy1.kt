package unnamed

typealias cy1 = DictionaryList
