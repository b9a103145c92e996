package unnamed

import android.view.View
import android.view.ViewGroup

object ViewStyleHelper {
    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyLabelStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)
}
