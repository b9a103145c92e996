package com.alvelia.stock

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Runs textViewChanged after the user changes the text (typing or pasting into the focused field);
 * text set in code into a field that is not being edited does not run it.
 * Each call adds another watcher, so a field is wired once, where it is built.
 */
fun TextView.setTextViewChanged(textViewChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (isFocused) textViewChanged()
        }
    })
}
