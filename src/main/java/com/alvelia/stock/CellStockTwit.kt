/*
 * Table cell that shows one StockTwit message: author, relative time, sentiment icon, linked
 * message text, avatar and up to two pictures. The constructor builds the views and their
 * constraints once. Callers then assign stockTwit and call updateView, which copies its fields
 * into the views. Taps on text links, symbols and the two pictures go out through the optional
 * callback blocks, and nothing happens when a block is null.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import unnamed.BoolCallback
import unnamed.CompletionBlock
import unnamed.addSubviews
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.heightEqual
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.setFontSizeAndColor
import unnamed.widthEqual
import java.util.Locale

class CellStockTwit : BaseTableAdaptiveCell() {
    /**
     * The message being shown. updateView, the image loaders and the image click handlers all read
     * from it, so assign it before calling updateView.
     */
    var stockTwit = com.alvelia.stock.StockTwit()
    val labelUserDisplayName = UiUtil.labelView
    val labelDate = UiUtil.labelView
    val labelMessage = UiUtil.labelView
    val imageViewAvatar = UiUtil.imageView
    val imageViewResource = UiUtil.imageView
    val imageViewChart = UiUtil.imageView
    val imageViewSentiment = UiUtil.imageView
    var linkClickedBlock: BoolCallback? = null
    var imageClickedBlock: BoolCallback? = null
    var symbolClickedBlock: BoolCallback? = null
    var sendMessageBlock: CompletionBlock? = null
        private set
    var sendEmailBlock: CompletionBlock? = null
        private set

    /**
     * Height given to a picture view whose URL is present; a view without a URL is collapsed
     * instead.
     */
    val pictureHeight = 150

    init {
        leftActionWidth = 1
        rightActionWidth = 1
        isClickable = false

        addSubviews(
            contentView,
            labelUserDisplayName, labelDate, labelMessage,
            imageViewAvatar, imageViewResource, imageViewChart,
            imageViewSentiment
        )

        layoutVertically(8, contentView)

        pinEdge(imageViewAvatar, 1, 2)
        layoutVertically(2, imageViewAvatar)

        fixHeight(20, labelUserDisplayName)
        pinEdge(labelUserDisplayName, 1, 50)
        pinEdge(labelUserDisplayName, 2, 34)
        fixHeight(15, labelDate)
        pinEdge(labelDate, 1, 50)
        pinEdge(labelDate, 2, 0)
        layoutVertically(0, labelUserDisplayName, labelDate)

        fixWidth(20, imageViewSentiment)
        heightEqual(imageViewSentiment, 20F)
        pinEdge(imageViewSentiment, 2, 8)
        layoutVertically(8, imageViewSentiment)

        pinEdge(labelMessage, 1, 0)
        pinEdge(labelMessage, 2, 0)
        layoutVertically(35, labelMessage)

        pinEdge(imageViewResource, 1, 0)
        pinEdge(imageViewResource, 2, 0)

        pinEdge(imageViewChart, 1, 0)
        pinEdge(imageViewChart, 2, 0)
        layoutVertically(labelMessage, 0, imageViewResource, 0, imageViewChart)

        // The corner radius of 15 is half of the 30 width and height given to the avatar below.
        val avatarRoundedBackground = GradientDrawable()
        avatarRoundedBackground.cornerRadius = with(UiUtil) { 15.toPixelFloat() }
        avatarRoundedBackground.setColor(Color.cellHeader)
        avatarRoundedBackground.setStroke(1, Color.lightGray)
        imageViewAvatar.background = avatarRoundedBackground

        widthEqual(imageViewAvatar, 30F)
        heightEqual(imageViewAvatar, 30F)
        labelMessage.fontSize = 15.8
        labelMessage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        labelMessage.setLinksClickable(true)
        labelMessage.isClickable = true
        // LinkMovementMethod lets taps on link spans in the message reach their click handlers;
        // without it the spans render but do not respond.
        labelMessage.movementMethod = LinkMovementMethod.getInstance()
        labelUserDisplayName.fontSize = 16.0
        setFontSizeAndColor(labelDate, 11.0, Color.Companion)
        imageViewResource.scaleType = ImageView.ScaleType.CENTER_CROP
        imageViewChart.scaleType = ImageView.ScaleType.CENTER_CROP

        // Each picture reports the same URL it loads from, read from stockTwit at the time of the
        // tap.
        imageViewResource.setOnClickListener { onResourceImageClicked() }
        imageViewChart.setOnClickListener { onChartImageClicked() }
    }

    private fun onResourceImageClicked() {
        imageClickedBlock?.invoke(stockTwit.linkImageUrl)
    }

    private fun onChartImageClicked() {
        imageClickedBlock?.invoke(stockTwit.chartOriginalUrl)
    }

    private fun loadResourceImage() {
        imageViewResource.loadImage(stockTwit.linkImageUrl)
    }

    private fun loadChartImage() {
        imageViewChart.loadImage(stockTwit.chartOriginalUrl)
    }

    // Text starting with '$' is a stock symbol, anything else is a link
    private fun onTextLinkClicked(text: String) {
        // The isNotEmpty check keeps text[0] from throwing on an empty string, which goes to
        // linkClickedBlock. For example, span text beginning with $ goes to symbolClickedBlock,
        // and a web address goes to linkClickedBlock.
        if (text.isNotEmpty() && text[0] == '$') {
            symbolClickedBlock?.invoke(text)
        } else {
            linkClickedBlock?.invoke(text)
        }
    }

    fun updateView() {
        labelUserDisplayName.text = if(stockTwit.authorName.isEmpty()) Language.user else stockTwit.authorName
        labelDate.text = Util.timeAgoText(stockTwit.created)
        // Locale.ROOT lowercasing makes the match case-insensitive without locale-specific case
        // rules, so "Bullish" and "BULLISH" both match. Any other value, including empty, hides
        // the icon.
        val sentiment = stockTwit.sentiment.lowercase(Locale.ROOT)
        if (sentiment == "bullish") {
            imageViewSentiment.setImageResource(R.drawable.ic_discussion_trending_up)
            imageViewSentiment.setColorFilter(StockUtil.stockUpColor, PorterDuff.Mode.SRC_IN)
            imageViewSentiment.contentDescription = Language.stockTrendBullish
            imageViewSentiment.visibility = View.VISIBLE
        } else if (sentiment == "bearish") {
            imageViewSentiment.setImageResource(R.drawable.ic_discussion_trending_down)
            imageViewSentiment.setColorFilter(StockUtil.stockDownColor, PorterDuff.Mode.SRC_IN)
            imageViewSentiment.contentDescription = Language.stockTrendBearish
            imageViewSentiment.visibility = View.VISIBLE
        } else {
            imageViewSentiment.visibility = View.GONE
        }

        // The callback receives the tapped span's text, cast to String, and onTextLinkClicked
        // decides whether it is a symbol or a link.
        AttributedLabelUtil.updateAttributedLabel(labelMessage, stockTwit.message, 15.8) { onTextLinkClicked(it as String) }
        User.updateAvatarImageView(imageViewAvatar, stockTwit.userAvatarUrl)
        // With a URL, the view gets pictureHeight and the load is posted to run later on the UI
        // thread. The posted load reads stockTwit when it runs, not when it was queued. Without a
        // URL, the view is reset with setImage(0) and its height drops to 1 pixel.
        if (stockTwit.linkImageUrl.count() > 0) {
            fixHeight(pictureHeight, imageViewResource)
            post { loadResourceImage() }
        } else {
            imageViewResource.setImage(0)
            imageViewResource.layoutParams.height = 1
        }
        // Same rule as the resource picture, applied to chartOriginalUrl.
        if (stockTwit.chartOriginalUrl.count() > 0) {
            fixHeight(pictureHeight, imageViewChart)
            post { loadChartImage() }
        } else {
            imageViewChart.setImage(0)
            imageViewChart.layoutParams.height = 1
        }
    }
}
