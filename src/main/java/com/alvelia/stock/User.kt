package com.alvelia.stock

import android.content.DialogInterface
import android.os.Environment
import android.widget.ImageView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.Date
import org.json.JSONObject

/**
 * Registers the given push token for this device with the V2 devices API.
 */
suspend fun relinkAppDeviceUserV2Push(token: String) =
    FinabaseV2Lane.devices.registerPush(AppUtil.getDeviceUuid(), NotificationUtil.v2PushRegistration(token))

// Preference keys of the legacy cloud setting journal; the dirty key list is
// PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST (UserKt.kt). Each holds JSON.
private const val PREFERENCE_CLOUD_SETTING_PENDING_SAVES = "cloudSettingPendingSaves"
private const val PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES = "cloudSettingRecoveryCopies"
private const val PREFERENCE_CLOUD_SETTING_SIGN_IN_COPY_ANSWERED = "cloudSettingSignInCopyAnswered"
private const val PREFERENCE_CLOUD_SETTING_LAST_SYNC = "cloudSettingLastSync"

/**
 * A user of the app: the signed-in account (User.currentUser) or another user shown in lists,
 * leaderboards and profiles. Signed out, currentUser has an empty userId and the rows of the
 * device belong to LOCAL_USER_ID.
 */
class User {
    var userId = stringEmpty
    var provider = stringEmpty
    var providerId = stringEmpty
    var name = stringEmpty
    var avatar = stringEmpty
    var avatarLarge = stringEmpty
    var email = stringEmpty
    var emailVerified = true
    var biography = stringEmpty
    var location = stringEmpty
    var website = stringEmpty
    var birthday: Date = dateEmpty
    var searchable = true
    /** JSON object of named permissions, e.g. {"viewVirtualTrading":true}. */
    var permission = stringEmpty
    var friend = 0
    var follower = 0
    var following = 0
    var bullish = 0
    var bearish = 0
    var cash = 0.0
    var accountAmount = 0.0
    var marketAmount = 0.0
    var profit = 0.0
    var profitYtd = 0.0
    var profitDay = 0.0
    var profitWeek = 0.0
    var profitOneMonth = 0.0
    var profitThreeMonth = 0.0
    var profitSixMonth = 0.0
    var profitOneYear = 0.0
    var profitTwoYear = 0.0
    var created: Date = dateEmpty

    /** The avatar as a loadable URL: a web URL as it is, an uploaded asset id as its asset URL. */
    val avatarOptimized: String
        get() = when {
            avatar.isEmpty() -> stringEmpty
            avatar.startsWith("http://") || avatar.startsWith("https://") -> avatar
            else -> AssetUtil.userAssetUrl(userId, avatar)
        }

    val displayUserId: String
        get() = userId

    /** "Google", "Apple", "Email", ... from the Firebase provider id ("google.com", "password"). */
    val providerName: String
        get() = when (provider) {
            "google.com" -> "Google"
            "apple.com" -> "Apple"
            "facebook.com" -> "Facebook"
            "twitter.com" -> "Twitter"
            "password", "email" -> "Email"
            else -> provider
        }

    val emailOrProvider: String
        get() = email.ifEmpty { providerName }

    val isCurrentUser: Boolean
        get() = userId.isNotEmpty() && userId == currentUserId

    val hashText: String
        get() = TextUtil.md5(JSONObject(toDictionary() as Map<*, *>).toString())

    fun isEqual(anotherUser: User): Boolean = hashText == anotherUser.hashText

    fun permission(key: String): Boolean {
        if (permission.isEmpty()) return false
        return try {
            JSONObject(permission).optBoolean(key, false)
        } catch (e: Exception) {
            false
        }
    }

    /** Sets one permission and saves the profile. */
    fun setPermission(key: String, value: Boolean) {
        val dictionary = try {
            if (permission.isEmpty()) JSONObject() else JSONObject(permission)
        } catch (e: Exception) {
            JSONObject()
        }
        dictionary.put(key, value)
        permission = dictionary.toString()
        updateProfile {}
    }

    fun toDictionary(): MutableMap<String, Any?> {
        val dictionary = mutableMapOf<String, Any?>()
        dictionary["userId"] = userId
        dictionary["provider"] = provider
        dictionary["providerId"] = providerId
        dictionary["name"] = name
        dictionary["avatar"] = avatar
        dictionary["avatarLarge"] = avatarLarge
        dictionary["email"] = email
        dictionary["emailVerified"] = emailVerified
        dictionary["biography"] = biography
        dictionary["location"] = location
        dictionary["website"] = website
        dictionary["birthday"] = Util.timestamp(birthday)
        dictionary["searchable"] = searchable
        dictionary["permission"] = permission
        dictionary["friend"] = friend
        dictionary["follower"] = follower
        dictionary["following"] = following
        dictionary["bullish"] = bullish
        dictionary["bearish"] = bearish
        dictionary["cash"] = cash
        dictionary["accountAmount"] = accountAmount
        dictionary["marketAmount"] = marketAmount
        dictionary["created"] = Util.timestamp(created)
        return dictionary
    }

    // MARK: - profile

    /** Saves the editable profile fields of this user on the server. */
    fun updateProfile(completionBlock: () -> Unit) {
        val params = mapOf(
            "userId" to userId,
            "name" to name,
            "avatar" to avatar,
            "biography" to biography,
            "location" to location,
            "website" to website,
            "birthday" to Util.timestamp(birthday),
            "searchable" to searchable,
            "permission" to permission,
        )
        userRequest("updateProfile", params) { _ ->
            UserPersistence.deltaSaveAndNotifyChanged(this)
            NotificationCenter.postNotification("userProfileUpdated")
            completionBlock()
        }
    }

    fun updateName(name: String, completionBlock: () -> Unit) =
        updateProfileField("name", name, completionBlock)

    fun updateLocation(location: String, completionBlock: () -> Unit) =
        updateProfileField("location", location, completionBlock)

    fun updateBiography(biography: String, completionBlock: () -> Unit) =
        updateProfileField("biography", biography, completionBlock)

    private fun updateProfileField(field: String, value: String, completionBlock: () -> Unit) {
        userRequest("updateProfile", mapOf("userId" to userId, field to value)) { _ ->
            when (field) {
                "name" -> name = value
                "location" -> location = value
                "biography" -> biography = value
            }
            UserPersistence.deltaSaveAndNotifyChanged(this)
            NotificationCenter.postNotification("userProfileUpdated")
            completionBlock()
        }
    }

    /** Makes the next trading and fund loads of this user go to the server. */
    fun resetApiCache() {
        UserUtil.resetApiCache()
    }

    // MARK: - cloud settings (legacy journal)
    //
    // A cloud setting saved while signed in is staged in the pending saves and its key marked
    // dirty; a successful push clears both. The server's values are pulled by the complete and
    // incremental syncs. A pulled value that would overwrite a different unsynced local value is
    // kept as a recovery copy, which the user may merge, restore, export or drop.

    fun stageCloudSettingValues(values: Map<String, String>) {
        if (values.isEmpty()) return
        val pending = readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES)
        pending.putAll(values)
        writeJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, pending)
        markCloudSettingKeysDirty(values.keys.toList(), true)
    }

    fun dirtyCloudSettingKeyList(): List<String> {
        val text = AppUtil.readPreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST)
        if (text.isEmpty()) return listOf()
        return text.split(",").filter { it.isNotEmpty() }
    }

    /** Adds (dirty true) or removes the keys; returns whether the list was written. */
    fun markCloudSettingKeysDirty(keys: List<String>, dirty: Boolean): Boolean {
        val keySet = LinkedHashSet(dirtyCloudSettingKeyList())
        if (dirty) keySet.addAll(keys) else keySet.removeAll(keys.toSet())
        return try {
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST, keySet.joinToString(","))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Pushes one setting; a success clears its pending save and dirty mark. */
    fun updateSetting(key: String, value: String) {
        if (!isLogedIn || isDemoUser) return
        pushCloudSettingValues(mapOf(key to value)) {}
    }

    fun updateSettings(settingItemList: List<SettingItem>, completionBlock: () -> Unit) {
        if (!isLogedIn || isDemoUser) {
            completionBlock()
            return
        }
        pushCloudSettingValues(settingItemList.associate { it.key to it.value }) { completionBlock() }
    }

    /** Pushes every staged value, then calls done, also when nothing was pending. */
    fun pushPendingCloudSettings(done: () -> Unit) {
        val pending = readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES)
        if (pending.isEmpty() || !isLogedIn || isDemoUser) {
            done()
            return
        }
        pushCloudSettingValues(pending) { done() }
    }

    private fun pushCloudSettingValues(values: Map<String, String>, completionBlock: (Boolean) -> Unit) {
        val settingList = values.map { mapOf("key" to it.key, "value" to it.value) }
        val requestUserId = userId
        userRequest("userUpdateSettings", mapOf("userId" to requestUserId, "deviceId" to AppUtil.getDeviceUuid(), "settingList" to settingList)) { response ->
            val success = response["result"] == "success"
            // Only values still equal to the pushed ones leave the journal; a newer local save
            // stays pending.
            if (success && requestUserId == currentUser.userId) {
                val pending = readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES)
                val pushedKeys = values.keys.filter { pending[it] == null || pending[it] == values[it] }
                pushedKeys.forEach { pending.remove(it) }
                writeJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, pending)
                markCloudSettingKeysDirty(pushedKeys, false)
            }
            completionBlock(success)
        }
    }

    /** Pushes what is pending, then pulls every cloud setting of the account. */
    fun syncCompleteSettings(completionBlock: (() -> Unit)? = null) {
        if (!isLogedIn) {
            completionBlock?.invoke()
            return
        }
        pushPendingCloudSettings {
            pullCloudSettings("upload", 0L) { completionBlock?.invoke() }
        }
    }

    /** Pulls the cloud settings changed since the last pull. */
    fun syncIncrementalSettings() {
        if (!isLogedIn) return
        pullCloudSettings("stats", AppUtil.readPreferenceLong(PREFERENCE_CLOUD_SETTING_LAST_SYNC)) {}
    }

    private fun pullCloudSettings(module: String, since: Long, completionBlock: () -> Unit) {
        val requestUserId = userId
        val requestDict = mapOf(
            "controller" to module,
            "action" to "userUpdatedSettings",
            "params" to mapOf("userId" to requestUserId, "deviceId" to AppUtil.getDeviceUuid(), "timestamp" to since)
        )
        HttpApp.apiDictionaryRequest(requestDict) { result ->
            @Suppress("UNCHECKED_CAST")
            val response = result as Map<String, Any>
            // A reply for another account than the current one is dropped.
            if (requestUserId == currentUser.userId && Util.dictionaryString(response, "result") == "success") {
                applyServerCloudSettings(Util.dictionaryDictionaryList(response, "settingList"))
                AppUtil.writePreferenceLong(PREFERENCE_CLOUD_SETTING_LAST_SYNC, Util.dictionaryLong(response, "timestamp"))
            }
            completionBlock()
        }
    }

    private fun applyServerCloudSettings(settingList: List<Map<String, Any>>) {
        if (settingList.isEmpty()) return
        val pending = readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES)
        val recoveryCopies = readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES)
        for (item in settingList) {
            val key = Util.dictionaryString(item, "key")
            val value = Util.dictionaryString(item, "value")
            if (key.isEmpty() || !Setting.settingKeyInCloud(key)) continue
            val localValue = BaseSetting.loadSetting(key)
            if (localValue == value) continue
            // An unsynced local value is kept as a recovery copy before the account's value
            // replaces it.
            if (pending.containsKey(key)) {
                recoveryCopies[key] = localValue
                pending.remove(key)
            }
            BaseSetting.saveSettingFromSynced(SettingItem(key, value))
        }
        writeJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, pending)
        markCloudSettingKeysDirty(recoveryCopies.keys.toList(), false)
        if (recoveryCopies.isNotEmpty()) {
            writeJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES, recoveryCopies)
            AppUtil.writePreferenceBool(PREFERENCE_CLOUD_SETTING_SIGN_IN_COPY_ANSWERED, false)
        }
        Setting.reloadSetting()
        DatabaseUtil.appSettingSynced()
        NotificationCenter.postNotification("syncUpdated", "setting")
    }

    /** Clears the account's cloud settings on the server (after a data reset). */
    fun resetSettings() {
        if (!isLogedIn || isDemoUser) return
        userRequest("userResetSettings", mapOf("userId" to userId, "deviceId" to AppUtil.getDeviceUuid())) { _ ->
            clearAllDirtyCloudSettingKeys()
        }
    }

    /** A device copy of settings that the account's values replaced, not yet answered or dropped. */
    fun hasCloudSettingRecoveryCopy(): Boolean =
        readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES).isNotEmpty() &&
            !AppUtil.readPreferenceBool(PREFERENCE_CLOUD_SETTING_SIGN_IN_COPY_ANSWERED)

    /** Something of this device's settings is not in the account: a recovery copy or an unpushed save. */
    fun hasCloudSettingRecovery(): Boolean =
        readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES).isNotEmpty() ||
            readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES).isNotEmpty()

    /** The device values kept aside and the unpushed saves, as exported for the user. */
    fun cloudSettingRecoveryBackup(): Map<String, Any?> = mapOf(
        "userId" to userId,
        "recoveryCopies" to readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES),
        "pendingSaves" to readJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES),
    )

    /**
     * Takes back the device values whose account setting is empty and keeps the account's value
     * elsewhere; reports the keys taken back.
     */
    fun mergeCloudSettingRecoveryCopies(completionBlock: (Boolean, List<String>) -> Unit) {
        val recoveryCopies = readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES)
        val keptKeys = recoveryCopies.filter { BaseSetting.loadSetting(it.key).isEmpty() && it.value.isNotEmpty() }
        applyRecoveryValues(keptKeys) { success ->
            completionBlock(success, if (success) keptKeys.keys.toList() else listOf())
        }
    }

    /** Puts every device value back over the account's and pushes them. */
    fun restoreCloudSettingRecoveryCopies(completionBlock: (Boolean) -> Unit) {
        applyRecoveryValues(readJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES), completionBlock)
    }

    /** Drops the device's copies and unpushed saves and pulls the account's settings again. */
    fun useAccountCloudSettings(completionBlock: (Boolean) -> Unit) {
        writeJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES, mapOf())
        writeJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, mapOf())
        AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST, stringEmpty)
        if (!isLogedIn) {
            completionBlock(false)
            return
        }
        pullCloudSettings("upload", 0L) {
            DatabaseUtil.dataInstanceReset()
            completionBlock(true)
        }
    }

    private fun applyRecoveryValues(values: Map<String, String>, completionBlock: (Boolean) -> Unit) {
        if (!isLogedIn) {
            completionBlock(false)
            return
        }
        for ((key, value) in values) {
            BaseSetting.saveSettingFromSynced(SettingItem(key, value))
        }
        Setting.reloadSetting()
        DatabaseUtil.dataInstanceReset()
        pushCloudSettingValues(values) { success ->
            if (success) {
                writeJournalMap(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES, mapOf())
            }
            completionBlock(success)
        }
    }

    companion object {
        /** The signed-in user; an empty user (userId "") when signed out. */
        var currentUser: User = buildCurrentUser()
            private set

        val isLogedIn: Boolean
            get() = currentUser.userId.isNotEmpty()

        /** The owner id of new rows: the signed-in user's id, or LOCAL_USER_ID when signed out. */
        val currentUserId: String
            get() = if (isLogedIn) currentUser.userId else LOCAL_USER_ID

        /** Signed in through the server's email login rather than a Firebase provider. */
        val isEmailLoginUser: Boolean
            get() = Setting.instance.emailLoginUser.isNotEmpty()

        val isDemoUser: Boolean
            get() = isLogedIn && Setting.instance.demoUserId.isNotEmpty() && currentUser.userId == Setting.instance.demoUserId

        val needsEmailConfirmation: Boolean
            get() = isLogedIn && (currentUser.provider == "password" || currentUser.provider == "email") && !currentUser.emailVerified

        fun fromDictionary(dictionary: Map<String, Any?>): User {
            // Null entries read as missing.
            @Suppress("UNCHECKED_CAST")
            val dictionary = dictionary.filterValues { it != null } as Map<String, Any>
            val user = User()
            user.userId = Util.dictionaryString(dictionary, "userId")
            user.provider = Util.dictionaryString(dictionary, "provider")
            user.providerId = Util.dictionaryString(dictionary, "providerId")
            user.name = Util.dictionaryString(dictionary, "name")
            user.avatar = Util.dictionaryString(dictionary, "avatar")
            user.avatarLarge = Util.dictionaryString(dictionary, "avatarLarge")
            user.email = Util.dictionaryString(dictionary, "email")
            user.emailVerified = dictionary["emailVerified"] == null || Util.dictionaryBoolean(dictionary, "emailVerified")
            user.biography = Util.dictionaryString(dictionary, "biography")
            user.location = Util.dictionaryString(dictionary, "location")
            user.website = Util.dictionaryString(dictionary, "website")
            user.birthday = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "birthday"))
            user.searchable = Util.dictionaryBoolean(dictionary, "searchable")
            user.permission = Util.dictionaryString(dictionary, "permission")
            user.friend = Util.dictionaryInt(dictionary, "friend")
            user.follower = Util.dictionaryInt(dictionary, "follower")
            user.following = Util.dictionaryInt(dictionary, "following")
            user.bullish = Util.dictionaryInt(dictionary, "bullish")
            user.bearish = Util.dictionaryInt(dictionary, "bearish")
            user.cash = Util.dictionaryDouble(dictionary, "cash")
            user.accountAmount = Util.dictionaryDouble(dictionary, "accountAmount")
            user.marketAmount = Util.dictionaryDouble(dictionary, "marketAmount")
            user.profit = Util.dictionaryDouble(dictionary, "profit")
            user.profitYtd = Util.dictionaryDouble(dictionary, "profitYtd")
            user.profitDay = Util.dictionaryDouble(dictionary, "profitDay")
            user.profitWeek = Util.dictionaryDouble(dictionary, "profitWeek")
            user.profitOneMonth = Util.dictionaryDouble(dictionary, "profitOneMonth")
            user.profitThreeMonth = Util.dictionaryDouble(dictionary, "profitThreeMonth")
            user.profitSixMonth = Util.dictionaryDouble(dictionary, "profitSixMonth")
            user.profitOneYear = Util.dictionaryDouble(dictionary, "profitOneYear")
            user.profitTwoYear = Util.dictionaryDouble(dictionary, "profitTwoYear")
            user.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            return user
        }

        /** Users without an id are left out. */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<User> =
            dictionaryList.map { fromDictionary(it) }.filter { it.userId.isNotEmpty() }

        /** The user of an email login reply ("uid" or "userId"); null when it names none. */
        fun fromFirebaseUserDicionary(dictionary: Map<String, Any>): User? {
            val user = fromDictionary(dictionary)
            if (user.userId.isEmpty()) user.userId = Util.dictionaryString(dictionary, "uid")
            if (user.userId.isEmpty()) return null
            if (user.name.isEmpty()) user.name = Util.dictionaryString(dictionary, "displayName")
            if (user.avatar.isEmpty()) user.avatar = Util.dictionaryString(dictionary, "photoURL")
            if (user.provider.isEmpty()) user.provider = "password"
            return user
        }

        /**
         * The current user from, in this order: the account viewed through ViewAs, the email
         * login, the Firebase user. Signed out gives an empty user.
         */
        private fun buildCurrentUser(): User {
            val viewAsTarget = try {
                ViewAs.target
            } catch (e: Exception) {
                null
            }
            if (viewAsTarget != null) {
                val user = User()
                user.userId = viewAsTarget.uid
                user.email = viewAsTarget.email
                return user
            }
            val emailLoginUser = Setting.instance.emailLoginUser
            if (emailLoginUser.isNotEmpty()) {
                return try {
                    fromDictionary(Util.jsonDecode(emailLoginUser))
                } catch (e: Exception) {
                    User()
                }
            }
            val firebaseUser = try {
                FirebaseAuth.getInstance().currentUser
            } catch (e: Exception) {
                null
            } ?: return User()
            // The name, and the avatar when the server has one, come from loadCurrentUserNameAvatar.
            val user = User()
            user.userId = firebaseUser.uid
            user.email = firebaseUser.email ?: stringEmpty
            user.avatar = firebaseUser.photoUrl?.toString() ?: stringEmpty
            // The token is refreshed in the background; the server's name and avatar follow later.
            firebaseUser.getIdToken(false).addOnSuccessListener { BuildCurrentUserTokenLambda(it) }
            UiUtil.runInMainThread(BuildCurrentUserNameAvatarLambda)
            return user
        }

        fun reloadCurrentUser() {
            currentUser = buildCurrentUser()
        }

        /** Takes the user of an email login as current and keeps it for the next launches. */
        fun resetCurrentUserWithEmailLoginUser(user: User) {
            Setting.instance.emailLoginUser = JSONObject(user.toDictionary() as Map<*, *>).toString()
            currentUser = user
            ResetCurrentUserWithEmailLoginUserLambda()
        }

        /**
         * After any sign-in: rebuild the current user, hand the device's local rows to it, register
         * the user on the server, listen to its realtime channel, then sync every table.
         */
        fun userDidSignin(restored: Boolean = false) {
            reloadCurrentUser()
            if (!isLogedIn) return
            migrateLocalUserToCurrentUser(MigrateLocalUserToCurrentUserEmptyLambda)
            if (!restored) {
                checkinIfUserRecordMissing()
            }
            subscribeToDeviceRealtimeChannel()
            FinabaseV2Lane.onSignedIn()
            RestoreCredentialManager.onSignedIn()
            UserDidSigninStartLambda()
        }

        private fun migrateLocalUserToCurrentUser(completionBlock: () -> Unit) {
            DatabaseUtil.updateUserLastLocalUpdateFromLocalUser(currentUserId)
            DatabaseUtil.changeToCurrentUserFromLocalUser()
            AssetUtil.syncCurrentUserAndLocalUserAssetFolder()
            completionBlock()
        }

        /** Signs out of Firebase and the email login; the account's rows leave the device. */
        fun signout(completionBlock: () -> Unit) {
            val userId = currentUser.userId
            try {
                FirebaseAuth.getInstance().signOut()
            } catch (e: Exception) {
            }
            Setting.instance.emailLoginUser = stringEmpty
            Setting.instance.currentUserToken = stringEmpty
            clearAllDirtyCloudSettingKeys()
            FinabaseV2Lane.onSignedOut()
            RestoreCredentialManager.onSignedOut()
            if (userId.isNotEmpty()) {
                MqttUtil.instance(MQTT_SERVER_STOCK_DEFAULT, 80) { mqttUtil -> mqttUtil.unsubscribeToTopic("user/$userId") }
                DatabaseUtil.deleteUserData(userId)
            }
            currentUser = User()
            DatabaseUtil.dataInstanceReset()
            NotificationCenter.postNotification("userDidChanged")
            completionBlock()
        }

        fun signin(email: String, password: String, completionBlock: (Error?) -> Unit) {
            userRequest("signin", mapOf("email" to email, "password" to password), SigninLambda(completionBlock))
        }

        fun signup(email: String, password: String, name: String, completionBlock: (Error?) -> Unit) {
            userRequest("signup", mapOf("email" to email, "password" to password, "name" to name), SignupLambda(completionBlock))
        }

        fun resetPassword(email: String, completionBlock: (Error?) -> Unit) {
            userRequest("resetPassword", mapOf("email" to email), ResetPasswordLambda(completionBlock))
        }

        /** Signs in to the shared demo account with a custom token the server issues for it. */
        fun signInAsDemoAccount(completionBlock: () -> Unit) {
            if (!Setting.instance.demoUserAllowed || Setting.instance.demoUserId.isEmpty()) {
                completionBlock()
                return
            }
            loadFirebaseCustomToken(Setting.instance.demoUserId) { _, customToken ->
                if (customToken.isNullOrEmpty()) {
                    completionBlock()
                    return@loadFirebaseCustomToken
                }
                signInWithCustomToken(customToken) { success ->
                    if (success) {
                        reloadCurrentUser()
                        migrateLocalUserToCurrentUser(SignInAsDemoAccountEmptyLambda)
                        SignInAsDemoAccountLambda(completionBlock)()
                    } else {
                        completionBlock()
                    }
                }
            }
        }

        fun signinWithRestoreKeyToken(customToken: String, completionBlock: (Boolean) -> Unit) {
            signInWithCustomToken(customToken) { success ->
                if (success) userDidSignin(true)
                completionBlock(success)
            }
        }

        private fun signInWithCustomToken(customToken: String, completionBlock: (Boolean) -> Unit) {
            try {
                FirebaseAuth.getInstance().signInWithCustomToken(customToken).addOnCompleteListener { task ->
                    completionBlock(task.isSuccessful)
                }
            } catch (e: Exception) {
                completionBlock(false)
            }
        }

        private fun loadFirebaseCustomToken(userId: String, completionBlock: (Error?, String?) -> Unit) {
            userRequest("firebaseCustomToken", mapOf("userId" to userId), LoadFirebaseCustomTokenLambda(completionBlock))
        }

        /** A fresh Firebase id token of the current user; an empty token with the error otherwise. */
        fun generateFirebaseIdToken(completionBlock: (Error?, String) -> Unit) {
            val firebaseUser = try {
                FirebaseAuth.getInstance().currentUser
            } catch (e: Exception) {
                null
            }
            if (firebaseUser == null) {
                completionBlock(Error("not signed in"), stringEmpty)
                return
            }
            firebaseUser.getIdToken(true).addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result?.token ?: stringEmpty else stringEmpty
                if (token.isNotEmpty()) Setting.instance.currentUserToken = token
                completionBlock(if (token.isEmpty()) Error(task.exception?.message ?: "no token") else null, token)
            }
        }

        // MARK: - server

        private fun userRequest(action: String, params: Map<String, Any>, processingBlock: (Map<String, Any?>) -> Unit) {
            val requestDict = mapOf("controller" to "user", "action" to action, "params" to params)
            HttpApp.apiDictionaryRequest(requestDict) { result ->
                @Suppress("UNCHECKED_CAST")
                processingBlock(result as Map<String, Any?>)
            }
        }

        fun loadUser(userId: String, completionBlock: (User?) -> Unit) {
            userRequest("loadUser", mapOf("userId" to userId), LoadUserLambda(completionBlock))
        }

        fun loadUserListByType(userListType: UserListType, userId: String, page: Int, completionBlock: (List<User>) -> Unit) {
            userRequest(
                "loadUserListByType",
                mapOf("userId" to userId, "type" to userListType.value, "page" to page),
                LoadUserListByTypeProcessingBlock(completionBlock)
            )
        }

        fun loadUserListByUserIdList(userIdList: List<String>, completionBlock: (List<User>) -> Unit) {
            userRequest("loadUserListByIds", mapOf("userIdList" to userIdList), LoadUserListByUserIdListProcessingBlock(completionBlock))
        }

        /** Takes the server's name, email and avatar of the given (current) user. */
        fun applyUserProfileChangeFromServer(user: User) {
            if (user.userId.isEmpty()) return
            loadUser(user.userId, ApplyUserProfileChangeFromServerLambda(user))
        }

        fun loadCurrentUserNameAvatar() {
            if (!isLogedIn) return
            loadUser(currentUser.userId, LoadCurrentUserNameAvatarLambda)
        }

        /** Registers the signed-in user on the server when the server does not know it yet. */
        fun checkinIfUserRecordMissing() {
            if (!isLogedIn || isDemoUser || ViewAs.isActive) return
            val user = currentUser
            loadUser(user.userId) { serverUser ->
                if (serverUser == null || serverUser.userId != user.userId) {
                    val params = user.toDictionary().filterValues { it != null }.mapValues { it.value as Any }
                    userRequest("checkin", params + ("deviceId" to AppUtil.getDeviceUuid()), CheckinIfUserRecordMissingEmptyLambda)
                }
            }
        }

        fun deleteUserAccountOnServer(userId: String, completionBlock: (Error?) -> Unit) {
            userRequest("deleteUserAccount", mapOf("userId" to userId), DeleteUserAccountOnServerLambda(completionBlock))
        }

        fun recordUrlOpenOnServer(url: String, completionBlock: () -> Unit) {
            userRequest("recordUrlOpen", mapOf("userId" to currentUser.userId, "url" to url), RecordUrlOpenOnServerLambda(completionBlock))
        }

        /**
         * Listens on the sync MQTT server for this device's alert and order events and, signed in,
         * for the account's changes from its other devices (MqttUtil handles both topics).
         */
        fun subscribeToDeviceRealtimeChannel() {
            MqttUtil.instance(MQTT_SERVER_STOCK_DEFAULT, 80) { mqttUtil ->
                mqttUtil.subscribeToTopic("device/" + AppUtil.getDeviceUuid())
            }
            if (isLogedIn) {
                MqttUtil.instance(MQTT_SERVER_STOCK_DEFAULT, 80, SubscribeToUserRealtimeTopicLambda(currentUser.userId))
            }
        }

        fun forceSyncTables(completionBlock: () -> Unit) {
            DatabaseUtil.resetLastSyncTimestamp()
            DatabaseUtil.syncTables { completionBlock() }
        }

        fun userAssetNameListFromDatabase(userId: String): List<String> =
            DatabaseUtil.userAssetNameListFromDatabase(userId)

        fun updateAvatarImageView(imageView: ImageView, url: String) {
            imageView.loadCircleImage(url)
        }

        // MARK: - cloud setting journal

        fun clearAllDirtyCloudSettingKeys() {
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST, stringEmpty)
            writeJournalMap(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, mapOf())
        }

        /** Takes the pending saves and recovery copies out of the journal, as JSON texts. */
        fun suspendCloudSettingJournal(): Map<String, String> {
            val journal = mapOf(
                "pendingSaves" to AppUtil.readPreferenceString(PREFERENCE_CLOUD_SETTING_PENDING_SAVES),
                "recoveryCopies" to AppUtil.readPreferenceString(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES),
            )
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST, stringEmpty)
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, stringEmpty)
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES, stringEmpty)
            return journal
        }

        /** Puts back what suspendCloudSettingJournal took, with the dirty key list. */
        fun resumeCloudSettingJournal(journal: Map<String, String>) {
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_DIRTY_KEY_LIST, journal["dirtyKeys"] ?: stringEmpty)
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_PENDING_SAVES, journal["pendingSaves"] ?: stringEmpty)
            AppUtil.writePreferenceString(PREFERENCE_CLOUD_SETTING_RECOVERY_COPIES, journal["recoveryCopies"] ?: stringEmpty)
        }

        fun recordSignInCopyChoiceAnswered() {
            AppUtil.writePreferenceBool(PREFERENCE_CLOUD_SETTING_SIGN_IN_COPY_ANSWERED, true)
        }

        fun cloudSettingRecoveryExportFile(): File =
            File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "SettingRecovery.stockideal")

        private fun readJournalMap(key: String): MutableMap<String, String> {
            val text = AppUtil.readPreferenceString(key)
            if (text.isEmpty()) return mutableMapOf()
            return try {
                val json = JSONObject(text)
                val map = LinkedHashMap<String, String>()
                for (jsonKey in json.keys()) map[jsonKey] = json.optString(jsonKey)
                map
            } catch (e: Exception) {
                mutableMapOf()
            }
        }

        private fun writeJournalMap(key: String, map: Map<String, String>) {
            AppUtil.writePreferenceString(key, if (map.isEmpty()) stringEmpty else JSONObject(map as Map<*, *>).toString())
        }

        // Completion adapters of Play services tasks and dialog buttons.
        fun runActionOnTaskComplete(action: () -> Unit, task: Task<Any?>) = action()

        fun ignoreTaskComplete(task: Task<Any?>) {}

        fun runActionOnDialogClick(action: () -> Unit, dialog: DialogInterface, which: Int) = action()

        fun runActionOnSecondDialogClick(action: () -> Unit, dialog: DialogInterface, which: Int) = action()

        fun runActionOnTaskSuccess(action: (Any?) -> Unit, result: Any?) = action(result)
    }
}
