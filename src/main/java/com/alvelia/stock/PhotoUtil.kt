package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * All members live in the companion object, so callers use them without creating an instance.
 */
class PhotoUtil {
    companion object {

        /**
         * Only the URL's extension, as MimeTypeMap derives it, is kept and joined to a fresh id. A
         * URL with no recognizable extension gives an id ending in a bare dot.
         */
        fun assetIdWithUrl(url: String): String {
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            return "${SqliteUtil.newId}.${ext}"
        }

        /**
         * walk() is recursive, so names from subfolders are collected too, without their paths.
         * The walk also yields the root folder itself, which is kept only if its own name has a
         * dot.
         */
        fun assetNameListInUserAssetFolder(): List<String> {
            val result = emptyList<String>().toMutableList()
            val path = getCurrentUserAssetFolder()
            val baseDirectory = File(path)
            for (file in baseDirectory.walk()) {
                if (file.name.contains(".")) {
                    result.add(file.name)
                }
            }
            return result
        }

        fun bitmapJpgData(bitmap: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            // PNG and JPEG helpers both pass quality 100; PNG is lossless, so the quality value
            // has no effect there.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return baos.toByteArray()
        }

        fun bitmapPngData(bitmap: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            return baos.toByteArray()
        }

        fun checkCurrentUserAssetFileExists(asset: String): Boolean {
            val file = currentUserAssetFile(asset)
            return file.exists()
        }

        /**
         * Only top-level plain files are deleted; subfolders and their contents stay. A missing
         * folder makes listFiles return null, which is treated as empty.
         */
        fun clearFolder(path: String) {
            for (file in File(path).listFiles() ?: emptyArray()) {
                if (!file.isDirectory) {
                    file.delete()
                }
            }
        }

        /**
         * Caps the longer side at maxDimensions, then re-encodes at JPEG quality 80 and halves
         * both sides until the bytes fit. For example, 4000x3000 with maxDimensions 2000 becomes
         * 2000x1500, then 1000x750 and so on. The result can still exceed maxFileSize once the
         * loop stops.
         */
        fun compressedBitmap(bitmap: Bitmap, maxFileSize: Int, maxDimensions: Int): ByteArray {
            var newImage: Bitmap = if (bitmap.width > maxDimensions || bitmap.height > maxDimensions) {
                getResizedBitmap(bitmap, maxDimensions)
            } else {
                bitmap
            }
            var result = getByteArray(newImage)
            // The shorter-side check ends the loop before halving could give a zero width or
            // height, which createScaledBitmap rejects.
            while (result.count() > maxFileSize && minOf(newImage.width, newImage.height) > 1) {
                newImage = Bitmap.createScaledBitmap(newImage, newImage.width / 2, newImage.height / 2, true)
                result = getByteArray(newImage)
            }
            return result
        }

        /**
         * The replaced asset is removed locally and through AssetSync before the copy. copyTo does
         * not overwrite by default, so it throws if a file named assetId is already in the folder.
         */
        fun copyToCurrentUserAssetFolder(file: File, assetId: String, existingAssetId: String) {
            if (existingAssetId.isNotEmpty()) {
                val oldFile = currentUserAssetFile(existingAssetId)
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                AssetSync.delete(existingAssetId)
            }
            file.copyTo(currentUserAssetFile(assetId))
        }

        fun currentUserAssetFile(assetId: String): File {
            return File(userAssetFilename(User.currentUserId, assetId))
        }

        /**
         * Not a pure check: a miss first moves a same-named file from the local-user folder, then
         * tests again.
         */
        fun currentUserAssetFileExists(asset: String): Boolean {
            if (!checkCurrentUserAssetFileExists(asset)) {
                // move file under local user folder to current user folder then retry
                moveAssetFromLocalUserFolderToCurrentUserFolderIfExists(asset)
            }
            return checkCurrentUserAssetFileExists(asset)
        }

        fun currentUserAssetNameList(): List<String> {
            return User.userAssetNameListFromDatabase(User.currentUserId)
        }

        /**
         * Sends the delete request under the current user's id; completionBlock receives whatever
         * map HttpClient produces.
         */
        fun deleteFile(assetId: String, completionBlock: (Map<String, Any?>) -> Unit) {
            val input = mutableMapOf<String, Any>(
                "controller" to "app/baby",
                "action" to "deletePhoto",
                "params" to mutableMapOf<String, Any>(
                    "userId" to User.currentUser.userId,
                    "assetId" to assetId)
            )
            HttpClient.apiDictionaryRequest("https://api.vendor.example/v1", input, completionBlock)
        }

        fun downloadCurrentUserAssetToAssetFolder(url: String, completion: (Boolean) -> Unit) {
            val components = url.split("/")
            // The asset id is the last path segment, so a URL built by userAssetUrl(userId,
            // assetId) is saved back under the same assetId.
            val assetId = components.last()
            downloadFile(url, userAssetFilename(User.currentUserId, assetId), completion)
        }

        /**
         * A new OkHttpClient is built for each call. The callbacks run on OkHttp's background
         * thread, not the caller's thread.
         */
        fun downloadFile(url: String, filename: String, completion: (Boolean) -> Unit) {
            val request = Request.Builder().url(server.Backend.url(url)).build()
            val client =  OkHttpClient.Builder().build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    completion(true)
                }
                override fun onResponse(call: Call, response: Response) {
                    response.use { res ->
                        val ins: InputStream? = if (res.isSuccessful) res.body?.byteStream() else null
                        ins?.let {
                            try {
                                FileOutputStream(File(filename)).use { out -> it.copyTo(out) }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // A write error removes the partly written file so it is not taken
                                // for a complete asset.
                                File(filename).delete()
                            }
                        }
                    }
                    completion(true)
                }
            })
        }

        /**
         * JPEG at quality 80; compressedBitmap re-encodes through this on every halving step.
         */
        fun getByteArray(bitmap: Bitmap): ByteArray {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            return stream.toByteArray()
        }

        fun getCurrentUserAssetFolder(): String {
            return userAssetFolderByUserId(User.currentUserId)
        }

        fun getLocalUserAssetFolder(): String {
            return userAssetFolderByUserId("DefaultUserId")
        }

        /**
         * The longer side becomes maxSize and the other is scaled by the aspect ratio, then
         * truncated. For example, 3000x2000 with maxSize 1000 gives ratio 1.5, so 1000x666. A
         * square image takes the else branch and becomes maxSize on both sides. Smaller images are
         * scaled up.
         */
        fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
            var width = image.width
            var height = image.height
            val bitmapRatio = width.toFloat() / height

            if (bitmapRatio > 1) {
                width = maxSize
                height = (width / bitmapRatio).toInt()
            } else {
                height = maxSize
                width = (height * bitmapRatio).toInt()
            }
            return Bitmap.createScaledBitmap(image, width, height, true)
        }

        /**
         * The local-user helpers below all use the literal id "DefaultUserId" in place of the
         * current user's id.
         */
        fun localUserAssetFile(assetId: String): File {
            return File(userAssetFilename("DefaultUserId", assetId))
        }

        fun localUserAssetFileExists(assetId: String): Boolean {
            return File(userAssetFilename("DefaultUserId", assetId)).exists()
        }

        fun localUserAssetFilename(assetId: String): String {
            return userAssetFilename("DefaultUserId", assetId)
        }

        fun localUserAssetNameList(): List<String> {
            return User.userAssetNameListFromDatabase("DefaultUserId")
        }

        /**
         * Does nothing unless logged in. renameTo moves rather than copies, so the local-user copy
         * is gone afterwards; its boolean result is not checked.
         */
        fun moveAssetFromLocalUserFolderToCurrentUserFolderIfExists(asset: String) {
            if (!User.isLogedIn) { return }
            val currentFile = currentUserAssetFile(asset)
            val localFile = localUserAssetFile(asset)
            val currentExists = currentFile.exists()
            val localExists = localFile.exists()
            if (!currentExists && localExists) {
                localFile.renameTo(currentFile)
            }
        }

        /**
         * The first decode reads only the image bounds. Scale then doubles while both halved sides
         * stay at least 75. For example, 1200x800 goes to 600x400, 300x200 and 150x100, then stops
         * because 50 < 75, so scale is 8. The subsampled image is written back over the same file
         * as JPEG.
         */
        fun resizeBitmapToFile(file: File): File {
            val REQUIRED_SIZE = 75
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            val boundsStream = FileInputStream(file)
            BitmapFactory.decodeStream(boundsStream, null, o)
            boundsStream.close()
            var width_tmp = o.outWidth
            var height_tmp = o.outHeight
            var scale = 1
            while (width_tmp / 2 >= REQUIRED_SIZE && height_tmp / 2 >= REQUIRED_SIZE) {
                width_tmp /= 2
                height_tmp /= 2
                scale *= 2
            }
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            val bitmapStream = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(bitmapStream, null, o2)
            bitmapStream.close()
            // The file already exists here, so createNewFile returns false; FileOutputStream then
            // truncates it before writing.
            file.createNewFile()
            val fOut = FileOutputStream(file)
            // decodeStream returns null for data it cannot decode, and the !! then throws.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            return file
        }

        /**
         * The encoder follows the assetId's extension: "a.png" is written as PNG, while "a.jpg" or
         * a name with no extension is written as JPEG. The old asset is removed first, locally and
         * through AssetSync.
         */
        fun saveLocalAssetImage(image: Bitmap, assetId: String, existingAssetId: String) {
            val dir = File(getCurrentUserAssetFolder())
            val ext = MimeTypeMap.getFileExtensionFromUrl(assetId)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            if (existingAssetId.isNotEmpty()) {
                val oldFile = currentUserAssetFile(existingAssetId)
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                AssetSync.delete(existingAssetId)
            }
            val file = File(dir, assetId)
            val fOut = FileOutputStream(file)
            if (type == "image/png") {
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            } else {
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            }
            fOut.flush()
            fOut.close()
        }

        fun syncCurrentUserAndLocalUserAssetFolder() {
            val assetList = currentUserAssetNameList()
            syncUserAndLocalUserAssetFolder(User.currentUserId, assetList)
        }

        fun syncLocalUserAndUserAssetFolder(userId: String) {
            val assetList = User.userAssetNameListFromDatabase(userId)
            syncUserAndLocalUserAssetFolder(userId, assetList)
        }

        /**
         * For each listed asset, whichever folder lacks the file receives a copy. Files present in
         * both are left alone even if they differ, files missing from both are skipped, and
         * unlisted files are never touched.
         */
        fun syncUserAndLocalUserAssetFolder(userId: String, assetList: List<String>) {
            for (asset in assetList) {
                val userFile = userAssetFile(userId, asset)
                val localFile = localUserAssetFile(asset)
                val userExists = userFile.exists()
                val localExists = localFile.exists()
                if (userExists && localExists) { continue }
                if (userExists && !localExists) {
                    userFile.copyTo(localFile)
                }
                if (!userExists && localExists) {
                    localFile.copyTo(userFile)
                }
            }
        }

        /**
         * The delete of the old asset is sent with an empty callback and is not awaited before the
         * upload starts.
         */
        fun uploadAssetImageByFile(file: File, assetId: String, existingAssetId: String, completionBlock: ((Boolean) -> Unit)? = null) {
            if (existingAssetId.isNotEmpty()) {
                deleteFile(existingAssetId, { })
            }
            uploadFile(file, assetId, completionBlock)
        }

        /**
         * Files at or under the limit are sent as their raw bytes. Larger ones are decoded and
         * passed through compressedBitmap, so they are uploaded as JPEG whatever their original
         * format.
         */
        fun uploadFile(file: File, filename: String, completionBlock: ((Boolean) -> Unit)? = null) {
            val bitmap = file.readBytes()
            if (bitmap.count() > IMAGE_FILE_SIZE_LIMIT) {
                val resizedBitmap = BitmapFactory.decodeFile(file.absolutePath)
                val compressedImage = compressedBitmap(resizedBitmap, IMAGE_FILE_SIZE_LIMIT, IMAGE_MAX_DIMENSION)
                uploadImage(ImageInfo.createByFilename(filename, compressedImage), completionBlock)
            }
            else {
                uploadImage(ImageInfo.createByFilename(filename, bitmap), completionBlock)
            }
        }

        fun uploadImage(imageInfo: ImageInfo, completionBlock: ((Boolean) -> Unit)? = null) {
            val input = mutableMapOf<String, Any>(
                "controller" to "app/baby",
                "action" to "uploadPhoto",
                "params" to mutableMapOf<String, Any>(
                    "userId" to User.currentUser.userId)
            )
            HttpClient.apiDictionaryUploadBitmap("https://api.vendor.example/v1", input, imageInfo) { responseText ->
                val responseDictionary = Util.jsonDecode(responseText)
                // The callback gets true only when the decoded response's "result" field equals
                // "success".
                val result = Util.dictionaryString(responseDictionary, "result") == "success"
                completionBlock?.invoke(result)
            }
        }

        fun userAssetFile(userId: String, assetId: String): File {
            return File(userAssetFilename(userId, assetId))
        }

        fun userAssetFileExists(userId: String, assetId: String): Boolean {
            return File(userAssetFilename(userId, assetId)).exists()
        }

        /**
         * Building a path also creates the user's folder, because userAssetFolderByUserId ensures
         * it on every call.
         */
        fun userAssetFilename(userId: String, assetId: String): String {
            return String.format("%s/%s", userAssetFolderByUserId(userId), assetId)
        }

        fun userAssetFolderByUserId(userId: String): String {
            val folder = String.format("%s/Assets/%s", AppUtil.getDocumentPath(), userId)
            AppUtil.ensureFolder(folder)
            return folder
        }

        fun userAssetUrl(assetId: String): String {
            if (assetId.isEmpty()) {
                return ""
            }
            val filename = String.format("%s/Assets/%s/%s", AppUtil.getDocumentPath(), User.currentUserId, assetId)
            if (File(filename).exists()) {
                return String.format("file://%s", filename)
            }
            val url = userAssetUrl(User.currentUserId, assetId)
            downloadCurrentUserAssetToAssetFolder(url, { })
            return url
        }

        /**
         * The remote URL is the base path, userId and assetId joined by slashes;
         * downloadCurrentUserAssetToAssetFolder relies on assetId being the last segment.
         */
        fun userAssetUrl(userId: String, assetId: String): String {
            return String.format("%s/%s/%s", "https://s3.amazonaws.com/vendor.example/assets/user", userId, assetId)
        }
    }
}
