package com.alvelia.stock

import java.security.MessageDigest

/**
 * When decoding flags, only the exact wire name "v2" selects V2.
 */
enum class ApiLane(val wireName: String) {
    /** The default lane. */
    V1("v1"),
    V2("v2")
}

/**
 * The API lane decision policy as one pure function. Precedence: configuration →
 * override → flags (lane, percent, minVersion) → group allow-list → circuit
 * breaker → session.
 */
internal fun evaluateApiLane(
    group: ApiCallGroup,
    flags: ApiLaneFlags,
    bucket: Int,
    appVersion: Double?,
    hasSession: Boolean,
    breakerOpen: Boolean,
    override: ApiLaneOverride = ApiLaneOverride.NONE,
    configured: Boolean = true,
): ApiLaneDecision = when {
    /** Until the lane is configured, every call stays on v1. */
    !configured -> ApiLaneDecision(ApiLane.V1, reason = "not configured")
    /** The in-app override pins v1 for every group, flags notwithstanding. */
    override === ApiLaneOverride.V1 -> ApiLaneDecision(ApiLane.V1, reason = "override")
    /** Without an override the flags decide; a v2 override skips these checks. */
    override === ApiLaneOverride.NONE && flags.lane !== ApiLane.V2 ->
        ApiLaneDecision(ApiLane.V1, reason = "flag off")
    // Buckets run 0–99, so percent 0 keeps everyone on v1 and 100 admits all; percent 25 admits
    // buckets 0–24.
    override === ApiLaneOverride.NONE && bucket >= flags.percent ->
        ApiLaneDecision(ApiLane.V1, reason = "bucket")
    // A version that failed to parse counts as too old whenever minVersion is set.
    override === ApiLaneOverride.NONE && flags.minVersion != null &&
        (appVersion == null || appVersion < flags.minVersion) ->
        ApiLaneDecision(ApiLane.V1, reason = "min version")

    // The allow-list is checked only without an override, so a v2 override reaches every group.
    override === ApiLaneOverride.NONE && group !in flags.groups ->
        ApiLaneDecision(ApiLane.V1, reason = "group")
    // Breaker and session checks apply even under a v2 override. Only these last branches set
    // rollbackSafe.
    breakerOpen -> ApiLaneDecision(ApiLane.V1, reason = "breaker", eligible = true)
    // A v2 override without a session still lands on v1.
    !hasSession -> ApiLaneDecision(ApiLane.V1, reason = "no session", eligible = true)
    else -> ApiLaneDecision(ApiLane.V2, reason = "eligible", eligible = true)
}

/** Config parameter and flag keys for the API lane. */
internal const val API_LANE_CONFIG_PARAM_KEY = "mobileApiLaneConfig"
internal const val API_LANE_CONFIG_PARAM_VALUE = "1"
internal const val API_LANE_FLAGS_KEY = "mobileApiLaneFlags"

/**
 * Percent bucket: the first 8 MD5 hex chars of the device id, mod 100.
 */
@Suppress("detekt:MagicNumber")
internal fun apiLaneBucket(deviceUuid: String): Int =
    MessageDigest.getInstance("MD5")
        .digest(deviceUuid.toByteArray())
        .joinToString("") { "%02x".format(it) }
        .take(8)
        .toLong(16)
        .rem(100)
        .toInt()

/**
 * App version (major.minor) as a number for the minVersion compare. Parse
 * failure returns null, which blocks v2 whenever minVersion is set.
 */
internal fun parseLaneVersion(version: String): Double? =
    Regex("""^\s*(\d+)(?:\.(\d+))?""").find(version)
        ?.let { match -> "${match.groupValues[1]}${match.groupValues[2].let { if (it.isEmpty()) "" else ".$it" }}" }
        ?.toDoubleOrNull()

/**
 * Whether a v2 response must take the v1 fallback. Transport failures fall back
 * only for idempotent calls; other 4xx responses fall back, except 404 and 409.
 */
internal fun v2FallsBackToV1(response: V2Response, idempotent: Boolean): Boolean = when {
    // A successful response never falls back, whatever its other fields say.
    response.ok -> false
    // Missing session and refusal fall back regardless of idempotency.
    response.isNoSession || response.isRefused -> true
    // Replaying a non-idempotent call on v1 after a transport failure could apply it twice. In the
    // next branch a null status reads as 0, which never falls back.
    response.isTransportFailure -> idempotent
    else -> response.status ?: 0 !in listOf(404, 409) && response.status ?: 0 in 400..499
}

/** True when the user id is non-empty and equals the current user id. */
internal fun v2IdentityMatches(userId: String, currentUserId: String): Boolean =
    currentUserId.isNotEmpty() && userId == currentUserId

/**
 * True when the session is active and its uid is non-empty and equals the
 * current user id.
 */
internal fun v2SessionOwnedBy(sessionActive: Boolean, sessionUid: String?, currentUserId: String): Boolean =
    sessionActive && !sessionUid.isNullOrEmpty() && sessionUid == currentUserId

/**
 * Result of a v2 write: a success carries the response body, a 409 surfaces as
 * result=conflict, and a 404 counts as success only when the caller asks for it.
 */
@Suppress("MagicNumber")
internal fun v2WriteResult(response: V2Response, goneIsSuccess: Boolean = false): MutableMap<String, Any?> = when {
    // The body is merged after "result", so a body key named "result" replaces "success".
    response.ok -> mutableMapOf<String, Any?>("result" to "success").also { it.putAll(response.json) }
    /** 409 conflict. */
    response.status == 409 -> mutableMapOf("result" to "conflict", "conflict" to 1)
    /** 404: success when the caller asks for it. */
    response.status == 404 && goneIsSuccess -> mutableMapOf("result" to "success")
    else -> mutableMapOf() // anything else: empty result
}
