package unnamed

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/** The app's base editable text view. */
open class BaseEditText(context: Context) : AppCompatEditText(context)
