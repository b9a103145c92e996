/*
 * Pairs a show-or-hide verdict with the reason string used in logging.
 */
package com.alvelia.stock

data class AnnouncementDecision(val show: Boolean, val reason: String) { override fun toString() = "${if (show) "show" else "hide"} ($reason)" }
