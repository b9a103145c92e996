package unnamed

/** Whether the sections built with these parameters have a header row and a footer row. */
class AdapterSectionParameters(
    val headerViewWillBeProvided: Boolean = true,
    val footerViewWillBeProvided: Boolean = true
)
