/*
 * Holds a named portfolio's headline figures (market value, account value, total gain and today's
 * gain, each with a percentage) as a flat value object. It copies them to and from a Portfolio and
 * converts them to and from a string-keyed dictionary and JSON text. The dictionary keys written
 * by toDictionary are the same keys read by fromDictionary, so a snapshot survives a
 * toJson/fromJson round trip field for field.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryFactory

class PortfolioSnapshot {

    var name: String = stringEmpty

    var marketValue: Double = 0.0

    var accountValue: Double = 0.0

    var gain: Double = 0.0

    var gainPercent: Double = 0.0

    var gainToday: Double = 0.0

    var gainTodayPercent: Double = 0.0

    /**
     * Builds a new Portfolio and copies only the seven snapshot fields onto it; any other
     * Portfolio state keeps whatever a fresh Portfolio starts with.
     */
    fun toPortfolio(): Portfolio {
        val portfolio = Portfolio()
        portfolio.name = name
        portfolio.marketValue = marketValue
        portfolio.accountValue = accountValue
        portfolio.gain = gain
        portfolio.gainPercent = gainPercent
        portfolio.gainToday = gainToday
        portfolio.gainTodayPercent = gainTodayPercent
        return portfolio
    }

    companion object {
        /**
         * Inverse of toPortfolio: reads the same seven fields from the given portfolio into a new
         * snapshot, leaving the portfolio itself untouched.
         */
        fun fromPortfolio(portfolio: Portfolio): PortfolioSnapshot {
            val portfolioSnapshot = PortfolioSnapshot()
            portfolioSnapshot.name = portfolio.name
            portfolioSnapshot.marketValue = portfolio.marketValue
            portfolioSnapshot.accountValue = portfolio.accountValue
            portfolioSnapshot.gain = portfolio.gain
            portfolioSnapshot.gainPercent = portfolio.gainPercent
            portfolioSnapshot.gainToday = portfolio.gainToday
            portfolioSnapshot.gainTodayPercent = portfolio.gainTodayPercent
            return portfolioSnapshot
        }

        /**
         * Reads each field by the key that toDictionary writes for it, through the Util dictionary
         * helpers, so renaming a key must be done in both methods.
         */
        fun fromDictionary(dictionary: Map<String, Any>): PortfolioSnapshot {
            val instance = PortfolioSnapshot()
            instance.name = Util.dictionaryString(dictionary, "name")
            instance.marketValue = Util.dictionaryDouble(dictionary, "marketValue")
            instance.accountValue = Util.dictionaryDouble(dictionary, "accountValue")
            instance.gain = Util.dictionaryDouble(dictionary, "gain")
            instance.gainPercent = Util.dictionaryDouble(dictionary, "gainPercent")
            instance.gainToday = Util.dictionaryDouble(dictionary, "gainToday")
            instance.gainTodayPercent = Util.dictionaryDouble(dictionary, "gainTodayPercent")
            return instance
        }

        /**
         * Decodes the text with Util.jsonDecode and hands the resulting map to fromDictionary.
         */
        fun fromJson(json: String): PortfolioSnapshot {
            return fromDictionary(Util.jsonDecode(json))
        }
    }

    /**
     * Writes every field under its property name into a dictionary from DictionaryFactory; these
     * keys are what fromDictionary expects.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = DictionaryFactory.createDictionary()
        dictionary["name"] = name
        dictionary["marketValue"] = marketValue
        dictionary["accountValue"] = accountValue
        dictionary["gain"] = gain
        dictionary["gainPercent"] = gainPercent
        dictionary["gainToday"] = gainToday
        dictionary["gainTodayPercent"] = gainTodayPercent
        return dictionary
    }

    /**
     * Serializes the dictionary from toDictionary, passing false to toJsonString.
     */
    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }

}
