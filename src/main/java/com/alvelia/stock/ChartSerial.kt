/*
 * Holds one chart series' settings and converts them to and from a string-keyed dictionary.
 * toDictionary and fromDictionary use the same five keys. A new instance starts with an empty
 * title, Candle drawing, period 0, color 0 and clipping on.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.chartDictionaryOf

class ChartSerial {
    var title = stringEmpty
    var drawingType = ChartDrawingType.Candle
    var period = 0
    var color = 0
    var clip = true

    fun toDictionary(): ChartDictionary {
        val dictionary = chartDictionaryOf(emptyMap())
        dictionary["title"] = title
        // drawingType is stored as its integer value and read back through
        // ChartDrawingType.fromInt. color is written as text by colorToString and parsed back by
        // stringToColor.
        dictionary["drawingType"] = drawingType.value
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
        dictionary["clip"] = clip
        return dictionary
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): ChartSerial {
            val serial = ChartSerial()
            serial.title = Util.dictionaryString(dictionary, "title")
            serial.drawingType = ChartDrawingType.fromInt(Util.dictionaryInt(dictionary, "drawingType"))
            serial.period = Util.dictionaryInt(dictionary, "period")
            serial.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            serial.clip = Util.dictionaryBoolean(dictionary, "clip")
            return serial
        }

    }
}
