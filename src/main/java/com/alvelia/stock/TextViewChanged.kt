package com.alvelia.stock

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Runs textViewChanged after every change of the text (typing, pasting or setting it in code).
 * Each call adds another watcher, so a field is wired once, where it is built.
 */
fun TextView.setTextViewChanged(textViewChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            textViewChanged()
        }
    })
}
