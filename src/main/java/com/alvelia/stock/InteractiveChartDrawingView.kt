package com.alvelia.stock

/**
 * Floating view height as a ratio; background alpha in Float form.
 */
const val FLOATING_VIEW_HEIGHT_RATIO = 0.0316
const val FLOATING_VIEW_BACKGROUND_ALPHA = 0.78f
