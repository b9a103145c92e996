package unnamed

import com.beust.klaxon.Klaxon

object u72 {
    /** A JSON parser for klaxon. */
    fun d(@Suppress("UNUSED_PARAMETER") klaxon: Klaxon): iw0 = iw0(emptyList())
}
