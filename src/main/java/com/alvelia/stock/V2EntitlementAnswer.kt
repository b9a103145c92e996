package com.alvelia.stock

/** The whole `/me/entitlement` answer. [hasEntitlementField] tells a `null` entitlement apart from an
 *  answer that omitted the key. */
class V2EntitlementAnswer(
    val entitlement: V2Entitlement?,
    val ownedBy: Map<String, Any?>?,
    val hasEntitlementField: Boolean,
) {
    companion object {
        fun fromResponse(response: V2Response): V2EntitlementAnswer {
            val data = response.json
            val ownedByRaw = data["ownedBy"] as? Map<*, *>
            return V2EntitlementAnswer(
                entitlement = V2Entitlement.tryParse(data["entitlement"]),
                ownedBy = ownedByRaw?.let { v2RowWithStringId(it) },
                hasEntitlementField = data.containsKey("entitlement"),
            )
        }
    }
}
