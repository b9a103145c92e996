/*
 * Builds one horizontal editing row for a chart parameter: a label, a decrease image, a centered
 * text field, an increase image and, when withColorView is set, a color swatch at the end. The
 * constructor only lays out and styles these views. The label and field stay blank until
 * updateView copies the parameter's text and formatted value into them, so callers must call
 * updateView after creating the row and again after replacing chartParam.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.activateLayout
import unnamed.addSubviews
import unnamed.applyWidth
import unnamed.attachLeading
import unnamed.attachTrailing
import unnamed.centerVertically
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.fillVertically
import unnamed.pinToSuperview
import unnamed.pinTrailingToSuperview
import java.util.Locale

/**
 * withColorView is read only in init, so changing it later neither adds nor removes the swatch.
 */
class ChartParamView(
    var chartParam: ChartParam,
    var withColorView: Boolean = true): LayoutView() {

    val label = UiUtil.labelView

    val imageDecrease = FloatImageView()

    val textField = UiUtil.textField

    val imageIncrease = FloatImageView()

    val colorView = UiUtil.view

    init {
        if (withColorView) {
            addSubviews(this, label, imageDecrease, textField, imageIncrease, colorView)

            // Chain the views side by side, from the leading edge to the trailing edge
            pinToSuperview(label, 1, 2)
            attachTrailing(label, imageDecrease, 0)
            attachLeading(imageDecrease, label, 0)
            // Each step attaches the new view to the last element of a growing array, so
            // views.last() is always the view placed just before. Writing views + textField builds
            // a new array and leaves views unchanged.
            val views = arrayOf<View>(label, imageDecrease)
            attachTrailing(views.last(), textField, 0)
            attachLeading(textField, views.last(), 0)
            val views1 = views + textField
            attachTrailing(views1.last(), imageIncrease, 0)
            attachLeading(imageIncrease, views1.last(), 0)
            val views2 = views1 + imageIncrease
            // Only the swatch is spaced 6 from its neighbour; every other view sits flush at 0.
            attachTrailing(views2.last(), colorView, 6)
            attachLeading(colorView, views2.last(), 6)
            val views3 = views2 + colorView
            pinTrailingToSuperview(2, views3.last())
            activateLayout(views3)
        } else {
            // This is the same chain without the swatch, so here the increase image is the view
            // pinned to the trailing edge.
            addSubviews(this, label, imageDecrease, textField, imageIncrease)

            // Chain the views side by side, from the leading edge to the trailing edge
            pinToSuperview(label, 1, 2)
            attachTrailing(label, imageDecrease, 0)
            attachLeading(imageDecrease, label, 0)
            val views = arrayOf<View>(label, imageDecrease)
            attachTrailing(views.last(), textField, 0)
            attachLeading(textField, views.last(), 0)
            val views1 = views + textField
            attachTrailing(views1.last(), imageIncrease, 0)
            attachLeading(imageIncrease, views1.last(), 0)
            val views2 = views1 + imageIncrease
            pinTrailingToSuperview(2, views2.last())
            activateLayout(views2)
        }

        fillVertically(label)
        constrainWidth(imageDecrease, 26f)
        constrainHeight(imageDecrease, 26f)
        imageDecrease.length = 21f
        centerVertically(imageDecrease)
        constrainWidth(imageIncrease, 26f)
        constrainHeight(imageIncrease, 26f)
        imageIncrease.length = 21f
        centerVertically(imageIncrease)

        applyWidth(50, textField)
        constrainHeight(textField, 26f)
        centerVertically(textField)
        applyWidth(48, colorView)
        constrainHeight(colorView, 26f)
        centerVertically(colorView)

        label.fontSize = 16.0
        label.gravity = Gravity.CENTER_VERTICAL
        textField.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // A zero color int is fully transparent, so the row's own background shows through the
        // field.
        textField.setBackgroundColor(0)
        imageDecrease.imageView.setImage(R.drawable.misc_decrease)
        imageIncrease.imageView.setImage(R.drawable.misc_increase)

        // The swatch reads chartParam.color only here, and updateView never touches colorView, so
        // a later color change is not shown.
        colorView.border(3, 1, Color.lightGray, chartParam.color)
    }

    fun updateView() {
        label.text = chartParam.text
        // Integer parameters truncate toward zero, so 14.7 shows as 14 and -3.9 as -3. Any type
        // other than Integer or Float leaves the field's previous text in place.
        if (chartParam.paramType == ChartParamType.Integer) {
            textField.txt = "%d".format(chartParam.value.toInt())
        } else if (chartParam.paramType == ChartParamType.Float) {
            // Locale.US keeps a dot as the decimal separator on every device, so 2.5 shows as
            // 2.50, never 2,50.
            textField.txt = "%.2f".format(Locale.US, chartParam.value)
        }
    }
}
