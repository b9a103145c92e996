/*
 * Maps each API call group to the wire name used in lane flag settings and in log text.
 */
package com.alvelia.stock

enum class ApiCallGroup(val wireName: String) {
    ACCOUNT("account"),
    ALERTS("alerts"),
    VIRTUAL_TRADING("virtualTrading"),
    DEVICES("devices"),
    ENTITLEMENT("entitlement"),
    AI("ai"),
    SOCIAL("social"),
    USER_DATA("userdata"),
    ;

    /** False only for userdata. */
    val hasV1Twin: Boolean
        get() = this != USER_DATA

    companion object {
        /**
         * An exact, case-sensitive match; an unknown name yields null, which flag decoding then
         * skips.
         */
        fun fromWireName(name: String): ApiCallGroup? = entries.firstOrNull { it.wireName == name }
    }
}
