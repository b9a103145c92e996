/*
 * Builds the menu header: the app icon, name and version on the left, and up to three shortcut
 * buttons (internal, help and settings) on the right, each calling an optional callback. The owner
 * assigns the click blocks; while a block is null, tapping its button does nothing. The internal
 * button is visible only when a flag stored in shared preferences is true. Setting that flag saves
 * it and asks the main activity's menu controller to update its chrome.
 */
package com.alvelia.stock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.alignLeftTo
import unnamed.alignParent
import unnamed.alignRightTo
import unnamed.below
import unnamed.disableAutoresize
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.fixedHeight
import unnamed.toLeftOf
import unnamed.toRightOf

class MenuHeaderView : LayoutView() {

    val imageViewAppIcon = UiUtil.imageView
    val labelAppName = UiUtil.labelView
    val labelAppVersion = UiUtil.labelView

    val imageViewInternal = UiUtil.imageView
    val imageViewHelp = UiUtil.imageView
    val imageViewSettings = UiUtil.imageView

    /**
     * Each listener reads its block at tap time, so assigning or replacing a block after
     * construction takes effect without rebinding listeners.
     */
    var helpClickedBlock: (() -> Unit)? = null
    var internalClickedBlock: (() -> Unit)? = null
    var settingsClickedBlock: (() -> Unit)? = null

    init {
        setBackgroundColor(ModernCard.pageColor)
        addSubviews(imageViewAppIcon, labelAppName, labelAppVersion, imageViewInternal, imageViewHelp, imageViewSettings)

        fixWidth(40, imageViewAppIcon)
        imageViewAppIcon.fixedHeight(40f)
        imageViewAppIcon.alignParent(1, 16)
        imageViewAppIcon.disableAutoresize()

        fixWidth(40, imageViewSettings)
        imageViewSettings.fixedHeight(40f)
        imageViewSettings.alignParent(2, 8)
        imageViewSettings.disableAutoresize()

        fixWidth(40, imageViewHelp)
        imageViewHelp.fixedHeight(40f)
        // The buttons chain leftward from the settings button: settings at the trailing edge, then
        // help, then internal, each 2 apart.
        imageViewHelp.toLeftOf(imageViewSettings, 2)
        imageViewHelp.disableAutoresize()

        fixWidth(40, imageViewInternal)
        imageViewInternal.fixedHeight(40f)
        imageViewInternal.toLeftOf(imageViewHelp, 2)
        imageViewInternal.disableAutoresize()

        fixHeight(22, labelAppName)
        labelAppName.alignParent(3, 11)
        labelAppName.toRightOf(imageViewAppIcon, 12)
        // The name ends 4 before the internal button, so the text column lies between the icon and
        // the shortcut buttons.
        labelAppName.toLeftOf(imageViewInternal, 4)

        fixHeight(17, labelAppVersion)
        labelAppVersion.below(labelAppName, 0)
        labelAppVersion.alignLeftTo(labelAppName, 0)
        // The version label copies the name's left and right edges, so both texts share one
        // column.
        labelAppVersion.alignRightTo(labelAppName, 0)

        labelAppName.fontSize = 17.0
        labelAppName.textBold = true
        labelAppName.setTextColor(ModernCard.textColor)
        labelAppName.gravity = Gravity.CENTER_VERTICAL
        labelAppName.text = "StockMaster"

        labelAppVersion.fontSize = 12.0
        labelAppVersion.setTextColor(ModernCard.mutedColor)
        labelAppVersion.gravity = Gravity.CENTER_VERTICAL
        labelAppVersion.text = "v%s".format(AppUtil.getAppVersion())

        imageViewAppIcon.setImageResource(R.mipmap.ic_launcher)

        // This padding applies 10 converted to pixels on every side, so each 40-wide button shows
        // a smaller, centered icon.
        val shortcutPadding = with(UiUtil) { 10.toPixelInt() }
        imageViewInternal.setPadding(shortcutPadding, shortcutPadding, shortcutPadding, shortcutPadding)
        imageViewInternal.scaleType = ImageView.ScaleType.FIT_CENTER
        imageViewInternal.setImage(R.drawable.icon_gray_tool)
        imageViewInternal.contentDescription = "Internal"
        imageViewInternal.setOnClickListener {
            internalClickedBlock?.invoke()
        }

        imageViewHelp.setPadding(shortcutPadding, shortcutPadding, shortcutPadding, shortcutPadding)
        imageViewHelp.scaleType = ImageView.ScaleType.FIT_CENTER
        imageViewHelp.setImage(R.drawable.icon_gray_education)
        imageViewHelp.contentDescription = Language.stockMenuKnowledgeCenter
        imageViewHelp.setOnClickListener {
            helpClickedBlock?.invoke()
        }

        imageViewSettings.setPadding(shortcutPadding, shortcutPadding, shortcutPadding, shortcutPadding)
        imageViewSettings.scaleType = ImageView.ScaleType.FIT_CENTER
        imageViewSettings.setImage(R.drawable.icon_gray_settings)
        imageViewSettings.contentDescription = Language.settings
        imageViewSettings.setOnClickListener {
            settingsClickedBlock?.invoke()
        }

        // A tap anywhere else on the header also opens settings, through the same callback as the
        // settings button.
        setOnClickListener { settingsClickedBlock?.invoke() }
        // The stored flag is applied once here, and a later change shows only when updateView runs
        // again.
        updateView()
    }

    fun updateView() {
        // The flag is read from preferences on each call, so updateView always reflects the latest
        // stored value.
        imageViewInternal.visibility = if (showInternalShortcut) View.VISIBLE else View.GONE
    }

    companion object {
        private const val PREFS = "apponance.internal"
        private const val KEY_SHOW_DRAWER_SHORTCUT = "apponance.internal.show_drawer_shortcut"

        /**
         * The value is not cached: each read goes back to shared preferences and defaults to false
         * when nothing is stored, so every header sees the same value.
         */
        var showInternalShortcut: Boolean
            get() = UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOW_DRAWER_SHORTCUT, false)
            set(value) {
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the new value, so the refresh below reads it. The safe calls skip the
                // refresh when there is no main activity or menu controller.
                UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOW_DRAWER_SHORTCUT, value).apply()
                UiUtil.mainActivity?.menuViewController?.updateMenuChrome()
            }
    }
}
