/*
 * Keeps a history of symbols in the StockQuoteHistory table, one row of StockSymbol and AddedDate
 * per entry, through static methods on the companion object. addStockQuoteToHistory is the entry
 * point that takes a quote. Its call to saveAndClean removes the symbol's old rows, inserts the
 * new row and trims the table to about its 49 newest rows. loadStockQuoteHistory reads the rows
 * newest first and groups them into StockQuoteGroups by day. An instance only carries the two
 * column values between the cursor and its callers.
 */
package com.alvelia.stock

import android.database.Cursor

class StockQuoteHistory() {

    var stockSymbol = stringEmpty
    var addedDate = Util.getNow()

    //-------------------------------------------------
    // dataset
    //-------------------------------------------------
    companion object{


        //-------------------------------------------------
        // dataset
        //-------------------------------------------------
        fun insert(stockQuoteHistory: StockQuoteHistory) {
            // The symbol is bound as a parameter, while AddedDate is written into the SQL text as
            // the number Util.timestamp returns.
            val sql = "INSERT INTO StockQuoteHistory(StockSymbol, AddedDate) VALUES(?, " +
                    Util.timestamp(stockQuoteHistory.addedDate) +
                    ")"

            SqliteUtil.execSQL(sql, stockQuoteHistory.stockSymbol)
        }
        fun insertList(stockQuoteHistoryList: List<StockQuoteHistory>) {
            for (stockQuoteHistory in stockQuoteHistoryList) {
                insert(stockQuoteHistory)
            }
        }

        fun deleteAll() {
            SqliteUtil.execSQL("DELETE FROM StockQuoteHistory")
        }
        fun delete(stockQuoteHistory: StockQuoteHistory) {
            // Removes every row with this symbol, not just the one passed in.
            SqliteUtil.execSQL("DELETE FROM StockQuoteHistory WHERE StockSymbol=?", stockQuoteHistory.stockSymbol)
        }
        fun deleteList(stockQuoteHistoryList: List<StockQuoteHistory>) {
            for (stockQuoteHistory in stockQuoteHistoryList) {
                delete(stockQuoteHistory)
            }
        }
        // The fragment is pasted into the statement as written, so callers quote text values
        // themselves, as findOne does through TextUtil.sqlTextValue.
        fun deleteWhere(where: String) {
            SqliteUtil.execSQL(String.format("DELETE FROM StockQuoteHistory WHERE %s", where))
        }

        fun findAll(): List<StockQuoteHistory> {
            return find(null, null, 0)
        }
        // Clauses are appended in the order SQL requires: WHERE, ORDER BY, LIMIT. A null or empty
        // where or orderBy, or a limit of 0 or less, drops its clause. A null cursor gives an
        // empty list.
        fun find(where: String?, orderBy: String?, limit: Int): List<StockQuoteHistory> {
            val list = ArrayList<StockQuoteHistory>()

            var sql: String
            if (where.isNullOrEmpty()) {
                sql = "SELECT StockSymbol, AddedDate FROM StockQuoteHistory"
            } else{
                sql = String.format("%s WHERE %s", "SELECT StockSymbol, AddedDate FROM StockQuoteHistory", where)
            }
            if (!orderBy.isNullOrEmpty()) {
                sql = String.format("%s ORDER BY %s", sql, orderBy)
            }
            if (limit > 0) {
                sql = String.format("%s LIMIT %d", sql, limit)
            }

            val cursor = SqliteUtil.execQuery(sql)
            if (cursor == null) {
                return list
            }
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    list.add(populate(cursor))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }

        fun findOne(stockSymbol: String): StockQuoteHistory? {
            // There is no ORDER BY here, so when several rows share the symbol, SQLite decides
            // which one comes back.
            val list = find(String.format("StockSymbol=%s", TextUtil.sqlTextValue(stockSymbol)), null,1)
            if (list.isEmpty() == false) {
                return list[0]
            }
            return null
        }

        fun exists(stockSymbol: String): Boolean {
            return findOne(stockSymbol) != null
        }

        fun populate(cursor: Cursor): StockQuoteHistory {
            var stockQuoteHistory = StockQuoteHistory()
            stockQuoteHistory.stockSymbol = cursor.getString(cursor.getColumnIndex("StockSymbol"))
            // AddedDate is read as a double and truncated to an Int, so any fraction is dropped;
            // for example, 12.7 becomes 12.
            stockQuoteHistory.addedDate = Util.timestampToDate(cursor.getDouble(cursor.getColumnIndex("AddedDate")).toInt())
            return stockQuoteHistory
        }

        //-------------------------------------------------
        // dataset custom
        //-------------------------------------------------
        fun addStockQuoteToHistory(stockQuote: StockQuote) {
            // An empty symbol writes nothing.
            if (stockQuote.symbol.length == 0) {
                return
            }
            var stockQuoteHistory = StockQuoteHistory()
            stockQuoteHistory.stockSymbol = stockQuote.symbol
            stockQuoteHistory.addedDate = Util.time()
            saveAndClean(stockQuoteHistory)
        }
        fun saveAndClean(stockQuoteHistory: StockQuoteHistory) {
            // Deleting first leaves the symbol with only its new row, so adding a symbol again
            // moves it to the top instead of duplicating it.
            for (x in find(String.format("StockSymbol=%s", TextUtil.sqlTextValue(stockQuoteHistory.stockSymbol)), null, 0))
                delete(x)
            insert(stockQuoteHistory)
            // Only the 50 newest rows are fetched, so a size above 49 means the table held 50 or
            // more rows.
            val limitList = find(null, "AddedDate DESC", 50)
            if (limitList.size > 49) {
                for (count in limitList.indices) {
                    // Index 48 is the 49th newest row. Deleting the rows strictly older than it
                    // keeps 49 rows, or more when several rows share its AddedDate. Example: with
                    // 60 rows, the 11 older than the 49th are removed.
                    if (count == 48) {
                        deleteWhere(String.format("AddedDate < %d", Util.timestamp(limitList[count].addedDate)))
                        break
                    }
                }
            }
        }

        //-------------------------------------------------
        // load
        //-------------------------------------------------
        fun loadStockQuoteHistory(): List<StockQuoteGroup> {
            val groups = ArrayList<StockQuoteGroup>()
            // Rows come newest first, so groups are created newest day first, and each group lists
            // its symbols newest first.
            for (stockQuoteHistory in find(null, "AddedDate DESC", 0)) {
                if (stockQuoteHistory.stockSymbol.length == 0) {
                    continue
                }

                val addedDay = Util.dateDay(Util.dateDay(stockQuoteHistory.addedDate))
                // The group name joins the day with its ago text, and groups are matched by this
                // string, so all rows of the same day fall into one group.
                val groupName = String.format("%s (%s)",
                        Util.dateFormat(addedDay, "yyyy-MM-dd"),
                        Util.dateAgoText(addedDay))

                val groupFound = groups.firstOrNull { it.groupName == groupName}

                // The quote carries only the symbol; every other field is left at its default.
                var stockQuote = StockQuote()
                stockQuote.symbol = stockQuoteHistory.stockSymbol

                if (groupFound == null) {
                    var group = StockQuoteGroup()
                    group.groupName = groupName
                    group.stockQuoteList = ArrayList<StockQuote>()
                    group.stockQuoteList.add(stockQuote)
                    groups.add(group)
                } else {
                    groupFound.stockQuoteList.add(stockQuote);
                }
            }
            return groups
        }
    }
}
