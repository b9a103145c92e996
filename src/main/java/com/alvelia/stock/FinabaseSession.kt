package com.alvelia.stock

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * OAuth grant type values; the scope entries are space separated, as OAuth expects.
 */
const val FINABASE_REFRESH_TOKEN_GRANT = "refresh_token";
const val FINABASE_ID_TOKEN_GRANT = "urn:finabase:params:oauth:grant-type:firebase_id_token";
const val FINABASE_MOBILE_SCOPE = "profile userdata realtime ai";

/**
 * The v2 API session of this device. It is granted for the signed-in Firebase user (its ID token
 * exchanged at /auth/token), kept alive with the refresh token from the store, and gives the
 * transport a current access token. Listeners hear every state change.
 */
class FinabaseSession(
    private val baseUrl: String,
    private val clientId: String,
    private val identityProvider: suspend (Boolean) -> V2FirebaseIdentity?,
    private val deviceProvider: () -> V2Device,
    private val store: FinabaseSessionStore,
) {
    var state = FinabaseSessionState()
        private set

    private val listeners = mutableListOf<(FinabaseSessionState) -> Unit>()
    private val mutex = Mutex()
    // Token calls carry no bearer, so they use a transport of their own.
    private val authTransport by lazy { FinabaseV2Transport(baseUrl) }
    private var accessTokenValue: String? = null
    private var accessTokenExpiresAt = 0L
    private var storedSession: StoredV2Session? = null
    private var storeRead = false

    /** The Firebase uid the session was granted for; null without a session. */
    val uid: String?
        get() = state.user?.id ?: stored()?.uid

    fun addListener(listener: (FinabaseSessionState) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (FinabaseSessionState) -> Unit) {
        listeners.remove(listener)
    }

    /** A current access token, refreshing or granting one first when needed; null without a session. */
    suspend fun accessToken(): String? {
        currentAccessToken()?.let { return it }
        return if (ensureSignedIn()) currentAccessToken() else null
    }

    /** True when a session is active, after a refresh or a new grant if needed. */
    suspend fun ensureSignedIn(): Boolean = mutex.withLock {
        if (currentAccessToken() != null) return@withLock true
        if (stored() != null && refreshLocked()) return@withLock true
        grantLocked()
    }

    /** Gets a new access token with the stored refresh token, or a new grant when that fails. */
    suspend fun refresh(): Boolean = mutex.withLock {
        if (stored() != null && refreshLocked()) return@withLock true
        grantLocked()
    }

    /** Revokes the session on the server (when there is one) and forgets it here. */
    suspend fun signOut() {
        mutex.withLock {
            val token = currentAccessToken() ?: if (stored() != null && refreshLocked()) currentAccessToken() else null
            val sessionId = state.sessionId ?: stored()?.sessionId
            if (token != null && !sessionId.isNullOrEmpty()) {
                try {
                    authTransport.delete("/auth/sessions/" + v2PathSegment(sessionId), bearerOverride = token)
                } catch (e: Exception) {
                    FinabaseV2Log.status("session revoke failed (${e.javaClass.simpleName})")
                }
            }
            clearLocked(null)
        }
    }

    private fun currentAccessToken(): String? {
        val token = accessTokenValue ?: return null
        // A token within a minute of its expiry counts as expired.
        return if (System.currentTimeMillis() < accessTokenExpiresAt - 60_000L) token else null
    }

    private fun stored(): StoredV2Session? {
        if (!storeRead) {
            storeRead = true
            storedSession = try { store.read() } catch (e: Exception) { null }
            storedSession?.let { update(state.copy(restored = true)) }
        }
        return storedSession
    }

    private suspend fun grantLocked(): Boolean {
        val identity = identityProvider(false) ?: run {
            clearLocked("signed out of Firebase")
            return false
        }
        val body = mapOf<String, Any?>(
            "grant_type" to FINABASE_ID_TOKEN_GRANT,
            "id_token" to identity.idToken,
            "client_id" to clientId,
            "scope" to FINABASE_MOBILE_SCOPE,
            "device" to deviceProvider().toJson(),
        )
        return tokenRequestLocked(body, identity.uid)
    }

    private suspend fun refreshLocked(): Boolean {
        val session = stored() ?: return false
        val body = mapOf<String, Any?>(
            "grant_type" to FINABASE_REFRESH_TOKEN_GRANT,
            "refresh_token" to session.refreshToken,
            "client_id" to session.clientId.ifEmpty { clientId },
        )
        return tokenRequestLocked(body, session.uid)
    }

    private suspend fun tokenRequestLocked(body: Map<String, Any?>, uid: String?): Boolean {
        val response = try {
            authTransport.post("/auth/token", body, auth = V2Auth.NONE)
        } catch (e: Exception) {
            null
        }
        if (response == null || !response.ok) {
            val problem = response?.problem?.code ?: response?.code ?: "no response"
            // A refused grant or refresh ends the session; a network failure keeps it for later.
            if (response?.problem?.isOAuthError == true || (response?.status ?: 0) in 400..499) clearLocked(problem)
            else update(state.copy(status = FinabaseSessionStatus.UNAVAILABLE, hasAccessToken = false, lastProblem = problem))
            return false
        }
        val json = response.json
        val accessToken = json["access_token"] as? String
        if (accessToken.isNullOrEmpty()) {
            update(state.copy(status = FinabaseSessionStatus.UNAVAILABLE, hasAccessToken = false, lastProblem = "no access token"))
            return false
        }
        val expiresIn = (json["expires_in"] as? Number)?.toLong() ?: 3600L
        accessTokenValue = accessToken
        accessTokenExpiresAt = System.currentTimeMillis() + expiresIn * 1000L
        val user = V2Identity.tryParse(json["user"]) ?: uid?.let { V2Identity(it) }
        val sessionId = json["session_id"] as? String ?: stored()?.sessionId ?: stringEmpty
        // A rotated refresh token replaces the stored one.
        val refreshToken = json["refresh_token"] as? String ?: stored()?.refreshToken
        if (!refreshToken.isNullOrEmpty()) {
            val session = StoredV2Session(refreshToken, sessionId, clientId, user?.id ?: uid)
            storedSession = session
            storeRead = true
            store.write(session)
        }
        update(
            FinabaseSessionState(
                status = FinabaseSessionStatus.ACTIVE,
                sessionId = sessionId,
                user = user,
                scope = json["scope"] as? String ?: FINABASE_MOBILE_SCOPE,
                hasAccessToken = true,
                lastProblem = null,
                restored = state.restored,
            )
        )
        return true
    }

    private fun clearLocked(problem: String?) {
        accessTokenValue = null
        accessTokenExpiresAt = 0L
        storedSession = null
        storeRead = true
        store.clear()
        update(FinabaseSessionState(lastProblem = problem))
    }

    private fun update(newState: FinabaseSessionState) {
        state = newState
        for (listener in listeners.toList()) {
            try { listener(newState) } catch (e: Exception) {
                FinabaseV2Log.status("session listener failed: ${e.javaClass.simpleName}")
            }
        }
    }
}
