package com.alvelia.stock

import java.util.Date

/**
 * The "no date" value that Date fields start with. Callers compare against it with ==, which
 * compares the time, so any Date at time 0 counts as empty.
 */
val dateEmpty = Date(0)

val emptyDate: Date get() = dateEmpty
