@file:JvmName("PhotoUtilKt")

package com.alvelia.stock

/**
 * Size in bytes above which uploads are re-encoded.
 */
const val IMAGE_FILE_SIZE_LIMIT = 800000 // 800k
/**
 * Largest allowed width or height in pixels before an upload is scaled down.
 */
const val IMAGE_MAX_DIMENSION = 3000
