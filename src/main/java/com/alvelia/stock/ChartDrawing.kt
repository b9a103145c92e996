package com.alvelia.stock

public const val CHART_PADDING: Double = 2.0
public const val FIXED_ITEM_WIDTH_COUNT: Int = 158
public const val VOLUME_PROFILE_OUTSIDE_ALPHA: Double = 0.45
public const val VOLUME_PROFILE_ALPHA: Double = 0.32
public const val VOLUME_PROFILE_WIDTH_RATIO: Double = 0.3


public const val IPAD_CHART_FONT_SIZE: Double = 11.8
public const val IPAD_CHART_LINE_WIDTH: Double = 1.3
public const val IPAD_CHART_ASSET_IMAGE_WIDTH: Double = 11.8

public const val FONT_SIZE_RATIO_DEFAULT: Double = 0.0148

public const val CHART_ITEM_SPACING_RATIO_DEFAULT: Double = 0.12

public const val CHART_ITEM_MAX_WIDTH_RATIO: Double = 0.021
public const val ASSET_IMAGE_WIDTH_RATIO: Double = 0.0158


public const val VERTICAL_GRID_MAX_COUNT_DEFAULT: Int = 15
public const val HORIZONTAL_GRID_COUNT_DEFAULT: Int = 5


public const val VERTICAL_LEFT_MARGIN_RATIO_DEFAULT: Double = 0.011
public const val HORIZONTAL_OFFSET_TOP_RATIO_DEFAULT: Double = 0.058
public const val HORIZONTAL_OFFSET_BOTTOM_RATIO_DEFAULT: Double = 0.058
public const val LINE_WIDTH_RATIO_DEFAULT: Double = 0.00418
public const val LINE_WIDTH_RATIO_BASE: Double = 0.00058
public const val LINE_WIDTH_RATIO_PATTERN: Double = 0.580
public const val AXIS_LABEL_WIDTH_RATIO_MIN: Double = 0.018

public const val LEGEND_MARGIN_LEFT_RATIO: Double = 0.008
public const val LEGEND_MARGIN_TOP_RATIO: Double = 0.0078

/**
 * These colors fit in Int because their top byte is below 0x80.
 */
public const val CHART_CLIP_COLOR: Int = 0x4C9ED3FF
public const val CHART_CLIP_UP_COLOR: Int = 0x2664FF6C
public const val CHART_CLIP_DOWN_COLOR: Int = 0x26FF7373

public const val CHART_BACKGROUND_COLOR: Int = 0
/**
 * Colors with an 0xFF top byte exceed Int.MAX_VALUE, so Kotlin types them as Long; convert with
 * toInt() before using them as an Android color int.
 */
public const val CHART_GRID_COLOR: Long = 0xFFD7E2EB
public const val CHART_UP_COLOR: Long = 0xFF247414
public const val CHART_DOWN_COLOR: Long = 0xFFB20000
public const val CHART_FONT_COLOR: Long = 0xFF555555

/**
 * The dark grid color is the same value as the light one.
 */
public const val CHART_GRID_DARK_COLOR: Long = 0xFFD7E2EB
public const val CHART_UP_DARK_COLOR: Long = 0xFF5BC439
public const val CHART_DOWN_DARK_COLOR: Long = 0xFFEB5D2B
public const val CHART_FONT_DARK_COLOR: Long = 0xFFDADADA
