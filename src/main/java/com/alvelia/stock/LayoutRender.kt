/*
 * Turns a JSON template and a data dictionary into pages drawn by a Layout, either onto a Canvas
 * or into a PDF that goes to a file or a byte array. Before a PDF render, the image URLs the
 * template names are downloaded and cached on disk. Only then does initPage decode the template,
 * count the pages with a pass that has no target page, and prepare the first page. All render
 * methods share the single layout field, so the forPage, context and page values set by one call
 * carry into the next. The companion loads bitmaps off the main thread and uses a DispatchGroup to
 * call back once every download has ended.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LayoutRender {
    var json = stringEmpty
    var pdfCompletionBlock: ((filename: String) -> Unit?)? = null
    var pdfFilename = "filename.pdf"
    var dataSource = Util.emptyDictionary()
    var layout = Layout()
    var templateDictionary = Util.emptyDictionary()
    var title = stringEmpty
    var subtitle = stringEmpty
    
    fun initPage() {
        prepareData()
        this.templateDictionary = Util.jsonDecode(json)
        // templateDictionary must be assigned before this call, because pageCount copies it into
        // the layout.
        val pageCount = pageCount()
        layout.dataSource = dataSource
        layout.templateDictionary = templateDictionary
        layout.totalPage = pageCount
        // The counting draw may have moved currentPage, so it is reset to 1 before the real page
        // is prepared.
        layout.currentPage = 1
        layout.preparePage()
    }
    
    // Draws without a target page to find out how many pages the layout needs.
    fun pageCount(): Int {
        layout.dataSource = dataSource
        layout.templateDictionary = templateDictionary
        layout.forPage = -1
        layout.currentPage = 1
        layout.preparePage()
        layout.draw()
        // currentPage was reset to 1 before the draw, so this is the page the draw ended on plus
        // the extra pages in longTextPage.
        return layout.currentPage + layout.longTextPage
    }
    
    /**
     * Bound to permissionGranted, which writes the PDF and reports through pdfCompletionBlock, not
     * through the block passed to renderPdf.
     */
    var notificationObserverPermissionGranted: NotificationObserver? = NotificationObserver(::permissionGranted)
    
    fun permissionGranted(notification: Notification) {
        val file = File(UiUtil.ctx.getExternalFilesDir(null), pdfFilename)
        // When pdfDocument is null nothing is written, but the path is still reported.
        layout.pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }
        // The property is copied to a local val so the null check smart-casts before the call.
        val pdfCompletionBlock = pdfCompletionBlock
        if (pdfCompletionBlock != null) {
            pdfCompletionBlock(file.absolutePath)
        }
    }
    
    fun prepareData () {
        
    }
    
    val pageSize: CGSize
        get () {
            // Decodes json on every read rather than using templateDictionary, so it works before
            // initPage. It stays a zero size when the template has no "pageSize".
            var pageSize = CGSizeZero
            val template = Util.jsonDecode(json)
            if (template["pageSize"] != null) {
                pageSize = TemplateUtil.evaluatePageSize("pageSize", template, dataSource)
            }
            // For example, a 595x842 size with pageLandscape true comes back as 842x595.
            if (template["pageLandscape"] != null && TemplateUtil.evaluateBool("pageLandscape", template, dataSource)) {
                // landscape swaps width and height
                return CGSizeMake(pageSize.height, pageSize.width)
            }
            return pageSize
        }
    
    fun prepareLocalImages (completionBlock: () -> Unit?) {
        // A separate Layout is built so that extracting the URLs leaves the shared layout field
        // untouched.
        val layout = Layout()
        layout.dataSource = dataSource
        layout.templateDictionary = Util.jsonDecode(json)
        val imgUrlList = layout.extractImageUrlList()
        LayoutRender.prepareLocalImages(imgUrlList, completionBlock)
    }
    
    fun renderPdf (completionBlock: (filename: String) -> Unit?) {
        prepareLocalImages {
            initPage()
            // initPage leaves forPage at -1 from the counting pass, so it must be overwritten
            // before the real draw.
            layout.forPage = 0
            layout.preparePdfDocument()
            layout.draw()
            layout.finishPdfPage()
            
            val file = File(UiUtil.ctx.getExternalFilesDir(null), pdfFilename)
            layout.pdfDocument?.let { doc -> FileOutputStream(file).use { doc.writeTo(it) } }
            completionBlock(file.absolutePath)
        }
    }
    
    fun renderPdfBytes(completionBlock: (data: ByteArray) -> Unit) {
        prepareLocalImages {
            initPage()
            layout.forPage = 0
            layout.preparePdfDocument()
            layout.draw()
            layout.finishPdfPage()
            
            val stream = ByteArrayOutputStream()
            layout.pdfDocument?.writeTo(stream)
            // When pdfDocument is null, the stream stays empty and an empty array is passed.
            completionBlock(stream.toByteArray())
        }
    }
    
    fun renderContext(context: Canvas, forPage:Int = 1) {
        // Images are not fetched first, so the draw uses only the files already in the cache.
        initPage()
        layout.context = context
        layout.forPage = forPage
        layout.draw()
    }
    
    public companion object {
        fun loadBimapInBackground(imageUrl: String, completionBlock: (photo: Bitmap?) -> Unit?) {
            // The decode runs on IO, and the result is delivered to completionBlock on Main.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                val bitmap = withContext(Dispatchers.IO) {
                    try {
                        if (imageUrl.startsWith("drawable")) {
                            BitmapFactory.decodeResource(UiUtil.ctx.resources, imageUrl.replace("drawable://", stringEmpty).toInt())
                        }
                        else {
                            URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                        }
                    } catch (e: IOException) {
                        // An IO failure gives a null bitmap, which the caller treats as an image
                        // to skip.
                        null
                    }
                }
                completionBlock(bitmap)
            }
        }
        
        // Downloads and caches only the images that have no cached file yet.
        fun prepareLocalImages (imageUrlList: List<String>, completionBlock: () -> Unit?) {
            // URLs whose cached file already exists are dropped, so only missing images are
            // downloaded.
            var unprocessedImageList = ArrayList<String>()
            for (imgUrl in imageUrlList) {
                if (!FileUtil.fileExists(AppUtil.cachedImagePath(imgUrl))) {
                    unprocessedImageList.add(imgUrl)
                }
            }
            
            val group = DispatchGroup()
            for (imgUrl in unprocessedImageList) {
                // The group is entered before the load starts, so notify cannot see a finished
                // count while this download is pending.
                group.enter()
                loadBimapInBackground(imgUrl) { bitmap ->
                    if (bitmap != null) {
                        val path = AppUtil.cachedImagePath(imgUrl)
                        AppUtil.ensureFileFolder(path)
                        
                        // PNG for URLs ending in "png" and for drawable resources, otherwise JPEG,
                        // both at quality 100.
                        val compressFormat = if (imgUrl.endsWith("png") || imgUrl.startsWith("drawable")) {
                            Bitmap.CompressFormat.PNG
                        } else {
                            Bitmap.CompressFormat.JPEG
                        }
                        
                        FileOutputStream(path).use { stream ->
                            bitmap.compress(compressFormat, 100, stream)
                            stream.flush()
                            // Leaving after flush inside use means the group is released only once
                            // the bytes are written.
                            group.leave()
                        }
                    }
                    else {
                        group.leave()
                    }
                }
            }
            
            // The completion runs after every entered load has left. With no missing images,
            // nothing was entered.
            group.notify {
                completionBlock()
            }
        }
    }
}
