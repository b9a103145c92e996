/*
 * Holds debug overrides for the plans screen, read from Intent extras only when DEVELOPMENT is
 * true. readIntent sets the flags and table argument, which response and madeUpPrices then use to
 * supply a table from a file and stub prices with optional yearly intro offers. madeUpIntro builds
 * a stub intro from a price it is given.
 */
package com.alvelia.stock

import android.content.Intent
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

object SubscriptionPlanDebug {

    var tableArgument: String? = null
        private set

    var stubPrices: Boolean = false
        private set

    var stubIntro: Boolean = false
        private set

    var stubTrial: Boolean = false
        private set

    var ignoreUpgradePromptRationing: Boolean = false
        private set

    /**
     * Only extras that are present change a setting, so earlier values survive later calls; an
     * empty or "live" table value clears the override. Returns the plansDebugOpen extra, false
     * when absent.
     */
    fun readIntent(intent: Intent?): Boolean {
        if (!DEVELOPMENT || intent == null) return false
        intent.getStringExtra("plansDebugTable")?.let { value ->
            tableArgument = if (value.isEmpty() || value == "live") null else value
        }
        if (intent.hasExtra("plansDebugPrices")) stubPrices = intent.getBooleanExtra("plansDebugPrices", false)
        if (intent.hasExtra("plansDebugIntro")) stubIntro = intent.getBooleanExtra("plansDebugIntro", false)
        if (intent.hasExtra("plansDebugTrial")) stubTrial = intent.getBooleanExtra("plansDebugTrial", false)
        if (intent.hasExtra("upgradePromptDebugUnprompted")) {
            ignoreUpgradePromptRationing = intent.getBooleanExtra("upgradePromptDebugUnprompted", false)
        }
        return intent.getBooleanExtra("plansDebugOpen", false)
    }

    internal fun response(): Any? {
        // The argument is read as a file path; "none" and any read or decode exception both yield
        // null.
        val argument = tableArgument ?: return null
        if (argument == "none") return null
        return try {
            val file = File(argument)
            val text = file.readText(Charsets.UTF_8)
            Util.jsonOptionalDecode(text)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds month and year prices per plan, skipping any product id that comes back empty. With
     * stubIntro, only yearly prices get an intro at 70% rounded half up, so 49.99 gives 34.99.
     */
    internal fun madeUpPrices(): MutableMap<String, SubscriptionPlanPrice> {
        val table = mapOf(
            "basic" to listOf("4.99", "49.99"),
            "plus" to listOf("9.99", "99.99"),
            "premium" to listOf("19.99", "179.99"),
        )
        val result = mutableMapOf<String, SubscriptionPlanPrice>()
        for ((plan, prices) in table) {
            for ((index, interval) in listOf("month", "year").withIndex()) {
                val productId = Subscription.productIdByPlanInterval(plan, interval)
                if (productId.isEmpty()) continue
                val amount = prices[index]
                result[productId] = SubscriptionPlanPrice(productId, BigDecimal(amount), "USD", "$$amount").apply {
                    if (index == 1 && stubIntro) {
                        val regular = BigDecimal(amount)
                        val discounted = regular.multiply(BigDecimal("0.7")).setScale(2, RoundingMode.HALF_UP)
                        introOffer = SubscriptionPlanIntroOffer(price = discounted, formattedPrice = "$${discounted.toPlainString()}")
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns a 70% intro formatted for the default locale; an empty currency code keeps that
     * locale's currency, and an invalid code returns null.
     */
    internal fun madeUpIntro(regular: BigDecimal?, currencyCode: String?): SubscriptionPlanIntroOffer? {
        val regular = regular ?: return null
        val discounted = regular.multiply(BigDecimal("0.7")).setScale(2, RoundingMode.HALF_UP)
        val formatter = NumberFormat.getCurrencyInstance()
        try {
            if (!currencyCode.isNullOrEmpty()) {
                formatter.currency = Currency.getInstance(currencyCode)
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
        val display = formatter.format(discounted)
        return SubscriptionPlanIntroOffer(price = discounted, formattedPrice = display)
    }
}
