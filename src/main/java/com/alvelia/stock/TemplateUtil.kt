/*
 * Resolves template attribute strings into typed values such as colors, fonts, insets, page sizes,
 * images and numbers, all through static companion methods. Each evaluate method reads a raw
 * string from a template dictionary and picks one of three forms: a "default|kvc:object.path"
 * pair, a bare "kvc:object.path" reference, or a literal. The kvc helpers resolve a reference
 * against objectDictionary. They take the first dot segment as a top-level object name and walk
 * the rest as a nested path. The parse methods then turn the chosen text into the target type and
 * substitute fixed fallbacks for unknown or malformed input.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

class TemplateUtil {
	companion object {
		/**
		 * Getter builds a fresh map on every access; the outer key is a regular font name and the
		 * inner map holds its variants under "bold".
		 */
		val fontNameMapping: Map<String, Map<String, String>>
			get() {
				return mapOf(
					"RobotoCondensed-Regular" to mapOf("bold" to "RobotoCondensed-Bold"),
					"AppleSDGothicNeo" to mapOf("bold" to "AppleSDGothicNeo-Bold"),
					"GoudyOldStyleT-Regular" to mapOf("bold" to "GoudyOldStyleT-Bold"))
			}

		/**
		 * Unmapped names return stringEmpty rather than a guessed name, e.g. "AppleSDGothicNeo"
		 * gives "AppleSDGothicNeo-Bold" while "Arial" gives stringEmpty.
		 */
		fun boldFontName(fontName: String): String {
			val map = fontNameMapping.get(fontName) ?: return stringEmpty
			return map["bold"] ?: "%s-Bold".format(fontName)
		}

		/**
		 * A String counts as true only when it is exactly "true", so "True" gives false; a Boolean
		 * is used as is and any other type or a missing key gives false.
		 */
		fun dictionaryBoolean(dictionary: Map<String, Any?>, fieldName: String): Boolean {
			val value = dictionary[fieldName] ?: return false
			if (value is String) {
				return value == "true"
			}
			return (dictionary[fieldName] as? Boolean) ?: false
		}

		// evaluate
		fun evaluateColor(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>, defaultColor: Int = 0): Int {
			// Only checks that the key is present; the call resolves to the three-argument
			// overload, so a present but unparseable value goes through parseColor, not
			// defaultColor.
			if (dictionary[key] != null) {
				return evaluateColor(key, dictionary, objectDictionary)
			} else {
				return defaultColor
			}
		}

		fun evaluateAlignList(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): List<Int> {
			val originText = Util.dictionaryString(dictionary, key)
			// Pipe form: the text before "|" is the fallback literal and the text after it is the
			// kvc reference; any further "|" segments are ignored.
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey)?.let { parseAlignList(it) } ?: parseAlignList(defaultValue)
			} else if (originText.startsWith("kvc")) {
				// A bare reference is expected to hold a list already, so the looked-up object is
				// cast instead of parsed.
				return castList(kvcValue(objectDictionary, originText))
			} else {
				return parseAlignList(originText)
			}
		}

		fun evaluateBool(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Boolean {
			var value = Util.dictionaryString(dictionary, key)
			if (value.contains("|kvc")) {
				var reverse = false
				val parts = value.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				var keyValue = kvcKey
				// A "kvc:!" prefix inverts the looked-up value; the fallback literal is never
				// inverted.
				if (kvcKey.startsWith("kvc:!")) {
					keyValue = TextUtil.replaceText(kvcKey, "kvc:!", "kvc:")
					reverse = true
				}
				// Only String values count, so a stored Boolean is treated as missing and the
				// fallback is used; toBoolean accepts "true" in any letter case.
				val stringValue = kvcValue(objectDictionary, keyValue) as? String
				return if (stringValue != null) {
					val result = stringValue.toBoolean()
					if (reverse) !result else result
				} else {
					defaultValue.toBoolean()
				}
			} else if (value.startsWith("kvc")) {
				var reverse = false
				if (value.startsWith("kvc:!")) {
					reverse = true
					value = TextUtil.replaceText(value, "kvc:!", "kvc:")
				}
				val stringValue = kvcValue(objectDictionary, value) as? String
				if (stringValue != null) {
					val result = stringValue.toBoolean()
					return if (reverse) !result else result
				} else {
					// A missing value gives false even when the reference was inverted with
					// "kvc:!".
					return false
				}
			} else {
				return value.toBoolean()
			}
		}

		fun evaluateColor(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Int {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey)?.let { parseColor(it) } ?: parseColor(defaultValue)
			} else if (originText.startsWith("kvc")) {
				// An unresolved reference is parsed as stringEmpty, so the result is whatever
				// parseColor returns for that text.
				return parseColor(kvcTextValue(objectDictionary, originText) ?: stringEmpty)
			} else {
				return parseColor(originText)
			}
		}

		fun evaluateDouble(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Double {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				// The pipe form accepts only String values and parses them, while the bare form at
				// the next branch accepts only a stored Double; any mismatch gives 0.0.
				val value = kvcValue(objectDictionary, kvcKey) as? String
				if (value != null) {
					return value.toDoubleOrNull() ?: 0.0
				} else {
					return defaultValue.toDoubleOrNull() ?: 0.0
				}
			} else if (originText.startsWith("kvc")) {
				return (kvcValue(objectDictionary, originText) as? Double) ?: 0.0
			} else {
				return originText.toDoubleOrNull() ?: 0.0
			}
		}

		fun evaluateDoubleList(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): List<Double> {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey)?.let { parseDoubleList(it) } ?: parseDoubleList(defaultValue)
			} else if (originText.startsWith("kvc")) {
				return castList(kvcValue(objectDictionary, originText))
			} else {
				return parseDoubleList(originText)
			}
		}

		fun evaluateEdgeInset(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): UIEdgeInsets {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey)?.let { parseEdgeInset(it) } ?: parseEdgeInset(defaultValue)
			} else if (originText.startsWith("kvc")) {
				return parseEdgeInset(kvcTextValue(objectDictionary, originText) ?: stringEmpty)
			} else {
				return parseEdgeInset(originText)
			}
		}

		fun evaluateFont(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Font? {
			// Throws if objectDictionary has no "layout" entry of type Layout, because the font
			// name and scale come from it.
			val layout = objectDictionary["layout"] as Layout
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				val textValue = kvcTextValue(objectDictionary, kvcKey)
				return if (textValue != null) parseFont(textValue, layout) else parseFont(defaultValue, layout)
			} else if (originText.startsWith("kvc")) {
				return parseFont(kvcTextValue(objectDictionary, originText) ?: stringEmpty, layout)
			} else {
				return parseFont(originText, layout)
			}
		}

		fun evaluateImage(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Bitmap? {
			val originText = Util.dictionaryString(dictionary, key)
			// A literal value never loads an image; only kvc references produce a path.
			val imagePath = if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				kvcTextValue(objectDictionary, parts[1])
			} else if (originText.startsWith("kvc")) {
				kvcTextValue(objectDictionary, originText) ?: stringEmpty
			} else {
				null
			}
			// An empty or unresolved path returns null without touching the layout's list.
			if (imagePath != null && imagePath.isNotEmpty()) {
				(objectDictionary["layout"] as Layout).imageUrlList.add(imagePath)
				// The path is recorded in imageUrlList before decoding, so it is listed even when
				// no cached file exists and decodeFile returns null.
				return BitmapFactory.decodeFile(AppUtil.cachedImagePath(imagePath))
			} else {
				return null
			}
		}

		fun evaluateInt(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): Int {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				val value = kvcTextValue(objectDictionary, kvcKey)
				if (value != null) {
					return value.toIntOrNull() ?: 0
				} else {
					return defaultValue.toIntOrNull() ?: 0
				}
			} else if (originText.startsWith("kvc")) {
				return kvcTextValue(objectDictionary, originText)?.toIntOrNull() ?: 0
			} else {
				return originText.toIntOrNull() ?: 0
			}
		}

		fun evaluatePageSize(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): CGSize {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey)?.let { parsePageSize(it) } ?: parsePageSize(defaultValue)
			} else if (originText.startsWith("kvc")) {
				return parsePageSize(kvcTextValue(objectDictionary, originText) ?: stringEmpty)
			} else {
				return parsePageSize(originText)
			}
		}

		fun evaluateText(key: String, dictionary: Map<String, Any?>, objectDictionary: Map<String, Any?>): String {
			val originText = Util.dictionaryString(dictionary, key)
			if (originText.contains("|kvc")) {
				val parts = originText.split("|")
				val defaultValue = parts[0]
				val kvcKey = parts[1]
				return kvcTextValue(objectDictionary, kvcKey) ?: defaultValue
			} else if (originText.startsWith("kvc")) {
				// Non-String values and unresolved references both give stringEmpty, unlike the
				// pipe form, which falls back to its literal.
				return (kvcValue(objectDictionary, originText) as? String) ?: stringEmpty
			} else {
				return originText
			}
		}

		// parse
		fun parseAlignList(text: String): List<Int> {
			val result = mutableListOf<Int>()
			// Unknown or empty tokens are dropped, so "left, foo, right" gives [2, 3] and the list
			// can be shorter than the input.
			for (item in text.split(",")) {
				// alignment codes: left = 2, center = 4, right = 3
				when (item.trim()) {
					"left" -> result.add(2)
					"center" -> result.add(4)
					"right" -> result.add(3)
				}
			}
			return result
		}

		fun parseColor(text: String): Int {
			// Named colors map to fixed ARGB ints with full alpha; any other text, including
			// stringEmpty, is handed to stringToColor.
			return when (text) {
				"black" -> Color.black
				"blue" -> 0xFF0000FF.toInt()
				"cyan" -> 0xFF00FFFF.toInt()
				"darkGray" -> Color.darkGray
				"gray" -> Color.gray
				"green" -> 0xFF00FF00.toInt()
				"lightGray" -> Color.lightGray
				"magenta" -> 0xFFFF00FF.toInt()
				"purple" -> 0xFF800080.toInt()
				"red" -> 0xFFFF0000.toInt()
				"white" -> Color.white
				"yellow" -> 0xFFFFFF00.toInt()
				"brown" -> 0xFFA52A2A.toInt()
				"orange" -> 0xFFED8937.toInt()
				"royalBlue" -> 0xFF4169E1.toInt()
				else -> stringToColor(text)
			}
		}

		fun parseDoubleList(text: String): List<Double> {
			val result = mutableListOf<Double>()
			for (item in text.split(",")) {
				// Every comma-separated item yields one entry, so "1, 2,x" gives [1.0, 2.0, 0.0]
				// and empty text gives [0.0].
				result.add(item.trim().toDoubleOrNull() ?: 0.0)
			}
			return result
		}

		fun parseEdgeInset(text: String): UIEdgeInsets {
			val pieces = parseDoubleList(text)
			// Exactly four numbers are required, passed in the order written; three or five values
			// give UIEdgeInsetsZero.
			if (pieces.count() == 4) {
				return UIEdgeInsetsMake(pieces[0], pieces[1], pieces[2], pieces[3])
			}
			return UIEdgeInsetsZero
		}

		fun parseFont(text: String, layout: Layout): Font? {
			if (text.count() > 0) {
				var fontScale = 0.0
				var fontName = layout.textFontName
				var bold = false
				// "bold:12" selects the layout's bold face when one is set and scale 12; a plain
				// "12" keeps the regular face.
				if (text.startsWith("bold:")) {
					bold = true
					if (layout.textFontBoldName.count() > 0) {
						fontName = layout.textFontBoldName
					}
					fontScale = TextUtil.removeString(text, "^bold:").toDoubleOrNull() ?: 0.0
				} else {
					fontScale = text.toDoubleOrNull() ?: 0.0
				}
				// The scale is multiplied by the layout's textFontScale, e.g. 12 with a
				// textFontScale of 1.5 gives 18.0; non-numeric text gives size 0.
				val fontSize = fontScale * layout.textFontScale
				// A named face wins even for bold text; the system fonts are used only when the
				// name is "system" or empty.
				if (fontName != "system" && fontName.count() > 0) {
					return fontWithName(fontName, fontSize)
				} else if (bold) {
					return boldSystemFontOfSize(fontSize)
				} else {
					return systemFontOfSize(fontSize)
				}
			}
			return null
		}

		fun parseIntList(text: String): List<Int> {
			val result = mutableListOf<Int>()
			for (item in text.split(",")) {
				// Unparseable items become 0, so the output always has one entry per
				// comma-separated item.
				result.add(item.trim().toIntOrNull() ?: 0)
			}
			return result
		}

		fun parsePageSize(text: String): CGSize {
			// Unknown names fall back to the same size as "US Letter".
			return when (text) {
				"US Letter" -> CGSizeMake(612.0, 792.0)
				"US Legal" -> CGSizeMake(612.0, 1008.0)
				"Statement" -> CGSizeMake(396.0, 612.0)
				"Tabloid" -> CGSizeMake(792.0, 1224.0)
				"Ledger" -> CGSizeMake(1224.0, 792.0)
				"A4" -> CGSizeMake(595.0, 842.0)
				"A5" -> CGSizeMake(420.0, 595.0)
				"B4" -> CGSizeMake(729.0, 1032.0)
				"B5" -> CGSizeMake(516.0, 729.0)
				"Executive" -> CGSizeMake(540.0, 720.0)
				else -> CGSizeMake(612.0, 792.0)
			}
		}

		// keyValueCoding
		fun kvcPathExsits(obj: Map<String, Any?>, path: String): Boolean {
			var ptr = obj
			// A path without a dot is not checked at all and always counts as existing.
			if (path.contains(".")) {
				for (key in path.split(".")) {
					// Every segment, including the last, must be non-null. E.g. for "a.b", "a" is
					// looked up in obj, the walk descends into it, and then "b" is checked.
					val value = ptr.get(key)
					if (value != null) {
						ptr = Util.dictionaryDictionary(ptr, key)
					} else {
						return false
					}
				}
			}
			return true
		}

		fun kvcTextValue(objectDictionary: Map<String, Any?>, key: String): String? {
			if (key.contains("document.company.name")) {
				Log.i(" ---------------- ", "message")
			}
			// "kvc:document.title" splits into object "document" and path "title"; a reference
			// with no dot after "kvc:" yields null.
			if (key.startsWith("kvc")) {
				val path = TextUtil.removeString(key, "^kvc:")
				val pieces = path.split(".")
				if (pieces.count() > 1) {
					val objectName = pieces[0]
					val pathNoObject = path.removePrefix("%s.".format(objectName))
					val subObject = Util.dictionaryDictionary(objectDictionary, objectName)
					if (kvcPathExsits(subObject, pathNoObject)) {
						return Util.dictionarySegmentKeyOptionalString(subObject, pathNoObject)
					}
				}
			}
			return null
		}

		fun kvcValue(objectDictionary: Map<String, Any?>, key: String): Any? {
			if (key.startsWith("kvc")) {
				val path = TextUtil.removeString(key, "^kvc:")
				val pieces = path.split(".")
				if (pieces.count() > 1) {
					val objectName = pieces[0]
					val pathNoObject = path.removePrefix("%s.".format(objectName))
					// Unlike kvcTextValue, this returns the stored object uncast, so callers
					// choose the type they accept.
					val subObject = castDictionary(objectDictionary[objectName])
					if (kvcPathExsits(subObject, pathNoObject)) {
						return Util.dictionarySegmentKeyOptionalObject(subObject, pathNoObject)
					}
				}
			}
			return null
		}
	}
}
