package unnamed

/** Told when an image has been loaded into its view, or failed to. */
typealias Callback = ImageCallback
