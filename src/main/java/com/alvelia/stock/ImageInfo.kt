/*
 * Holds one image upload part: the form field name, the file name, a content type and the raw
 * bytes. Defaults fill any value that the factory functions do not set.
 */
package com.alvelia.stock

class ImageInfo {
    var fieldName = "imageFile"
    var originalFilename = "temp.jpg"
    var contentType = "image/*jpg"
    var imageData = ByteArray(0)
    companion object {
        fun createByFilename(filename: String, imageData: ByteArray): ImageInfo {
            val result = ImageInfo()
            result.originalFilename = filename
            result.imageData = imageData
            // Only a lowercase ".png" suffix changes the type, because endsWith is case-sensitive
            // here. "a.PNG" keeps the jpg default.
            if (filename.endsWith(".png")) {
                result.contentType = "image/*png"
            }
            return result
        }

        fun create(originalFilename: String, contentType: String, imageData: ByteArray): ImageInfo {
            val result = ImageInfo()
            result.originalFilename = originalFilename
            result.contentType = contentType
            result.imageData = imageData
            return result
        }
    }
}
