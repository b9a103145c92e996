/*
 * Print adapter that sends an in-memory PDF byte array to the Android print framework. onLayout
 * reports a document with an unknown page count and marks the layout as changed only when the
 * attributes differ. onWrite writes the array to the destination descriptor in one call and
 * reports all pages. Errors are reported to the callback and logged, and the stream is closed in
 * every case.
 */
package com.alvelia.stock

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.FileOutputStream

class PdfPrintBytes(private val pdfBytes: ByteArray): PrintDocumentAdapter() {
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle?) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        val pdi = PrintDocumentInfo.Builder("file name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        callback.onLayoutFinished(pdi, oldAttributes != newAttributes)
    }

    override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(destination.fileDescriptor)
            // The full array is written whatever page ranges were requested.
            output.write(pdfBytes)

            // Cancellation is checked only once the write has completed.
            if (cancellationSignal.isCanceled) { callback.onWriteCancelled() }
            else { callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES)) }

        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
            Log.e("PDFDocumentAdapter", "Could not write: ${e.localizedMessage}")
        } finally {
            output?.close()
        }
    }
}
