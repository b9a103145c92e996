package unnamed

/** Told when ImageLoader has put an image into its view, or failed to. */
interface ImageCallback {
    fun onSuccess()

    fun onError(e: Exception)
}
