package unnamed

import android.view.View
import android.view.ViewGroup

object LabelStyleHelper {
    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyStyle(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /** Font size (sp) and the secondary (gray) text colour. */
    @JvmStatic fun <T : android.widget.TextView> applySecondaryStyle(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)

    /** Font size (sp) and the secondary (gray) text colour. */
    @JvmStatic fun <T : android.widget.TextView> applyFontAndColor(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)

    @JvmStatic fun <T> applyLabelStyle(item: T): T { LayoutKit.views(item).forEach { LayoutKit.labelDefaults(it) }; return item }
}
