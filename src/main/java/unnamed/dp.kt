package unnamed

import android.content.res.Resources

/** Points to pixels. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
