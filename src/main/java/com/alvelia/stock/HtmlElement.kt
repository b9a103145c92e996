/*
 * Wraps a single jsoup Node and exposes its text, tag name, attributes and Xsoup queries evaluated
 * relative to it. The companion extensions turn nodes and node lists into wrappers and pass null
 * through unchanged. Text nodes report the tag "text", and other non-element nodes give empty
 * strings. Sub-queries on anything but an Element return null or stringEmpty.
 */
package com.alvelia.stock

import android.util.Log
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import us.codecraft.xsoup.Xsoup

class HtmlElement(val element: Node) {
  val children: List<HtmlElement>?
    get() = element.childNodes().toHtmlElementList()
  val stringValue: String
    get() {
      if (element is Element) {
        return element.text()
      }
      if (element is TextNode) {
        return element.text()
      }
      return stringEmpty
    }
  val tagName: String
    get() {
      if (element is Element) {
        return element.tagName()
      }
      if (element is TextNode) {
        return "text"
      }
      return stringEmpty
    }

  fun attributeText(attributeName: String): String = element.attr(attributeName)

  fun attributeValue(attrName: String): String = element.attr(attrName)

  /**
   * Gives outer HTML for elements and plain text for text nodes. Any other node kind makes the
   * cast throw.
   */
  fun raw(): String {
    if (element is Element) {
      return element.outerHtml()
    }
    val element = element as TextNode
    return element.text()
  }

  /**
   * Rewraps the first match of subElementList, giving null when it is null or empty.
   */
  fun subElement(path: String): HtmlElement? {
    val elements = subElementList(path)
    if (!elements.isNullOrEmpty()) {
      return elements.first().element.toHtmlElement()
    }
    return null
  }

  fun subElementList(path: String): List<HtmlElement>? {
    try {
      val subElement = (element as? Element) ?: return null

      return Xsoup.compile(path).evaluate(subElement).elements.upcast<Node>().toHtmlElementList()
    } catch (e: Exception) {
      Log.i(" ---------------- ", e.toString())
    }
    return null
  }

  fun subElementText(path: String): String {
    try {
      val subElement = (element as? Element) ?: return stringEmpty
      return Xsoup.compile("$path/allText()").evaluate(subElement).get()
    }
    catch (e: Exception) {
      Log.i(" ---------------- ", e.toString())
    }
    return stringEmpty
  }

  companion object {
    fun Node?.toHtmlElement(): HtmlElement? {
      if (this == null) {
        return null;
      }
      return HtmlElement(this)
    }

    fun List<Node>?.toHtmlElementList(): List<HtmlElement>? {
      if (this == null) {
        return null
      }
      // Copies into a new ArrayList, which is why elementListWithPosition can cast the result to
      // MutableList and remove from it.
      return ArrayList(this.map { HtmlElement(it) })
    }
  }
}
