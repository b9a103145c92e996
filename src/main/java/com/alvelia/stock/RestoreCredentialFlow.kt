/*
 * Keeps a device restore key tied to the signed-in Firebase user and uses it to sign back in after
 * reinstall. createIfNeeded gets register options from the server, has the device create the key,
 * registers the response and records uid, credential id and time in key.json. restoreIfNeeded and
 * restoreInBackupAgent probe the device, then get login options, read the key and trade the
 * response for a custom token passed to session.signIn. clear and finishClearIfOwed work from
 * clear.json, which holds a pending device clear and credential ids still to revoke, retried up to
 * a limit. The checked file holds either the done mark or a failure count that gates restore.
 */
package com.alvelia.stock

import android.os.Build
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.SecureRandom

/**
 * 復元キー（Credential Manager + Relying Party server）の端末側制御。
 * 状態は directory 配下のファイル（key.json / clear.json / checked）に保存する。
 * 端末・サーバー・セッションの副作用はすべて注入する。
 */
class RestoreCredentialFlow(
    private val device: RestoreKeyDevice,
    private val server: RestoreKeyServer,
    private val session: RestoreKeySession,
    private val directory: File,
    private val sdk: Int = Build.VERSION.SDK_INT,
    private val now: () -> Long = { System.currentTimeMillis() / 1000 },
    private val readRetryMillis: Long = 2_000,
) {
    // Each public suspend method runs under this lock, so read-modify-write of the three state
    // files never interleaves between them.
    private val mutex = Mutex()

    /** サインイン直後の充足。未作成・別 uid・期限超過なら 1 本作る。 */
    suspend fun createIfNeeded(force: Boolean = false): RestoreKeyCreateResult = mutex.withLock {
        val uid = session.firebaseUid()
        val marker = if (force) null else readMarker()
        // shouldCreate already returns false for a null uid; the extra check lets uid be used as
        // non-null below.
        if (!shouldCreate(sdk, uid, marker, now()) || uid == null) return@withLock RestoreKeyCreateResult.NOT_NEEDED

        val token = session.idToken() ?: return@withLock RestoreKeyCreateResult.FAILED
        val opts = withContext(Dispatchers.IO) { server.registerOptions(token) }
            ?: return@withLock RestoreKeyCreateResult.FAILED
        val responseJson =
            device.create(opts) ?: return@withLock RestoreKeyCreateResult.FAILED

        // 端末で鍵を作れたので、端末側の消去待ちは取り下げる。
        readClearOwed()?.takeIf { it.device }?.let { writeClearOwed(it.copy(device = false)) }
        // Register runs before the uid check below, so a credential may exist on the server even
        // when the user changed meanwhile.
        val credID = withContext(Dispatchers.IO) { server.register(token, responseJson) }
        // 登録中に Firebase のユーザーが変わっていたら、作った鍵は消去待ちに回す。
        if (session.firebaseUid() != uid) {
            // oweClear sets the device flag and appends credID when it is non-empty; deleting
            // key.json next means readMarker gives null, so settleClearOwed skips no id and
            // revokes credID too.
            oweClear(credID)
            File(directory, FILE_KEY).delete()
            settleClearOwed(atSignOut = true)
            return@withLock RestoreKeyCreateResult.FAILED
        }
        // With no id nothing is recorded, so the next call sees no marker and creates again.
        if (credID.isNullOrEmpty()) return@withLock RestoreKeyCreateResult.FAILED
        // Overwrites any marker of an earlier uid, which shouldCreate would otherwise keep
        // treating as stale.
        writeMarker(RestoreKeyMarker(uid, credID, now()))
        // 鍵を作れたら restore 判定を閉じる。
        writeChecked(CHECKED_DONE)
        RestoreKeyCreateResult.CREATED
    }

    /** 起動時の再サインイン判定。復旧／ログの結果を返す。 */
    suspend fun restoreIfNeeded(): RestoreKeyRestoreResult = mutex.withLock {
        if (!shouldRestore(sdk, session.isSignedIn(), readChecked())) return@withLock RestoreKeyRestoreResult.NOT_NEEDED

        // 鍵が無い／非対応は確認済みとして閉じ、読取失敗は試行回数として数える。
        val read = probe()
        // Only Found continues; a read that failed even after probe's retry counts toward
        // MAX_RESTORE_ATTEMPTS instead of closing restore.
        when (read) {
            is RestoreKeyRead.Unsupported, is RestoreKeyRead.None -> {
                writeChecked(CHECKED_DONE)
                return@withLock RestoreKeyRestoreResult.NO_KEY
            }
            is RestoreKeyRead.Failed -> {
                countRestoreAttempt()
                return@withLock RestoreKeyRestoreResult.FAILED
            }
            is RestoreKeyRead.Found -> Unit
        }
        val login = requestLogin()
        if (login !is RestoreKeyLogin.Token) {
            return@withLock settleWithoutToken(login)
        }
        // ログイン処理の間に別経路でサインイン済みになっていたら、Custom Token ではサインインしない。
        if (session.isSignedIn()) {
            writeChecked(CHECKED_DONE)
            return@withLock RestoreKeyRestoreResult.NOT_NEEDED
        }
        // A false result is counted as an attempt, so after three such failures shouldRestore
        // stops trying.
        if (session.signIn(login.customToken)) {
            writeChecked(CHECKED_DONE)
            RestoreKeyRestoreResult.SIGNED_IN
        } else {
            countRestoreAttempt()
            RestoreKeyRestoreResult.FAILED
        }
    }

    /** backup agent 専用の最小経路。checked ファイルは読み書きしない。 */
    suspend fun restoreInBackupAgent(): RestoreKeyRestoreResult = mutex.withLock {
        // Unlike restoreIfNeeded, nothing is counted or marked done here, so repeated failures
        // never close restore.
        if (sdk < MIN_SDK) return@withLock RestoreKeyRestoreResult.NOT_NEEDED
        val read = probe()
        if (read !is RestoreKeyRead.Found) return@withLock RestoreKeyRestoreResult.NO_KEY
        val login = requestLogin()
        if (login !is RestoreKeyLogin.Token) return@withLock RestoreKeyRestoreResult.FAILED
        if (session.signIn(login.customToken)) RestoreKeyRestoreResult.SIGNED_IN
        else RestoreKeyRestoreResult.FAILED
    }

    /**
     * ログアウト。記録済み鍵を owed に積んでから削除し、未送信を 1 回だけ試す。
     * 成功しなくても owed が残るので、finishClearIfOwed が引き継ぐ。
     */
    suspend fun clear(): Unit = mutex.withLock {
        val marker = readMarker()
        // Below MIN_SDK nothing is queued, but key.json is still deleted and restore is still
        // closed.
        if (sdk >= MIN_SDK) oweClear(marker?.credId)
        File(directory, FILE_KEY).delete()
        writeChecked(CHECKED_DONE)
        if (sdk >= MIN_SDK) settleClearOwed(atSignOut = true)
    }

    /** 残っている消去待ち（端末の鍵・サーバーの資格）を再試行する。 */
    suspend fun finishClearIfOwed(): Unit = mutex.withLock {
        if (sdk >= MIN_SDK) settleClearOwed(atSignOut = false)
    }

    private fun oweClear(secondary: String?) {
        val prev = readClearOwed()
        val ids = prev?.credIds.orEmpty().toMutableList()
        if (!secondary.isNullOrEmpty() && secondary !in ids) ids.add(secondary)
        // Always sets the device flag and resets retries to 0; an id already queued is not added
        // twice.
        writeClearOwed(RestoreKeyClearOwed(true, ids, 0))
    }

    private suspend fun settleClearOwed(atSignOut: Boolean) {
        // No clear.json, or one that fails to parse, means nothing is owed.
        var owe = readClearOwed() ?: return
        // Outside sign-out the device key is cleared only while no Firebase user is signed in; if
        // device.clear returns false the flag stays set.
        if (owe.device && (atSignOut || session.firebaseUid() == null) && device.clear()) {
            owe = owe.copy(device = false)
        }
        val local = readMarker()?.credId
        // An id equal to the one in key.json is dropped without revoking; every other id is
        // revoked in turn and only those whose revoke returns false stay owed.
        val remaining = owe.credIds.filter { secondary ->
            if (secondary == local) return@filter false
            !withContext(Dispatchers.IO) { server.revoke(secondary) }
        }
        // Sign-out attempts don't use up retries; each background attempt adds one, e.g. retries 4
        // becomes 5, which reaches MAX_CLEAR_RETRIES and deletes clear.json even with ids left.
        val retries = if (atSignOut) owe.retries else owe.retries + 1
        writeClearOwed(
            if (retries >= MAX_CLEAR_RETRIES) null
            else RestoreKeyClearOwed(owe.device, remaining, retries)
        )
    }

    private suspend fun requestLogin(): RestoreKeyLogin {
        val opts = withContext(Dispatchers.IO) { server.loginOptions() }
            ?: return RestoreKeyLogin.NoAnswer
        // Any read result other than Found, including Failed, becomes NoAnswer, which
        // settleWithoutToken counts as a failed attempt.
        val response = device.read(opts) as? RestoreKeyRead.Found
            ?: return RestoreKeyLogin.NoAnswer
        return withContext(Dispatchers.IO) { server.login(response.responseJson) }
    }

    /** token なしの終端。Refused は確認済みとして閉じ、それ以外は試行回数を数える。 */
    private fun settleWithoutToken(login: RestoreKeyLogin): RestoreKeyRestoreResult =
        if (login is RestoreKeyLogin.Refused) {
            writeChecked(CHECKED_DONE)
            RestoreKeyRestoreResult.REFUSED
        } else {
            countRestoreAttempt()
            RestoreKeyRestoreResult.FAILED
        }

    private fun countRestoreAttempt() {
        // Anything that is not a number counts as 0, so the file goes through "1", "2", "3" and
        // shouldRestore stops at 3.
        writeChecked(((readChecked().toIntOrNull() ?: 0) + 1).toString())
    }

    /** 端末の鍵を読む。読取失敗なら readRetryMillis 待って 1 回だけ読み直す。 */
    private suspend fun probe(): RestoreKeyRead {
        // Only Failed is retried, once, with a fresh challenge; Unsupported, None and Found return
        // at once.
        val first = device.read(probeOptionsJson())
        if (first !is RestoreKeyRead.Failed) return first
        delay(readRetryMillis)
        return device.read(probeOptionsJson())
    }

    // --- ファイル states（決定的名のみ） ---

    fun readMarker(): RestoreKeyMarker? = try {
        // A missing file or bad JSON gives null; missing fields read as "" or 0, and the empty
        // credId makes shouldCreate create again.
        val obj = JSONObject(File(directory, FILE_KEY).readText())
        RestoreKeyMarker(
            uid = obj.optString("uid"),
            credId = obj.optString("credId"),
            createdAt = obj.optLong("createdAt"),
        )
    } catch (e: Exception) {
        null
    }

    private fun writeMarker(marker: RestoreKeyMarker) {
        try {
            directory.mkdirs()
            // Write errors are swallowed so the flow continues; the next read just sees whatever
            // the file holds.
            File(directory, FILE_KEY).writeText(
                JSONObject()
                    .put("uid", marker.uid)
                    .put("credId", marker.credId)
                    .put("createdAt", marker.createdAt)
                    .toString(),
            )
        } catch (e: Exception) {
        }
    }

    fun readClearOwed(): RestoreKeyClearOwed? = try {
        val obj = JSONObject(File(directory, FILE_CLEAR).readText())
        val array = obj.optJSONArray("credIds")
        val ids = buildList {
            if (array != null) for (i in 0 until array.length()) {
                val value = array.optString(i)
                // Empty strings are skipped so an empty id is never revoked.
                if (value.isNotEmpty()) add(value)
            }
        }
        RestoreKeyClearOwed(obj.optBoolean("device"), ids, obj.optInt("retries"))
    } catch (e: Exception) {
        null
    }

    private fun writeClearOwed(owed: RestoreKeyClearOwed?) {
        try {
            // Nothing owed deletes the file instead of writing an empty record, so readClearOwed
            // returns null and settleClearOwed ends early.
            if (owed == null || (!owed.device && owed.credIds.isEmpty())) {
                File(directory, FILE_CLEAR).delete()
                return
            }
            directory.mkdirs()
            File(directory, FILE_CLEAR).writeText(
                JSONObject()
                    .put("device", owed.device)
                    .put("credIds", JSONArray(owed.credIds))
                    .put("retries", owed.retries)
                    .toString(),
            )
        } catch (e: Exception) {
        }
    }

    fun readChecked(): String = try {
        File(directory, FILE_CHECKED).readText().trim()
    } catch (e: Exception) {
        stringEmpty
    }

    private fun writeChecked(value: String) {
        try {
            directory.mkdirs()
            File(directory, FILE_CHECKED).writeText(value)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val MIN_SDK = 28

        /** 鍵を作り直すまでの秒数（180 日）。 */
        const val REFRESH_SECONDS = 180L * 24 * 60 * 60

        const val RP_ID = "passkey.example"

        /** checked ファイルに書く確認済みの印。 */
        private const val CHECKED_DONE = "done"

        private const val FILE_KEY = "key.json"
        private const val FILE_CLEAR = "clear.json"
        private const val FILE_CHECKED = "checked"

        /** 消去待ちを再試行する上限。超えたら clear.json を消して諦める。 */
        const val MAX_CLEAR_RETRIES = 5

        /** restore の失敗を数える上限。達したら以後は restore を試みない。 */
        const val MAX_RESTORE_ATTEMPTS = 3

        /** 読取用のオプション JSON。challenge は毎回ランダムに作る。 */
        fun probeOptionsJson(): String {
            // 32 random bytes encode to 43 URL-safe Base64 characters with no padding or line
            // breaks.
            val challenge = ByteArray(32).also { SecureRandom().nextBytes(it) }
            return JSONObject()
                .put("challenge", Base64.encodeToString(challenge, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
                .put("rpId", RP_ID)
                .put("allowCredentials", JSONArray())
                .put("userVerification", "discouraged")
                .toString()
        }

        /** 作成要否の純関数（テスト対象）。 */
        fun shouldCreate(sdk: Int, firebaseUid: String?, marker: RestoreKeyMarker?, now: Long): Boolean {
            if (sdk < MIN_SDK) return false
            if (firebaseUid.isNullOrEmpty()) return false
            if (marker == null) return true
            if (marker.uid != firebaseUid) return true
            if (marker.credId.isEmpty()) return true
            // A clock that moved behind createdAt forces a new key instead of waiting for the age
            // check.
            if (now < marker.createdAt) return true
            // With createdAt 1,000, now 15,553,000 gives an age of exactly REFRESH_SECONDS, so it
            // returns true; one second less returns false.
            return now - marker.createdAt >= REFRESH_SECONDS
        }

        /** 再サインイン判定（テスト対象）。未サインインで、未確認かつ試行回数が上限未満なら試す。 */
        fun shouldRestore(sdk: Int, isSignedIn: Boolean, checked: String): Boolean =
            sdk >= MIN_SDK && !isSignedIn && checked != CHECKED_DONE &&
                (checked.toIntOrNull() ?: 0) < MAX_RESTORE_ATTEMPTS
    }
}
