/*
 * Byte limit and longest-side pixel cap used when uploading images.
 */
@file:JvmName("AssetUtilKt")

package com.alvelia.stock

const val IMAGE_FILE_SIZE_LIMIT = 800000
const val IMAGE_MAX_DIMENSION = 3000
