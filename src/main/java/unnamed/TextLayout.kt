package unnamed

object TextLayout {
    /** The x where text of textWidth starts to sit centred in a segment of segmentWidth starting at offset. */
    @JvmStatic
    fun centerX(segmentWidth: Float, textWidth: Float, divisor: Float, offset: Float): Float = (segmentWidth - textWidth) / divisor + offset
}
