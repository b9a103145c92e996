/*
 * Reserves and cancels subscription checkout attempts with a backend, keeping one JSON ticket per
 * user and product in preferences so that retries reuse its attemptId. reserve first settles any
 * pending cancellation; then reserveTicket loads or creates the ticket, and send posts it with a
 * Firebase ID token. Preference entries are cleared only when the server answers "cancelled" and
 * the stored value is unchanged, and each async step rechecks the signed-in uid.
 */
package com.alvelia.stock

import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject

object StoreCheckout {
  private const val endpoint = "https://app-backend.example/api/subscription/checkout"

  /**
   * Builds the preference prefix for a user, with the uid passed through TextUtil.md5 rather than
   * used as is. Tickets live under prefix.product, and the pending cancellation lives under
   * prefix.cancelled.
   */
  private fun key(uid: String): String {
    return "stock.checkout.${TextUtil.md5(uid)}"
  }

  /**
   * Only "busy" and "held" block the purchase; any other answer lets it go ahead, including null
   * from a failed or skipped request.
   */
  fun resultBlocksPurchase(result: String?): Boolean {
    return result == "busy" || result == "held"
  }

  fun reserve(product: String, completion: (Boolean) -> Unit) {
    val uid = User.currentUserId
    if (uid.isEmpty() || !User.isLogedIn) return completion(false)

    val cancelledKey = "${key(uid)}.cancelled"
    val cancelledValue = AppUtil.readPreferenceString(cancelledKey)
    val cancelledTicket = cancelledValue.takeIf { it.isNotEmpty() }?.let { runCatching { JSONObject(it) }.getOrNull() }
    // A pending cancellation is confirmed with the server before a new ticket is reserved.
    if (cancelledTicket != null) {
      return send(cancelledTicket, "cancel") { result ->
        if (AppUtil.readPreferenceString(cancelledKey) != cancelledValue) return@send completion(false)
        if (result == "cancelled") {
          val cancelledProductId = cancelledTicket.optString("productId")
          AppUtil.writePreferenceString("${key(uid)}.$cancelledProductId", "")
          AppUtil.writePreferenceString(cancelledKey, "")
          reserve(product, completion)
          return@send
        }
        // If the cancel of the same product was not confirmed, its ticket is dropped so that
        // reserveTicket creates a fresh attemptId; the pending entry stays for the next call.
        if (cancelledTicket.optString("productId") == product) {
          AppUtil.writePreferenceString("${key(uid)}.$product", "")
        }
        reserveTicket(uid, product, completion)
      }
    }

    reserveTicket(uid, product, completion)
  }

  fun cancel(uid: String, product: String?) {
    if (uid.isEmpty() || product == null) return
    val activeKey = "${key(uid)}.$product"
    val cancelledKey = "${key(uid)}.cancelled"
    val ticket = runCatching { JSONObject(AppUtil.readPreferenceString(activeKey)) }.getOrNull()
    if (ticket == null || ticket.optString("productId") != product) return

    ticket.put("cancelled", true)
    val cancelledTicket = ticket.toString()
    // The ticket is stored before the request so that, if the send fails, the next reserve retries
    // the cancellation.
    AppUtil.writePreferenceString(cancelledKey, cancelledTicket)
    send(ticket, "cancel") { result ->
      if (result != "cancelled") return@send
      if (AppUtil.readPreferenceString(cancelledKey) != cancelledTicket) return@send
      AppUtil.writePreferenceString(activeKey, "")
      AppUtil.writePreferenceString(cancelledKey, "")
    }
  }

  private fun reserveTicket(uid: String, product: String, completion: (Boolean) -> Unit) {
    val ticketKey = "${key(uid)}.$product"
    val storedTicket = AppUtil.readPreferenceString(ticketKey).takeIf { it.isNotEmpty() }?.let { runCatching { JSONObject(it) }.getOrNull() }
    // A stored ticket is reused only when its productId matches, which keeps the same attemptId
    // across retries.
    val ticket = storedTicket?.takeIf {
      it.optString("productId") == product
    }
    val body = ticket
      ?: JSONObject()
        .put("userId", uid)
        .put("productId", product)
        .put("attemptId", java.util.UUID.randomUUID().toString())
    if (storedTicket == null) AppUtil.writePreferenceString(ticketKey, body.toString())
    send(body, "reserve") { result -> completion(!resultBlocksPurchase(result)) }
  }

  private fun send(ticket: JSONObject, action: String, completion: (String?) -> Unit) {
    val uid = ticket.getString("userId")
    if (HttpUtil.isNetworkRefusedForTests) return completion(null)
    val user = FirebaseAuth.getInstance().currentUser ?: return completion(null)
    if (User.currentUserId != uid || !User.isLogedIn) return completion(null)
    // getIdToken(false) may return a cached token, and the uid is checked again after it completes
    // because the user can change in the meantime.
    user.getIdToken(false).addOnCompleteListener {
      val token = if (it.isSuccessful) it.result?.token else null
      if (token.isNullOrEmpty() || User.currentUserId != uid) return@addOnCompleteListener completion(null)
      HttpUtil.httpPostDictionaryRequest(
        server.Backend.url(endpoint),
        linkedMapOf(
          "provider" to "google",
          "action" to action,
          "userId" to uid,
          "productId" to ticket.getString("productId"),
          "attemptId" to ticket.getString("attemptId")
        ),
        mapOf("Content-Type" to "application/x-www-form-urlencoded", "Origin" to "https://app-backend.example", "Authorization" to "Bearer $token"),
        12000,
        12000,
        true
      ) { data -> completion(reportCheckoutResult(uid, data)) }
    }
  }

  private fun reportCheckoutResult(uid: String, data: Map<*, *>): String? {
    if (User.currentUserId != uid) return null
    return data["result"] as? String
  }
}
