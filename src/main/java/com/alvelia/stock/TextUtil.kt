/*
 * Static text helpers that callers reach as TextUtil.name through the companion object. The value
 * readers doubleValue, intValue, longValue and floatValue share one path: extractStringNumber
 * pulls the first signed run of digits and dots through extractString, and a toX converter turns
 * that run into a number, giving zero when parsing fails. The regex helpers catch invalid patterns
 * and return an empty string or false instead of throwing. Hashing goes through hashString, and
 * uuidV5 builds name-based UUIDs, which appAccountToken uses with a namespace computed once on
 * first use. The textPrefix helpers join a localized word from Language to the given text with a
 * space.
 */
package com.alvelia.stock

import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Date
import java.util.Locale

class TextUtil {
    companion object {
        private const val accountTokenDnsNamespace = "6ba7b810-9dad-11d1-80b4-00c04fd430c8"
        /**
         * Computed once, on first access, by hashing a fixed name under accountTokenDnsNamespace.
         * Every appAccountToken call then reuses it as its namespace, so the same userId always
         * yields the same token.
         */
        private val accountTokenNamespace: String by lazy {
            uuidV5(accountTokenDnsNamespace, "appservice.example")
        }

        /**
         * An empty userId gives an empty string rather than a UUID. Any other id gives a lowercase
         * 36-character version 5 UUID from uuidV5.
         */
        fun appAccountToken(userId: String): String {
            if (userId.isEmpty()) {
                return stringEmpty
            }
            return uuidV5(accountTokenNamespace, userId)
        }

        /**
         * Uses the DEFAULT flags, so unlike base64UrlDecode, invalid input is not caught and
         * Base64.decode throws IllegalArgumentException to the caller.
         */
        fun base64Decode(text: String): String {
            return String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8)
        }

        /**
         * A base64url text such as a JWT segment (padding optional) decoded as UTF-8, or null when
         * the text is not base64url.
         */
        fun base64UrlDecode(text: String): String? {
            return try {
                String(Base64.decode(text, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), StandardCharsets.UTF_8)
            } catch (error: IllegalArgumentException) {
                null
            }
        }

        /**
         * DEFAULT flags wrap long output with line breaks and end it with a newline, so the result
         * may need trimming before it is embedded in a single-line value.
         */
        fun base64Encode(text: String): String {
            return Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)
        }

        /**
         * Takes the user's chosen language, or the device's first locale when that setting is
         * empty or "system". Text keeps its casing only for languages whose code starts with "de";
         * for all others it is lower-cased.
         */
        fun captionText(text: String): String {
            var langIso2 = Setting.instance.userLanguageCode
            if (langIso2.isEmpty() || langIso2 == "system") {
                langIso2 = UiUtil.ctx.resources.configuration.locales[0].language
            }
            return if (langIso2.startsWith("de")) text else text.lowercase()
        }

        fun chineseTextToPinyinText(text: String): String {
            return stringEmpty
        }

        /**
         * Typed number text with a decimal comma (as some keyboards give) turned to a dot, and the
         * K, M, B, T suffixes upper-cased.
         */
        fun decimalInputTextNormalized(text: String): String {
            return text.trim().replace(',', '.').replace('\u066B', '.').uppercase()
        }

        /**
         * The number in typed text, read after decimalInputTextNormalized; a K, M, B or T suffix
         * multiplies it by a thousand, million, billion or trillion. "1.5M" gives 1500000.0.
         */
        fun doubleFromInputText(text: String): Double {
            val normalized = decimalInputTextNormalized(text)
            // lastOrNull is null for empty text, which falls through to a multiplier of 1.0.
            val multiplier = when (normalized.lastOrNull()) {
                'K' -> 1e3
                'M' -> 1e6
                'B' -> 1e9
                'T' -> 1e12
                else -> 1.0
            }
            // doubleValue reads only the leading number and ignores the suffix letter. For
            // example, "2.5k" normalizes to "2.5K", doubleValue gives 2.5, and the result is
            // 2500.0.
            return doubleValue(normalized) * multiplier
        }

        /**
         * A null text gives 0.0, the same value as text with no number.
         */
        fun doubleNullable(text: String?): Double {
            text ?: return 0.0
            return doubleValue(text)
        }

        /**
         * The first number found anywhere in the text is read. "Price: -3.75 EUR" gives -3.75.
         * "1.2.3" is extracted whole and fails to parse, giving 0.0.
         */
        fun doubleValue(text: String): Double {
            return toDouble(extractStringNumber(text))
        }

        /**
         * Empty text and a null parse result both give dateEmpty. Parsing is delegated to the
         * formatter for the given pattern.
         */
        fun extractDate(text: String, format: String): Date {
            if (text.isEmpty()) {
                return dateEmpty
            }
            return dateFormatterByFormat(format).parse(text) ?: dateEmpty
        }

        /**
         * DOT_MATCHES_ALL lets '.' in the pattern cross line breaks, so one capture can span
         * several lines.
         */
        fun extractMultilineText(text: String, pattern: String): String {
            return extractString(text, pattern, RegexOption.DOT_MATCHES_ALL)
        }

        /**
         * Returns capture group 1 of the first match. It gives an empty string when nothing
         * matches, when the pattern has no group, when group 1 took no part in the match, or when
         * the pattern is invalid.
         */
        fun extractString(text: String, pattern: String, option: RegexOption? = null): String {
            try {
                val result = (option?.let { Regex(pattern, it) } ?: Regex(pattern)).find(text)
                // groups[0] is the whole match, so a size above 1 means the pattern has at least
                // one capture group.
                if (result != null && (result.groups.size > 1)) {
                    return result.groups[1]?.value ?: stringEmpty
                }
                return stringEmpty
            } catch (error: Exception) {
                return stringEmpty
            }
        }

        /**
         * uniqueTextNumberSuffix uses this so that "portfolio 2" is counted against the text
         * "Portfolio".
         */
        fun extractStringCaseless(text: String, pattern: String): String {
            return extractString(text, pattern, RegexOption.IGNORE_CASE)
        }

        /**
         * Matches an optional sign followed by digits and dots. "Qty +12 pcs" gives "+12". Text
         * without digits or dots gives an empty string, which every converter turns into zero.
         */
        fun extractStringNumber(text: String): String {
            return extractString(text, "([-+]{0,1}[0-9.]+)")
        }

        /**
         * Same extraction as doubleValue, parsed as Float; anything unparsable gives 0.0f.
         */
        fun floatValue(text: String): Float {
            return toFloat(extractStringNumber(text))
        }

        /**
         * type is a MessageDigest algorithm name such as "MD5" or "SHA-1"; an unknown name makes
         * getInstance throw. The output is uppercase hex, two characters per digest byte.
         */
        fun hashString(type: String, input: String): String {
            val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
            val result = StringBuilder(bytes.size * 2)
            val encoder = "0123456789ABCDEF"
            bytes.forEach {
                val i = it.toInt()
                // The byte is sign-extended to Int, but the 0x0f masks keep each index within
                // 0..15. For the byte 0xFF, i is -1, both nibbles give 15, and "FF" is appended.
                result.append(encoder[i shr 4 and 0x0f])
                result.append(encoder[i and 0x0f])
            }
            return result.toString()
        }

        /**
         * The host as parsed by java.net.URI. Text that URI cannot parse makes the constructor
         * throw URISyntaxException.
         */
        fun hostnameFromUrl(url: String): String {
            return URI(url).host
        }

        /**
         * Goes through Html.fromHtml, so entities are decoded and tags are dropped, not only
         * decoded.
         */
        fun htmlDecode(text: String): String {
            return removeHtmlTags(text)
        }

        /**
         * TextUtils.htmlEncode escapes the characters that have meaning in HTML, such as <, >, &
         * and quotes.
         */
        fun htmlEncode(text: String): String {
            return TextUtils.htmlEncode(text)
        }

        /**
         * null gives 0; other text is read as in intValue.
         */
        fun intNullable(text: String?): Int {
            text ?: return 0
            return intValue(text)
        }

        /**
         * The extracted run must be a plain integer. "42 shares" gives 42, but "12.5" or a value
         * beyond Int range fails to parse and gives 0.
         */
        fun intValue(text: String): Int {
            return toInt(extractStringNumber(text))
        }

        /**
         * Returns true at the first character in one of the three CJK ideograph blocks checked.
         * Empty text gives false.
         */
        fun isChineseText(text: String): Boolean {
            text.forEach {
                val block = Character.UnicodeBlock.of(it)
                val isChinese = block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                        block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                        block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                if (isChinese) return true
            }
            return false
        }

        /**
         * Empty text gives false. Otherwise the whole text must match Android's EMAIL_ADDRESS
         * pattern, not just contain an address.
         */
        fun isEmailAddress(text: String): Boolean {
            if (TextUtils.isEmpty(text)) {
                return false
            }
            return Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }

        /**
         * Both sides are upper-cased with the default locale before comparing.
         */
        fun isEqualToStringCaseless(text: String, anotherText: String): Boolean {
            return text.uppercase() == anotherText.uppercase()
        }

        /**
         * containsMatchIn succeeds on a match anywhere in the text. An invalid pattern gives false
         * instead of an exception.
         */
        fun isMatchedByRegex(text: String, pattern: String): Boolean {
            return try {
                Regex(pattern).containsMatchIn(text)
            } catch (error: Exception) {
                false
            }
        }

        fun isNumberText(text: String): Boolean {
            // The pattern is anchored only at the end, so "-12.5" matches, and so does any text
            // that ends in digits or dots, such as "abc12".
            return isMatchedByRegex(text, "[-+]{0,1}([0-9.]+)$")
        }

        /**
         * Empty text gives false. Otherwise the whole text must match Android's PHONE pattern.
         */
        fun isSmsNumber(text: String): Boolean {
            if (TextUtils.isEmpty(text)) {
                return false
            }
            return Patterns.PHONE.matcher(text).matches()
        }

        /**
         * Read as in intValue, but with Long range; a fractional run such as "3.0" gives 0.
         */
        fun longValue(text: String): Long {
            return toLong(extractStringNumber(text))
        }

        /**
         * hashString returns uppercase hex, so it is lower-cased here; sha1 keeps uppercase.
         */
        fun md5(text: String): String {
            return hashString("MD5", text).lowercase()
        }

        fun nonNilText(text: String?): String {
            text ?: return stringEmpty
            return text
        }

        /**
         * Lower-cases the text, turns hyphens into spaces, removes "(null)", collapses runs of
         * spaces, trims and splits. "Blue-Chip  (null) Fund" gives ["blue", "chip", "fund"]. Empty
         * text gives a list holding one empty string.
         */
        fun normalizedLowercaseWordList(text: String): List<String> {
            val normalized = replaceString(
                replaceText(replaceText(text.lowercase(), "-", " "), "(null)", stringEmpty),
                " +", " "
            ).trim()
            return normalized.split(" ")
        }

        /**
         * Each of the length positions draws an index in 0..61 into the 62-character alphabet. A
         * length of 0 or less gives an empty string.
         */
        fun randomString(length: Int): String {
            val random = (1..length).map { (0..61).random() }
            val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            return random.map { chars[it] }.joinToString(stringEmpty)
        }

        /**
         * Legacy mode treats block elements as paragraph breaks, so the plain result can contain
         * newlines where tags stood.
         */
        fun removeHtmlTags(text: String): String {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
        }

        fun removeString(text: String, pattern: String): String {
            return replaceString(text, pattern, stringEmpty)
        }

        /**
         * pattern is a regex, and replace may use group references such as $1. An invalid pattern
         * returns an empty string, not the original text.
         */
        fun replaceString(text: String, pattern: String, replace: String): String {
            return try {
                Regex(pattern).replace(text, replace)
            } catch (error: Exception) {
                stringEmpty
            }
        }

        /**
         * source is matched literally, not as a regex, and every occurrence is replaced.
         */
        fun replaceText(text: String, source: String, target: String): String {
            return text.replace(source, target)
        }

        fun sha1(text: String): String {
            return hashString("SHA-1", text)
        }

        /**
         * Maps every character back with decryptChar, then Base64-decodes the result as UTF-8.
         * Text whose mapped form is not valid Base64 gives an empty string.
         */
        fun simpleDecrypt(text: String): String {
            val base64Encoded = text.map {
                decryptChar(it)
            }.joinToString(stringEmpty)
            return try {
                val data = Base64.decode(base64Encoded, Base64.NO_WRAP)
                String(data, Charsets.UTF_8)
            } catch (error: IllegalArgumentException) {
                stringEmpty
            }
        }

        /**
         * Base64-encodes the UTF-8 bytes without line breaks, then maps each Base64 character
         * through encryptChar. simpleDecrypt reverses these steps.
         */
        fun simpleEncrypt(text: String): String {
            val base64Encoded = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
            val text2 = base64Encoded.map {
                encryptChar(it)
            }.joinToString(stringEmpty)
            return text2
        }

        /**
         * Doubles each single quote and wraps the text in quotes, so O'Neil becomes 'O''Neil'.
         */
        fun sqlTextValue(text: String): String {
            var text2 = text
            if (text2.contains("'")) {
                text2 = replaceText(text2, "'", "''")
            }
            text2 = "'$text2'"
            return text2
        }

        fun textConcatColonSpace(text: String, anotherText: String): String {
            return "$text: $anotherText"
        }

        fun textConcatSpace(text: String, anotherText: String): String {
            return "$text $anotherText"
        }

        /**
         * The confirmation prefix, a space, then the text with a question mark. "Delete item"
         * gives the prefix followed by " Delete item?".
         */
        fun textConfirmQuestionMark(text: String): String {
            return textConcatSpace(Language.confirmationPrefix, "$text?")
        }

        fun textPrefixAdd(text: String): String {
            return textConcatSpace(Language.add, text)
        }

        fun textPrefixChange(text: String): String {
            return textConcatSpace(Language.change, text)
        }

        fun textPrefixCreate(text: String): String {
            return textConcatSpace(Language.create, text)
        }

        fun textPrefixCustom(text: String): String {
            return textConcatSpace(Language.custom, text)
        }

        fun textPrefixCustomize(text: String): String {
            return textConcatSpace(Language.customize, text)
        }

        fun textPrefixDelete(text: String): String {
            return textConcatSpace(Language.delete, text)
        }

        fun textPrefixEdit(text: String): String {
            return textConcatSpace(Language.edit, text)
        }

        fun textPrefixNew(text: String): String {
            val newCreated = Language.newCreated
            return textConcatSpace(newCreated, text)
        }

        fun textPrefixRemove(text: String): String {
            return textConcatSpace(Language.remove, text)
        }

        fun textPrefixSave(text: String): String {
            return textConcatSpace(Language.save, text)
        }

        fun textPrefixSaved(text: String): String {
            return textConcatSpace(Language.saved, text)
        }

        fun textPrefixSaving(text: String): String {
            return textConcatSpace(Language.saving, text)
        }

        fun textPrefixSearch(text: String): String {
            return textConcatSpace(Language.search, text)
        }

        fun textPrefixSelect(text: String): String {
            return textConcatSpace(Language.select, text)
        }

        fun textPrefixUpdate(text: String): String {
            return textConcatSpace(Language.update, text)
        }

        /**
         * Only values above 1 take the plural, so 0, 1 and negatives use the singular: (3,
         * "share", "shares") gives "3 shares", and (0, ...) gives "0 share".
         */
        fun textSingularPlural(value: Int, singularText: String, pluralText: String): String {
            val text = if (value > 1) pluralText else singularText
            return String.format("%d %s", value, text)
        }

        /**
         * Any text that does not parse, including empty text, gives 0.0 instead of throwing.
         */
        fun toDouble(text: String): Double {
            return try {
                text.toDouble()
            } catch (error: Exception) {
                0.0
            }
        }

        fun toFloat(text: String): Float {
            return try {
                text.toFloat()
            } catch (error: Exception) {
                0.0f
            }
        }

        /**
         * Parse failures give 0, including decimals such as "12.5" and values beyond Int range.
         */
        fun toInt(text: String): Int {
            return try {
                text.toInt()
            } catch (error: Exception) {
                0
            }
        }

        /**
         * Same as toInt, but with Long range.
         */
        fun toLong(text: String): Long {
            return try {
                text.toLong()
            } catch (error: Exception) {
                0
            }
        }

        /**
         * Text shorter than limit is returned unchanged. Otherwise the first limit - 1 characters
         * are kept and " ..." is added: with limit 5, "abcdefgh" becomes "abcd ...".
         */
        fun truncatedText(text: String, limit: Int): String {
            if (text.length < limit) {
                return text
            }
            return text.substring(0, limit - 1) + " ..."
        }

        /**
         * Returns text unchanged when no list item equals it caselessly or is it followed by a
         * number. Otherwise it adds one more than the highest number seen. For "Portfolio" with
         * ["portfolio", "Portfolio 2"], the first item sets maxNumber to 0, the second raises it
         * to 2, and the result is "Portfolio 3".
         */
        fun uniqueTextNumberSuffix(text: String, existingTextList: List<String>): String {
            var maxNumber = -1
            for (item in existingTextList) {
                if (isEqualToStringCaseless(item, text)) {
                    maxNumber = 0
                    continue
                }
                // Regex.escape makes characters in text such as '.' or '(' match literally. \s*
                // accepts both "Portfolio 7" and "Portfolio7".
                val numberText = extractStringCaseless(item, String.format("^%s\\s*(\\d+)$", Regex.escape(text)))
                if (numberText.isNotEmpty() && intValue(numberText) > maxNumber) {
                    maxNumber = intValue(numberText)
                }
            }
            if (maxNumber == -1) {
                return text
            }
            return String.format("%s %d", text, maxNumber + 1)
        }

        /**
         * Form decoding: '+' becomes a space and %XX escapes are read as UTF-8 bytes.
         */
        fun urlDecode(text: String): String {
            return URLDecoder.decode(text, Charsets.UTF_8.toString())
        }

        /**
         * Form encoding: spaces become '+', and other reserved characters become %XX escapes of
         * their UTF-8 bytes.
         */
        fun urlEncode(text: String): String {
            return URLEncoder.encode(text, Charsets.UTF_8.toString())
        }

        /**
         * Builds a name-based UUID. It hashes the 16 namespace bytes followed by the UTF-8 name
         * with SHA-1, keeps the first 16 bytes, sets the version and variant bits, and prints
         * lowercase 8-4-4-4-12 hex. A namespace that is not 32 hex digits after removing dashes
         * gives an empty string.
         */
        fun uuidV5(namespaceUuid: String, name: String): String {
            val namespace = replaceText(namespaceUuid, "-", "")
            if (namespace.length != 32) {
                return stringEmpty
            }
            val namespaceBytes = ByteArray(16)
            for (i in 0 until 16) {
                // Each pair of hex digits becomes one byte. A pair that is not hex returns an
                // empty string from the whole method.
                namespaceBytes[i] = namespace.substring(i * 2, i * 2 + 2).toIntOrNull(16)?.toByte()
                    ?: return stringEmpty
            }
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(namespaceBytes)
            // Hash order matters: the namespace bytes must go in before the name, or a different
            // UUID results.
            digest.update(name.toByteArray(StandardCharsets.UTF_8))
            val hash = digest.digest()
            // A SHA-1 digest is 20 bytes, and the last 4 are dropped.
            val bytes = hash.copyOf(16)
            // Set version 5 and the RFC 4122 variant bits
            bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x50).toByte()
            // Byte 6 keeps its low nibble under the 5: 0xAB becomes 0x5B. Byte 8 keeps its low six
            // bits with 10 above them: 0xFF becomes 0xBF.
            bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()
            val uuidString = StringBuilder(36)
            for (i in 0 until 16) {
                // Dashes before bytes 4, 6, 8 and 10 split the 32 hex digits into groups of 8, 4,
                // 4, 4 and 12.
                if (i == 4 || i == 6 || i == 8 || i == 10) {
                    uuidString.append('-')
                }
                uuidString.append(String.format(Locale.ROOT, "%02x", bytes[i].toInt() and 0xFF))
            }
            return uuidString.toString()
        }

        /**
         * Maps one character of simpleEncrypt output back to a Base64 character. Any character
         * outside the table gives '0'.
         */
        fun decryptChar(ch: Char): Char {
            when (ch) {
                '+' -> return 'u'
                '/' -> return 'Y'
                '0' -> return '='
                '1' -> return 'f'
                '2' -> return 'X'
                '3' -> return '0'
                '4' -> return 'H'
                '5' -> return '8'
                '6' -> return 'N'
                '7' -> return 'z'
                '8' -> return 'v'
                '9' -> return 'V'
                '=' -> return '5'
                'A' -> return 'I'
                'B' -> return 'A'
                'C' -> return 'k'
                'D' -> return 'S'
                'E' -> return 'P'
                'F' -> return 'y'
                'G' -> return 'B'
                'H' -> return 'p'
                'I' -> return 'L'
                'J' -> return 'e'
                'K' -> return 'T'
                'L' -> return 'm'
                'M' -> return 'x'
                'N' -> return 'n'
                'O' -> return 'K'
                'P' -> return 'o'
                'Q' -> return 'd'
                'R' -> return '7'
                'S' -> return 'Q'
                'T' -> return 'g'
                'U' -> return 'b'
                'V' -> return 'q'
                'W' -> return 'Z'
                'X' -> return '6'
                'Y' -> return 'w'
                'Z' -> return 'r'
                'a' -> return 'F'
                'b' -> return '9'
                'c' -> return '/'
                'd' -> return 'h'
                'e' -> return '1'
                'f' -> return 'W'
                'g' -> return 'E'
                'h' -> return '3'
                'i' -> return '4'
                'j' -> return 'i'
                'k' -> return '2'
                'l' -> return 'a'
                'm' -> return 'M'
                'n' -> return 'J'
                'o' -> return 'G'
                'p' -> return 's'
                'q' -> return 'D'
                'r' -> return 'U'
                's' -> return 'c'
                't' -> return 'l'
                'u' -> return 'j'
                'v' -> return 'R'
                'w' -> return 'C'
                'x' -> return 't'
                'y' -> return '+'
                'z' -> return 'O'
            }
            return '0'
        }

        /**
         * Maps one Base64 character, from the alphabet letters, digits, '+', '/' and '=', to its
         * encoded form. Any character outside the table gives '0'.
         */
        fun encryptChar(ch: Char): Char {
            when (ch) {
                '+' -> return 'y'
                '/' -> return 'c'
                '0' -> return '3'
                '1' -> return 'e'
                '2' -> return 'k'
                '3' -> return 'h'
                '4' -> return 'i'
                '5' -> return '='
                '6' -> return 'X'
                '7' -> return 'R'
                '8' -> return '5'
                '9' -> return 'b'
                '=' -> return '0'
                'A' -> return 'B'
                'B' -> return 'G'
                'C' -> return 'w'
                'D' -> return 'q'
                'E' -> return 'g'
                'F' -> return 'a'
                'G' -> return 'o'
                'H' -> return '4'
                'I' -> return 'A'
                'J' -> return 'n'
                'K' -> return 'O'
                'L' -> return 'I'
                'M' -> return 'm'
                'N' -> return '6'
                'O' -> return 'z'
                'P' -> return 'E'
                'Q' -> return 'S'
                'R' -> return 'v'
                'S' -> return 'D'
                'T' -> return 'K'
                'U' -> return 'r'
                'V' -> return '9'
                'W' -> return 'f'
                'X' -> return '2'
                'Y' -> return '/'
                'Z' -> return 'W'
                'a' -> return 'l'
                'b' -> return 'U'
                'c' -> return 's'
                'd' -> return 'Q'
                'e' -> return 'J'
                'f' -> return '1'
                'g' -> return 'T'
                'h' -> return 'd'
                'i' -> return 'j'
                'j' -> return 'u'
                'k' -> return 'C'
                'l' -> return 't'
                'm' -> return 'L'
                'n' -> return 'N'
                'o' -> return 'P'
                'p' -> return 'H'
                'q' -> return 'V'
                'r' -> return 'Z'
                's' -> return 'p'
                't' -> return 'x'
                'u' -> return '+'
                'v' -> return '8'
                'w' -> return 'Y'
                'x' -> return 'M'
                'y' -> return 'F'
                'z' -> return '7'
            }
            return '0'
        }
    }
}
