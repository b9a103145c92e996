package com.alvelia.stock

/** The kind of a client-side v2 failure (validation, missing session, transport faults), not an HTTP
 *  status. [wireName] is the reported name (`network`, `noSession`, …). */
enum class V2FailureKind(val wireName: String) {
    /**
     * Reporting uses wireName, so changing these strings changes what is reported.
     */
    NETWORK("network"), TIMEOUT("timeout"), CANCELLED("cancelled"), MALFORMED("malformed"),
    NO_SESSION("noSession"), REFUSED("refused"), UNKNOWN("unknown"),
}
