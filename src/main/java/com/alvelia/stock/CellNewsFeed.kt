package com.alvelia.stock

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import java.util.Date
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.applyHeight
import unnamed.applyWidth
import unnamed.centerVertically
import unnamed.heightTo
import unnamed.layoutVertically
import unnamed.placeBefore

/**
 * News row: the headline over a line with the source and the time since publication, and the
 * article's picture on the trailing side (left out when the article has none).
 */
class CellNewsFeed : BaseTableViewCell() {
    val labelTitle = UiUtil.labelView
    val labelSource = UiUtil.labelView
    val imagePlaceholderView = ImagePlaceholderView()

    init {
        cellHeight = 92
        accessoryViewType = AccessoryViewType.None

        addSubviews(contentView, labelTitle, labelSource, imagePlaceholderView)
        labelTitle.alignToParent(1, 0)
        labelTitle.placeBefore(imagePlaceholderView, 10)
        labelSource.alignToParent(1, 0)
        labelSource.placeBefore(imagePlaceholderView, 10)
        layoutVertically(8, labelTitle, labelSource, 8)
        applyHeight(18, labelSource)

        applyWidth(88, imagePlaceholderView)
        imagePlaceholderView.heightTo(66f)
        imagePlaceholderView.alignToParent(2, 0)
        imagePlaceholderView.centerVertically()

        labelTitle.fontSize = 15.5
        labelTitle.maxLines = 3
        labelTitle.ellipsize = TextUtils.TruncateAt.END
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.gravity = Gravity.TOP
        labelSource.fontSize = 12.0
        labelSource.setTextColor(Color.gray)
        labelSource.maxLines = 1
        labelSource.ellipsize = TextUtils.TruncateAt.END
        labelSource.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }

    fun updateCell(title: String, source: String, published: Date, imageUrl: String) {
        labelTitle.text = title
        labelSource.text = if (Util.isDateEmpty(published)) source
            else if (source.isEmpty()) Util.timeAgoText(published)
            else String.format("%s  \u00B7  %s", source, Util.timeAgoText(published))
        // Without a picture the space is kept empty, so headlines line up across rows.
        imagePlaceholderView.visibility = if (imageUrl.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (imageUrl.isNotEmpty()) {
            imagePlaceholderView.updateView(imageUrl)
        }
    }

    companion object {
        /** The publisher's name, else the site, else the host of the article's address. */
        fun sourceText(source: String, site: String, url: String): String {
            if (source.isNotEmpty()) return source
            if (site.isNotEmpty()) return site
            // hostnameFromUrl throws on a malformed address and has no host for an empty one.
            return runCatching { TextUtil.hostnameFromUrl(url) }.getOrNull() ?: stringEmpty
        }
    }
}
