/*
 * Builds asset names, paths and URLs, and moves image assets between per-user folders on disk and
 * a remote store. Every path is built by userAssetFolderByUserId, which also creates the folder,
 * so each filename helper leaves its folder in place. Images reach disk as JPEG at quality 80 or
 * PNG at 100. Uploads read a file, re-encode it only when it is over IMAGE_FILE_SIZE_LIMIT, and
 * post it through HttpApp. Downloads run on an OkHttp background thread and report through a
 * Boolean completion. The sync helpers copy each listed asset between a user's folder and the
 * "DefaultUserId" folder, whichever side lacks it.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AssetUtil {
    companion object {
        // New Ids
        fun getNewJpgAssetId() = "${SqliteUtil.newId}.jpg"
        fun getNewPngAssetId() = "${SqliteUtil.newId}.png"

        fun assetIdWithUrl(url: String) = "${SqliteUtil.newId}.${MimeTypeMap.getFileExtensionFromUrl(url)}"

        // User Asset Url
        fun userAssetUrl(userId: String, assetId: String) : String {
            // An id with no dot gets ".jpg" added, so the remote name always has an extension.
            if (!assetId.contains(".")) {
                return "https://s3.amazonaws.com/stock-app.example/assets/user/$userId/$assetId.jpg"
            }
            return "https://s3.amazonaws.com/stock-app.example/assets/user/$userId/$assetId"
        }

        fun userAssetUrl(assetId: String) : String {
            if (assetId.isEmpty()) {
                return stringEmpty
            }
            val assetLocalPath = "${AppUtil.getDocumentPath()}/Assets/${User.currentUserId}/$assetId"
            if (File(assetLocalPath).exists()) return "file://$assetLocalPath"

            // The remote name may end in an added ".jpg", so the downloaded local name can differ
            // from assetId and is checked on its own.
            val assetRemotePath = userAssetUrl(User.currentUserId, assetId)
            val downloadedLocalPath = "${AppUtil.getDocumentPath()}/Assets/${User.currentUserId}/${assetRemotePath.split("/").last()}"
            if (File(downloadedLocalPath).exists()) return "file://$downloadedLocalPath"
            downloadCurrentUserAssetToAssetFolder(assetRemotePath) {  }
            return assetRemotePath
        }

        // Bitmap
        fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
            val result: Bitmap
            // The longer side becomes maxSize and the other keeps the ratio: 4000x2000 at maxSize
            // 1000 gives ratio 2 and 1000x500, and 2000x4000 gives 500x1000. A square image takes
            // the else branch and comes out maxSize by maxSize.
            val ratio = image.width.toFloat() / image.height.toFloat()
            if (ratio > 1) {
                result = Bitmap.createScaledBitmap(image, maxSize, (maxSize.toFloat() / ratio).toInt(), true)
            } else {
                result = Bitmap.createScaledBitmap(image, (maxSize.toFloat() * ratio).toInt(), maxSize, true)
            }
            return result
        }

        // Asset Sync
        fun uploadAssetImageByFile(
            file: File,
            assetId: String,
            existingAssetId: String,
            userId: String,
            completionBlock: ((Boolean) -> Unit)? = null
        ) {
            // The delete request is sent but not awaited, so it and the upload are not ordered
            // against each other.
            if (existingAssetId.isNotEmpty()) {
                deleteFile(existingAssetId) {}
            }
            uploadFile(file, assetId, userId, completionBlock)
        }

        // Upload | Download | Delete
        fun uploadFile(
            file: File,
            filename: String,
            userId: String,
            completionBlock: ((Boolean) -> Unit)? = null
        ) {
            // Upload File
            var fileData = file.readBytes()
            // Only files over the byte limit are decoded and re-encoded. getByteArray always makes
            // JPEG data, whatever extension filename has.
            if (fileData.count() > IMAGE_FILE_SIZE_LIMIT) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                fileData = compressedBitmap(bitmap, IMAGE_FILE_SIZE_LIMIT, IMAGE_MAX_DIMENSION)
            }

            // Image Upload
            val imageInfo = ImageInfo.createByFilename(filename, fileData)
            uploadImage(imageInfo, userId, completionBlock)
        }

        fun uploadImage(
            imageInfo: ImageInfo,
            userId: String,
            completionBlock: ((Boolean) -> Unit)? = null
        ) {
            // Upload Request
            val request = mutableMapOf(
                "controller" to "user",
                "action" to "uploadPhoto",
                "params" to mutableMapOf("userId" to userId)
            )

            HttpApp.apiDictionaryUploadBitmap(request, imageInfo) { jsonString ->
                val jsonDictionary = Util.jsonDecode(jsonString)
                // Success means only that the decoded JSON has "result" equal to "success".
                val result = Util.dictionaryString(jsonDictionary, "result") == "success"
                completionBlock?.invoke(result)
            }
        }

        fun deleteFile(assetId: String, completionBlock: (Map<String, Any?>) -> Unit) {
            // Build Request
            val userId = User.currentUser.userId
            val request = mutableMapOf(
                "controller" to "user",
                "action" to "deletePhoto",
                "params" to mutableMapOf("userId" to userId, "assetId" to assetId)
            )

            // Request Api
            HttpApp.apiDictionaryRequest(request, completionBlock)
        }

        fun downloadCurrentUserAssetToAssetFolder(
            url: String,
            completion: (Boolean) -> Unit
        ) {
            // The last URL path segment becomes the local file name in the current user's folder.
            val assetId = url.split("/").last()
            val assetLocalPath = userAssetFilename(User.currentUserId, assetId)
            downloadFile(url, assetLocalPath, completion)
        }

        fun downloadFile(url: String, filename: String, completion: (Boolean) -> Unit) {
            val request = Request.Builder().url(server.Backend.url(url)).build()
            // Each call builds a new OkHttpClient. The completion runs on OkHttp's callback
            // thread, not the caller's.
            val client = OkHttpClient()
            val call = client.newCall(request)
            call.enqueue(object: Callback {
                override fun onFailure(call: Call, e: IOException) {
                    completion(false)
                }

                // use closes the response, and with it the body stream, on every path.
                override fun onResponse(call: Call, response: Response): Unit = response.use { _ ->
                    if (response.code in 200..299) {
                        response.body?.byteStream()?.let {
                            try {
                                FileOutputStream(File(filename)).use { out ->
                                    val buff: ByteArray = ByteArray(4096)
                                    while (true) {
                                        val length = it.read(buff)
                                        if (length < 0) break
                                        out.write(buff, 0, length)
                                    }
                                }
                                completion(true)
                            } catch (e: IOException) {
                                // A failed write deletes the partial file, so no truncated asset
                                // stays behind.
                                File(filename).delete()
                                completion(false)
                            }
                        }
                    } else {
                        completion(false)
                    }
                }
            })
        }

        // Asset Folder
        fun getCurrentUserAssetFolder() : String {
            return userAssetFolderByUserId(User.currentUserId)
        }

        fun getLocalUserAssetFolder() : String {
            return userAssetFolderByUserId("DefaultUserId")
        }

        // Asset Name Lists
        fun assetNameListInUserAssetFolder() : List<String> {
            val assetNameList = mutableListOf<String>()
            val folder = getCurrentUserAssetFolder()

            // walkTopDown also goes into subfolders and returns bare names, not paths. Any name
            // with a dot is kept, so the same name can appear more than once.
            File(folder)
                .walkTopDown()
                .forEach {
                    if (it.name.contains(".")) assetNameList.add(it.name)
                }

            return assetNameList
        }

        // User Asset Folder Sync
        fun syncCurrentUserAndLocalUserAssetFolder() {
            val assetArrayForCurrentUser = currentUserAssetNameList()
            syncUserAndLocalUserAssetFolder(User.currentUserId, assetArrayForCurrentUser)
        }

        fun syncLocalUserAndUserAssetFolder(userId: String) {
            // The asset names come from the current user's database list, whatever userId is
            // passed.
            syncUserAndLocalUserAssetFolder(userId, currentUserAssetNameList())
        }

        fun syncUserAndLocalUserAssetFolder(userId: String, assetList: List<String>) {
            for (assetName in assetList) {
                val currentUserAssetFile = userAssetFile(userId, assetName)
                val localUserAssetFile = localUserAssetFile(assetName)

                val currentUserAssetFileExist = currentUserAssetFile.exists()
                val localUserAssetFileExist = localUserAssetFile.exists()

                // Each file is copied only toward the side that lacks it. When both sides have it,
                // or neither does, nothing happens, so copyTo never meets an existing target.
                if (currentUserAssetFileExist && localUserAssetFileExist) continue

                if (currentUserAssetFileExist && !localUserAssetFileExist) {
                    currentUserAssetFile.copyTo(localUserAssetFile)
                }
                if (!currentUserAssetFileExist && localUserAssetFileExist) {
                    localUserAssetFile.copyTo(currentUserAssetFile)
                }
            }
        }

        // User Asset Names
        fun currentUserAssetNameList() : List<String> {
            return DatabaseUtil.userAssetNameListFromDatabase(User.currentUserId)
        }

        fun localUserAssetNameList() : List<String> {
            return DatabaseUtil.userAssetNameListFromDatabase("DefaultUserId")
        }

        // User Asset Filename
        fun localUserAssetFilename(assetId: String) : String {
            return userAssetFilename("DefaultUserId", assetId)
        }

        fun userAssetFilename(userId: String, assetId: String) : String {
            return "${userAssetFolderByUserId(userId)}/$assetId"
        }

        // User Asset Folder
        fun userAssetFolderByUserId(userId: String) : String {
            val folder = "${AppUtil.getDocumentPath()}/Assets/$userId"
            // Making the folder here means every path helper below returns a path whose folder
            // exists.
            AppUtil.ensureFolder(folder)
            return folder
        }

        // User Asset File
        fun moveAssetFromLocalUserFolderToCurrentUserFolderIfExists(asset: String) {
            // Nothing moves unless the user is logged in. The result of renameTo is not checked.
            if(User.isLogedIn) {
                val currentUserAsset = currentUserAssetFile(asset)
                val localUserAsset = localUserAssetFile(asset)
                val currentUserAssetExists = currentUserAsset.exists()
                val localUserAssetExists = localUserAsset.exists()

                if (!currentUserAssetExists && localUserAssetExists) {
                    localUserAsset.renameTo(currentUserAsset)
                }
            }
        }

        fun currentUserAssetFileExists(asset: String): Boolean {
            if (!checkCurrentUserAssetFileExists(asset)) {
                // A missing file is first pulled from the "DefaultUserId" folder, then checked
                // again, so true can mean the file was just moved.
                moveAssetFromLocalUserFolderToCurrentUserFolderIfExists(asset)
            }
            return checkCurrentUserAssetFileExists(asset)
        }

        // User Asset
        fun userAssetFileExists(userId: String, assetId: String) : Boolean {
            return File(userAssetFilename(userId, assetId)).exists()
        }

        fun userAssetFile(userId: String, assetId: String) : File {
            return File(userAssetFilename(userId, assetId))
        }

        fun currentUserAssetFile(assetId: String) : File{
            return File(userAssetFilename(User.currentUserId, assetId))
        }

        fun checkCurrentUserAssetFileExists(asset: String) : Boolean {
            return currentUserAssetFile(asset).exists()
        }

        //  Local User Asset
        fun localUserAssetFileExists(assetId: String) : Boolean {
            return File(userAssetFilename("DefaultUserId", assetId)).exists()
        }

        fun localUserAssetFile(assetId: String) : File {
            return File(userAssetFilename("DefaultUserId", assetId))
        }

        fun checkLocalUserAssetFileExists(asset: String) : Boolean {
            return localUserAssetFile(asset).exists()
        }

        @Throws(IOException::class)
        fun saveLocalAssetImage(image: Bitmap, assetId: String, existingAssetId: String) {
            val assetFolderName = getCurrentUserAssetFolder()
            val assetFolderFile = File(assetFolderName)

            // The format comes from the extension's MIME type: "a.png" gives image/png and PNG
            // output. Any other or unknown extension falls to JPEG.
            val extension = MimeTypeMap.getFileExtensionFromUrl(assetId)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            // Purge Existing Asset
            existingAssetId.takeUnless { it.isEmpty() }?.let {
                val currentAssetFile = currentUserAssetFile(it)
                if (currentAssetFile.exists()) currentAssetFile.delete()

                AssetSync.delete(it)
            }

            val newAssetFile = File(assetFolderFile, assetId)
            val outStream = FileOutputStream(newAssetFile)

            if (mimeType == "image/png") {
                image.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            } else {
                image.compress(Bitmap.CompressFormat.JPEG, 80, outStream)
            }
            outStream.flush()
            outStream.close()
        }

        @Throws(IOException::class)
        fun saveTempImage(image: Bitmap, isPng: Boolean = false): File {
            val folder = AppUtil.getCachedPath()
            // The name is fixed per format, so each call overwrites the previous temp file of the
            // same kind.
            val filename = "temp.${if (isPng) "png" else "jpg"}"
            val tempFile = File(folder, filename)
            val outStream = FileOutputStream(tempFile)
            if (isPng) {
                image.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            } else {
                image.compress(Bitmap.CompressFormat.JPEG, 80, outStream)
            }
            outStream.flush()
            outStream.close()
            return tempFile
        }

        @Throws(IOException::class)
        fun resizeBitmapToFile(file: File): File {
            val REQUIRED_SIZE = 75
            val options = BitmapFactory.Options()
            // This first pass only fills outWidth and outHeight and builds no bitmap.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6

            // Find the correct scale value. It should be the power of 2.
            var scale = 1

            var stream0 = FileInputStream(file)
            BitmapFactory.decodeStream(stream0, null, options)
            stream0.close()

            var width_tmp = options.outWidth
            var height_tmp = options.outHeight

            while (true) {
                // Halving stops once either half would fall under 75. For example, 1200x800 goes
                // to 600x400, then 300x200, then 150x100, and stops there because 100/2 is under
                // 75, giving scale 8.
                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                    break
                }
                width_tmp /= 2
                height_tmp /= 2
                scale *= 2
            }

            // Decode with inSampleSize
            val options2 = BitmapFactory.Options()
            options2.inSampleSize = scale
            var stream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(stream, null, options2)
            stream.close()

            // The input file is overwritten in place with a JPEG at quality 80, whatever format it
            // had before.
            file.createNewFile()
            val bos = FileOutputStream(file)
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            bos.flush()
            bos.close()
            return file
        }

        fun copyToCurrentUserAssetFolder(file: File, assetId: String, existingAssetId: String) {
            // Delete the existing asset when one is given
            if (existingAssetId.isNotEmpty()) {
                val oldUserAssetFile = currentUserAssetFile(existingAssetId)
                if (oldUserAssetFile.exists()) oldUserAssetFile.delete()
                AssetSync.delete(existingAssetId)
            }

            // copyTo is called without overwrite, so it throws if a file named assetId is already
            // in the folder.
            file.copyTo(currentUserAssetFile(assetId))
        }

        fun getByteArray(bitmap: Bitmap) : ByteArray {
            val stream = ByteArrayOutputStream()
            // This gives the same JPEG-80 bytes as bitmapJpgData. compressedBitmap uses this one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            return stream.toByteArray()
        }

        fun bitmapJpgData(bitmap: Bitmap) : ByteArray {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            return stream.toByteArray()
        }

        fun bitmapPngData(bitmap: Bitmap) : ByteArray {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }

        fun compressedBitmap(bitmap: Bitmap, maxFileSize: Int, maxDimensions: Int) : ByteArray {
            // First the longer side is capped at maxDimensions. A 4000x3000 image at 3000 becomes
            // 3000x2250.
            var outBitmap = if (bitmap.width > maxDimensions || bitmap.height > maxDimensions)
                getResizedBitmap(bitmap, maxDimensions) else bitmap

            var imageData = getByteArray(outBitmap)

            // Then the longer side is halved until the JPEG fits maxFileSize or that side reaches
            // 1, and the shrinking side ends the loop. For example, 3000x2250 at 1.2 MB becomes
            // 1500x1125 and is encoded again.
            while (imageData.count() > maxFileSize && maxOf(outBitmap.width, outBitmap.height) > 1) {
                outBitmap = getResizedBitmap(outBitmap, maxOf(outBitmap.width, outBitmap.height) / 2)
                imageData = getByteArray(outBitmap)
            }
            return imageData
        }
    }
}
