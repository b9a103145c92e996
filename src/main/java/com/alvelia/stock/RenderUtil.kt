/*
 * Builds JSON text for a page layout by substituting values into fixed string templates held in a
 * companion object. Each helper fills braced markers with String.replace, which swaps every
 * occurrence, and returns a fragment. The page skeleton keeps its table entries in tableList,
 * where bracketed markers stand for lists of fragments. Values of the form "kvc:data.X" name keys
 * in a data object rather than holding literal text.
 */
package com.alvelia.stock

class RenderUtil {
	companion object {
        val jsonTemplateDrawingEntityHeader = """
	{
	  "columnRatioList": "0.3, 0.7",
	  "columnAlignList": "left, right",
	  "rowList": [
		{
		  "columnList": [
			{
			  "table": {
				"columnRatioList": "1.0",
				"columnAlignList": "left",
				"rowList": [
				  {
					"columnList": [
					  {
						"text": "{name}",
						"textFont": "10"
					  }
					]
				  }
				]
			  }
			},
			{
			  "table": {
				"columnRatioList": "0.25, 0.25, 0.25, 0.25",
				"columnAlignList": "center, center, center, center",
				"rowListBuilder": {
				  "listList": "kvc:data.{listName}",
				  "spacing": "0, 0, 0, 0",
				  "rowFont": "10",
				  "headerRowTextColor": "gray"
				}
			  }
			}
		  ]
		}
	  ]
	}
"""

        val jsonTemplateDrawingEntity = """
	{
	  "type": "drawing",
	  "height": {height},
	  "drawingEntity": "kvc:data.{name}"
	}
	"""

        /**
         * Holds three comma-separated objects rather than one, so it fills several tableList
         * entries at once.
         */
        val jsonTemplateEventTable = """
	{
	  "topGap": "20",
	  "columnAlignList": "left",
	  "simpleText": "kvc:data.{eventTableHeader}",
	  "textFont": "12",
	  "backgroundColor": "lightGray"
	},
	{
	  "columnRatioList": "0.2, 0.4, 0.4",
	  "columnAlignList": "left, left, left",
	  "spacing": "5, 0, 5, 0",
	  "horizontalLine": "true",
	  "rowListBuilder": {
		"listList": "kvc:data.{eventTableBody}",
		"rowFont": "10"
	  }
	},
	{
	  "topGap": "5",
	  "columnAlignList": "left",
	  "simpleText": "kvc:data.{eventTableFooter}",
	  "textFont": "11"
	}
"""

        /**
         * The [drawingEntityList] and [eventTableList] markers sit inside the tableList array, so
         * whatever replaces them must be comma-joined objects.
         */
        val jsonTemplate =
                """
{
	"pageSize": "US Letter",
	"pageMargin": "30, 30, 30, 30",
	"tableList": [
	{
	  "columnAlignList": "center",
	  "simpleText": "kvc:data.title",
	  "textFont": "15"
	},
	{
	  "type": "rectangle",
	  "topGap": "1",
	  "bottomGap": "4",
	  "height": "1",
	  "backgroundColor": "black"
	},
	[drawingEntityList],
	[eventTableList]
	]
}
"""

        val pageSeperator = """
	{
	  "type": "pageSeperator"
	}
"""

        /**
         * For name "A" and listName "rows", the header shows text "A" and reads its rows from
         * "kvc:data.rows".
         */
        fun createJsonDrawingEntityHeader(name: String, listName: String): String {
            return jsonTemplateDrawingEntityHeader
                    .replace("{name}", name)
                    .replace("{listName}", listName)
        }

        fun createJsonDrawingEntityHeaderWithoutDetail(text: String): String {
            val jsonSnippetWithoutDetail = """
	{
	  "columnAlignList": "left",
	  "simpleText": "{text}",
	  "textFont": "12"
	}
"""
            return jsonSnippetWithoutDetail.replace("{text}", text)
        }

        /**
         * Height is rounded to a whole number and left unquoted, so 120.6 becomes the JSON number
         * 121.
         */
        fun createJsonDrawingEntity(name: String, height: Double): String {
            return jsonTemplateDrawingEntity
                    .replace("{name}", name)
                    .replace("{height}", String.format("%.0f", height))
        }

        /**
         * The comma makes the result two array elements, so it only fits inside a list such as
         * tableList.
         */
        fun appendPageSeparatorSnippet(text: String): String {
            return text + "," + pageSeperator
        }
    }
}
