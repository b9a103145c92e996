package com.alvelia.stock

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sqrt

/// Gaussian-blurs 8-bit ARGB pixels with three box-blur passes over a
/// pre-multiplied-alpha planar buffer. Pre-multiplying keeps the colour of
/// transparent pixels from bleeding into their neighbours.
object StockDataLockBlur {
    /// Blurs `pixels` (android `Color` ints) of size `width * height` with
    /// Gaussian σ = `sigma`, returning a new buffer of the same size (empty /
    /// undersized input is returned as-is).
    fun blur(pixels: IntArray, width: Int, height: Int, sigma: Double): IntArray {
        if (width <= 0 || height <= 0) return pixels
        val count = width * height
        // A non-positive sigma also returns the input array itself, not a new buffer.
        if (pixels.size < count || sigma <= 0.0) return pixels
        // Planar, alpha-pre-multiplied, 24.8 fixed point: [A, R*A, G*A, B*A].
        val working = Array(4) { IntArray(count) }
        for (index in 0 until count) {
            val argb = pixels[index]
            val alpha = (argb ushr 24) and 0xff
            working[0][index] = alpha shl 8
            // Channel times alpha, shifted 8 bits, then divided by 255. For example, red 200 at
            // alpha 128 gives 200*128 shl 8 / 255 = 25700, about 100.4 × 256.
            working[1][index] = (((argb shr 16) and 0xff) * alpha shl 8) / 255
            working[2][index] = (((argb shr 8) and 0xff) * alpha shl 8) / 255
            working[3][index] = ((argb and 0xff) * alpha shl 8) / 255
        }
        // One scratch buffer serves every channel and pass, because each horizontal pass fully
        // overwrites it before the vertical pass reads it.
        val scratch = IntArray(count)
        for (radius in boxWidths(sigma = sigma, count = 3)) {
            // Widths are odd, so r centres the window. Sigma 5 gives widths 9, 9, 11 and radii 4,
            // 4, 5.
            val r = (radius - 1) / 2
            for (channel in working) {
                // horizontal → scratch, vertical → back into channel
                boxBlur(source = channel, target = scratch, width = width, height = height, radius = r, horizontal = true)
                boxBlur(source = scratch, target = channel, width = width, height = height, radius = r, horizontal = false)
            }
        }
        val result = IntArray(count)
        for (index in 0 until count) {
            val a = working[0][index]
            // Adding 128 rounds the 24.8 alpha to the nearest byte.
            val alphaByte = min(255, (a + 128) shr 8)
            // Pixels whose alpha rounds to zero stay fully transparent.
            if (alphaByte == 0) continue
            // Divides alpha back out with rounding. For example, 25700 at a = 32768 gives 200
            // again.
            val red = min(255, (working[1][index] * 255 + a / 2) / a)
            val green = min(255, (working[2][index] * 255 + a / 2) / a)
            val blue = min(255, (working[3][index] * 255 + a / 2) / a)
            result[index] = (alphaByte shl 24) or (red shl 16) or (green shl 8) or blue
        }
        return result
    }

    /// One separable box blur pass; `horizontal` selects the axis.
    /// Border pixels clamp (sliding-window edge replication).
    private fun boxBlur(source: IntArray, target: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val step = if (horizontal) 1 else width
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            val lineOffset = if (horizontal) line * width else line
            var sum = 0
            // Prime the window centered on position 0 (left edge clamped).
            for (offset in -radius..radius) {
                val position = min(length - 1, max(0, offset))
                sum += source[lineOffset + position * step]
            }
            for (position in 0 until length) {
                // Rounded window average. The window then slides one step, dropping the clamped
                // left sample and adding the clamped right one.
                target[lineOffset + position * step] = (sum + window / 2) / window
                val leaving = source[lineOffset + max(0, position - radius) * step]
                val entering = source[lineOffset + min(length - 1, position + radius + 1) * step]
                sum += entering - leaving
            }
        }
    }

    /// The iterative box-filter widths whose repeated convolution
    /// approximates a Gaussian of the given sigma.
    fun boxWidths(sigma: Double, count: Int): IntArray {
        val ideal = sqrt(12.0 * sigma * sigma / count + 1.0)
        var lower = floor(ideal).toInt()
        // Widths must be odd so each box has a centre pixel.
        if (lower % 2 == 0) lower--
        val upper = lower + 2
        // The number of passes at the lower width that makes the summed variance match 12σ². Sigma
        // 5 gives 1.5, which rounds to 2.
        val mIdeal = (12.0 * sigma * sigma - count * lower * lower - 4 * count * lower - 3 * count) / (-4.0 * lower - 4.0)
        val mUpper = round(mIdeal).toInt()
        return IntArray(count) { index -> if (index < mUpper) lower else upper }
    }
}
