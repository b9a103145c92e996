/*
 * Validates loosely typed decoded data (maps, lists and numbers) for crypto research views and
 * keeps only entries that pass freshness, identity and range checks; anything else becomes an
 * empty list or null. Every reader that takes a root value, apart from profile, requires
 * schemaVersion 1 and matches entries to a coin map by id, slug and ticker. The helpers number,
 * text, record and records turn untyped values into typed ones, and fresh decides whether a
 * record's fetchedAt and expiresAt window covers now. holderDistribution and holders call profile
 * so that token contracts must appear in the coin's fresh profile. The two SOL holder functions
 * take an already selected count entry rather than the root.
 */
package com.alvelia.stock

import java.util.regex.Pattern

object CryptoResearchData {
    /**
     * Returns coins only while the whole snapshot is current. Each coin needs an id shared with no
     * other coin, a positive price, a non-empty ticker and slug, and a sourceUpdatedAt no more
     * than 30 seconds ahead of now and under 900 seconds old.
     */
    fun coins(value: Any?, now: Double): List<Map<*, *>> {
        val root = record(value) ?: return emptyList()
        // The quote expiry takes precedence over the snapshot expiry when present.
        val expiresAt = number(root["quotesExpiresAt"]) ?: number(root["expiresAt"])
        // fresh already rejects a missing or non-positive fetchedAt, so the age check sees a real
        // value; e.g. fetchedAt 1000 with now 1900 is 900 seconds old and empties the list.
        if (!fresh(root + ("expiresAt" to expiresAt), now) ||
            now - (number(root["fetchedAt"]) ?: 0.0) >= 900.0
        ) return emptyList()
        if (number(root["schemaVersion"]) != 1.0 || root["status"] != "available") return emptyList()
        val coins = records(root["coins"])
        // Ids are counted across all coins before filtering, so two coins sharing an id both drop
        // out rather than one winning.
        val idCounts = coins.mapNotNull { number(it["id"]) }.groupingBy { it }.eachCount()
        return coins.filter { coin ->
            val id = number(coin["id"])
            val price = number(coin["price"])
            val updatedAt = number(coin["sourceUpdatedAt"])
            id != null && id > 0 && idCounts[id] == 1 &&
                price != null && price > 0 && updatedAt != null &&
                updatedAt <= now + 30 && now - updatedAt < 900 &&
                text(coin["ticker"]).isNotEmpty() &&
                text(coin["slug"]).isNotEmpty()
        }.map { coin ->
            if (fresh(root, now)) coin else coin + ("pairs" to emptyList<Map<*, *>>())
        }
    }

    /**
     * Validates holder-distribution entries for one coin, and more than 32 entries rejects them
     * all. Each entry must match the coin's id, slug and ticker, have a future expiresAt, and have
     * an asOf no more than 30 seconds ahead and younger than its kind's limit. Accepted entries
     * gain a sourceUrl.
     */
    fun holderDistribution(value: Any?, coin: Map<*, *>, now: Double): List<Map<*, *>> {
        val root = record(value) ?: return emptyList()
        val entries = records(root["holderDistribution"])
        if (number(root["schemaVersion"]) != 1.0 || entries.size > 32) return emptyList()
        val profile = profile(root, coin, now)
        // Shared across entries to reject duplicates: the native kinds and bitcoin add their kind
        // name, while wrapped-sol and spl add their mint, so only the first entry of each is kept.
        val kinds = mutableSetOf<String>()
        return entries.mapNotNull map@{ entry ->
            val id = number(entry["id"]) ?: return@map null
            if (id != number(coin["id"]) ||
                entry["slug"] != coin["slug"] ||
                entry["ticker"] != coin["ticker"]
            ) return@map null
            val kind = text(entry["kind"])
            val mint = text(entry["mint"])
            val asOf = number(entry["asOf"]) ?: return@map null
            val expiresAt = number(entry["expiresAt"]) ?: return@map null
            // Allowed age in seconds: nine days for bitcoin, two days for native-sol-count and one
            // day for the rest.
            val maxAge = when (kind) {
                "bitcoin" -> 777_600.0
                "native-sol-count" -> 172_800.0
                else -> 86_400.0
            }
            if (asOf <= 0 || asOf > now + 30 || expiresAt <= now || now - asOf >= maxAge) {
                return@map null
            }
            if (kind == "native-sol") {
                val slot = number(entry["slot"]) ?: return@map null
                val top1 = number(entry["top1Percent"]) ?: return@map null
                val top10 = number(entry["top10Percent"]) ?: return@map null
                val top20 = number(entry["top20Percent"]) ?: return@map null
                // native-sol needs a positive whole slot and percentages from 0 up to 100 that
                // never decrease from top1 to top20; e.g. 5, 30, 45 passes but 5, 30, 25 fails. It
                // returns before the holderCount check, so it needs no holderCount.
                if (id != 5426.0 || entry["slug"] != "solana" ||
                    entry["ticker"] != "SOL" ||
                    slot <= 0 || slot % 1 != 0.0 ||
                    top1 < 0 || top1 > top10 ||
                    top10 > top20 ||
                    top20 > 100 ||
                    !kinds.add(kind)
                ) return@map null
                return@map entry + ("sourceUrl" to "https://explorer.solana.com/supply")
            }
            val holderCount = number(entry["holderCount"]) ?: return@map null
            // holderCount must be a whole number from 0 to 2^53 - 1.
            if (holderCount < 0.0 || holderCount > 9_007_199_254_740_991.0 ||
                holderCount % 1 != 0.0
            ) return@map null
            if (kind == "native-sol-count") {
                // asOf must be an exact multiple of 86,400 seconds, and the count must be
                // non-zero.
                if (id != 5426.0 || entry["slug"] != "solana" ||
                    entry["ticker"] != "SOL" || entry["source"] != "CoinMarketCap" ||
                    asOf % 86_400 != 0.0 ||
                    holderCount == 0.0 || !kinds.add(kind)
                ) return@map null
                return@map entry + ("sourceUrl" to "https://coinmarketcap.com/currencies/solana/")
            }
            val concentration = number(entry["concentrationPercent"])
            // An absent concentration passes here, but the bitcoin branch below requires one.
            if (concentration != null && concentration !in 0.0..100.0) return@map null
            val sourceUrl = when (kind) {
                "bitcoin" -> {
                    val blockHeight = number(entry["blockHeight"]) ?: return@map null
                    if (id != 1.0 || entry["slug"] != "bitcoin" || entry["ticker"] != "BTC" ||
                        blockHeight <= 0 ||
                        blockHeight % 1 != 0.0 || concentration == null
                    ) return@map null
                    "https://chainquery.com/reports/distribution"
                }
                "wrapped-sol" -> {
                    if (id != 5426.0 || entry["slug"] != "solana" ||
                        entry["ticker"] != "SOL" ||
                        mint != "So11111111111111111111111111111111111111112"
                    ) return@map null
                    "https://solscan.io/token/$mint"
                }
                "spl" -> {
                    // spl entries may not use id 5426 or the fixed wrapped-sol mint, so they
                    // cannot overlap the wrapped-sol kind.
                    if (id == 5426.0 || mint == "So11111111111111111111111111111111111111112") {
                        return@map null
                    }
                    val base58 = Pattern.compile("^[1-9A-HJ-NP-Za-km-z]{32,44}$")
                    if (!base58.matcher(mint).matches()) return@map null
                    val contracts = records(profile?.get("contracts"))
                    if (contracts.none {
                            it["network"] == "Solana" && it["address"] == mint
                        }
                    ) return@map null
                    "https://solscan.io/token/$mint"
                }
                else -> return@map null
            }
            // Bitcoin is deduplicated by kind, token entries by mint address.
            if (!kinds.add(if (kind == "bitcoin") kind else mint)) return@map null
            // wrapped-sol entries have concentrationPercent set to null; other kinds keep the
            // checked value or null.
            entry + mapOf(
                "sourceUrl" to sourceUrl,
                "concentrationPercent" to if (kind == "wrapped-sol") null else concentration
            )
        }
    }

    /**
     * Returns holder counts for the coin's token contracts on the listed chains. Without a fresh
     * matching profile, the result is empty.
     */
    fun holders(value: Any?, coin: Map<*, *>, now: Double): List<Map<*, *>> {
        val root = record(value) ?: return emptyList()
        if (number(root["schemaVersion"]) != 1.0) return emptyList()
        val profile = profile(root, coin, now) ?: return emptyList()
        // Maps chainId to the network name used in profile contracts and to the explorer host used
        // in explorerUrl; an unlisted chainId drops the entry.
        val networks = mapOf(
            1.0 to ("Ethereum" to "eth.blockscout.com"),
            10.0 to ("Optimism" to "optimism.blockscout.com"),
            42161.0 to ("Arbitrum" to "arbitrum.blockscout.com"),
            100.0 to ("Gnosis Chain" to "gnosisscan.io"),
            42220.0 to ("Celo" to "celo.blockscout.com"),
            534352.0 to ("Scroll" to "scrollscan.com"),
            130.0 to ("Unichain" to "unichain.blockscout.com"),
            480.0 to ("World Chain Mainnet" to "worldchain-mainnet.explorer.alchemy.com"),
            57073.0 to ("Ink" to "explorer.inkonchain.com")
        )
        val keys = mutableSetOf<String>()
        // Entries must be fresh, fetched less than a day ago, match the coin and name the expected
        // source. take(32) runs after filtering, so it keeps the first 32 valid entries.
        return records(root["holders"]).mapNotNull map@{ entry ->
            if (!fresh(entry, now) || now - (number(entry["fetchedAt"]) ?: 0.0) >= 86_400.0 ||
                number(entry["id"]) != number(coin["id"]) ||
                entry["slug"] != coin["slug"] ||
                entry["ticker"] != coin["ticker"] ||
                entry["source"] != "Blockscout"
            ) return@map null
            val chainId = number(entry["chainId"]) ?: return@map null
            val network = networks[chainId] ?: return@map null
            val holderCount = number(entry["holderCount"]) ?: return@map null
            val contract = text(entry["contract"])
            // The contract must be 0x followed by 40 lowercase hex digits. Profile addresses are
            // lowercased before comparing, so mixed-case profile entries still match. keys rejects
            // a repeat of the same chain and contract.
            if (holderCount < 0 || holderCount > 9_007_199_254_740_991.0 ||
                holderCount % 1 != 0.0 ||
                !Pattern.compile("^0x[0-9a-f]{40}$").matcher(contract).matches() ||
                records(profile["contracts"]).none {
                    it["network"] == network.first &&
                        text(it["address"]).lowercase() == contract
                } || !keys.add("$chainId:$contract")
            ) return@map null
            // Each of top1, top10 and top50 becomes null when it is missing or outside 0..100.
            val concentration = listOf("top1Percent", "top10Percent", "top50Percent")
                .associateWith { number(entry[it])?.takeIf { value -> value in 0.0..100.0 } }
            // Percentages are kept only when the present ones do not decrease.
            val ordered = concentration.values.filterNotNull().zipWithNext().all { (a, b) -> a <= b }
            // If the remaining percentages decrease, all three are cleared; e.g. 10, null, 8
            // compares 10 with 8 and clears them, while 10, null, 40 keeps them.
            entry + concentration.mapValues { (_, percent) -> if (ordered) percent else null } +
                mapOf(
                    "network" to network.first,
                    "explorerUrl" to "https://${network.second}/token/$contract?tab=holders"
                )
        }.take(32)
    }

    /**
     * Builds one row for each horizon of 30, 90, 180, 365 and 730 days for the single asset that
     * matches the coin. A missing or duplicated match, an asset three days old or more, or a
     * non-list returns field gives an empty list.
     */
    fun returns(value: Any?, coin: Map<*, *>, now: Double): List<Map<String, Any?>> {
        val root = record(value) ?: return emptyList()
        if (number(root["schemaVersion"]) != 1.0) return emptyList()
        val asset = records(root["assets"]).filter {
            number(it["id"]) == number(coin["id"]) && it["slug"] == coin["slug"] &&
                it["ticker"] == coin["ticker"]
        }.singleOrNull() ?: return emptyList()
        if (!fresh(asset, now) || now - (number(asset["fetchedAt"]) ?: 0.0) >= 259_200.0 ||
            asset["returns"] !is List<*>
        ) return emptyList()
        return listOf(30, 90, 180, 365, 730).map { days ->
            val value = records(asset["returns"]).filter { number(it["days"]) == days.toDouble() }.singleOrNull()
            val percent = number(value?.get("percent"))
            val from = number(value?.get("from"))
            val to = number(value?.get("to"))
            // A row is accepted only if the window spans exactly the horizon, ends no later than
            // now and less than three days ago, and percent is at least -100; e.g. days 30 needs
            // to - from = 2,592,000.
            val accepted = percent != null && percent >= -100 && from != null && to != null &&
                from > 0 && to <= now && now - to < 259_200 && to - from == days * 86_400.0
            mapOf(
                "days" to days,
                "percent" to if (accepted) percent else null,
                "from" to if (accepted) from else null,
                "to" to if (accepted) to else null
            )
        }
    }

    /**
     * Uses the intraday chart when days is 1 and the daily chart otherwise. It keeps points that
     * have a positive market cap and lie within the last days*86,400 seconds, allowing 30 seconds
     * ahead.
     */
    fun points(value: Any?, days: Int, now: Double): List<Map<*, *>> {
        val root = record(value) ?: return emptyList()
        if (number(root["schemaVersion"]) != 1.0) return emptyList()
        val chart = record(root[if (days == 1) "intraday" else "daily"]) ?: return emptyList()
        if (!fresh(chart, now)) return emptyList()
        // Holds the last accepted time across lambda calls, so points that are out of order are
        // dropped rather than sorted; starting at 0 also rejects non-positive times.
        var last = 0.0
        val values = records(chart["points"]).mapNotNull { point ->
            val time = number(point["time"]) ?: return@mapNotNull null
            val marketCap = number(point["marketCap"])
            if (marketCap == null || marketCap <= 0 || time <= last ||
                time > now + 30 || time < now - days * 86_400.0
            ) return@mapNotNull null
            last = time
            var btc = number(point["bitcoinDominance"])?.takeIf { it in 0.0..100.0 }
            var eth = number(point["ethereumDominance"])?.takeIf { it in 0.0..100.0 }
            // Values outside 0..100 are already null; if both remain and add up to more than 100,
            // both are cleared, e.g. 60 and 45.
            if (btc != null && eth != null && btc + eth > 100) {
                btc = null
                eth = null
            }
            mapOf(
                "time" to time,
                "marketCap" to marketCap,
                "bitcoinDominance" to btc,
                "ethereumDominance" to eth
            )
        }
        // The whole series is dropped when its newest point is at least 900 seconds old for
        // intraday, or three days old for daily.
        return if (values.isEmpty() || now - (number(values.last()["time"]) ?: 0.0) >=
            if (days == 1) 900.0 else 259_200.0
        ) emptyList() else values
    }

    /**
     * Returns daily closes either from the asset itself or, when legacy is set, from its legacy
     * bundle. That bundle's currentId must equal the coin's id, and its own id must differ from
     * it.
     */
    fun assetHistory(value: Any?, coin: Map<*, *>, legacy: Boolean, now: Double): Map<String, Any?>? {
        val root = record(value) ?: return null
        if (number(root["schemaVersion"]) != 1.0) return null
        val asset = records(root["assets"]).filter {
            number(it["id"]) == number(coin["id"]) && it["slug"] == coin["slug"] &&
                it["ticker"] == coin["ticker"]
        }.singleOrNull()
            ?: return null
        val bundle = if (legacy) record(asset["legacy"]) ?: return null else asset
        val fetchedAt = number(bundle["fetchedAt"]) ?: return null
        // fetchedAt must be positive and no more than 30 seconds ahead. The asset freshness and
        // three-day age checks apply only without legacy.
        if (fetchedAt <= 0 || fetchedAt > now + 30 ||
            !legacy && (!fresh(asset, now) || now - fetchedAt >= 259_200.0)
        ) return null
        val before = number(bundle["before"])
        val stableId = number(bundle["id"])
        if (legacy && (
            number(bundle["currentId"]) != number(coin["id"]) ||
                stableId == null || stableId <= 0 || stableId == number(coin["id"]) ||
                before == null || before <= 0 || before > now
            )
        ) return null
        // Legacy points are cut off at before and current ones at now; the !! relies on the legacy
        // check above, which rejects a null before.
        val cutoff = if (legacy) before!! else now
        var last = 0.0
        // Points need a positive close, a strictly increasing time and a time that is a whole
        // multiple of 86,400 seconds.
        val points = records(bundle[if (legacy) "points" else "history"]).mapNotNull { point ->
            val time = number(point["time"]) ?: return@mapNotNull null
            val close = number(point["close"])
            if (close == null || close <= 0 || time <= last || time > cutoff ||
                time % 86_400.0 != 0.0
            ) return@mapNotNull null
            last = time
            mapOf("time" to time, "close" to close)
        }
        // Only non-legacy history must end within three days, so legacy history can be of any age.
        // The note is read from the legacy bundle and is empty otherwise.
        return if (points.isEmpty() || !legacy && now - (number(points.last()["time"]) ?: 0.0) >= 259_200.0) {
            null
        } else {
            mapOf("points" to points, "ticker" to text(bundle["ticker"]), "note" to if (legacy) text(bundle["note"]) else "")
        }
    }

    /**
     * Validates the daily history of an already selected count entry, with at most 31 points; a
     * single bad point makes the whole result empty.
     */
    fun solHolderHistory(count: Map<*, *>): List<Map<*, *>> {
        val points = count["history"] as? List<*> ?: return emptyList()
        if (points.size > 31) return emptyList()
        val asOf = number(count["asOf"]) ?: return emptyList()
        var last = 0.0
        val values = points.map { point ->
            val element = record(point) ?: return emptyList()
            val time = number(element["time"]) ?: return emptyList()
            val holderCount = number(element["holderCount"]) ?: return emptyList()
            // Times must rise strictly, be day multiples and lie within 30 days up to asOf; counts
            // must be positive whole numbers up to 2^53 - 1.
            if (time <= last || time > asOf || time < asOf - 2_592_000.0 ||
                time % 86_400.0 != 0.0 || holderCount <= 0 ||
                holderCount > 9_007_199_254_740_991.0 || holderCount % 1 != 0.0
            ) return emptyList()
            last = time
            element
        }
        // The last point must fall exactly at asOf and carry the entry's holderCount, so the
        // history ends at the current figure.
        return if (last != asOf || number(values.lastOrNull()?.get("holderCount")) !=
            number(count["holderCount"])
        ) {
            emptyList()
        } else {
            values
        }
    }

    /**
     * Reads the period stored under a key such as 30d and returns a map whose fields depend on its
     * status; an unknown status, a mismatched days value or inconsistent times give null.
     */
    fun solHolderPeriod(count: Map<*, *>, days: Int): Map<String, Any?>? {
        val periods = record(count["periods"])
        val period = record(periods?.get("${days}d")) ?: return null
        if (number(period["days"]) != days.toDouble()) return null
        val status = text(period["status"])
        if (status !in setOf("available", "history-too-short", "missing-baseline", "no-completed-day")) {
            return null
        }
        if (status == "no-completed-day") return mapOf("status" to status)

        // asOf falls back to fetchedAt when absent.
        val asOf = number(count["asOf"]) ?: number(count["fetchedAt"]) ?: return null
        val latest = number(period["latestTime"]) ?: return null
        val baseline = number(period["baselineTime"]) ?: return null
        // Both times must be positive day multiples, latest no later than asOf, and baseline
        // exactly days before latest; e.g. days 7 with latest 1,728,000 needs baseline 1,123,200.
        if (!isDayPeriod(latest) || !isDayPeriod(baseline) || latest > asOf ||
            baseline != latest - days * 86_400
        ) return null
        if (status == "history-too-short") {
            // history-too-short is returned only when historyStart is a day boundary after the
            // baseline; otherwise the result is null.
            val start = number(period["historyStart"])?.takeIf(::isDayPeriod)
            return if (start == null || start <= baseline) {
                null
            } else {
                mapOf(
                    "status" to status,
                    "latestTime" to latest,
                    "baselineTime" to baseline,
                    "historyStart" to start
                )
            }
        }
        if (status == "missing-baseline") {
            return mapOf("status" to status, "latestTime" to latest, "baselineTime" to baseline)
        }

        val latestCount = number(period["latestCount"])
        val baselineCount = number(period["baselineCount"])
        val periodCount = number(period["count"])
        // Both counts must be positive whole numbers, and count must equal latestCount minus
        // baselineCount, e.g. 1,200 and 1,000 need count 200; a negative difference passes if it
        // matches.
        return if (!isWholeNumber(latestCount) || !isWholeNumber(baselineCount) ||
            periodCount == null || latestCount == null || baselineCount == null ||
            periodCount != latestCount - baselineCount
        ) {
            null
        } else {
            mapOf(
                "status" to status,
                "latestTime" to latest,
                "baselineTime" to baseline,
                "latestCount" to latestCount,
                "baselineCount" to baselineCount,
                "count" to periodCount
            )
        }
    }

    /**
     * True only for positive values that are whole multiples of 86,400.
     */
    private fun isDayPeriod(value: Double?): Boolean =
        value != null && value > 0 && value % 86_400.0 == 0.0

    // Upper bound is 2^53 - 1, the largest integer a double holds exactly.
    private fun isWholeNumber(value: Double?): Boolean =
        value != null && value > 0 && value <= 9_007_199_254_740_991.0 &&
            value % 1.0 == 0.0

    /**
     * Returns the first fresh profile that matches the coin's id, slug and ticker; the non-null
     * checks stop a coin without slug or ticker from matching a profile that also lacks them.
     */
    fun profile(value: Any?, coin: Map<*, *>, now: Double): Map<*, *>? {
        val root = record(value) ?: return null
        val id = number(coin["id"]) ?: return null
        return records(root["profiles"]).firstOrNull {
            fresh(it, now) && number(it["id"]) == id && it["slug"] != null &&
                it["slug"] == coin["slug"] && it["ticker"] != null &&
                it["ticker"] == coin["ticker"]
        }
    }

    /**
     * A record is fresh when fetchedAt is positive and at most 30 seconds past now, and expiresAt
     * lies after now; a missing value makes it stale.
     */
    fun fresh(value: Any?, now: Double): Boolean {
        val record = record(value) ?: return false
        val expiresAt = number(record["expiresAt"]) ?: return false
        val fetchedAt = number(record["fetchedAt"]) ?: return false
        return fetchedAt > 0 && fetchedAt <= now + 30 && expiresAt > now
    }

    /**
     * Accepts any Number as a double; the abs check rejects NaN and infinities, because both fail
     * the comparison.
     */
    fun number(value: Any?): Double? =
        (value as? Number)?.toDouble()?.takeIf { kotlin.math.abs(it) <= Double.MAX_VALUE }

    fun text(value: Any?): String = value as? String ?: ""

    fun record(value: Any?): Map<*, *>? = value as? Map<*, *>

    /**
     * Non-list input gives an empty list, and elements that are not maps are skipped.
     */
    fun records(value: Any?): List<Map<*, *>> =
        (value as? List<*>)?.mapNotNull(::record) ?: emptyList()
}
