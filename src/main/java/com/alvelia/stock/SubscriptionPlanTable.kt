/*
 * Decodes a server planTable response into tiers, comparison sections, included features and
 * per-tier highlights, and answers the lookups the pricing screens need. tableFromResponse is the
 * only code that builds a SubscriptionPlanTable. It checks the top-level shape and accepts tiers
 * first. It then builds rows with a cell for every accepted tier, and last resolves highlight keys
 * through names gathered from those rows. After that the table is read-only; lookups find a tier
 * by its position in tiers, so that order drives tierBelow and the card-line diff.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.util.LinkedHashMap
import kotlin.math.roundToLong

/**
 * Maximum cache age in seconds: 30 × 24 × 60 × 60 = 2,592,000, that is thirty days, compared
 * against the store's seconds-based clock.
 */
const val SUBSCRIPTION_PLAN_TABLE_MAX_AGE = 30 * 24 * 60 * 60.0

const val SUBSCRIPTION_INTRO_OFFER_TAG = "first-year"

const val SUBSCRIPTION_PLAN_CARD_LINE_CAP = 5

/**
 * Returns the field only when item is a map and the value is a list; any other shape gives null,
 * so the decoder can reject or skip that part.
 */
private fun planTableList(item: Any?, field: String): List<*>? {
    return (item as? Map<*, *>)?.get(field) as? List<*>
}

/**
 * Same as planTableList, but for nested maps.
 */
private fun planTableMap(item: Any?, field: String): Map<*, *>? {
    return (item as? Map<*, *>)?.get(field) as? Map<*, *>
}

/** Trimmed string value of [field], or null when missing, not a string or blank. */
fun planTableText(item: Any?, field: String): String? {
    return ((item as? Map<*, *>)?.get(field) as? String)?.trim().takeUnless {
        it.isNullOrEmpty()
    }
}

/** Server-sourced subscription plan content. */
class SubscriptionPlanTable private constructor(
    /** Published plans, lowest first. */
    val tiers: List<SubscriptionPlanTier>,
    /** Comparison grid sections in display order. */
    val sections: List<SubscriptionPlanSection>,
    /** Features listed as included, with localized text attached. */
    val included: List<SubscriptionPlanIncluded>,
    /** Per-tier bullet lines for the pricing cards (localized feature words). */
    private val highlights: Map<String, List<String>>,
    /** Plan id shown as recommended, if that plan is among the published tiers. */
    val recommended: String?,
    /** JSON text of the accepted plan table. */
    val signature: String
) {
    /**
     * Linear scan returning the first matching position, or -1 for a null or unknown id; ids are
     * unique because the decoder drops duplicates.
     */
    private fun indexOfTier(tierId: String?): Int {
        tiers.forEachIndexed { index, tier ->
            if (tier.tierId == tierId) return index
        }
        return -1
    }

    /**
     * getOrNull turns the -1 miss into null.
     */
    fun tierForId(tierId: String?): SubscriptionPlanTier? = tiers.getOrNull(indexOfTier(tierId))

    fun tierBelow(tierId: String?): SubscriptionPlanTier? {
        val index = indexOfTier(tierId)
        // Relies on tiers being ordered lowest first: the lowest tier and unknown ids both give
        // null.
        return if (index > 0) tiers[index - 1] else null
    }

    fun highlightsForTier(tierId: String?): List<String> {
        // The decoder stores an entry, possibly empty, for every accepted tier, so an empty list
        // means either no server highlights or an unknown id.
        return highlights[tierId ?: stringEmpty] ?: emptyList()
    }

    /** Card bullets: server highlights when present, else what the tier adds over the one below. */
    fun cardLinesForTier(tierId: String?): List<String> {
        val serverHighlights = highlightsForTier(tierId)
        if (serverHighlights.isNotEmpty()) return serverHighlights
        // Without server highlights, the lowest tier has nothing to diff against and gets no
        // lines.
        val lesserTier = tierBelow(tierId) ?: return emptyList()
        val lines = mutableListOf<String>()
        for (section in sections) {
            for (row in section.rows) {
                val cell = row.cellForTier(tierId ?: stringEmpty)
                // Rows whose cell reports showsDash are skipped, as are cells equal to the lower
                // tier's, so only what the tier adds is listed.
                if (cell.showsDash) continue
                val lesserCell = row.cellForTier(lesserTier.tierId)
                if (cell.isEqualToCell(lesserCell)) continue
                // A check shows just the row label; any other cell becomes "Label: text", e.g.
                // "Alerts: 50".
                lines.add(if (cell.showsCheck) row.label else "${row.label}: ${cell.displayText}")
            }
        }
        return lines
    }

    /** The given plan id if it is a published non-free tier, else the recommended tier, else the last tier. */
    fun defaultCompareTierForPlanId(planId: String?): String {
        if (!planId.isNullOrEmpty() && planId != "free" && tierForId(planId) != null) return planId
        // tiers is never empty, because the decoder rejects a table without tiers, so last()
        // cannot throw; "free" or an unpublished id falls through, e.g. "gold" with recommended
        // "plus" gives "plus".
        return recommended ?: tiers.last().tierId
    }

    companion object {
        fun localizedTierName(tierId: String?): String? {
            // Null for ids the client does not know, which lets the decoder fall back to the
            // server label.
            return when (tierId) {
                "premium" -> Language.dataLockPlanPremium
                "plus" -> Language.dataLockPlanPlus
                "basic" -> Language.dataLockPlanEssentials
                "free" -> Language.plansTierFree
                else -> null
            }
        }

        /** Local fallback card lines for a plan type. */
        fun fallbackLinesForPlanId(planId: String?): List<String> {
            val planType = SubscriptionPlanType.subscriptionPlanTypeById(planId ?: stringEmpty)
            // Free gets no lines; every other type gets the four base lines, and types comparing
            // at or above Plus also get the realtime-data line.
            if (planType == SubscriptionPlanType.Free) return emptyList()
            val lines = arrayListOf(
                Language.plansNoAds,
                Language.plansLineListsUnlimited,
                Language.plansLineWatchlistSymbolsUnlimited,
                Language.plansLinePortfolioStocksUnlimited
            )
            if (planType >= SubscriptionPlanType.Plus) lines.add(Language.inappExchangeRealtimeData)
            return lines
        }

        /**
         * "adFree" maps to the no-ads text with no pitch, so its detail comes from the server;
         * other ids go to StockDataLock.nameAndPitchForFeature, and a null result keeps the server
         * wording.
         */
        private fun localizedWordsForId(itemId: String?): Pair<String, String?>? =
            if (itemId == "adFree") {
                Language.plansNoAds to null
            } else {
                StockDataLock.nameAndPitchForFeature(itemId)
            }

        fun savingsPercent(
            monthlyPrice: BigDecimal?,
            monthlyCurrency: String?,
            yearlyPrice: BigDecimal?,
            yearlyCurrency: String?
        ): Int {
            // Missing prices mean no savings to show.
            if (monthlyPrice == null || yearlyPrice == null) return 0
            return savingsPercent(
                monthlyPrice.toDouble(),
                monthlyCurrency,
                yearlyPrice.toDouble(),
                yearlyCurrency
            )
        }

        fun savingsPercent(
            monthly: Double,
            monthlyCurrency: String?,
            yearly: Double,
            yearlyCurrency: String?
        ): Int {
            // Prices in different currencies cannot be compared, so they give 0, as do non-finite
            // or non-positive prices.
            if ((monthlyCurrency ?: stringEmpty) != (yearlyCurrency ?: stringEmpty)) return 0
            if (!monthly.isFinite() || !yearly.isFinite() || monthly <= 0.0 || yearly <= 0.0) return 0
            // Rounded percent of 1 − yearly / (12 × monthly); e.g. monthly 10 and yearly 96 give 1
            // − 96/120 = 0.2, so 20, while a yearly price above twelve months is negative and
            // gives 0.
            return ((1.0 - yearly / (monthly * 12.0)) * 100.0).takeIf { it.isFinite() }
                ?.roundToLong()?.takeIf { it > 0L }?.toInt() ?: 0
        }

        /** Decodes a planTable response; null when its structure is invalid or no tier is published. */
        fun tableFromResponse(response: Any?): SubscriptionPlanTable? {
            // Any missing part, or a result other than "success", rejects the whole response.
            if (response !is Map<*, *> || response["result"] as? String != "success") return null
            val planTable = planTableMap(response, "planTable") ?: return null
            val rawTiers = planTableList(planTable, "tiers") ?: return null
            val rawSections = planTableList(planTable, "sections") ?: return null
            val rawIncluded = planTableList(planTable, "included") ?: return null

            val tiers = mutableListOf<SubscriptionPlanTier>()
            val tierIds = mutableSetOf<String>()
            for (rawTier in rawTiers) {
                // Tiers without an id are skipped and a repeated id keeps its first entry, so ids
                // in tiers are unique.
                val tierId = planTableText(rawTier, "id") ?: continue
                if (!tierIds.add(tierId)) continue
                // Label order: client translation, then server label, then the raw id.
                val label = localizedTierName(tierId) ?: planTableText(rawTier, "label") ?: tierId
                tiers.add(SubscriptionPlanTier(tierId, label))
            }
            // Rejecting an empty tier list lets the lookup methods assume at least one tier.
            if (tiers.isEmpty()) return null

            val sections = mutableListOf<SubscriptionPlanSection>()
            // labelKey → localized feature name, used to match highlight keys.
            val labelKeyToItemId = mutableMapOf<String, String>()
            for (rawSection in rawSections) {
                val rows = mutableListOf<SubscriptionPlanRow>()
                for (rawRow in planTableList(rawSection, "rows") ?: emptyList<Any?>()) {
                    val rowId = planTableText(rawRow, "id")
                    val labelKey = planTableText(rawRow, "label")
                    val features = localizedWordsForId(rowId)
                    // Recorded before the cells check, so a row lacking cells still lets
                    // highlights use its localized name.
                    if (features != null && labelKey != null) labelKeyToItemId[labelKey] = features.first
                    val rawCells = planTableMap(rawRow, "cells") ?: continue
                    // A row needs both an id and a label to be shown.
                    if (rowId == null || labelKey == null) continue
                    val cells = LinkedHashMap<String, SubscriptionPlanCell>()
                    // Every accepted tier gets a cell, in tier order, even when the server sent
                    // none for it; cellFromDictionary then receives null.
                    for (tier in tiers) {
                        cells[tier.tierId] = SubscriptionPlanCell.cellFromDictionary(rawCells[tier.tierId])
                    }
                    rows.add(
                        SubscriptionPlanRow(
                            rowId,
                            features?.first ?: labelKey,
                            features?.second ?: planTableText(rawRow, "detail"),
                            cells
                        )
                    )
                }
                // Sections whose rows were all skipped are dropped.
                if (rows.isEmpty()) continue
                sections.add(
                    SubscriptionPlanSection(
                        planTableText(rawSection, "id") ?: stringEmpty,
                        planTableText(rawSection, "title") ?: stringEmpty,
                        rows
                    )
                )
            }

            val included = mutableListOf<SubscriptionPlanIncluded>()
            for (rawIncludedRow in rawIncluded) {
                val itemId = planTableText(rawIncludedRow, "id") ?: continue
                val serverLabel = planTableText(rawIncludedRow, "label") ?: continue
                val features = localizedWordsForId(itemId)
                // Only a JSON true marks the item as needing an account; any other value counts as
                // false.
                val requiresAccount =
                    (rawIncludedRow as? Map<*, *>)?.get("account") == true
                included.add(
                    SubscriptionPlanIncluded(
                        itemId,
                        features?.first ?: serverLabel,
                        features?.second ?: planTableText(rawIncludedRow, "detail"),
                        requiresAccount
                    )
                )
            }

            // Must run after the sections loop, because highlight keys are resolved through the
            // names gathered there.
            val highlights = mutableMapOf<String, List<String>>()
            val rawHighlights = planTableMap(planTable, "highlights")
            for (tier in tiers) {
                val lines = mutableListOf<String>()
                // Each tier gets an entry, empty if the server sent none; non-string or empty keys
                // are skipped, and keys with no matching row stay as sent.
                for (rawLabelKey in planTableList(rawHighlights, tier.tierId) ?: emptyList<Any?>()) {
                    val labelKey = rawLabelKey as? String ?: continue
                    if (labelKey.isEmpty()) continue
                    lines.add(labelKeyToItemId[labelKey] ?: labelKey)
                }
                highlights[tier.tierId] = lines
            }

            // A recommended id that is not an accepted tier is dropped.
            val recommended = planTableText(planTable, "recommended")?.takeIf { it in tierIds }
            // Built from planTable only, not from the whole response.
            val signature = SubscriptionPlanJson.text(planTable)
            return SubscriptionPlanTable(tiers, sections, included, highlights, recommended, signature)
        }
    }
}
