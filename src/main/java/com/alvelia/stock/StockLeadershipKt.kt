/*
 * Declares file-private limits named for an average count and age bounds.
 */
package com.alvelia.stock

private const val LEADERSHIP_AVERAGE_MIN = 3

private const val LEADERSHIP_MIN_AGE = 18

private const val LEADERSHIP_MAX_AGE = 110
