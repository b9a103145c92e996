package unnamed

/**
 * Dictionary is a second name for the ChartDictionary type.
 */
typealias Dictionary = ChartDictionary
