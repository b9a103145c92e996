package unnamed

import android.content.DialogInterface

/** What an alert dialog shows: d title, f message, g and h the positive button, i and j the negative one. */
class gc {
    var d: CharSequence? = null
    var f: CharSequence? = null
    var g: CharSequence? = null
    var h: DialogInterface.OnClickListener? = null
    var i: CharSequence? = null
    var j: DialogInterface.OnClickListener? = null
}
