/*
 * A two-state switch made of a small rounded knob with a label on each side. A tap on the knob or
 * either label flips on, restyles the switch and then reports the new state through toggleChanged.
 * The knob and both labels share one horizontal offset, so they slide as a unit. layoutSubviews
 * applies the texts and jumps to the current state without animation.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.layoutWidth
import unnamed.placeLeftOf
import unnamed.placeRightOf

class ToggleView : LayoutView() {
	var toggleChanged: ((Boolean) -> Unit)? = null
	val labelOn = UiUtil.labelView
	val labelOff = UiUtil.labelView
	val toggle = UiUtil.view
	var textOn = stringEmpty
	var textOff = stringEmpty
	/**
	 * Read by updateToggle to choose the knob position and background color.
	 */
	var on = false

	init {
		addSubviews(labelOn, labelOff, toggle)
		layoutVertically(0, listOf(labelOn, labelOff), 0)
		layoutVertically(3, toggle, 3)

		toggle.layoutWidth(10.0)

		labelOn.placeLeftOf(toggle, 3)
		labelOff.placeRightOf(toggle, 3)
		labelOn.fontSize = 13.0
		labelOn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
		labelOn.setGravity(Gravity.CENTER_VERTICAL)
		labelOn.setTextColor(Color.white)

		labelOff.fontSize = 13.0
		labelOff.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
		labelOff.setGravity(Gravity.CENTER_VERTICAL)
		labelOff.setTextColor(Color.white)

		toggle.setBackground(DrawableUtil.roundBackground(Color.white, 5))
		textOn = Language.simple
		textOff = Language.all

		toggle.setOnClickListener { toggleClicked() }
		labelOn.setOnClickListener { toggleClicked() }
		labelOff.setOnClickListener { toggleClicked() }
	}

	override fun layoutSubviews() {
		super.layoutSubviews()
		labelOn.setText(textOn)
		labelOff.setText(textOff)
		// Each label is as wide as the whole switch, so only the one beside the knob shows in the
		// visible part.
		labelOn.layoutParams.width = layoutParams.width
		labelOff.layoutParams.width = layoutParams.width
		// Placed without animation, so a freshly laid-out switch shows its state at once.
		updateToggle(animation = false)
	}

	fun toggleClicked() {
		// The state flips before the view updates and before the callback, so both see the new
		// value.
		on = !on
		updateView()

		toggleChanged?.invoke(on)
	}

	fun updateToggle(animation: Boolean = true) {
		// Not laid out yet: retry once the view has a width.
		if (width == 0) {
			UiUtil.delay(100) { updateToggle(animation) }
			return
		}
		val startX = 10f
		// Right-hand stop, which mirrors the 10-pixel left inset; for example, a width of 120 and
		// a 10-wide knob give 120 - 10 - 10 = 100.
		val endX = width - startX - toggle.width
		val startColor = 0xFF247414.toInt()
		val endColor = 0xFF4169E1.toInt()
		val toggleX = if (on) endX else startX
		val backgroundColor = if (on) endColor else startColor
		setBackground(DrawableUtil.roundBackground(backgroundColor, 5))

		if (animation) {
			// The labels get the same translation as the knob so the three keep their relative
			// layout while sliding.
			toggle.animate().translationX(toggleX).setDuration(300)
			labelOn.animate().translationX(toggleX).setDuration(300)
			labelOff.animate().translationX(toggleX).setDuration(300)
		} else {
			toggle.translationX = toggleX
			labelOn.translationX = toggleX
			labelOff.translationX = toggleX
		}
	}

	fun updateView() {
		updateToggle()
		labelOn.text = textOn
		labelOff.text = textOff
	}
}
