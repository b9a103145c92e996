/*
 * A titled grid section made of rows of tools.
 */
package com.alvelia.stock

class ToolGridSection(
    val title: String,
    val rowList: List<ToolGridRow>,
)
