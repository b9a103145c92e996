/*
 * Shows a local PDF as a stack of page images inside a scroll view in the controller's content
 * view. viewDidLoad reads filename once and turns every page into a bitmap before anything is
 * shown, so memory use grows with the page count.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import unnamed.LayoutKit
import unnamed.ViewGroupUtil
import java.io.File

class PdfViewController : AdViewController() {
    /**
     * Must name a readable PDF before viewDidLoad runs, because ParcelFileDescriptor.open throws
     * FileNotFoundException when the file can't be opened.
     */
    var filename: String = stringEmpty

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(
            PdfViewController::class.java, PdfViewController::filename, PdfViewController::title, PdfViewController::subtitle)
    }

    // The file's pages, drawn one under another in a scroll view that fills the content view.
    override fun viewDidLoad() {
        super.viewDidLoad()
        val pageList = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        PdfRenderer(ParcelFileDescriptor.open(File(filename), ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            for (index in 0 until renderer.pageCount) {
                // PdfRenderer allows only one open page at a time, so use closes each page before
                // the next openPage.
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pageList.addView(ImageView(ctx).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                }
            }
        }
        val scrollView = ScrollView(ctx).apply { addView(pageList) }
        ViewGroupUtil.addSubviews(contentView, scrollView)
        LayoutKit.pinEdge(scrollView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(scrollView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, scrollView, 0)
    }
}
