package com.alvelia.stock

/**
 * The table's drag helper, which starts a row's drag from its handle, is TableViewController's
 * DragTouchHelper (an ItemTouchHelper).
 */
typealias ItemDragHelper = unnamed.DragTouchHelper
