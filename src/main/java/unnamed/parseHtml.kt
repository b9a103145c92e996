/*
 * Parses html with jsoup's lenient parser into a Document, without giving a base URI.
 */
package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

fun parseHtml(html: String): Document = Jsoup.parse(html)
