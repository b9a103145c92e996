/*
 * Holds a parsed jsoup Document and answers Xsoup path queries against it, returning HtmlElement
 * wrappers, element text or attribute values. Paths containing "and position" are split by
 * splitPositionPath into a parent path closed with "]" and a trailing child path. The parent path
 * is then run through elementList, and only the "position()=1" case or an "all but the first" case
 * is applied. Xsoup errors are logged and turned into null, an empty list or stringEmpty. The
 * document must be set, normally through documentWithText, before any query runs.
 */
package com.alvelia.stock

import android.util.Log
import com.alvelia.stock.HtmlElement.Companion.toHtmlElement
import com.alvelia.stock.HtmlElement.Companion.toHtmlElementList
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import unnamed.parseHtml
import us.codecraft.xsoup.Xsoup

class HtmlDocument {
  /**
   * Reading this before documentWithText or a direct assignment throws, because it is lateinit.
   */
  lateinit var document: Document

  /**
   * Returns the first match of elementList, or null when there is no match or the query failed.
   */
  fun element(path: String): HtmlElement? {
    if (path.contains("and position")) {
      return elementWithPosition(path)
    } else {
      val elements = elementList(path)
      if (!elements.isNullOrEmpty()) {
        return elements.first().element.toHtmlElement()
      }
    }
    return null
  }

  fun elementAttributeText(path: String, attributeName: String): String {
    try {
      return Xsoup.compile("$path/@$attributeName").evaluate(document).get()
    } catch (e: Exception) {
      Log.i(" ---------------- ", e.toString())
    }
    return stringEmpty
  }

  /**
   * Runs childPath relative to each parent match and flattens all child matches into one list,
   * grouped by parent in match order.
   */
  fun elementInnerListWith(path: String, childPath: String): List<HtmlElement> {
    try {
      val parentElements = Xsoup.compile(path).evaluate(document).elements
      val childEvaluator = Xsoup.compile(childPath)
      val elements = mutableListOf<HtmlElement>()
      for (parentElement in parentElements) {
        for (childElement in childEvaluator.evaluate(parentElement).elements) {
          elements.add(HtmlElement(childElement))
        }
      }
      return elements
    } catch (e: Exception) {
      Log.i(" ---------------- ", e.toString())
    }
    return mutableListOf()
  }

  /**
   * Returns null, not an empty list, when Xsoup throws.
   */
  fun elementList(path: String): List<HtmlElement>? {
    if (path.contains("and position")) {
      return elementListWithPosition(path)
    } else {
      try {
        return Xsoup.compile(path).evaluate(document).elements.upcast<Node>().toHtmlElementList()
      } catch (e: Exception) {
        Log.i(" ---------------- ", e.toString())
      }
      return null
    }
  }

  /**
   * Unlike elementInnerListWith, this returns the parents themselves, keeping only those with at
   * least one childPath match.
   */
  fun elementListWith(path: String, childPath: String): List<HtmlElement> {
    try {
      val elements = Xsoup.compile(path).evaluate(document).elements
      val evaluator = Xsoup.compile(childPath)
      val result = mutableListOf<HtmlElement>()
      for (element in elements) {
        if (evaluator.evaluate(element).elements.size > 0) {
          result.add(HtmlElement(element))
        }
      }
      return result
    } catch (e: Exception) {
      Log.i(" ---------------- ", e.toString())
    }
    return mutableListOf()
  }

  /**
   * Returns null when the split does not give two parts, the parent lookup fails, or a branch
   * finds nothing to return. The one exception is the concatenating branch, which may return an
   * empty list.
   */
  fun elementListWithPosition(path: String): List<HtmlElement>? {
    val pathArray = splitPositionPath(path)
    if (pathArray.size == 2) {
      try {
        val queryPath0 = pathArray[0]
        val queryPath1 = pathArray[1]
        val elements = elementList(queryPath0)
        if (elements != null) {
          val evaluator = Xsoup.compile(queryPath1)
          // This checks the whole path, so any other position condition falls to the "rest"
          // branches below.
          if (path.contains("and position()=1")) {
            if (queryPath1.isEmpty()) {
              if (elements.isNotEmpty()) {
                return listOf(elements.first())
              }
            } else {
              for (element in elements) {
                val element1 = element.element as Element
                val elements1 = evaluator.evaluate(element1).elements
                if (!elements1.isNullOrEmpty()) {
                  return elements1.upcast<Node>().toHtmlElementList()
                }
              }
            }
          } else {
            if (queryPath1.isEmpty()) {
              // Drops the first element and returns the rest of the same list
              if (elements.isNotEmpty() && elements.size > 1) {
                (elements as MutableList<HtmlElement>).removeAt(0)
                return elements
              }
            } else {
              // Collects childPath matches from every parent in order, for example two parents
              // with two and one matches give three elements.
              val rst = mutableListOf<HtmlElement>()
              for (element in elements) {
                val element1 = element.element as Element
                val elements1 = evaluator.evaluate(element1).elements
                if (!elements1.isNullOrEmpty()) {
                  val array = elements1.upcast<Node>().toHtmlElementList() ?: return null
                  for (item in array) {
                    rst.add(item)
                  }
                }
              }
              return rst
            }
          }
        }
      } catch (e: Exception) {
        Log.i(" ---------------- ", e.toString())
      }
    }
    return null
  }

  /**
   * Appending "/allText()" makes Xsoup return the text of the first match rather than an element.
   */
  fun elementText(path: String): String {
    if (path.contains("and position")) {
      return elementTextWithPosition(path)
    } else {
      try {
        return Xsoup.compile("$path/allText()").evaluate(document).get()
      } catch (e: Exception) {
        Log.i(" ---------------- ", e.toString())
      }
    }
    return stringEmpty
  }

  /**
   * Handles only "position()=1": an empty tail gives the first parent's text, otherwise the tail's
   * text within that parent. Any other position gives stringEmpty.
   */
  fun elementTextWithPosition(path: String): String {
    val pathArray = splitPositionPath(path)
    if (pathArray.size == 2) {
      val parentEvaluator = pathArray[0]
      val queryPath = pathArray[1]
      val elements = elementList(parentEvaluator) ?: return stringEmpty
      if (path.contains("and position()=1") && elements.isNotEmpty()) {
        val element = elements.first()
        if (queryPath.isEmpty()) {
          return element.stringValue
        } else {
          return Xsoup.compile("$queryPath/allText()").evaluate(element.element as Element).get()
        }
      }
    }
    return stringEmpty
  }

  /**
   * Returns an element only for "position()=1" with an empty tail. A non-empty tail always yields
   * null here.
   */
  fun elementWithPosition(path: String): HtmlElement? {
    val pathArray = splitPositionPath(path)
    if (pathArray.size == 2) {
      val parentEvaluator = pathArray[0]
      val queryPath = pathArray[1]
      val elements = elementList(parentEvaluator) ?: return null
      Xsoup.compile(queryPath)
      if (path.contains("and position()=1")) {
        if (queryPath.isEmpty()) {
          if (elements.isNotEmpty()) {
            return elements.first()
          }
        }
      }
    }
    return null
  }

  /**
   * The text of the document's first child element, which for a parsed page covers the whole page.
   */
  val stringValue: String
    get() = document.child(0).text()

  fun splitPositionPath(path: String): List<String> {
    val pathArray = arrayOfNulls<String>(2)
    val location = path.indexOf(" and position()")
    val set = path.substring(0, location) + "]"
    // Skips " and position()" plus the three-character condition and bracket, e.g. "=1]"
    val get = path.substring(location + 18)
    pathArray[0] = set
    pathArray[1] = get
    return listOf(pathArray[0]!!, pathArray[1]!!)
  }

  companion object {
    /**
     * Trims the input first, so surrounding whitespace does not stop the row or header check below
     * from matching.
     */
    fun documentWithText(html: String): HtmlDocument {
      val document = HtmlDocument()
      val normalizedHtml = html.trim()
      // Bare table rows or header cells are wrapped in a table before parsing
      val params = if ((normalizedHtml.startsWith("<tr") && normalizedHtml.endsWith("</tr>")) || (normalizedHtml.startsWith("<th") && normalizedHtml.endsWith("</th>"))) {
        "<table>$normalizedHtml</table>"
      } else {
        normalizedHtml
      }
      document.document = parseHtml(params)
      return document
    }
  }
}
