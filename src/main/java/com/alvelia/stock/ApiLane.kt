package com.alvelia.stock

/**
 * When decoding flags, only the exact wire name "v2" selects V2.
 */
enum class ApiLane(val wireName: String) {
    /** The default lane. */
    V1("v1"),
    V2("v2")
}
