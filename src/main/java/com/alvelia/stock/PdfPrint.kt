/*
 * Print adapter that passes an existing PDF file to the Android print framework without changing
 * it. onLayout reports a document with an unknown page count. onWrite copies the whole file into
 * the destination descriptor and reports all pages as written. Failures are passed to the callback
 * and logged, and both streams are closed in every case.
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
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class PdfPrint(private val file: File): PrintDocumentAdapter() {
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle?) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        val pdi = PrintDocumentInfo.Builder(" file name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        // The second argument is true only when the print attributes differ, which tells the
        // framework the layout changed.
        callback.onLayoutFinished(pdi, oldAttributes != newAttributes)
    }

    override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            input = FileInputStream(file)
            output = FileOutputStream(destination.fileDescriptor)

            // The requested page ranges are ignored; the whole file is copied in 8192-byte chunks.
            input.copyTo(output, 8192)

            // Cancellation is checked only after the full copy, so a cancel made during copying
            // still reports cancelled but only at the end.
            if (cancellationSignal.isCanceled) callback.onWriteCancelled()
            else callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))

        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
            Log.e("PDFDocumentAdapter", "Could not write: ${e.localizedMessage}")
        } finally {
            input?.close()
            output?.close()
        }
    }
}
