/*
 * A single row of tool items in a grid.
 */
package com.alvelia.stock

class ToolGridRow(val toolList: List<ToolItem>)
