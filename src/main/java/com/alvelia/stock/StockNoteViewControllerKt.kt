/*
 * A fixed, read-only top-level font size used for note text.
 */
package com.alvelia.stock

val NOTE_TEXT_FONT_SIZE: Double get() = 17.0
