/*
 * Holds a flat set of stock price targets, an analyst recommendation, and balance-sheet,
 * cash-flow, growth and margin figures, and converts it between an object, a ChartDictionary and
 * JSON. toDictionary writes each property under a key equal to its name, and fromDictionary reads
 * the same keys back through the Util helpers, so toJson followed by fromJson passes through one
 * key set. The list helpers apply these single-item conversions to each element in order. Adding
 * or renaming a property means editing both toDictionary and fromDictionary, or the value is
 * dropped in one direction.
 */
package com.alvelia.stock

import com.alvelia.stock.Util.Companion.dictionaryDouble
import com.alvelia.stock.Util.Companion.dictionaryString
import com.alvelia.stock.Util.Companion.jsonDecode
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryFactory
import unnamed.DictionaryListFactory
import unnamed.EmptyDictionary
import unnamed.ListUtil

class FinancialData {
	/**
	 * Every numeric property starts at 0.0, so an instance that was never filled still serializes
	 * each key with a zero value.
	 */
	var currentPrice: Double = 0.0
	var targetHighPrice: Double = 0.0
	var targetLowPrice: Double = 0.0
	var targetMeanPrice: Double = 0.0
	var targetMedianPrice: Double = 0.0
	var recommendationMean: Double = 0.0
	/**
	 * The only text property; it is written and read as a string, while every other property goes
	 * through dictionaryDouble.
	 */
	var recommendationKey: String = stringEmpty
	var totalCash: Double = 0.0
	var totalCashPerShare: Double = 0.0
	var ebitda: Double = 0.0
	var totalDebt: Double = 0.0
	var quickRatio: Double = 0.0
	var currentRatio: Double = 0.0
	var totalRevenue: Double = 0.0
	var debtToEquity: Double = 0.0
	var revenuePerShare: Double = 0.0
	var returnOnAssets: Double = 0.0
	var returnOnEquity: Double = 0.0
	var grossProfits: Double = 0.0
	var freeCashflow: Double = 0.0
	var operatingCashflow: Double = 0.0
	var earningsGrowth: Double = 0.0
	var revenueGrowth: Double = 0.0
	var grossMargins: Double = 0.0
	var ebitdaMargins: Double = 0.0
	var operatingMargins: Double = 0.0
	var profitMargins: Double = 0.0
	fun toDictionary(): ChartDictionary {
		// Builds a dictionary from EmptyDictionary.INSTANCE and then sets one entry per property,
		// keyed by the property name; these key strings must match the ones read in
		// fromDictionary.
		val dic = DictionaryFactory.create(EmptyDictionary.INSTANCE)
	dic["currentPrice"] = currentPrice
		dic["targetHighPrice"] = targetHighPrice
		dic["targetLowPrice"] = targetLowPrice
		dic["targetMeanPrice"] = targetMeanPrice
		dic["targetMedianPrice"] = targetMedianPrice
		dic["recommendationMean"] = recommendationMean
		dic["recommendationKey"] = recommendationKey
		dic["totalCash"] = totalCash
		dic["totalCashPerShare"] = totalCashPerShare
		dic["ebitda"] = ebitda
		dic["totalDebt"] = totalDebt
		dic["quickRatio"] = quickRatio
		dic["currentRatio"] = currentRatio
		dic["totalRevenue"] = totalRevenue
		dic["debtToEquity"] = debtToEquity
		dic["revenuePerShare"] = revenuePerShare
		dic["returnOnAssets"] = returnOnAssets
		dic["returnOnEquity"] = returnOnEquity
		dic["grossProfits"] = grossProfits
		dic["freeCashflow"] = freeCashflow
		dic["operatingCashflow"] = operatingCashflow
		dic["earningsGrowth"] = earningsGrowth
		dic["revenueGrowth"] = revenueGrowth
		dic["grossMargins"] = grossMargins
		dic["ebitdaMargins"] = ebitdaMargins
		dic["operatingMargins"] = operatingMargins
		dic["profitMargins"] = profitMargins
		return dic
	}
	/**
	 * Serializes through toDictionary, so the JSON holds exactly the keys set there.
	 */
	fun toJson(): String {
		return toDictionary().toJson(false)
	}
	companion object {
		/**
		 * Creates a default instance and overwrites each property from the key of the same name;
		 * whatever dictionaryDouble or dictionaryString return for a missing or mismatched key is
		 * what the property receives.
		 */
		fun fromDictionary(dictionary: Map<String, Any>): FinancialData {
			val obj = FinancialData()
			obj.currentPrice = dictionaryDouble(dictionary, "currentPrice")
			obj.targetHighPrice = dictionaryDouble(dictionary, "targetHighPrice")
			obj.targetLowPrice = dictionaryDouble(dictionary, "targetLowPrice")
			obj.targetMeanPrice = dictionaryDouble(dictionary, "targetMeanPrice")
			obj.targetMedianPrice = dictionaryDouble(dictionary, "targetMedianPrice")
			obj.recommendationMean = dictionaryDouble(dictionary, "recommendationMean")
			obj.recommendationKey = dictionaryString(dictionary, "recommendationKey")
			obj.totalCash = dictionaryDouble(dictionary, "totalCash")
			obj.totalCashPerShare = dictionaryDouble(dictionary, "totalCashPerShare")
			obj.ebitda = dictionaryDouble(dictionary, "ebitda")
			obj.totalDebt = dictionaryDouble(dictionary, "totalDebt")
			obj.quickRatio = dictionaryDouble(dictionary, "quickRatio")
			obj.currentRatio = dictionaryDouble(dictionary, "currentRatio")
			obj.totalRevenue = dictionaryDouble(dictionary, "totalRevenue")
			obj.debtToEquity = dictionaryDouble(dictionary, "debtToEquity")
			obj.revenuePerShare = dictionaryDouble(dictionary, "revenuePerShare")
			obj.returnOnAssets = dictionaryDouble(dictionary, "returnOnAssets")
			obj.returnOnEquity = dictionaryDouble(dictionary, "returnOnEquity")
			obj.grossProfits = dictionaryDouble(dictionary, "grossProfits")
			obj.freeCashflow = dictionaryDouble(dictionary, "freeCashflow")
			obj.operatingCashflow = dictionaryDouble(dictionary, "operatingCashflow")
			obj.earningsGrowth = dictionaryDouble(dictionary, "earningsGrowth")
			obj.revenueGrowth = dictionaryDouble(dictionary, "revenueGrowth")
			obj.grossMargins = dictionaryDouble(dictionary, "grossMargins")
			obj.ebitdaMargins = dictionaryDouble(dictionary, "ebitdaMargins")
			obj.operatingMargins = dictionaryDouble(dictionary, "operatingMargins")
			obj.profitMargins = dictionaryDouble(dictionary, "profitMargins")
			return obj
		}
		fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<FinancialData> {
			val financialDataList = ListUtil.newList<FinancialData>(dictionaryList)
	// Elements that fail the cast to MutableMap are skipped instead of failing the call, so the
	// result can be shorter than the input; for example, three maps with one failing give two
	// objects, still in input order.
	dictionaryList.forEach { dic ->
				val obj = dic as? MutableMap<String, Any> ?: return@forEach
				financialDataList.add(fromDictionary(obj))
			}
			return financialDataList
		}
		/**
		 * Decodes the text with jsonDecode and hands the map to fromDictionary, so key handling is
		 * the same as for dictionary input.
		 */
		fun fromJson(json: String): FinancialData {
			val dictionary = jsonDecode(json)
			return fromDictionary(dictionary)
		}
		/**
		 * Converts each item with toDictionary and appends it, giving one dictionary per item in
		 * the same order; an empty input adds nothing.
		 */
		fun toDictionaryList(financialDataList: MutableList<FinancialData>): ChartDictionaryList {
			val dictionaryList = DictionaryListFactory.create()
			financialDataList.forEach { financialData ->
				dictionaryList.add(financialData.toDictionary())
			}
			return dictionaryList
		}
	}
}
