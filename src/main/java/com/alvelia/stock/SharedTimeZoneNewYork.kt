package com.alvelia.stock

import java.util.TimeZone

/** The exchange time zone that quote times are read in. */
val sharedTimeZoneNewYork: TimeZone = TimeZone.getTimeZone("America/New_York")
