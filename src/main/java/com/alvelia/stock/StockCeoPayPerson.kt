package com.alvelia.stock

/** One chief executive's pay in a year, by component; total is as reported, not the sum of the parts. */
open class StockCeoPayPerson {
    var name: String? = null
    var salary = 0.0
    var bonus = 0.0
    var stockAward = 0.0
    var optionAward = 0.0
    var incentive = 0.0
    var other = 0.0
    var total = 0.0

    /** The component of a StockCeoPayUtil part id ("salary", "bonus", ...); 0 for an unknown id. */
    fun valueOf(partId: String): Double = when (partId) {
        "salary" -> salary
        "bonus" -> bonus
        "stockAward" -> stockAward
        "optionAward" -> optionAward
        "incentive" -> incentive
        "other" -> other
        else -> 0.0
    }
}
