/*
 * Rejects edits that would push the text past a length the caller supplies and reports the
 * attempt.
 */
package com.alvelia.stock

import android.text.InputFilter
import android.text.Spanned

class NotesLengthFilter(val allowance: () -> Int, val exceeded: (Int, Int) -> Unit) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Inserted length plus the text that is kept. For example, with dest length 10, source
        // length 5 and dend − dstart 2, the result is 5 + 8 = 13.
        val newLength = end - start + (dest.length - (dend - dstart))
        val max = allowance()
        // Edits that do not grow the text pass even above max, so text over the limit can still be
        // shortened.
        val lengthExceeded = newLength > max && newLength > dest.length

        if (lengthExceeded) {
            exceeded(newLength, max)
            // Replacing the range with its current content leaves dest unchanged
            return dest.subSequence(dstart, dend)
        }
        // Returning null accepts the source text unchanged.
        return null
    }
}
