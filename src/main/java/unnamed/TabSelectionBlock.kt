package unnamed

/** Hears a tab selection: the selected index, the previous one and the tab's tag. */
typealias TabSelectionBlock = (Int, Int, Int) -> kotlin.Unit
