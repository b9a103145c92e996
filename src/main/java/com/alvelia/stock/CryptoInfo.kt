/*
 * Holds the descriptive and supply data of one crypto asset, filled from a string-keyed map by
 * fromDictionary. Every field starts at an empty default (stringEmpty, dateEmpty or zero), and
 * fromDictionary overwrites it through the matching Util.dictionary reader, chosen by the field's
 * declared type. Launch dates and URLs stay raw strings, and only contentCreatedOn is turned into
 * a Date.
 */
package com.alvelia.stock

import java.util.Date

class CryptoInfo {

    var imageUrl = stringEmpty
    var contentCreatedOn: Date = dateEmpty
    var name = stringEmpty
    var symbol = stringEmpty
    var coinName = stringEmpty
    var fullName = stringEmpty
    var algorithm = stringEmpty
    var proofType = stringEmpty
    var totalCoinsMined = 0.0
    var circulatingSupply = 0.0
    /**
     * Declared as Int, so this key is read with dictionaryInt rather than dictionaryDouble.
     */
    var blockNumber = 0
    var netHashesPerSecond = 0.0
    var blockReward = 0.0
    var blockTime = 0.0
    /**
     * Kept as the raw string from the map, with no date parsing here.
     */
    var assetLaunchDate = stringEmpty
    var assetWhitepaperUrl = stringEmpty
    var assetWebsiteUrl = stringEmpty
    var maxSupply = 0
    var mktCapPenalty = 0
    /**
     * These usage flags are stored as Int, not Boolean, because they are read with dictionaryInt.
     */
    var isUsedInDefi = 0
    var isUsedInNft = 0
    var platformType = stringEmpty
    var decimalPoints = 0
    var algorithmType = stringEmpty
    var difficulty = 0

    companion object {
        /**
         * Creates a new instance on each call and assigns every field, in declaration order, from
         * the same map.
         */
        fun fromDictionary(dictionary: Map<String, Any>): CryptoInfo {
            val model = CryptoInfo()
            model.imageUrl = Util.dictionaryString(dictionary, "imageUrl")
            // The timestamp is read as an Int and widened to Long, so the stored value must fit in
            // Int range; unlike the chart series, it is not divided by 1000 before conversion.
            model.contentCreatedOn = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "contentCreatedOn").toLong())

            model.name = Util.dictionaryString(dictionary, "name")
            model.symbol = Util.dictionaryString(dictionary, "symbol")
            model.coinName = Util.dictionaryString(dictionary, "coinName")
            model.fullName = Util.dictionaryString(dictionary, "fullName")
            model.algorithm = Util.dictionaryString(dictionary, "algorithm")
            model.proofType = Util.dictionaryString(dictionary, "proofType")

            model.totalCoinsMined = Util.dictionaryDouble(dictionary, "totalCoinsMined")
            model.circulatingSupply = Util.dictionaryDouble(dictionary, "circulatingSupply")

            model.blockNumber = Util.dictionaryInt(dictionary, "blockNumber")

            model.netHashesPerSecond = Util.dictionaryDouble(dictionary, "netHashesPerSecond")
            model.blockReward = Util.dictionaryDouble(dictionary, "blockReward")
            model.blockTime = Util.dictionaryDouble(dictionary, "blockTime")
            model.assetLaunchDate = Util.dictionaryString(dictionary, "assetLaunchDate")
            model.assetWhitepaperUrl = Util.dictionaryString(dictionary, "assetWhitepaperUrl")
            model.assetWebsiteUrl = Util.dictionaryString(dictionary, "assetWebsiteUrl")
            model.maxSupply = Util.dictionaryInt(dictionary, "maxSupply")
            model.mktCapPenalty = Util.dictionaryInt(dictionary, "mktCapPenalty")
            model.isUsedInDefi = Util.dictionaryInt(dictionary, "isUsedInDefi")
            model.isUsedInNft = Util.dictionaryInt(dictionary, "isUsedInNft")
            model.platformType = Util.dictionaryString(dictionary, "platformType")
            model.decimalPoints = Util.dictionaryInt(dictionary, "decimalPoints")
            model.algorithmType = Util.dictionaryString(dictionary, "algorithmType")
            model.difficulty = Util.dictionaryInt(dictionary, "difficulty")

            return model
        }
    }
}
