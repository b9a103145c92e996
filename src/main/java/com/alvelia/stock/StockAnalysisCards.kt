/*
 * File-private layout constants: a wide-width threshold, a row gap, a strip height and a dash
 * text.
 */
package com.alvelia.stock

private const val ANALYSIS_WIDE_WIDTH = 600f
private const val ANALYSIS_ROW_GAP = 8f
private const val ANALYSIS_STRIP_HEIGHT = 14f
private const val ANALYSIS_DASH = "—"
