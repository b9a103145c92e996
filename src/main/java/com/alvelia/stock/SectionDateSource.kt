package com.alvelia.stock

/** The cell of each single-cell section, as addSingleCellSection placed it: sectionDateSource[section]. */
val TableViewController.sectionDateSource: Map<TableSection, Any?>
    get() = sectionList.associateWith { it.list.firstOrNull() }
