/*
 * Shows a stock's bull/bear sentiment bar with a tappable bear side and bull side, and lets a
 * signed-in user cast, switch or withdraw a vote on that stock. The constructor builds the layout
 * and wires taps. A tap goes through buttonBullClicked or buttonBearClicked, which check login
 * before calling animateLabelAnimation. That method changes the counts and the user's vote held in
 * the shared stockQuote, plays a "+1"/"-1" drift, calls updateView to redraw the labels, the bar
 * split and the vote markers, and then sends the new vote.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import unnamed.LayoutScope
import unnamed.LayoutUtil
import unnamed.ViewCenter
import unnamed.ViewChain
import unnamed.ViewConstraint
import unnamed.ViewFill
import unnamed.ViewSize
import unnamed.ViewSpacing

@SuppressLint("ViewConstructor")
class StockSentimentView : LayoutView() {
    /**
     * Called with no arguments when the "details" label is tapped.
     */
    var detailClickedBlock: (() -> Unit)? = null
    /**
     * Called with true when a bull or bear tap comes from a user who is not logged in; nothing
     * else changes in that case.
     */
    var loginRequiredBlock: ((Boolean) -> Unit)? = null
    /**
     * Read by updateView and changed in place by animateLabelAnimation, so it should hold the real
     * quote before either runs.
     */
    var stockQuote: StockQuote = StockQuote()

    val imageViewBear: ImageView = UiUtil.imageView
    val labelBear: LabelView = UiUtil.labelView
    val imageViewBull: ImageView = UiUtil.imageView
    val labelBull: LabelView = UiUtil.labelView
    val labelDetail: LabelView = UiUtil.labelView
    val viewIndicatorContainer: LayoutView = UiUtil.view
    val viewIndicatorBear: LayoutView = UiUtil.view
    val viewIndicatorBull: LayoutView = UiUtil.view
    val labelAnimation: LabelView = UiUtil.labelView

    val imageViewUserBull: ImageView = UiUtil.imageView
    val imageViewUserBear: ImageView = UiUtil.imageView

    init {
        // The two bars go into the container first, so the later constraints that pin them to an
        // edge act inside the container.
        LayoutUtil.addSubviews(viewIndicatorContainer, viewIndicatorBear, viewIndicatorBull)
        LayoutUtil.addSubviews(this,
            imageViewBear, labelBear,
            imageViewBull, labelBull,
            labelDetail, viewIndicatorContainer, labelAnimation,
            imageViewUserBull, imageViewUserBear)

        // views placed one after another, each after the last view of the row so far
        ViewConstraint.pinEdge(imageViewBear, 1, 8)
        ViewSpacing.placeBefore(imageViewBear, imageViewUserBear, 2)
        ViewSpacing.placeAfter(imageViewUserBear, imageViewBear, 2)
        val views = arrayOf<View>(imageViewBear, imageViewUserBear)

        ViewSpacing.placeBefore(views.last(), labelBear, 2)
        ViewSpacing.placeAfter(labelBear, views.last(), 2)
        val views1 = views + labelBear

        ViewSpacing.placeBefore(views1.last(), labelBull, 0)
        ViewSpacing.placeAfter(labelBull, views1.last(), 0)
        val views2 = views1 + labelBull

        ViewSpacing.placeBefore(views2.last(), imageViewUserBull, 2)
        ViewSpacing.placeAfter(imageViewUserBull, views2.last(), 2)
        val views3 = views2 + imageViewUserBull

        ViewSpacing.placeBefore(views3.last(), imageViewBull, 2)
        ViewSpacing.placeAfter(imageViewBull, views3.last(), 2)
        val views4 = views3 + imageViewBull

        // Only the last view of the row, the bull icon, is tied to the parent's end.
        ViewConstraint.pinToParentEnd(8, views4.last())
        LayoutScope.finish(views4)

        ViewConstraint.pinEdge(viewIndicatorContainer, 1, 8)
        ViewConstraint.pinEdge(viewIndicatorContainer, 2, 8)
        LayoutScope.finish(viewIndicatorContainer)

        ViewConstraint.pinEdge(viewIndicatorBear, 1, 0)
        val indicatorViews = ViewChain.chain(viewIndicatorBear, viewIndicatorBull)
        // lastOrNull keeps this a no-op if the chain comes back empty.
        indicatorViews.lastOrNull()?.let { ViewConstraint.pinEdge(it, 2, 0) }
        LayoutScope.finish(indicatorViews)

        //left side
        ViewConstraint.pinEdge(imageViewBear, 3, 4)
        ViewSize.setWidth(imageViewBear, 26f)
        ViewSize.setHeight(imageViewBear, 26f)

        // right side
        ViewConstraint.pinEdge(imageViewBull, 3, 4)
        ViewSize.setWidth(imageViewBull, 26f)
        ViewSize.setHeight(imageViewBull, 26f)

        ViewConstraint.pinEdge(imageViewUserBear, 3, 10)
        ViewSize.setWidth(imageViewUserBear, 16f)
        ViewSize.setHeight(imageViewUserBear, 16f)
        ViewConstraint.pinEdge(imageViewUserBull, 3, 10)
        ViewSize.setWidth(imageViewUserBull, 16f)
        ViewSize.setHeight(imageViewUserBull, 16f)

        //label bear
        labelBear.layoutParams.width = labelBear.layoutParams.width
        ViewConstraint.pinEdge(labelBear, 3, 10)
        ViewSize.setHeight(labelBear, 20f)

        //label bull
        ViewConstraint.pinEdge(labelBull, 3, 10)
        ViewSize.setHeight(labelBull, 20f)

        // The bar widths are set later as fractions in updateView; here only the shared height is
        // fixed.
        ViewSize.setHeight(viewIndicatorContainer, 4.8f)
        ViewConstraint.pinEdge(viewIndicatorContainer, 4, 3)
        ViewFill.fillHeight(viewIndicatorBear)
        ViewFill.fillHeight(viewIndicatorBull)

        //animation label
        ViewSize.setFixedWidth(20, labelAnimation)
        ViewSize.setHeight(labelAnimation, 20f)
        ViewCenter.centerHorizontally(labelAnimation)
        ViewCenter.centerVertically(labelAnimation)

        //details link label
        ViewConstraint.alignToParent(10, labelDetail)
        ViewSize.setWidth(labelDetail, 50f)
        ViewSize.setHeight(labelDetail, 30f)
        ViewCenter.centerVertically(labelDetail)

        // content
        imageViewBear.setImage(R.drawable.icon_set_sentiment_down)
        labelBear.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBear.fontSize = 14.8

        imageViewBull.setImage(R.drawable.icon_set_sentiment_up)
        labelBull.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelBull.fontSize = 14.8
        labelDetail.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelDetail.fontSize = 15.0
        labelDetail.setTextColor(0xFF4E94D0.toInt())
        labelDetail.text = TextUtil.captionText(Language.details)
        labelDetail.setOnClickListener { detailClickedBlock?.invoke() }

        // The container has the bear colour, so any width the two bars leave uncovered reads as
        // bearish.
        viewIndicatorContainer.setBackgroundColor(StockUtil.stockDownColor)
        viewIndicatorBear.setBackgroundColor(StockUtil.stockDownColor)
        viewIndicatorBull.setBackgroundColor(StockUtil.stockUpColor)

        //labelAnimation
        labelAnimation.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelAnimation.fontSize = 17.8
        labelAnimation.setTextColor(Color.darkGray)

        imageViewUserBear.setImage(R.drawable.icon_set_map_end)
        // Both vote markers start hidden; updateView shows at most one of them, to match the
        // user's current vote.
        imageViewUserBear.hidden = true
        imageViewUserBull.setImage(R.drawable.icon_set_map_start)
        imageViewUserBull.hidden = true

        // The label and the icon on each side run the same handler, so either one casts that
        // side's vote.
        labelBear.setOnClickListener {
            buttonBearClicked()
        }
        labelBull.setOnClickListener {
            buttonBullClicked()
        }
        imageViewBear.setOnClickListener {
            buttonBearClicked()
        }
        imageViewBull.setOnClickListener {
            buttonBullClicked()
        }
    }

    fun animateLabelAnimation(isBull: Boolean) {
        val stat = stockQuote.stockSentimentStat
        val stockSentiment = stat.stockSentiment
        // Tags the sentiment record with the current user and symbol before its value is changed.
        stockSentiment.userId = User.currentUser.userId
        stockSentiment.symbol = stockQuote.symbol
        // Read before the assignment below overwrites it; the counts depend on it.
        val sentimentInitial = stat.stockSentiment.sentiment

        // True when the tap repeats the user's current vote, which then withdraws it.
        val isNagative = isBull && sentimentInitial == StockSentimentType.Bullish ||
                !isBull && sentimentInitial == StockSentimentType.Bearish

        val newSentiment = if (isNagative) {
            StockSentimentType.Neutral
        } else if (isBull) {
            StockSentimentType.Bullish
        } else {
            StockSentimentType.Bearish
        }

        // Computed before the assignment below, from the old value. It is true only when neither
        // the old nor the new value is zero, and then the opposite side's count is also lowered.
        val isChanged = sentimentInitial.value * newSentiment.value != 0

        stat.stockSentiment.sentiment = newSentiment

        // Example: bull 5, bear 2, user currently Bearish and taps bull. The vote is not a repeat,
        // so bull becomes 6. If isChanged holds, bear drops to 1 and the new vote is Bullish. A
        // second bull tap withdraws it: bull drops back to 5 and the label shows "-1".
        if (isNagative) {
            labelAnimation.text = "-1"
            if (isBull) {
                stat.bull -= 1
            } else {
                stat.bear -= 1
            }

        } else {
            labelAnimation.text = "+1"
            if (isBull) {
                stat.bull += 1
            } else {
                stat.bear += 1
            }

            if (isChanged) {
                if (isBull) {
                    stat.bear -= 1
                } else {
                    stat.bull -= 1
                }
            }
        }

        // Resets the label so that a fresh tap starts from fully visible and centred, even if an
        // earlier fade is still running.
        labelAnimation.alpha = 1f
        labelAnimation.translationX = 0f
        // Half the view's width, converted through UiUtil; a bull vote drifts right by that
        // amount, a bear vote drifts left.
        val maxAnimationWidth = with(UiUtil) { (this@StockSentimentView.width / 2).toPoint() }
        val xxxx = if (isBull) maxAnimationWidth else (maxAnimationWidth * -1)
        // ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed;
        // the label fades out over 800 ms.
        labelAnimation.animate()
            .translationX(xxxx.toFloat())
            .alpha(0f)
            .setDuration(800)

        updateView()

        // Sends the sentiment chosen by this tap; the completion block is empty, so nothing
        // here reacts to the result.
        StockSentiment.updateStockSentiment(stockQuote.symbol, newSentiment) {}
    }

    /**
     * The login check returns before any count or label changes.
     */
    fun buttonBullClicked() {
        if (!User.isLogedIn) {
            loginRequiredBlock?.invoke(true)
            return
        }

        animateLabelAnimation(true)
    }

    fun buttonBearClicked() {
        if (!User.isLogedIn) {
            loginRequiredBlock?.invoke(true)
            return
        }

        animateLabelAnimation(false)
    }

    /**
     * Sends a bull or bear choice to the matching tap handler, so the login check also applies
     * here.
     */
    fun buttonClicked(bullish: Boolean) {
        if (bullish) {
            buttonBullClicked()
        } else {
            buttonBearClicked()
        }
    }

    fun updateView() {
        val l = Language
        val bullish = l.stockTrendBullish
        val bearish = l.stockTrendBearish

        val stat = stockQuote.stockSentimentStat

        // A count of zero or less shows only the word. The number comes before the word on the
        // bull side and after it on the bear side, e.g. "3 Bullish" and "Bearish 1".
        val labelBullText = if (stat.bull > 0)
            String.format("%d %s", stat.bull, bullish)
        else
            bullish
        val labelBearText = if (stat.bear > 0)
            String.format("%s %d", bearish, stat.bear)
        else
            bearish

        labelBull.text = labelBullText
        labelBear.text = labelBearText

        // p is the bull share of the bar. With bull 3 and bear 1, p = 0.75 and the bear bar takes
        // 0.25. With no votes on either side the bar splits 0.5/0.5.
        val p: Double = if (stat.bull == 0 && stat.bear == 0)
            0.5
        else if (stat.bull == 0)
            0.0
        else if (stat.bear == 0)
            1.0
        else stat.bull.toDouble() / (stat.bull + stat.bear)

        ViewSize.setWidthPercent(viewIndicatorBear, 1.0 - p)
        ViewSize.setWidthPercent(viewIndicatorBull, p)

        val sentimentValue = stat.stockSentiment.sentiment

        // A neutral vote hides both markers.
        imageViewUserBull.hidden = sentimentValue != StockSentimentType.Bullish
        imageViewUserBear.hidden = sentimentValue != StockSentimentType.Bearish
    }
}
