/*
 * Turns stored per-family JSON text into flat table rows, and turns such rows back into JSON text.
 * `importFamily` looks the key up in `UserDataRegistry`, parses the blob and checks its nesting
 * depth, then calls a row builder chosen by the family's shape. Each builder gives every row an id
 * from `rowId` and a `sortIndex` spaced by `SORT_INDEX_STEP`, and keeps unknown source fields in
 * `extra`. String scalars go through the strict converters, and any
 * `UserDataUnconvertibleException` they throw turns the whole family into a malformed result.
 * `projectFamily` reads a family map of that same form, keeps only rows with null `deletedAt` in
 * sort order, nests child rows back under their parent ids and serializes the result; the
 * `nsString*` converters are a lenient variant that never throws.
 */
package com.alvelia.stock

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/// JSON decomposition, projection, and NSString-style scalar conversion.
/// A non-empty string that is not printable ASCII or has no numeric prefix
/// cannot become its declared scalar and throws `UserDataUnconvertibleException`;
/// the family is then reported `malformed` with the exception's kind. An empty
/// string converts to zero/false.
internal object UserDataCodec {
    /**
     * Failing on trailing tokens makes a blob that holds more than one JSON value, such as `[1]
     * [2]`, fail to parse instead of yielding only its first value.
     */
    private val mapper = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
    /**
     * These lenient prefixes serve the `nsString*` converters: `\s` also skips tabs and line
     * breaks, and Java's `\d` matches only ASCII digits by default.
     */
    private val integerPrefix = "^\\s*([+-]?\\d+)".toRegex()
    private val doublePrefix = "^\\s*([+-]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?)".toRegex()
    /**
     * Matches when, after leading whitespace, the text starts with Y, y, T or t, or with an
     * optional sign, any zeros and then a non-zero digit: "007" and "yes" match, but "0", "-0" and
     * "no" do not.
     */
    private val boolPrefix = "^\\s*(?:[YyTt]|[+-]?0*[1-9])".toRegex()
    /**
     * These strict prefixes serve the `*FromString` converters: only plain spaces may come first,
     * and the callers have already rejected any character outside printable ASCII.
     */
    private val codecIntegerPrefix = "^ *([+-]?[0-9]+)".toRegex()
    private val codecDoublePrefix = "^ *([+-]?(?:[0-9]+\\.?[0-9]*|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?)".toRegex()
    private val codecTruePrefix = "^ *(?:[YyTt]|[+-]?0*[1-9])".toRegex()

    /**
     * Sets the gap between neighbouring rows' `sortIndex`: the row at position 3 in its list gets
     * 3 * 1024 = 3072.
     */
    const val SORT_INDEX_STEP = 1024L

    /**
     * Reasons stored in a malformed family's `reason`; the converters pass the last three to
     * `UserDataUnconvertibleException`.
     */
    const val REASON_JSON = "json"
    const val REASON_SHAPE = "shape"
    const val REASON_INTEGER = "integer"
    const val REASON_DOUBLE = "double"
    const val REASON_BOOLEAN = "boolean"

    /// The nesting bound checked iteratively after the parse in `importFamily`,
    /// before any record is traversed.
    const val MAX_JSON_DEPTH = 128

    /// Family status values reported by `importFamily`.
    const val STATUS_PRESENT = "present"
    const val STATUS_ABSENT = "absent"
    const val STATUS_MALFORMED = "malformed"

    /**
     * Fixes the order in which `allRows` joins the tables; each parent table comes before the
     * tables whose rows point at it.
     */
    private val TABLE_ORDER = listOf(
        "watchlist", "marketList", "comparisonSet", "portfolio", "portfolioPosition",
        "stockTransaction", "cashTransaction", "manualDividend", "listItem", "setting",
    )

    /// The known payload fields of each typed shape, in projection order; any
    /// other field is kept in the row's `extra`.
    private val portfolioFields = listOf(
        "name", "portfolioStockList", "cashTransactionList", "description",
        "currency", "defaultCommission", "excludeFromSummary",
    )
    private val positionFields = listOf("symbol", "transactionList", "useManualDividend", "manualDividendList")
    private val stockTransactionFields = listOf(
        "symbol", "exchange", "transactionTypeId", "shares", "tradePrice",
        "commission", "note", "transactionDate",
    )
    private val cashTransactionFields = listOf(
        "transactionTypeId", "amount", "currency", "note", "transactionDate",
    )
    private val manualDividendFields = listOf("amount", "note", "date")
    /**
     * Hash copies of the field lists, used for the membership tests in `unknownFields`; the lists
     * keep the order in which `copyFields` writes.
     */
    private val portfolioFieldSet = portfolioFields.toHashSet()
    private val positionFieldSet = positionFields.toHashSet()
    private val stockTransactionFieldSet = stockTransactionFields.toHashSet()
    private val cashTransactionFieldSet = cashTransactionFields.toHashSet()
    private val manualDividendFieldSet = manualDividendFields.toHashSet()

    /**
     * Any parse failure gives null, so a blob that is the literal `null` cannot be told apart from
     * broken text.
     */
    fun parseJson(text: String): Any? = try {
        mapper.readValue(text, Any::class.java)
    } catch (_: Exception) {
        null
    }

    /**
     * Unlike `jsonText`, this lets serialization errors reach the caller.
     */
    fun toJson(value: Any?): String = mapper.writeValueAsString(value)

    // ---------- Per-shape JSON decomposition (row builders) ----------

    fun allRows(tables: Map<String, Any?>): List<Map<String, Any?>> {
        // A table that is missing or is not a list adds nothing, and list entries that are not
        // maps are skipped.
        val rows = mutableListOf<Map<String, Any?>>()
        TABLE_ORDER.forEach { table ->
            rows += (tables[table] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
        }
        return rows
    }

    /**
     * Both import statuses use this result shape, and `projectFamily` reads it back through the
     * `key`, `status` and `tables` entries.
     */
    private fun family(
        key: String,
        status: String,
        tables: Map<String, Any?>,
    ): Map<String, Any?> = mapOf("key" to key, "status" to status, "tables" to tables)

    /**
     * A malformed result always has an empty table map, so no partial rows from a failed import
     * are returned.
     */
    private fun malformed(key: String, reason: String): Map<String, Any?> =
        mapOf("key" to key, "status" to STATUS_MALFORMED, "reason" to reason, "tables" to emptyMap<String, Any?>())

    /**
     * Every imported row starts with zero timestamps and a null `deletedAt`, which `liveRows`
     * treats as live; `sortIndex` is the position in the parent list times `SORT_INDEX_STEP`, so
     * it is a Long.
     */
    private fun baseRow(id: String, sortIndex: Int, extra: Map<String, Any?>?): MutableMap<String, Any?> =
        UserDataRow(16).apply {
            this["id"] = id
            this["createdAt"] = 0L
            this["updatedAt"] = 0L
            this["deletedAt"] = null
            this["sortIndex"] = sortIndex * SORT_INDEX_STEP
            this["extra"] = extra
        }

    /// The unknown-field remainder in insertion order, or null when every
    /// field is known.
    private fun unknownFields(dictionary: Map<String, Any?>, known: Set<String>): MutableMap<String, Any?>? {
        // The map is created only at the first unknown key, so a fully known dictionary allocates
        // nothing and yields null rather than an empty map.
        var extra: MutableMap<String, Any?>? = null
        dictionary.forEach { (key, value) ->
            if (key !in known) {
                if (extra == null) extra = mutableMapOf()
                extra!![key] = value
            }
        }
        return extra
    }

    /// Joins the key parts with U+001F and numbers repeated keys by occurrence.
    private fun rowId(key: List<String>, counter: UserDataOccurrenceCounter): String {
        // Each builder that calls this makes one counter per import and shares it across all of
        // its tables, so two portfolios both named "Main" get the same joined key but different
        // occurrence numbers.
        val joined = key.joinToString("\u001f")
        return UserDataCanonical.importedRowId(joined, counter.nextForJoinedKey(joined))
    }

    // ---------- Scalar conversion ----------

    fun doubleField(dictionary: Map<String, Any?>, name: String): Double =
        // A missing or non-scalar value is 0.
        when (val value = dictionary[name]) {
            is String -> doubleFromString(value)
            is Boolean -> if (value) 1.0 else 0.0
            is Number -> UserDataCanonical.normalizeDouble(value.toDouble())
            else -> 0.0
        }

    /**
     * A string goes through the strict `integerFromString`, so a non-empty string that cannot
     * convert throws and fails the whole family import.
     */
    fun intField(dictionary: Map<String, Any?>, name: String): Long =
        // A missing or non-scalar value is 0; numbers are clamped.
        when (val value = dictionary[name]) {
            is String -> integerFromString(value)
            is Boolean -> if (value) 1L else 0L
            is Int -> value.toLong()
            is Long -> UserDataCanonical.clampInteger(value)
            is Number -> {
                // Other numbers pass through Double, which truncates toward zero: 2.9 becomes 2,
                // and an integer literal too large for a Long, which Jackson reads as a
                // BigInteger, saturates at Long.MAX_VALUE before the clamp.
                val number = value.toDouble()
                if (number.isNaN()) 0L else UserDataCanonical.clampInteger(number.toLong())
            }
            else -> 0L
        }

    /**
     * Strings go through the strict `booleanFromString`, so "YES" is true, "no" is false, and a
     * string containing a tab throws.
     */
    fun boolField(dictionary: Map<String, Any?>, name: String): Boolean =
        // A missing or non-scalar value is false; a number is true when non-zero and not NaN.
        when (val value = dictionary[name]) {
            is String -> booleanFromString(value)
            is Boolean -> value
            is Number -> {
                val d = value.toDouble()
                // `d != d` holds only for NaN, so NaN gives false while 0.5 gives true.
                !(d != d) && d != 0.0
            }
            else -> false
        }

    // A non-empty string that is not printable ASCII or has no matchable
    // prefix throws `UserDataUnconvertibleException`.
    fun integerFromString(text: String): Long {
        if (text.isEmpty()) return 0L
        // `require` never raises its own exception here: when the check fails, the lazy message
        // block throws the converter exception first.
        require(isPrintableAscii(text)) { throw UserDataUnconvertibleException(REASON_INTEGER) }
        // Only the leading digit run is used: "  42abc" gives 42 and " -7" gives -7, while "abc"
        // throws for lack of a prefix.
        val digits = codecIntegerPrefix.find(text)?.groupValues?.get(1)
            ?: throw UserDataUnconvertibleException(REASON_INTEGER)
        // A digit run too long for a Long saturates toward its sign before clamping.
        val value = digits.toLongOrNull() ?: if (digits.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
        return UserDataCanonical.clampInteger(value)
    }

    fun doubleFromString(text: String): Double {
        if (text.isEmpty()) return 0.0
        require(isPrintableAscii(text)) { throw UserDataUnconvertibleException(REASON_DOUBLE) }
        // "3.5e2kg" gives 350.0 and ".5" gives 0.5; an exponent with no digits is left out of the
        // match, so "1e" gives 1.0.
        val digits = codecDoublePrefix.find(text)?.groupValues?.get(1)
            ?: throw UserDataUnconvertibleException(REASON_DOUBLE)
        return UserDataCanonical.normalizeDouble(digits.toDoubleOrNull() ?: 0.0)
    }

    fun booleanFromString(text: String): Boolean {
        // Empty text has no shortcut here: it passes the ASCII check trivially and then fails the
        // match, so it gives false.
        require(isPrintableAscii(text)) { throw UserDataUnconvertibleException(REASON_BOOLEAN) }
        return codecTruePrefix.containsMatchIn(text)
    }

    /**
     * The `nsString*` converters skip the ASCII check and never throw: text without a matching
     * prefix yields false, 0.0 or 0, and leading tabs or newlines are allowed.
     */
    fun nsStringBoolValue(text: String): Boolean = boolPrefix.containsMatchIn(text)

    fun nsStringDoubleValue(text: String): Double {
        val digits = doublePrefix.find(text)?.groupValues?.get(1) ?: return 0.0
        return UserDataCanonical.normalizeDouble(digits.toDoubleOrNull() ?: 0.0)
    }

    fun nsStringIntegerValue(text: String): Long {
        val digits = integerPrefix.find(text)?.groupValues?.get(1) ?: return 0L
        // Saturates as `integerFromString` does: "-99999999999999999999" becomes Long.MIN_VALUE
        // before the clamp.
        val value = digits.toLongOrNull() ?: if (digits.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
        return UserDataCanonical.clampInteger(value)
    }

    /**
     * Accepts only U+0020 through U+007E; tabs, newlines and all non-ASCII characters fail.
     */
    private fun isPrintableAscii(text: String): Boolean {
        for (char in text) {
            if (char < ' ' || char > '~') return false
        }
        return true
    }

    /**
     * A missing field and a value of another type both read as an empty list; the element types
     * are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun listField(dictionary: Map<String, Any?>, name: String): List<Any?> =
        (dictionary[name] as? List<Any?>).orEmpty()

    /**
     * Non-string values, numbers included, read as the empty string.
     */
    fun textField(dictionary: Map<String, Any?>, name: String): String =
        (dictionary[name] as? String).orEmpty()

    // ---------- Import (JSON -> rows) ----------

    @Suppress("UNCHECKED_CAST")
    fun importFamily(key: String, blob: String?, registry: UserDataRegistry): Map<String, Any?>? {
        // An unregistered key returns null rather than a status map, so the caller can tell it
        // apart from an absent family.
        val family = registry.familyForKey(key) ?: return null
        // A null blob and an empty blob both count as absent.
        if (blob.isNullOrEmpty()) return family(key, STATUS_ABSENT, emptyMap())
        // A setting is stored as the raw text, not parsed.
        if (family["shape"] == "setting") {
            // The setting row's id is the key itself rather than a `rowId` result, and the row has
            // no extra fields.
            val row = baseRow(id = key, sortIndex = 0, extra = null)
            row["value"] = blob
            return family(key, STATUS_PRESENT, mapOf("setting" to listOf(row)))
        }
        var parsed: Any? = try {
            mapper.readValue(blob, Any::class.java)
        } catch (_: Exception) {
            // The `return` inside the catch leaves `importFamily` at once with a JSON-reason
            // result.
            return malformed(key, REASON_JSON)
        }
        // Depth is checked before the recursive `withoutNul` and the shape builders walk the tree,
        // so their nesting stays bounded.
        if (!jsonDepthWithin(parsed)) return malformed(key, REASON_JSON)
        // Only an escaped NUL in the text can produce a NUL in the parsed strings.
        if (blob.contains("\\u0000")) {
            parsed = withoutNul(parsed)
        }
        return try {
            // Each elvis `return` leaves `importFamily` when the root is the wrong kind of
            // container for the shape, such as an object for a "list" family; the literal "shape"
            // equals `REASON_SHAPE`.
            when (family["shape"]) {
                "list" ->
                    family(key, STATUS_PRESENT, importList(family, parsed as? List<Any?> ?: return malformed(key, "shape")))
                "map" -> family(
                    key,
                    STATUS_PRESENT,
                    importMap(family, parsed as? Map<String, Any?> ?: return malformed(key, "shape")),
                )
                "portfolio" ->
                    family(key, STATUS_PRESENT, importPortfolios(parsed as? List<Any?> ?: return malformed(key, "shape")))
                "symbolList" ->
                    family(key, STATUS_PRESENT, importSymbolLists(family, parsed as? List<Any?> ?: return malformed(key, "shape")))
                else -> malformed(key, "shape")
            }
        } catch (error: UserDataUnconvertibleException) {
            // A converter that throws anywhere in a builder discards every row already built for
            // this family.
            malformed(key, error.kind)
        }
    }

    /**
     * Non-map entries are dropped before indexing, so in a list holding 1 and then two objects,
     * the first object gets index 0.
     */
    private fun dictionaries(items: List<Any?>): List<Map<String, Any?>> =
        items.filterIsInstance<Map<String, Any?>>()

    private fun importList(family: Map<String, Any?>, items: List<Any?>): Map<String, Any?> {
        // The registry entry must carry `family` as a String, or this cast throws.
        val familyName = family["family"] as String
        val counter = UserDataOccurrenceCounter()
        // The id parts are the table name, the family name and `listItemKey`, so items with equal
        // natural keys in one import are told apart only by the counter.
        val rows = dictionaries(items).mapIndexed { index, item ->
            baseRow(
                rowId(listOf("listItem", familyName, listItemKey(family, item)), counter),
                index,
                extra = null,
            ).apply {
                this["family"] = familyName
                // The whole source object is kept as the payload, so list items never have
                // `extra`.
                this["payload"] = item
            }
        }
        return mapOf("listItem" to rows)
    }

    private fun importMap(family: Map<String, Any?>, dictionary: Map<String, Any?>): Map<String, Any?> {
        val familyName = family["family"] as String
        // A parsed object has unique keys, so the id parts end in a fixed "0" instead of a counter
        // value; each key becomes a listItem row whose payload pairs the configured key field and
        // value field.
        val rows = dictionary.keys.toList().mapIndexed { index, name ->
            baseRow(UserDataCanonical.importedRowId(listOf("listItem", familyName, "k:$name", "0")), index, extra = null).apply {
                this["family"] = familyName
                this["payload"] = mapOf(family["keyField"] as String to name, family["valueField"] as String to dictionary[name])
            }
        }
        return mapOf("listItem" to rows)
    }

    /// The natural-key parts joined with U+001E when any part is non-empty,
    /// otherwise a digest of the whole payload.
    fun listItemKey(family: Map<String, Any?>, payload: Map<String, Any?>): String {
        // A natural-key entry that is not a string looks up "", and a value that is neither a
        // string nor a number adds an empty part.
        val parts = (family["naturalKey"] as? List<*>).orEmpty().map { field ->
            val value = payload[field as? String ?: ""]
            when (value) {
                is String -> value
                is Number -> UserDataCanonical.canonicalJson(value)
                else -> ""
            }
        }
        // With naturalKey [symbol, exchange] and payload {symbol: AAPL}, the key is "k:AAPL" plus
        // U+001E plus an empty part; the "k:" and "d:" prefixes keep key-based and digest-based
        // results distinct.
        if (parts.any { it.isNotEmpty() }) return "k:" + parts.joinToString("\u001e")
        // When every part is empty, including a family with no `naturalKey`, identical payloads
        // share one digest and are told apart only by the occurrence counter.
        return "d:" + UserDataCanonical.digestFields(listOf(UserDataCanonical.canonicalJson(payload)))
    }

    private fun importPortfolios(items: List<Any?>): Map<String, Any?> {
        val portfolios = mutableListOf<Map<String, Any?>>()
        val positions = mutableListOf<Map<String, Any?>>()
        val trades = mutableListOf<Map<String, Any?>>()
        val cashRows = mutableListOf<Map<String, Any?>>()
        val dividendRows = mutableListOf<Map<String, Any?>>()
        // A single counter spans the portfolio, position, trade, dividend and cash rows of this
        // import.
        val counter = UserDataOccurrenceCounter()
        dictionaries(items).forEachIndexed { index, portfolio ->
            val name = textField(portfolio, "name")
            // A portfolio id comes from its name alone, so renaming a portfolio changes its id and
            // every child id built from it.
            val portfolioId = rowId(listOf("portfolio", name), counter)
            val row = baseRow(portfolioId, index, unknownFields(portfolio, portfolioFieldSet))
            row["name"] = name
            row["description"] = textField(portfolio, "description")
            row["currency"] = textField(portfolio, "currency")
            row["defaultCommission"] = doubleField(portfolio, "defaultCommission")
            row["excludeFromSummary"] = boolField(portfolio, "excludeFromSummary")
            portfolios += row

            // Each child's `sortIndex` counts within its own parent list, so positions in
            // different portfolios reuse the same indexes.
            dictionaries(listField(portfolio, "portfolioStockList")).forEachIndexed { positionIndex, position ->
                val transactionList = listField(position, "transactionList")
                val symbol = textField(position, "symbol")
                val positionId = rowId(listOf("position", portfolioId, symbol), counter)
                val positionRow = baseRow(positionId, positionIndex, unknownFields(position, positionFieldSet))
                positionRow["portfolioId"] = portfolioId
                positionRow["symbol"] = symbol
                // Manual dividends are on only when the value converts to exactly 1: 1, true, 1.9
                // and "1" qualify, and 2 does not.
                positionRow["useManualDividend"] = intField(position, "useManualDividend") == 1L
                positions += positionRow
                dictionaries(transactionList).forEachIndexed { transactionIndex, transaction ->
                    val unknown = unknownFields(transaction, stockTransactionFieldSet)
                    val tSymbol = textField(transaction, "symbol")
                    val tExchange = textField(transaction, "exchange")
                    val tTypeId = intField(transaction, "transactionTypeId")
                    val tShares = doubleField(transaction, "shares")
                    val tTradePrice = doubleField(transaction, "tradePrice")
                    val tCommission = doubleField(transaction, "commission")
                    val tNote = textField(transaction, "note")
                    val tDate = intField(transaction, "transactionDate")
                    // The row id is keyed by a digest of the canonical field values.
                    val stockDigest = UserDataCanonical.digestFields(
                        listOf(
                            tSymbol, tExchange, tTypeId.toString(), UserDataCanonical.doubleHex(tShares), UserDataCanonical.doubleHex(tTradePrice),
                            UserDataCanonical.doubleHex(tCommission), tNote, tDate.toString(), extraText(unknown),
                        ),
                    )
                    // The digest leaves out the position, but the row id adds `positionId`, so
                    // identical trades under two positions get different ids; `extraText(unknown)`
                    // makes unknown fields part of the identity.
                    val trade = baseRow(rowId(listOf("stockTransaction", positionId, stockDigest), counter), transactionIndex, unknown)
                    trade["portfolioId"] = portfolioId
                    trade["positionId"] = positionId
                    trade["symbol"] = tSymbol
                    trade["exchange"] = tExchange
                    trade["transactionTypeId"] = tTypeId
                    trade["shares"] = tShares
                    trade["tradePrice"] = tTradePrice
                    trade["commission"] = tCommission
                    trade["note"] = tNote
                    trade["transactionDate"] = tDate
                    trades += trade
                }
                // Empties the parsed `transactionList` in place after its trades are built; the
                // position map still points at that list, so nothing later may read transactions
                // from `position`.
                release(transactionList)
                // Dividends come from a different field, so they are unaffected by the clear
                // above.
                dictionaries(listField(position, "manualDividendList")).forEachIndexed { dividendIndex, dividend ->
                    val unknown = unknownFields(dividend, manualDividendFieldSet)
                    val dAmount = doubleField(dividend, "amount")
                    val dNote = textField(dividend, "note")
                    val dDate = intField(dividend, "date")
                    val dividendDigest = UserDataCanonical.digestFields(
                        listOf(
                            UserDataCanonical.doubleHex(dAmount),
                            dNote,
                            dDate.toString(),
                            extraText(unknown),
                        ),
                    )
                    // Dividend ids chain from the position id, just as trade ids do.
                    dividendRows += baseRow(
                        rowId(listOf("manualDividend", positionId, dividendDigest), counter),
                        dividendIndex,
                        unknown,
                    ).apply {
                        this["portfolioId"] = portfolioId
                        this["positionId"] = positionId
                        this["amount"] = dAmount
                        this["note"] = dNote
                        this["date"] = dDate
                    }
                }
            }
            // Cash rows belong to the portfolio rather than a position, and they are built after
            // all of that portfolio's positions.
            dictionaries(listField(portfolio, "cashTransactionList")).forEachIndexed { cashIndex, cash ->
                val unknown = unknownFields(cash, cashTransactionFieldSet)
                val cType = intField(cash, "transactionTypeId")
                val cAmount = doubleField(cash, "amount")
                val cCurrency = textField(cash, "currency")
                val cNote = textField(cash, "note")
                val cDate = intField(cash, "transactionDate")
                val cashDigest = UserDataCanonical.digestFields(
                    listOf(
                        cType.toString(),
                        UserDataCanonical.doubleHex(cAmount),
                        cCurrency,
                        cNote,
                        cDate.toString(),
                        extraText(unknown),
                    ),
                )
                val row = baseRow(rowId(listOf("cashTransaction", portfolioId, cashDigest), counter), cashIndex, unknown)
                row["portfolioId"] = portfolioId
                row["transactionTypeId"] = cType
                row["amount"] = cAmount
                row["currency"] = cCurrency
                row["note"] = cNote
                row["transactionDate"] = cDate
                cashRows += row
            }
        }
        // All five tables are present even when empty; an empty portfolio list yields five empty
        // lists.
        return mapOf(
            "portfolio" to portfolios,
            "portfolioPosition" to positions,
            "stockTransaction" to trades,
            "cashTransaction" to cashRows,
            "manualDividend" to dividendRows,
        )
    }

    /// Each list keeps its name and only the string entries of `symbolList`.
    private fun importSymbolLists(family: Map<String, Any?>, items: List<Any?>): Map<String, Any?> {
        // The registry entry supplies the output table name and the field that holds each list's
        // name; both casts throw if either is missing.
        val table = family["table"] as String
        val nameField = family["nameField"] as String
        val counter = UserDataOccurrenceCounter()
        val rows = dictionaries(items).mapIndexed { index, item ->
            val name = textField(item, nameField)
            val rowId = rowId(listOf(table, name), counter)
            // Only the name field and `symbolList` count as known, so every other field goes into
            // `extra`.
            baseRow(rowId, index, unknownFields(item, setOf(nameField, "symbolList"))).apply {
                this["name"] = name
                // Non-string symbols are dropped, so ["AAPL", 5, null] keeps only "AAPL".
                this["symbols"] = listField(item, "symbolList").filterIsInstance<String>()
            }
        }
        return mapOf(table to rows)
    }

    /**
     * `unknownFields` never returns an empty map, so "{}" in a digest always means the row had no
     * unknown fields.
     */
    private fun extraText(extra: Map<String, Any?>?): String =
        if (extra == null) "{}" else UserDataCanonical.canonicalJson(extra)

    /// Clears a parsed list once its rows are built; an immutable list is left as is.
    private fun release(items: List<Any?>) {
        // On the JVM this cast succeeds for any list, so a read-only list still reaches `clear`,
        // and its exception is swallowed here.
        try {
            (items as? MutableList<Any?>)?.clear()
        } catch (_: UnsupportedOperationException) {
        }
    }

    // ---------- Snapshot projection (rows -> canonical map/list) ----------

    @Suppress("UNCHECKED_CAST")
    fun projectFamily(family: Map<String, Any?>, registry: UserDataRegistry): String? {
        // A missing key is looked up as ""; an unregistered key returns the empty string, the same
        // as an absent family.
        val key = family["key"] as? String ?: ""
        val info = registry.familyForKey(key) ?: return ""
        if (family["status"] != STATUS_PRESENT) return "" // absent or malformed: preserve target.
        val tables = family["tables"] as? Map<String, Any?> ?: emptyMap()
        // The JSON shapes return null only through `jsonText`, when the projection holds a
        // non-finite double or a non-string map key, or cannot be written.
        return when (info["shape"]) {
            "list" -> jsonText(liveRows(tables["listItem"]).map { it["payload"] ?: emptyMap<String, Any?>() })
            "map" -> jsonText(projectMap(info, tables))
            "portfolio" -> jsonText(projectPortfolios(tables))
            "symbolList" -> jsonText(projectSymbolLists(info, tables))
            // the bare (unquoted) string value.
            "setting" -> liveRows(tables["setting"]).firstOrNull()?.get("value") as? String ?: ""
            else -> ""
        }
    }

    /// The rows not deleted, ordered by `sortIndex` then id.
    private fun liveRows(rows: Any?): List<Map<String, Any?>> =
        (rows as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
            .filter { it["deletedAt"] == null }
            .sortedWith(compareBy({ (it["sortIndex"] as? Number)?.toLong() ?: 0L }, { it["id"] as? String ?: "" }))

    /**
     * Rows keep their incoming order within each group, so children inherit the sort order of
     * `liveRows`; rows without a string parent id are skipped.
     */
    private fun groupedBy(rows: List<Map<String, Any?>>, parentField: String): Map<String, List<Map<String, Any?>>> {
        val groups = HashMap<String, MutableList<Map<String, Any?>>>()
        for (row in rows) {
            val parentId = row[parentField] as? String ?: continue
            groups.getOrPut(parentId) { ArrayList() }.add(row)
        }
        return groups
    }

    private fun projectMap(family: Map<String, Any?>, tables: Map<String, Any?>): Map<String, Any?> {
        val valueField = family["valueField"]
        val keyField = family["keyField"]
        val result = mutableMapOf<String, Any?>()
        // Rows are read in sort order and later rows overwrite earlier ones, so for a repeated key
        // the row with the higher `sortIndex`, then id, wins; rows whose payload or key has the
        // wrong type are skipped.
        liveRows(tables["listItem"]).forEach { row ->
            val payload = row["payload"] as? Map<*, *> ?: return@forEach
            val key = payload[keyField] as? String ?: return@forEach
            result[key] = payload[valueField]
        }
        return result
    }

    private fun projectPortfolios(tables: Map<String, Any?>): List<Any?> {
        // Children are grouped once up front; a child whose parent is deleted or missing is never
        // looked up, so it drops out of the output.
        val positions = groupedBy(liveRows(tables["portfolioPosition"]), "portfolioId")
        val trades = groupedBy(liveRows(tables["stockTransaction"]), "positionId")
        val cashRows = groupedBy(liveRows(tables["cashTransaction"]), "portfolioId")
        val dividends = groupedBy(liveRows(tables["manualDividend"]), "positionId")
        return liveRows(tables["portfolio"]).map { portfolio ->
            val portfolioId = portfolio["id"]
            mutableMapOf<String, Any?>().apply {
                // Keys are written in the order of `portfolioFields`, so the output field order
                // matches the import lists.
                this["name"] = portfolio["name"]
                this["portfolioStockList"] = (positions[portfolioId] ?: emptyList()).map { position ->
                    val positionId = position["id"]
                    mutableMapOf<String, Any?>().apply {
                        this["symbol"] = position["symbol"]
                        this["transactionList"] = (trades[positionId] ?: emptyList()).map { copyFields(it, stockTransactionFields) }
                        // Written back as the number 1 or 0, not as a boolean.
                        this["useManualDividend"] = if (isTrue(position["useManualDividend"])) 1 else 0
                        this["manualDividendList"] = (dividends[positionId] ?: emptyList()).map { copyFields(it, manualDividendFields) }
                        // `addExtra` runs last, so an extra key with the same name as a projected
                        // field replaces that field.
                        addExtra(position["extra"], this)
                    }
                }
                this["cashTransactionList"] = (cashRows[portfolioId] ?: emptyList()).map { copyFields(it, cashTransactionFields) }
                this["description"] = portfolio["description"]
                this["currency"] = portfolio["currency"]
                this["defaultCommission"] = portfolio["defaultCommission"]
                // Stored as a boolean at import, but `isTrue` also accepts a numeric value.
                this["excludeFromSummary"] = isTrue(portfolio["excludeFromSummary"])
                addExtra(portfolio["extra"], this)
            }
        }
    }

    private fun projectSymbolLists(family: Map<String, Any?>, tables: Map<String, Any?>): List<Any?> {
        val nameField = family["nameField"] as String
        return liveRows(tables[family["table"] as String]).map { row ->
            mutableMapOf<String, Any?>().apply {
                // A missing name becomes "" and missing symbols become an empty list, so every
                // output entry has both fields.
                this[nameField] = row["name"] ?: ""
                this["symbolList"] = row["symbols"] ?: emptyList<Any?>()
                addExtra(row["extra"], this)
            }
        }
    }

    // ---------- Value helpers ----------

    private fun copyFields(row: Map<String, Any?>, fields: List<String>): MutableMap<String, Any?> =
        UserDataRow(fields.size).apply {
            // Every listed field is written, so a field missing from the row appears as an
            // explicit null.
            fields.forEach { this[it] = row[it] }
            addExtra(row["extra"], this)
        }

    @Suppress("UNCHECKED_CAST")
    private fun addExtra(extra: Any?, target: MutableMap<String, Any?>) {
        if (extra is Map<*, *>) {
            // Keys are converted to strings, so even a non-string key lands in the target map.
            extra.forEach { (key, value) -> target[key.toString()] = value }
        }
    }

    /**
     * A NaN number is unequal to 0.0, so here it counts as true.
     */
    private fun isTrue(value: Any?): Boolean = value == true || (value is Number && value.toDouble() != 0.0)

    private fun jsonText(value: Any?): String? {
        // The pre-check turns a non-finite double or a non-string key into null before the writer
        // sees it; any writer error also yields null.
        if (!isJsonValue(value)) return null
        return try {
            mapper.writeValueAsString(value)
        } catch (_: Exception) {
            null
        }
    }

    /// True for values that serialize to JSON: scalars, finite numbers, and
    /// lists or string-keyed maps of such values.
    @Suppress("UNCHECKED_CAST")
    private fun isJsonValue(value: Any?): Boolean = when (value) {
        null, is Boolean, is String -> true
        is Double, is Float -> (value as Number).toDouble().let { !it.isNaN() && !it.isInfinite() }
        is Number -> true
        is List<*> -> value.all(::isJsonValue)
        is Map<*, *> -> value.all { (key, item) -> key is String && isJsonValue(item) }
        else -> false
    }

    // ---------- Nesting-depth bound ----------

    fun jsonDepthWithin(value: Any?, max: Int = MAX_JSON_DEPTH): Boolean {
        // Two parallel stacks hold each pending container and its parent's depth, so deep input
        // needs no recursion; the root counts as depth 1.
        val pending = ArrayDeque<Any?>()
        val depth = ArrayDeque<Int>()
        pending.addLast(value)
        depth.addLast(0)
        while (pending.isNotEmpty()) {
            val item = pending.removeLast()
            val currentDepth = depth.removeLast() + 1
            // Only the root can be a scalar here, because only containers are pushed; a scalar
            // root is skipped, so a scalar document is always within the bound.
            val children: Collection<Any?> = when (item) {
                is List<*> -> item
                is Map<*, *> -> item.values
                else -> continue
            }
            // With max 1, a list nested in a list fails: the outer list is depth 1, and the inner
            // one is popped at depth 2.
            if (currentDepth > max) return false
            children.forEach {
                if (it is List<*> || it is Map<*, *>) {
                    pending.addLast(it)
                    depth.addLast(currentDepth)
                }
            }
        }
        return true
    }

    // Removes every U+0000 from the strings anywhere in a parsed value,
    // rebuilding lists and maps in their original order.
    @Suppress("UNCHECKED_CAST")
    private fun withoutNul(value: Any?): Any? = when (value) {
        is String -> if (value.indexOf('\u0000') < 0) value else value.replace("\u0000", "")
        is List<*> -> value.map(::withoutNul)
        is Map<*, *> -> LinkedHashMap<Any?, Any?>(value.size).apply {
            // Keys are cleaned too, so keys that differ only by NUL characters merge, and the
            // later value wins.
            value.forEach { (key, item) -> this[withoutNul(key)] = withoutNul(item) }
        }
        else -> value
    }
}
