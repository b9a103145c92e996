/*
 * Selects which figure (EPS or revenue) a quarter accessor reads.
 */
package com.alvelia.stock

enum class StockQuarterMetric { Eps, Revenue }
