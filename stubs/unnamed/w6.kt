package unnamed

typealias w6<T> = AdLoadCallback<T>
