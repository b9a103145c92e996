/*
 * Builds a top bar with a centered title and subtitle, a back icon on the left, a menu icon on the
 * right and a thin separator line. All views are laid out in the init block. Three transparent
 * buttons lie over the left edge, the middle and the right edge. Each click forwards to a nullable
 * callback that the owner assigns, so a callback left unassigned makes the tap do nothing. The
 * center button also reports releases near its top through navigationTopClicked, alongside its
 * normal click.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import unnamed.CompletionBlock
import unnamed.ObjectFactory
import unnamed.addSubviews
import unnamed.constraintTrailing
import unnamed.layout
import unnamed.layoutHeight
import unnamed.layoutWidth
import unnamed.pinEdge

class NavigationBar : LayoutView() {

    // MARK: - public instance properties

    var navLeftClicked      : CompletionBlock? = null
    /**
     * Fired by the right button, the one whose description comes from the menu icon id.
     */
    var showPopupMenuView   : CompletionBlock? = null
    var navCenterClicked    : CompletionBlock? = null
    var navigationTopClicked: CompletionBlock? = null

    // MARK: - object properties

    val iconLabelLeft = UiUtil.iconLabelView
    val iconLabelRight = UiUtil.iconLabelView
    val labelTitle = UiUtil.labelView
    val labelSubtitle = UiUtil.labelView
    val buttonLeft = UiUtil.button
    val buttonCenter = UiUtil.button
    val buttonRight = UiUtil.button
    val separator = UiUtil.view

    // MARK: - singleton helpers

    companion object {
        /**
         * Maps a drawable id to the localized accessibility text for that icon, so icon_gray_back
         * gives Language.back; any id not listed returns null, which clears the description when
         * it is assigned.
         */
        fun buttonContentDescription(imageId: Int): String? {
            when (imageId) {
                R.drawable.icon_gray_back -> {
                    return Language.back
                }
                R.drawable.icon_gray_menu_left -> {
                    return Language.menu
                }
                R.drawable.icon_gray_menu_right-> {
                    return Language.actions
                }
                R.drawable.icon_gray_save -> {
                    return Language.save
                }
                R.drawable.icon_gray_delete -> {
                    return Language.close
                }
            }
            return null
        }
    }

    // MARK: - click handlers

    fun buttonLeftClickedHandler() {
        navLeftClicked?.invoke()
    }

    fun buttonRightClickedHandler() {
        showPopupMenuView?.invoke()
    }

    fun buttonCenterClickedHandler() {
        navCenterClicked?.invoke()
    }

    /**
     * Fires navigationTopClicked only on ACTION_UP less than 40 pixels below the button's top,
     * since MotionEvent.y is relative to the view. Returning false leaves the event unconsumed, so
     * the button's click listener still runs: a release at y=25 fires navigationTopClicked and
     * then navCenterClicked, while one at y=60 fires only navCenterClicked.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupNavigationTopClicked() {
        buttonCenter.setOnTouchListener { _, motionEvent ->
            val navgationTopButtonHeight = 40
            val click = motionEvent.action == MotionEvent.ACTION_UP
            val top = motionEvent.y.toInt() < navgationTopButtonHeight
            if (click && top) {
                navigationTopClicked?.invoke()
            }
            false
        }
    }

    // MARK: - init

    init {
        // The 50 margin matches the 50 width given to the left and right buttons, so the title,
        // subtitle and center button span only the space between those buttons.
        val labelTitleHorizontalMargin = 50
        val labelSubtitleHorizontalMargin = 50
        val iconLabelSize = 20f
        addSubviews(
            iconLabelLeft,
            labelTitle,
            iconLabelRight,
            labelSubtitle,
            buttonLeft,
            buttonCenter,
            buttonRight,
            separator
        )
        ObjectFactory.prepareView(iconLabelLeft)
        ObjectFactory.prepareView(iconLabelRight)
        ObjectFactory.prepareView(buttonLeft)
        ObjectFactory.prepareView(buttonCenter)
        ObjectFactory.prepareView(buttonRight)
        ObjectFactory.prepareView(buttonRight)
        ObjectFactory.prepareLine(separator)
        // pinEdge: edge 1 is the leading side, edge 2 the trailing side
        iconLabelLeft.pinEdge(1, 8)
        layout(5, iconLabelLeft)
        8 constraintTrailing iconLabelRight
        layout(5, iconLabelRight)
        labelTitle.pinEdge(1, labelTitleHorizontalMargin)
        labelTitle.pinEdge(2, labelTitleHorizontalMargin)
        layout(labelTitle)
        labelSubtitle.pinEdge(1, labelSubtitleHorizontalMargin)
        labelSubtitle.pinEdge(2, labelSubtitleHorizontalMargin)
        layout(labelSubtitle)
        layout(4, labelTitle, 16)
        layout(26, labelSubtitle, 2)
        buttonLeft layoutWidth 50f
        buttonLeft.pinEdge(1, 0)
        layout(buttonLeft)
        buttonRight layoutWidth 50f
        buttonRight.pinEdge(2, 0)
        layout(buttonRight)
        buttonCenter.pinEdge(1, labelTitleHorizontalMargin)
        buttonCenter.pinEdge(2, labelTitleHorizontalMargin)
        layout(buttonCenter)
        separator layoutHeight 1f
        layout(separator, 0)
        iconLabelLeft layoutWidth iconLabelSize
        iconLabelRight layoutWidth iconLabelSize
        iconLabelLeft layoutHeight iconLabelSize
        iconLabelRight layoutHeight iconLabelSize
        // translationY applies after layout, so this shifts the separator down by
        // UiUtil.singleLineWidth without changing its constraints.
        separator.translationY = UiUtil.singleLineWidth
        iconLabelLeft.updateByImageId(R.drawable.icon_gray_back)
        iconLabelRight.updateByImageId(R.drawable.icon_gray_menu_right)
        // The descriptions go on the buttons, which take the clicks, and use the same drawable ids
        // shown by the icon labels so screen readers announce the icon's meaning.
        buttonLeft.contentDescription = buttonContentDescription(R.drawable.icon_gray_back)
        buttonRight.contentDescription = buttonContentDescription(R.drawable.icon_gray_menu_right)
        labelTitle.apply {
            maxLines = 1
            fontSize = 18.0
            typeface = UiUtil.typefaceHelveticaBold
            setTextColor(Color.navTitle)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER
        }
        labelSubtitle.apply {
            maxLines = 1
            fontSize = 13.0
            typeface = UiUtil.typefaceHelveticaRegular
            setTextColor(Color.navTitle)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER
        }
        buttonLeft.apply {
            // Color 0 is fully transparent, so the button draws no fill of its own.
            setBackgroundColor(0)
            setOnClickListener { buttonLeftClickedHandler() }
        }
        buttonCenter.apply {
            setBackgroundColor(0)
            setOnClickListener { buttonCenterClickedHandler() }
        }
        buttonRight.apply {
            setBackgroundColor(0)
            setOnClickListener { buttonRightClickedHandler() }
        }
        separator.setBackgroundColor(Color.lightGray)
        // The touch listener is separate from the click listener set above and does not replace
        // it.
        setupNavigationTopClicked()
    }
}
