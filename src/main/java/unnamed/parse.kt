/*
 * String extension that hands the text to parseHtml to get a jsoup Document.
 */
package unnamed

import org.jsoup.nodes.Document

fun String.parse(): Document = parseHtml(this)
