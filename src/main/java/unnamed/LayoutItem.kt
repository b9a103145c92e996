package unnamed

/** An item of a layout list that holds only a height, no view: the layout passes over it. */
class LayoutItem(val height: Int)
