package unnamed

/** Lines the views of a row up with the first one, top and bottom. */
fun listOfItems(views: Any?) {
    LayoutKit.align(LayoutKit.TOP, views)
    LayoutKit.align(LayoutKit.BOTTOM, views)
}
