/*
 * Shows one randomly chosen in-house ad as a strip 58 high, with an icon, two text lines, an
 * Install button and an "Ad" tag. loadAd fetches the ad list, and extractInHouseAd picks one entry
 * whose id is not this app's. updateView then copies that ad into the labels and image, and an
 * impression is reported shortly after. bodyView covers the whole strip and takes taps, which
 * record a store impression and pass the current ad to adClickedBlock. If no eligible ad exists,
 * the view removes itself from its parent.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import yummypets.com.stevia.I
import yummypets.com.stevia.backgroundColor
import yummypets.com.stevia.textColor
import yummypets.com.stevia.minus
import yummypets.com.stevia.centerVertically
import yummypets.com.stevia.height
import yummypets.com.stevia.width
import yummypets.com.stevia.layout
import yummypets.com.stevia.subviews

class InHouseAdPageView : LayoutView() {
    // Declare
    val bodyView = UiUtil.view
    val containerView = UiUtil.view
    val imageViewApp = UiUtil.imageView
    val labelHeader = UiUtil.labelView
    val labelBody = UiUtil.labelView
    val labelButton = UiUtil.labelView
    val labelAd = UiUtil.labelView

    // API
    var inHouseAd = InHouseAd()
    /**
     * Optional; when it is null, a tap still records the store impression but nothing else
     * happens.
     */
    var adClickedBlock : ((InHouseAd) -> Unit)? = null

    fun bodyViewClicked () {
        InHouseAd.recordStoreImpression()
        adClickedBlock?.invoke(inHouseAd)
    }

    /**
     * Returns null for an empty list or when every entry matches this app's id. For example, three
     * ads with one match leave two, so the random index has to fall in 0 until 2.
     */
    fun extractInHouseAd (inHouseAdList: List<InHouseAd>) : InHouseAd? {
        // Never advertise this app inside itself
        val filteredInHouseAdList = inHouseAdList.filter { it.appId != "com.example.app" }

        return if (filteredInHouseAdList.isNotEmpty()) {
            val randomIndex = Util.getRandomIndex(filteredInHouseAdList.size)
            filteredInHouseAdList[randomIndex]
        } else {
            null
        }
    }

    fun loadAd () {
        InHouseAd.loadInHouseAdList {
            val newInHouseAd = extractInHouseAd(it)
            if (newInHouseAd != null) {
                inHouseAd = newInHouseAd
                updateView()

                // updateView runs first, so the impression is sent only after the ad's text and
                // image are set.
                UiUtil.delay(100) {
                    InHouseAd.recordAdImpression()
                }
            } else {
                // With no eligible ad, the view leaves the layout instead of showing empty labels.
                this.removeFromParent()
            }
        }
    }

    fun updateView () {
        labelHeader.text = inHouseAd.title
        labelBody.text = inHouseAd.text

        imageViewApp.loadImage(inHouseAd.image, 9.0)
    }

    init {
        // Define
        subviews (
            containerView.subviews (
                imageViewApp,
                labelHeader,
                labelBody,
                labelButton
            ),
            labelAd,
            bodyView
        )

        // Position
        layout(
            4,
            I - 8 - containerView - 8 - I,
            4
        )
        // bodyView spans the full view with no margins and is added last, so it sits above
        // containerView and receives taps anywhere on the strip.
        layout(
            0,
            I - bodyView - I,
            0
        )
        // labelHeader and labelBody sit in the same horizontal chain, so both lines get the same
        // width between the 42-wide icon and the 80-wide button.
        layout(I - imageViewApp - 5 - labelHeader - 2 - labelButton - 2 - I)
        layout(I - imageViewApp - 5 - labelBody - 2 - labelButton - 2 - I)
        layout(I - labelAd, 0)
        layout(1, labelHeader, labelBody, 1)

        // Size
        height(58)
        // With height 58 and margins of 4 at top and bottom, containerView is 50 high. The 42-high
        // icon centred in it keeps 4 above and below, and the 30-high button keeps 10.
        labelButton.centerVertically()
        imageViewApp.centerVertically()
        labelHeader.height(18)
        labelButton.width(80)
        labelButton.height(30)
        imageViewApp.width(42)
        imageViewApp.height(42)
        labelAd.height(11)

        // Style
        backgroundColor = Color.white
        addTopSeparator(Color.lightGray)

        labelAd.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 10.0
            textColor = Color.lightGray
        }

        labelHeader.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 12.0
            textColor = Color.gray
        }

        labelBody.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 18.0
            textColor = Color.black
        }

        labelButton.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
            textColor = Color.white
            setBackground(DrawableUtil.roundBackground(Color.parseColor("#346CF1"), 8))
        }

        bodyView.apply {
            fill()
            setOnClickListener {
                bodyViewClicked()
            }
        }

        labelAd.text = "Ad"
        labelButton.text = "Install"
    }
}
