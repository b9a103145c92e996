/*
 * Generates a portfolio list as JSON and times it through the user data pipeline. The stages are
 * codec import, opening a fresh SQLite database, writing the imported tables, reading them back
 * and projecting what was read. measurePortfolioBlob returns the steps in that order, along with
 * the blob size and the live row count. report turns the steps into text. The database directory
 * is wiped before and after each run, so every run starts from an empty store.
 */
package com.alvelia.stock

import android.content.Context
import java.io.File

/**
 * A timing baseline of the user data store for the debug screen: a synthetic portfolio list of a
 * given size goes through import, write, read back and projection in a throwaway database.
 */
object UserDataBaseline {
    private const val PORTFOLIO_FAMILY_KEY = "portfolioList"

    /** One portfolio per 1,000 trades, 20 positions each, dated a day apart from 2015-01-01. */
    fun syntheticPortfolioBlob(transactionCount: Int): String {
        // There are twenty symbols, and trade i of a portfolio goes to position i mod 20. So a
        // full portfolio of 1,000 trades gives 50 per position.
        val symbols = listOf("AAPL", "MSFT", "AMZN", "GOOG", "META", "NVDA", "TSLA", "JPM", "V", "WMT",
            "XOM", "JNJ", "PG", "MA", "HD", "KO", "PEP", "DIS", "NFLX", "AMD")
        // The start time is in seconds. Each trade is 86,400 seconds after the previous one,
        // counted across all portfolios through made + i.
        val startTimestamp = 1_420_070_400L
        val portfolioList = mutableListOf<Map<String, Any?>>()
        var made = 0
        var portfolioIndex = 0
        // For example, 2,500 trades give three portfolios, named Baseline 1 to 3, of 1,000, 1,000
        // and 500 trades.
        while (made < transactionCount) {
            val portfolioTrades = minOf(1_000, transactionCount - made)
            val positionList = symbols.map { symbol -> mutableMapOf<String, Any?>("symbol" to symbol, "transactionList" to mutableListOf<Map<String, Any?>>()) }
            for (i in 0 until portfolioTrades) {
                val position = positionList[i % positionList.size]
                // Every third trade (i mod 3 == 2) gets type 2 and the rest type 1. Shares cycle
                // from 1 to 50, and the price runs from 10.0 to 109.6 in steps of 0.1.
                @Suppress("UNCHECKED_CAST")
                (position["transactionList"] as MutableList<Map<String, Any?>>).add(
                    mapOf(
                        "symbol" to position["symbol"],
                        "exchange" to "US",
                        "transactionTypeId" to if (i % 3 == 2) 2 else 1,
                        "shares" to (1 + i % 50).toDouble(),
                        "tradePrice" to 10.0 + (i % 997) / 10.0,
                        "commission" to 1.0,
                        "note" to stringEmpty,
                        "transactionDate" to startTimestamp + (made + i) * 86_400L,
                    )
                )
            }
            // Every portfolio gets all twenty positions, even when it has fewer than 20 trades and
            // some lists stay empty. No portfolio gets cash transactions.
            portfolioList.add(
                mapOf(
                    "name" to "Baseline ${portfolioIndex + 1}",
                    "description" to stringEmpty,
                    "currency" to "USD",
                    "portfolioStockList" to positionList,
                    "cashTransactionList" to listOf<Map<String, Any?>>(),
                )
            )
            made += portfolioTrades
            portfolioIndex += 1
        }
        return UserDataCodec.toJson(portfolioList)
    }

    /** Runs the blob through the store in a new database under path and times each stage. */
    fun measurePortfolioBlob(blob: String, path: File, context: Context): List<UserDataBaselineStep> {
        val steps = mutableListOf<UserDataBaselineStep>()
        // The blob's size is its UTF-8 byte count divided by 1024.
        steps.add(UserDataBaselineStep("blob", blob.toByteArray(Charsets.UTF_8).size / 1024.0, "KB"))
        val registry = UserDataRegistry.fromAssets(context)
        // A missing portfolio family fails before any timing starts. An import that returns null
        // throws too.
        val definition = registry.familyForKey(PORTFOLIO_FAMILY_KEY) ?: throw IllegalStateException("no $PORTFOLIO_FAMILY_KEY family")

        var started = System.nanoTime()
        val family = UserDataCodec.importFamily(PORTFOLIO_FAMILY_KEY, blob, registry) ?: throw IllegalStateException("import failed")
        steps.add(UserDataBaselineStep("import", elapsedMs(started), "ms"))
        @Suppress("UNCHECKED_CAST")
        val tables = family["tables"] as? Map<String, Any?> ?: emptyMap()
        steps.add(UserDataBaselineStep("rows", UserDataStore.liveRowCount(tables).toDouble(), "rows"))

        // Clears anything left by an earlier run, so the database file is created new.
        path.deleteRecursively()
        path.mkdirs()
        val database = UserDataDatabase(File(path, "baseline.sqlite"), UserDataAssetSchemaSource(context))
        try {
            started = System.nanoTime()
            database.open()
            steps.add(UserDataBaselineStep("open", elapsedMs(started), "ms"))

            started = System.nanoTime()
            database.inTransaction { db -> UserDataStore.replaceTables(tables, definition, db, System.currentTimeMillis()) }
            steps.add(UserDataBaselineStep("write", elapsedMs(started), "ms"))

            started = System.nanoTime()
            // A null read is taken as no tables, so projection still runs and is timed.
            val readTables = database.inDatabase { db -> UserDataStore.readTablesForFamily(definition, db) } ?: emptyMap()
            steps.add(UserDataBaselineStep("read", elapsedMs(started), "ms"))

            started = System.nanoTime()
            // Projects the tables read back from the database, not the imported ones, under the
            // imported status. This step therefore covers what the store returned.
            UserDataCodec.projectFamily(mapOf("key" to PORTFOLIO_FAMILY_KEY, "status" to family["status"], "tables" to readTables), registry)
            steps.add(UserDataBaselineStep("project", elapsedMs(started), "ms"))
        } finally {
            // Closing and deleting run even when a stage throws, so no database file is left under
            // path.
            database.close()
            path.deleteRecursively()
        }
        return steps
    }

    /** One line per step: "import: 123.4 ms", "rows: 60000". */
    fun report(steps: List<UserDataBaselineStep>): String = steps.joinToString("\n") { step ->
        when (step.unit) {
            "" -> step.label
            "rows" -> "${step.label}: ${step.value.toLong()}"
            else -> "${step.label}: ${String.format(java.util.Locale.US, "%.1f", step.value)} ${step.unit}"
        }
    }

    /**
     * Converts a System.nanoTime difference to milliseconds; for example, 2,500,000 ns gives 2.5.
     */
    private fun elapsedMs(started: Long): Double = (System.nanoTime() - started) / 1_000_000.0
}
