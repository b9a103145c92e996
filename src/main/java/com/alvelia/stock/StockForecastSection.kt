/*
 * Groups a section's type id, title and table cells.
 */
package com.alvelia.stock

class StockForecastSection(val typeId: Int, val title: String, val cellList: List<BaseTableViewCell>)
