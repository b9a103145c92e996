package com.alvelia.stock

import unnamed.CompletionBlock

class PdfViewController : AdViewController() {
    var filename: String = stringEmpty

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Filename, title and subtitle are the properties handed to the recreated controller. Any
        // state not listed here is not carried over.
        return recreateBlockCarrying(
            PdfViewController::class.java, PdfViewController::filename, PdfViewController::title, PdfViewController::subtitle)
    }
}
