package com.alvelia.stock

/** The `/me/entitlement` and `/me/receipts/google` endpoints. */
class V2EntitlementApi(
    private val transport: FinabaseV2Transport,
    val tag: Any? = ApiCallGroup.ENTITLEMENT,
) {
    /** `GET /me/entitlement`. @sideeffect GET /me/entitlement */
    suspend fun current(): V2Response = transport.get("/me/entitlement", tag = tag)

    /** `POST /me/receipts/google` — hand a Google Play purchase token to the server for verification.
     *  A blank token is refused locally. @sideeffect POST /me/receipts/google */
    suspend fun postGooglePurchase(purchase: V2GooglePurchase): V2Response {
        // isBlank also catches whitespace-only tokens, so such a token is refused before any
        // request is sent.
        if (purchase.purchaseToken.isBlank()) return refused("/me/receipts/google", "empty purchaseToken")
        return transport.post("/me/receipts/google", purchase.toJson(), tag = tag)
    }
}
