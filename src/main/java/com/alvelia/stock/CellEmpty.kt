/*
 * An empty table cell that adds nothing to BaseTableViewCell.
 */
package com.alvelia.stock

class CellEmpty : BaseTableViewCell()
