/*
 * Names a callback taking ChartItems with their TechnicalAnalysisResult, returning nothing.
 */
package com.alvelia.stock

typealias ChartItemListTechnicalAnalysisResultCallback = (List<ChartItem>, TechnicalAnalysisResult) -> Unit
