package com.alvelia.stock

import unnamed.ChartDictionary

/*
 * Names the code gives its dictionary, list and callback types. A dictionary read with the Util
 * dictionary functions is a Map<String, Any>; one that is built and filled is a ChartDictionary.
 */

typealias DictionaryOfStringAny = Map<String, Any>
typealias DictionaryStringAny = Map<String, Any>
typealias StringAnyMap = Map<String, Any>
typealias MapAny = Map<String, Any>
typealias ChartDictionaryAny = Map<String, Any>
typealias DictionaryObject = Map<String, Any>
typealias JSDictionary = Map<String, Any>
typealias ApiDictionary = Map<String, Any>
typealias TAOutput = Map<String, Any>
typealias DataRootDictionary = MutableMap<String, Any>
typealias DictionaryItem = ChartDictionary
typealias StyledMap = ChartDictionary

typealias ApiDictionaryList = List<Any?>
typealias JSList = List<String>
typealias ChartAnyValue = Any

typealias KotlinColor = Int
typealias CGFloat = Double

typealias ZeroArgFunction = () -> Unit
typealias FnVV = () -> Unit
typealias ArrayCallback = (List<String>) -> Unit
typealias ArrayOfStringCallback = (List<String>) -> Unit
typealias ArrayOfDictionaryOfStringAnyCallback = (List<Map<String, Any>>) -> Unit
typealias OptionalOnlyJsonCompletionBlockType = (Map<String, Any?>?) -> Unit
/** What a test's request sender may hand back for the request it took over; nothing reads it. */
typealias RequestConnectionType = Any

typealias CandleRangeType = RangeType
