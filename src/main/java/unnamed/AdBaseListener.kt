package unnamed

object AdBaseListener {
    /** How much of a colour shows at this alpha over its backdrop: the alpha kept within 0..1. */
    @JvmStatic
    fun blendFactor(alpha: Double): Double = alpha.coerceIn(0.0, 1.0)
}
