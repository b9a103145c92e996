/*
 * Stores one user's billing records in the local SQLite `subscription` table and works out which
 * paid plan is in effect. Plan, interval and usage-limit tables are read once from JSON assets.
 * The effective plan comes from the highest valid stored row, raised by any device store purchase
 * recorded for the signed-in user. Every local write goes through execSqlUpdate, which then starts
 * an upload. Server rows are written in batches through a path that starts no upload, and reads
 * return only rows with state 1, ordered by sequence.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

/**
 * One billing record. The fields down to validateDate map to table columns and dictionary keys;
 * the fields after them are worked out when loaded.
 */
class Subscription {
    var userId = stringEmpty
    var state = 1
    var timestamp = 0.0
    var sequence = 0.0
    var created = dateEmpty
    var updated = dateEmpty
    var provider = stringEmpty // stripe/ios/android/web
    var email = stringEmpty
    var productId = stringEmpty
    var priceId = stringEmpty
    var subscriptionId = stringEmpty
    var receipt = stringEmpty
    var subscriptionDate = dateEmpty
    var expireDate = dateEmpty
    var validateDate = dateEmpty
    /**
     * isSubscribed and the plan, interval and provider fields below are not stored. Only
     * loadByUserId, the subscription getter and buildSubscriptionFree fill them, so rows read any
     * other way keep these defaults.
     */
    var isSubscribed = false
    /**
     * Only the companion subscription getter replaces this, using the plan limits and the current
     * month's usage.
     */
    var operation = SubscriptionOperation()
    var subscriptionPlanType = SubscriptionPlanType.Free
    var subscriptionPlanTypeId = stringEmpty
    var subscriptionPlanTypeText = stringEmpty
    var subscriptionIntervalType = SubscriptionIntervalType.Month
    var subscriptionIntervalTypeId = stringEmpty
    var subscriptionIntervalTypeText = stringEmpty
    var subscriptionProviderType = SubscriptionProviderType.None
    var subscriptionProviderTypeId = stringEmpty
    var subscriptionProviderTypeText = stringEmpty

    /**
     * Empty hook that assign runs last, after the stored fields are copied.
     */
    fun assignExtra(subscription: Subscription):Unit{

    }

    /**
     * Copies this instance's stored fields onto the argument, so the argument is the target, not
     * the source. Worked-out fields and operation are not copied.
     */
    fun assign(subscription: Subscription):Unit{
        subscription.userId = userId
        subscription.state = state
        subscription.timestamp = timestamp
        subscription.sequence = sequence
        subscription.created = created
        subscription.updated = updated
        subscription.subscriptionId = subscriptionId
        subscription.provider = provider
        subscription.email = email
        subscription.productId = productId
        subscription.priceId = priceId
        subscription.subscriptionId = subscriptionId
        subscription.receipt = receipt
        subscription.subscriptionDate = subscriptionDate
        subscription.expireDate = expireDate
        subscription.validateDate = validateDate

        assignExtra(subscription)
    }

    fun cloneExtra(subscription: Subscription):Unit{

    }

    /**
     * Round-trips through toDictionary and fromDictionary, so the copy has only the stored fields.
     * Plan, interval, provider type, isSubscribed and operation come back at their defaults.
     */
    val clone:Subscription
        get(){
            val subscription = fromDictionary(toDictionary())
            cloneExtra(subscription)
            return subscription
        }

    /**
     * Copy with a fresh row id and reset bookkeeping. sequence and timestamp go back to 0.0, so
     * the next updateRequiredFields sets sequence to the save time and the copy sorts as a new
     * row.
     */
    fun duplicate():Subscription{
        val subscription = fromDictionary(toDictionary())
        subscription.subscriptionId = SqliteUtil.newId
        subscription.timestamp = 0.0
        subscription.state = 1
        subscription.sequence = 0.0
        subscription.created = Date()
        subscription.updated = Date()

        return subscription
    }

    /**
     * MD5 of the JSON form. Any change to a stored field changes it; changes to worked-out fields
     * do not.
     */
    val hashText:String
        get() = TextUtil.md5(Util.jsonEncode(toDictionary()))

    val searchText:String
        get() = stringEmpty

    /**
     * Builds the key/value form used for JSON and sync. Dates go through ChartDataUtil.putDate,
     * and fromDictionary reads them back as long timestamps.
     */
    fun toDictionary():ChartDictionary {
        val dictionary = ViewLayoutHelper.newDictionary()
        dictionary.put("userId", userId)
        dictionary.put("state", state)
        dictionary.put("timestamp", timestamp)
        dictionary.put("sequence", sequence)
        ChartDataUtil.putDate(Util, created, dictionary, "created")
        ChartDataUtil.putDate(Util, updated, dictionary, "updated")
        // The same value is written under both "id" and "subscriptionId"; fromDictionary reads
        // only "subscriptionId".
        dictionary.put("id", subscriptionId)
        dictionary.put("provider", provider)
        dictionary.put("email", email)
        dictionary.put("productId", productId)
        dictionary.put("priceId", priceId)
        dictionary.put("subscriptionId", subscriptionId)
        dictionary.put("receipt", receipt)
        ChartDataUtil.putDate(
            Util,
            subscriptionDate,
            dictionary,
            "subscriptionDate"
        )
        ChartDataUtil.putDate(Util, expireDate, dictionary, "expireDate")
        ChartDataUtil.putDate(Util, validateDate, dictionary, "validateDate")

        return dictionary
    }

    fun toJson():String{
        return Util.jsonEncode(toDictionary())
    }

    /**
     * Stamps this object with the current time and writes only `updated` and `timestamp` to the
     * row whose `id` equals subscriptionId. Through execSqlUpdate it also starts an upload.
     */
    fun touchMetaUpdated():Unit{
        timestamp = Util.timestampDouble()
        updated = Util.time()
        execSqlUpdate(
            "UPDATE `subscription` SET `updated`=?, `timestamp`=? WHERE `id`=?",
            Util.timestampDouble(updated), timestamp, subscriptionId
        )
    }

    companion object {
        /**
         * 24 × 3,600,000 = 86,400,000 ms, one day. saveVerifiedSubscription writes a repeat of the
         * same order only if its expiry moves forward by at least this much.
         */
        private const val subscriptionExpiryRollForwardMilliseconds = 24L * 3600000L

        /**
         * Companion properties are set up in declaration order, and the platform id list and
         * subscriptionFree below read this plan map, so it must stay above them.
         */
        val sharedSubscriptionPlan:Map<String, Any> = buildSharedSubscriptionPlan()

        val sharedSubscriptionInterval:Map<String, Any> = buildSharedSubscriptionInterval()

        val sharedSubscriptionLimit:Map<String, Any> = buildSharedSubscriptionLimit()

        val sharedPlatformSubscriptionIdList:List<String> =
            buildSharedPlatformSubscriptionIdList()

        /**
         * Shared Free-plan instance that validSubscription returns when no row qualifies, so every
         * caller gets the same object.
         */
        val subscriptionFree:Subscription = buildSubscriptionFree()

        /**
         * Sets the owner to whoever is signed in now.
         */
        fun applyImplicitFields(subscription: Subscription):Unit{
            subscription.userId = User.currentUserId
        }

        /**
         * Product ids are the keys of the "android" section of the plan map; key order follows the
         * decoded map.
         */
        fun buildSharedPlatformSubscriptionIdList():List<String>{
            val planDict = Util.dictionaryDictionary(sharedSubscriptionPlan, "android")

            return planDict.keys.toList()
        }

        /**
         * Like the other two build functions, reads a bundled JSON asset and decodes it into a map
         * keyed by provider section. Each runs once, when its companion property is set up.
         */
        fun buildSharedSubscriptionInterval():Map<String, Any>{
            val json = AppUtil.loadJsonFromAsset("json/subscriptionInterval.json")

            return Util.jsonDecode(json)
        }

        fun buildSharedSubscriptionLimit():Map<String, Any>{
            val json = AppUtil.loadJsonFromAsset("json/subscriptionLimit.json")

            return Util.jsonDecode(json)
        }

        fun buildSharedSubscriptionPlan():Map<String, Any>{
            val json = AppUtil.loadJsonFromAsset("json/subscriptionPlan.json")

            return Util.jsonDecode(json)
        }

        /**
         * Free plan with its id and text filled in. Interval and provider fields keep their
         * defaults.
         */
        fun buildSubscriptionFree():Subscription{
            val subscription = Subscription()
            subscription.subscriptionPlanType = SubscriptionPlanType.Free
            subscription.subscriptionPlanTypeId = subscriptionPlanTypeId(
                subscription
            )
            subscription.subscriptionPlanTypeText = subscriptionPlanTypeText(
                subscription
            )

            return subscription
        }

        /**
         * Decides whether a verified store purchase may be linked to userId. An empty user, or a
         * receipt already linked to another user, is refused. A non-empty accountId must equal the
         * app account token, the MD5, or the raw value of userId. With no accountId the purchase
         * is accepted if its recorded owner is this user, or the older device owner is empty or
         * this user. Example: userId "u1", accountId "", purchaseOwner "", legacyOwner "u2" gives
         * false; with legacyOwner "" it gives true.
         */
        fun canAssociatePurchase(
            userId: String,
            accountId: String,
            purchaseOwner: String,
            legacyOwner: String
        ): Boolean{
            if (userId.isEmpty()) {
                return false
            }

            if (purchaseOwner.isNotEmpty() && purchaseOwner != userId) {
                return false
            }

            // Once accountId is given, the result depends on it alone; legacyOwner is no longer
            // read.
            if (accountId.isNotEmpty()) {
                return accountId == TextUtil.appAccountToken(userId) ||
                    accountId == TextUtil.md5(userId) ||
                    accountId == userId
            }

            return purchaseOwner == userId ||
                legacyOwner.isEmpty() ||
                legacyOwner == userId
        }

        /**
         * Reads the subscription getter, which loads rows and checks the device store on every
         * call. While subscribed, only a different product may be bought. Otherwise any product
         * may be bought.
         */
        fun canPurchaseSubscription(productId: String):Boolean{
            if (subscription.isSubscribed) {
                return subscription.productId != productId
            }

            return true
        }

        /**
         * Soft-deletes the row and then runs the empty extra hook.
         */
        fun cascadeDelete(subscription: Subscription):Unit{
            delete(subscription)
            cascadeDeleteExtra(subscription)
        }

        fun cascadeDeleteExtra(subscription: Subscription):Unit{

        }

        /**
         * Moves rows saved under the local placeholder owner "DefaultUserId" to the signed-in
         * user.
         */
        fun changeToCurrentUserFromLocalUser():Unit{
            changeUserId(
                "DefaultUserId",
                User.currentUserId
            )
        }

        /**
         * Moves this user's rows back to the local placeholder owner.
         */
        fun changeToLocalUserFromUser(userId: String):Unit{
            changeUserId(
                userId,
                "DefaultUserId"
            )
        }

        /**
         * UPDATE OR IGNORE skips any row whose new userId would break a unique constraint, so such
         * rows keep their old owner and no error is raised.
         */
        fun changeUserId(userIdFrom: String, userIdTo: String):Unit{
            execSqlUpdate(
                String.format(
                    Locale.ROOT,
                    "UPDATE OR IGNORE `%s` SET `userId`=? WHERE `userId`=?",
                    Subscription.tableName
                ),
                userIdTo, userIdFrom
            )
        }

        /**
         * Saves local edits as one multi-row INSERT OR REPLACE. Each row first gets state 1, the
         * current timestamp and updated, plus sequence and created when those are unset. An empty
         * list writes nothing and starts no upload.
         */
        fun updateList(subscriptionList: List<Subscription>):Unit{
            if (subscriptionList.isEmpty()) {
                return
            }

            DatabaseUtil.ensureMajorPlaceholderSaved()
            for(subscription in subscriptionList){
                updateRequiredFields(subscription)
            }

            execSqlUpdate(sqlUpdate(Subscription.sqlValueListText(subscriptionList)))
            updateExtra()
        }

        /**
         * Single-row form of updateList: fills the required fields, writes the row with INSERT OR
         * REPLACE, then starts an upload through execSqlUpdate.
         */
        fun update(subscription: Subscription):Unit{
            updateRequiredFields(subscription)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            updatePrepare(subscription)
            execSqlUpdate(sqlUpdate(sqlValueText(subscription)))
            updateExtra(subscription)
        }

        /**
         * Writes server rows as they arrive: no required-field stamping, no timestamp column, no
         * upload trigger. 1000 rows become statements of 300, 300, 300 and 100.
         */
        fun syncUpdateList(subscriptionList: List<Subscription>):Unit{
            if (subscriptionList.isEmpty()) {
                return
            }

            // One INSERT statement per batch of 300 rows
            for (batch in subscriptionList.chunked(300)) {
                syncUpdateListBatch(batch.toList())
            }
            updateExtra()
        }

        /**
         * Runs refreshBillingRows and drops its Boolean result before calling completionBlock.
         */
        fun downSync(completionBlock: () -> Unit):Unit{
            refreshBillingRows { _ -> completionBlock() }
        }

        /**
         * Pulls changed server rows for this table. Each non-empty list is converted and written
         * through syncUpdateList, and completionBlock gets the sync helper's result.
         */
        fun refreshBillingRows(completionBlock: (Boolean) -> Unit):Unit{
            DatabaseSync.userDownSyncChecked(
                Subscription.tableName,
                { itemList ->
                    if (itemList.isNotEmpty()) {
                        syncUpdateList(fromDictionaryList(itemList))
                    }
                },
                completionBlock
            )
        }

        /**
         * Soft delete: sets state 2 and a new timestamp. find then skips the row, and the upload
         * started by execSqlUpdate sends the change on.
         */
        fun delete(subscription: Subscription):Unit{
            DatabaseUtil.ensureMajorPlaceholderSaved()
            execSqlUpdate(
                String.format(
                    Locale.ROOT,
                    "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?",
                    Subscription.tableName
                ),
                Util.timestampDouble(), subscription.subscriptionId
            )
            deleteExtra(subscription)
        }

        /**
         * Hard delete of every row owned by userId, whatever their state. execSqlUpdate still
         * starts an upload afterwards.
         */
        fun deleteUserData(userId: String):Unit{
            execSqlUpdate(
                String.format(
                    Locale.ROOT,
                    "DELETE FROM `%s` WHERE `userId`=?",
                    Subscription.tableName
                ),
                userId
            )
        }

        fun deleteLocalUserData():Unit{
            deleteUserData("DefaultUserId")
        }

        /**
         * Never returns null. When no row with state 1 matches, a new blank Subscription is
         * returned and the extra hook is skipped.
         */
        fun loadById(subscriptionId: String):Subscription{
            val subscription = findById(subscriptionId)
            if (subscription == null) {
                return Subscription()
            }
            loadByIdExtra(subscription)
            return subscription
        }

        fun loadByIdExtra(subscription: Subscription):Unit{

        }

        /**
         * Loads the user's rows with state 1, in sequence order, and fills every worked-out field.
         */
        fun loadByUserId(userId: String):List<Subscription>{
            val subscriptionList = findByUserId(userId)
            for(subscription in subscriptionList){
                // Order matters: the plan type must be set before its id, text and isSubscribed,
                // which read it. The interval and provider types likewise come before their id and
                // text.
                subscription.subscriptionPlanType = Subscription.subscriptionPlanType(
                    subscription
                )
                subscription.subscriptionPlanTypeId = Subscription.subscriptionPlanTypeId(
                    subscription
                )
                subscription.subscriptionPlanTypeText = Subscription.subscriptionPlanTypeText(
                    subscription
                )
                subscription.isSubscribed = Subscription.isSubscribed(subscription)
                subscription.subscriptionIntervalType =
                    Subscription.subscriptionIntervalType(subscription)
                subscription.subscriptionIntervalTypeId =
                    Subscription.subscriptionIntervalTypeId(subscription)
                subscription.subscriptionIntervalTypeText =
                    Subscription.subscriptionIntervalTypeText(subscription)
                subscription.subscriptionProviderType =
                    Subscription.subscriptionProviderType(subscription)
                subscription.subscriptionProviderTypeId =
                    Subscription.subscriptionProviderTypeId(subscription)
                subscription.subscriptionProviderTypeText =
                    Subscription.subscriptionProviderTypeText(subscription)
            }

            return subscriptionList
        }

        /**
         * Turns a provider code into a display label. An unknown code is returned unchanged, so an
         * empty code gives an empty label.
         */
        fun providerDisplayName(provider:String):String{
            return when (provider) {
                "stripe" -> "webstore.example"
                "android" -> "Google Play"
                "ios" -> "App Store"
                "web" -> "webstore.example"
                else -> provider
            }
        }

        /**
         * Signed-in form: compares against the effective subscription and all of the user's rows.
         * Util.getNow() must not be null, or the !! throws.
         */
        fun providerBillingOtherThan(store:String):String?{
            if (!User.isLogedIn) {
                return null
            }
            return providerBillingOtherThan(
                store,
                subscription,
                loadByUserId(User.currentUserId),
                Util.getNow()!!
            )
        }

        /**
         * Returns the provider code, not a display name, of some billing source other than store,
         * or null if there is none. The effective subscription is checked first. After it, the
         * first row in list order that belongs to another provider, has not expired and is not a
         * revoked Play record wins. Example: store "android" and rows [android active, ios
         * expired, web active] give "web".
         */
        fun providerBillingOtherThan(store:String,
                                     current:Subscription,
                                     subscriptionList:List<Subscription>,
                                     now:Date):String?{
            if (current.isSubscribed && current.provider.isNotEmpty() &&
                    current.provider != store
            ) {
                return current.provider
            }

            for (billingItem in subscriptionList) {
                if (billingItem.provider.isEmpty() || billingItem.provider == store) {
                    continue
                }

                // An expiry equal to now counts as expired.
                if (billingItem.expireDate.compareTo(now) <= 0) {
                    continue
                }

                if (InAppPurchaseUtil.isRevokedPlayRecord(billingItem)) {
                    continue
                }

                return billingItem.provider
            }

            return null
        }

        /**
         * True only when the user is signed in, the device store reports the product, and the
         * owner recorded on this device for it is the current user.
         */
        fun isDeviceSubscriptionValidForCurrentUser(productId: String):Boolean{
            if (!User.isLogedIn) {
                return false
            }

            if (!InAppPurchaseUtil.hasSubscription(productId)) {
                return false
            }

            val currentUserId = User.currentUserId
            val recordedUserId = recordedDeviceSubscriptionOwner(productId)

            return deviceReceiptBelongsToUser(currentUserId, recordedUserId)
        }

        /**
         * True when the product id is a key of the "android" plan section.
         */
        fun isPlatformSubscriptionId(productId: String):Boolean{
            return sharedPlatformSubscriptionIdList.indexOf(productId) != -1
        }

        /**
         * The subscription in effect now, computed on every read. It starts from the best valid
         * stored row (subscriptionFree when signed out or when nothing qualifies). It is then
         * replaced by a device purchase only if that purchase maps to a strictly higher plan in
         * the enum's compareTo order. When two device products tie, the earlier one in
         * InApp.subscriptionIdList is kept.
         */
        val subscription:Subscription
            get(){
                val loggedIn = User.isLogedIn
            var subscription = validSubscription(
                if (User.isLogedIn) loadByUserId(
                    User.currentUserId
                ) else ArrayList()
            )

            for (productId in InApp.subscriptionIdList) {
                // Signed out, any device purchase counts. Signed in, it must also be recorded
                // against the current user.
                val isValid = if (loggedIn)
                    isDeviceSubscriptionValidForCurrentUser(productId)
                else
                    InAppPurchaseUtil.hasSubscription(productId)

                if (isValid) {
                    val androidSubscription = Subscription()
                    androidSubscription.provider = "android"
                    androidSubscription.productId = productId
                    androidSubscription.subscriptionPlanType = Subscription.subscriptionPlanType(
                        androidSubscription
                    )

                    // The interval fields and isSubscribed are filled only for a candidate that
                    // wins. provider, email and receipt stay as built or at their defaults.
                    if (androidSubscription.subscriptionPlanType.compareTo(subscription.subscriptionPlanType) > 0) {
                        androidSubscription.subscriptionPlanTypeId =
                            Subscription.subscriptionPlanTypeId(androidSubscription)
                        androidSubscription.subscriptionPlanTypeText =
                            Subscription.subscriptionPlanTypeText(androidSubscription)
                        androidSubscription.subscriptionIntervalType =
                            Subscription.subscriptionIntervalType(androidSubscription)
                        androidSubscription.subscriptionIntervalTypeId =
                            Subscription.subscriptionIntervalTypeId(androidSubscription)
                        androidSubscription.subscriptionIntervalTypeText =
                            Subscription.subscriptionIntervalTypeText(androidSubscription)
                        androidSubscription.isSubscribed = true

                        subscription = androidSubscription
                    }
                }
            }

                // The usage limits are attached last, so they match whichever plan won.
                subscription.operation = subscriptionOperation(subscription)

                return subscription
            }

        /**
         * Any plan other than Free counts as subscribed.
         */
        fun isSubscribed(subscription: Subscription):Boolean{
            return subscription.subscriptionPlanType != SubscriptionPlanType.Free
        }

        /**
         * Builds a warning when this device holds a store subscription linked to a different
         * account. Nothing is shown unless the stored "iap-owned-by-userId" matches the signed-in
         * user. The plan name comes from the stored product id.
         */
        fun otherAccountSubscriptionMessage():String?{
            if (!User.isLogedIn) {
                return null
            }

            if (AppUtil.readPreferenceString("iap-owned-by-userId") != User.currentUserId) {
                return null
            }

            // True if any device product is reported by the store but not recorded for the current
            // user.
            val holdsForeignPurchase = InApp.subscriptionIdList.any { productId ->
                InAppPurchaseUtil.hasSubscription(productId) &&
                    !isDeviceSubscriptionValidForCurrentUser(productId)
            }

            val ownerEmail = AppUtil.readPreferenceString("iap-owned-by-email")
            val ownerProductId = AppUtil.readPreferenceString("iap-owned-by-productId")
            val ownerSubscription = Subscription()
            ownerSubscription.provider = "android"
            ownerSubscription.productId = ownerProductId
            ownerSubscription.subscriptionPlanType = subscriptionPlanType(
                ownerSubscription
            )
            val planText = subscriptionPlanTypeText(ownerSubscription)

            return otherAccountSubscriptionMessage(holdsForeignPurchase, ownerEmail, planText)
        }

        /**
         * Finds the Android product id whose plan id and interval id both match. If several match,
         * the first in the plan map's iteration order wins. If none match, stringEmpty is
         * returned.
         */
        fun productIdByPlanInterval(planId:String, intervalId:String):String{
            val planDic = Util.dictionaryDictionary(sharedSubscriptionPlan, "android")
            val intervalDic = Util.dictionaryDictionary(sharedSubscriptionInterval, "android")
            for ((productId, value) in planDic) {
                if (value == planId) {
                    if (Util.dictionaryString(intervalDic, productId) == intervalId) {
                        return productId
                    }
                }
            }

            return stringEmpty
        }

        /**
         * Reads only the stored fields. The row id comes from "subscriptionId", not "id", and
         * dates are read as long timestamps. The worked-out fields keep their defaults.
         */
        fun fromDictionary(dictionary: Map<String, Any?>):Subscription{
            val subscription = Subscription()
            subscription.userId = Util.dictionaryString(dictionary, "userId")
            subscription.state = Util.dictionaryInt(dictionary, "state")
            subscription.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            subscription.sequence = Util.dictionaryDouble(dictionary, "sequence")
            subscription.created = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "created")
            )
            subscription.updated = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "updated")
            )
            subscription.provider = Util.dictionaryString(dictionary, "provider")
            subscription.email = Util.dictionaryString(dictionary, "email")
            subscription.productId = Util.dictionaryString(dictionary, "productId")
            subscription.priceId = Util.dictionaryString(dictionary, "priceId")
            subscription.subscriptionId = Util.dictionaryString(dictionary, "subscriptionId")
            subscription.receipt = Util.dictionaryString(dictionary, "receipt")
            subscription.subscriptionDate = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "subscriptionDate")
            )
            subscription.expireDate = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "expireDate")
            )
            subscription.validateDate = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "validateDate")
            )
            return subscription
        }

        fun fromJson(json: String):Subscription{
            return Subscription.fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Swaps the two sequence values and saves both, which swaps their order in find results.
         * Example: 10.0 and 20.0 become 20.0 and 10.0. If one of them was 0.0,
         * updateRequiredFields gives that row the save timestamp instead.
         */
        fun exchangeSequenceWith(subscription: Subscription, subscriptionWith: Subscription):Unit{
            val sequence = subscription.sequence
            subscription.sequence = subscriptionWith.sequence
            subscriptionWith.sequence = sequence
            updateList(listOf(subscription, subscriptionWith))
        }

        /**
         * Records a store-verified Android purchase for the signed-in user. It exits early when
         * signed out, when orderId is empty, when the ownership check fails, or when the product
         * is not a platform id. The order id becomes the row id, so a repeat of the same order
         * replaces the row.
         */
        fun saveVerifiedSubscription(productId: String,
                                     orderId:String,
                                     accountId:String,
                                     receipt:String,
                                     subscriptionDate:Date,
                                     expireDate:Date):Unit{
            val deviceReceiptOwnerKey = "userIdAssociatedWithSubscription-$productId"
            if (!User.isLogedIn) {
                return
            }

            if (orderId.isEmpty()) {
                return
            }

            // Reads the per-product device owner, falling back to a second stored key when the
            // first is empty.
            val productReceiptOwnerKey = AppUtil.readPreferenceString(deviceReceiptOwnerKey)
            val deviceReceiptOwner = if (productReceiptOwnerKey.isEmpty())
                AppUtil.readPreferenceString("userIdAssociatedWithSubscription-{productId}")
            else
                productReceiptOwnerKey
            // Per-receipt owner key, derived from the receipt's MD5, so each receipt is linked to
            // one user.
            val receiptAttributionKey = "iap-owner-${TextUtil.md5(receipt)}"
            val purchaseOwner = AppUtil.readPreferenceString(receiptAttributionKey)

            if (!canAssociatePurchase(
                    User.currentUserId,
                    accountId,
                    purchaseOwner,
                    deviceReceiptOwner
            )
            ) {
                return
            }

            // The receipt is linked to this user before the platform-id check below, so it is
            // recorded even if that check then returns.
            if (receipt.isNotEmpty()) {
                AppUtil.writePreferenceString(receiptAttributionKey, User.currentUserId)
            }

            val provider = "android"
            if (!isPlatformSubscriptionId(productId)) {
                return
            }

            // Only a stored row with the same provider and product, and the same order id, can
            // cause the write to be skipped.
            val existingSubscription = findByUserId(User.currentUserId).firstOrNull {
                it.provider == provider && it.productId == productId
            }
            if (existingSubscription != null &&
                    existingSubscription.subscriptionId == orderId) {
                // Example: the stored expiry is T and the new one is T + 12 h, so 43,200,000 ms <
                // 86,400,000 and only the owner is recorded. If the new one is T + 30 days, the
                // row is rewritten. An earlier expiry gives a negative value and is also skipped.
                val rollForwardMilliseconds = expireDate.time -
                    existingSubscription.expireDate.time
                if (rollForwardMilliseconds < subscriptionExpiryRollForwardMilliseconds) {
                    // Same order whose expiry is not extended by a day or more: only record the owner.
                    AppUtil.writePreferenceString(deviceReceiptOwnerKey, User.currentUserId)
                    return
                }
            }
            // New object: email, priceId, validateDate and created start at their defaults.
            // Because INSERT OR REPLACE swaps the whole row, those stored values are replaced.
            val subscription = Subscription()
            subscription.userId = User.currentUserId
            subscription.provider = provider
            subscription.productId = productId
            subscription.subscriptionId = orderId
            subscription.receipt = receipt
            subscription.subscriptionDate = subscriptionDate
            subscription.expireDate = expireDate

            update(subscription)

            // The device owner is written only after the row is saved, so a skipped save leaves
            // the owner unchanged.
            AppUtil.writePreferenceString(deviceReceiptOwnerKey, User.currentUserId)
        }

        /**
         * True only when both ids are non-empty and equal.
         */
        fun deviceReceiptBelongsToUser(userId: String, legacyOwner: String):Boolean{
            when {
                userId.isEmpty() -> return false
                legacyOwner.isEmpty() -> return false
                legacyOwner != userId -> return false
                else -> return true
            }
        }

        /**
         * Same owner lookup and fallback that saveVerifiedSubscription uses.
         */
        fun recordedDeviceSubscriptionOwner(productId: String):String{
            val productReceiptOwnerKey = AppUtil.readPreferenceString(
                "userIdAssociatedWithSubscription-$productId"
            )
            return if (productReceiptOwnerKey.isEmpty())
                AppUtil.readPreferenceString("userIdAssociatedWithSubscription-{productId}")
            else
                productReceiptOwnerKey
        }

        /**
         * Looks up the interval id in the map section for the subscription's own provider, then
         * its product id.
         */
        fun subscriptionIntervalType(subscription: Subscription):SubscriptionIntervalType{
            val intervalId = Util.dictionaryString(Util.dictionaryDictionary(sharedSubscriptionInterval, subscription.provider), subscription.productId)

            return SubscriptionIntervalType.subscriptionIntervalTypeById(intervalId)
        }

        /**
         * Same lookup, but always in the "android" section.
         */
        fun subscriptionIntervalTypeByProductId(productId:String):SubscriptionIntervalType{
            val intervalId = Util.dictionaryString(Util.dictionaryDictionary(sharedSubscriptionInterval, "android"), productId)
            return SubscriptionIntervalType.subscriptionIntervalTypeById(intervalId)
        }

        fun subscriptionIntervalTypeId(subscription: Subscription):String{
            return SubscriptionIntervalType.subscriptionIntervalTypeId(subscription.subscriptionIntervalType)
        }

        fun subscriptionIntervalTypeText(subscription: Subscription):String{
            return SubscriptionIntervalType.text(subscription.subscriptionIntervalType)
        }

        /**
         * Finds the plan's limit table by plan type id and combines it with this month's usage.
         * The usage is always the signed-in user's, not subscription.userId's.
         */
        fun subscriptionOperation(subscription: Subscription):SubscriptionOperation{
            val subscriptionPlanTypeId = SubscriptionPlanType.subscriptionPlanTypeId(subscription.subscriptionPlanType)
            val subscriptionLimitDictionary = castDictionary(sharedSubscriptionLimit[subscriptionPlanTypeId])
            val subscriptionPlanLimit = SubscriptionLimit.subscriptionPlanLimits(subscriptionLimitDictionary)
            val operationUsage = SubscriptionUsage.loadUserUsageCurrentMonth(User.currentUserId)

            return SubscriptionOperation.buildSubscriptionOperation(subscriptionPlanLimit, operationUsage)
        }

        /**
         * An empty provider means Free without a lookup. Otherwise the plan id is looked up by
         * provider section and product id.
         */
        fun subscriptionPlanType(subscription: Subscription):SubscriptionPlanType{
            if (subscription.provider.isEmpty() || subscription.provider.isEmpty()) {
                return SubscriptionPlanType.Free
            }

            val subscriptionPlanTypeId = Util.dictionaryString(Util.dictionaryDictionary(Subscription.sharedSubscriptionPlan, subscription.provider), subscription.productId)

            return SubscriptionPlanType.subscriptionPlanTypeById(subscriptionPlanTypeId)
        }

        fun subscriptionPlanTypeId(subscription: Subscription):String{
            return SubscriptionPlanType.subscriptionPlanTypeId(subscription.subscriptionPlanType)
        }

        fun subscriptionPlanTypeText(subscription: Subscription):String{
            return SubscriptionPlanType.text(subscription.subscriptionPlanType)
        }

        fun subscriptionProviderType(subscription: Subscription):SubscriptionProviderType{
            return SubscriptionProviderType.subscriptionProviderTypeById(subscription.provider)
        }

        fun subscriptionProviderTypeId(subscription: Subscription):String{
            return SubscriptionProviderType.subscriptionProviderTypeId(subscription.subscriptionProviderType)
        }

        fun subscriptionProviderTypeText(subscription: Subscription):String{
            return SubscriptionProviderType.text(subscription.subscriptionProviderType)
        }

        /**
         * Normal sync: download first, then upload.
         */
        fun sync(completionBlock: () -> Unit):Unit{
            downSync { upSync(completionBlock) }
        }

        /**
         * Sign-in sync runs the other way: local rows are uploaded before the server copy is
         * pulled.
         */
        fun syncForSignIn(completionBlock: () -> Unit):Unit{
            upSync { downSync(completionBlock) }
        }

        /**
         * Runs after every successful execSqlUpdate. It marks the table as locally changed, then
         * uploads with no completion work.
         */
        fun startUpSync():Unit{
            DatabaseSync.updateLastLocalUpdate(Subscription.tableName)
            upSync { }
        }

        fun upSync(completionBlock: () -> Unit):Unit{
            DatabaseSync.userUpSync(
                Subscription.tableName,
                completionBlock
            )
        }

        val tableName:String
            get() = "subscription"

        /**
         * Chooses the best row that has not expired and is not revoked. It relies on
         * subscriptionPlanType having been filled (loadByUserId does this). With none it returns
         * subscriptionFree; with one it returns that row. With more it returns the first in list
         * order holding the highest plan.
         */
        fun validSubscription(subscriptionList: List<Subscription>):Subscription{
            val now = Util.getNow()!!
            val validSubscriptionList = ArrayList<Subscription>()
            var valiSubscriptionPlanTypeHighest = SubscriptionPlanType.Free
            for(subscription in subscriptionList){
                // Expiry must be strictly after now; a row expiring exactly now is dropped.
                if (subscription.expireDate.compareTo(now) > 0) {
                    if (InAppPurchaseUtil.isRevokedPlayRecord(subscription)) {
                        continue
                    }

                    validSubscriptionList.add(subscription)

                    val subscriptionPlanType = subscription.subscriptionPlanType
                    // Only a strictly higher plan replaces the running best, so ties keep the plan
                    // found first.
                    if (subscriptionPlanType.compareTo(valiSubscriptionPlanTypeHighest) > 0) {
                        valiSubscriptionPlanTypeHighest = subscriptionPlanType
                    }
                }
            }

            if (validSubscriptionList.isEmpty()) {
                return subscriptionFree
            }

            if (validSubscriptionList.size == 1) {
                return validSubscriptionList.first()
            }

            for(subscription in validSubscriptionList){
                if (subscription.subscriptionPlanType == valiSubscriptionPlanTypeHighest) {
                    return subscription
                }
            }

            return subscriptionFree
        }

        /**
         * Single quotes are doubled before the id goes into the SQL text. Only a row with state 1
         * is found, and a miss returns null.
         */
        fun findById(subscriptionId: String):Subscription?{
            val list = Subscription.find(String.format(Locale.ROOT, "`id`='%s'", subscriptionId.replace("'", "''")), null, false, 1)
            return if (list.isEmpty()) null else list.first()
        }

        /**
         * Each id is quote-escaped and the ids are joined into one IN list.
         */
        fun findByIdList(idList: List<String>):List<Subscription>{
            return find(String.format(Locale.ROOT, "`id` IN ('%s')", idList.joinToString("', '") { it.replace("'", "''") }))
        }

        /**
         * Quote-escaped match on owner; returns rows with state 1 in sequence order.
         */
        fun findByUserId(userId: String):List<Subscription>{
            return find("`userId`='${userId.replace("'", "''")}'")
        }

        /**
         * A SQLiteException is logged and becomes an empty list, so callers cannot tell a failed
         * query from no rows. populateList closes the cursor.
         */
        fun findSql(sql: String):List<Subscription>{
            return try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val list = populateList(cursor)
                cursor.close()
                list
            } catch (e: SQLiteException) {
                Log.i(" ---------------- ", "Subscription table query failed: ${e.message}")
                ArrayList()
            }
        }

        /**
         * Runs execSQL directly, so no upload is started and any exception goes to the caller. The
         * SQL has no timestamp column, so no timestamp value is written.
         */
        fun syncUpdateListBatch(subscriptionList: List<Subscription>):Unit{
            val sql = sqlUpdate(sqlValueListText(subscriptionList, false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(sql)
        }

        fun updatePrepare(subscription: Subscription):Unit{
        }

        fun updateExtra(subscription: Subscription):Unit{
        }

        fun updateExtra():Unit{
        }

        /**
         * Prepares a row for a local save. state is forced to 1, which brings back a soft-deleted
         * row. timestamp and updated become now, and created is set only when empty. Example: a
         * new row with sequence 0.0 saved at timestamp T gets sequence T.
         */
        fun updateRequiredFields(subscription: Subscription):Unit{
            subscription.state = 1
            subscription.timestamp = Util.timestampDouble()
            if (subscription.sequence == 0.0) {
                subscription.sequence = subscription.timestamp
            }
            if (Util.isDateEmpty(subscription.created)) {
                subscription.created = Util.time()
            }
            subscription.updated = Util.time()
            updateRequiredFieldsExtra(subscription)
        }

        fun updateRequiredFieldsExtra(subscription: Subscription):Unit{
        }

        /**
         * Returns null when no foreign purchase is held. Otherwise it formats one of two messages:
         * the plan variant takes planText first and the email second.
         */
        fun otherAccountSubscriptionMessage(holdsForeignPurchase: Boolean,
                                            ownerEmail: String,
                                            planText: String):String?{
            if (!holdsForeignPurchase) {
                return null
            }

            // With no stored owner email, a generic wording is used in its place.
            val email = ownerEmail.ifEmpty { Language.inappAnotherAccount }
            return if (planText.isEmpty()) {
                String.format(
                    Language.googlePlaySubscriptionOtherAccountMessage,
                    email,
                )
            } else {
                String.format(
                    Language.googlePlaySubscriptionOtherAccountPlanMessage,
                    planText,
                    email,
                )
            }
        }

        fun deleteExtra(subscription: Subscription):Unit{
        }

        /**
         * Column indexes are looked up once by name; a missing column gives -1, and that field is
         * left at its default. Null text becomes stringEmpty. An empty cursor gives an empty list,
         * and the cursor is always closed here.
         */
        fun populateList(cursor: Cursor):List<Subscription>{
            val subscriptions = ArrayList<Subscription>()
            val userIdIndex = cursor.getColumnIndex("userId")
            val stateIndex = cursor.getColumnIndex("state")
            val timestampIndex = cursor.getColumnIndex("timestamp")
            val sequenceIndex = cursor.getColumnIndex("sequence")
            val createdIndex = cursor.getColumnIndex("created")
            val updatedIndex = cursor.getColumnIndex("updated")
            val providerIndex = cursor.getColumnIndex("provider")
            val emailIndex = cursor.getColumnIndex("email")
            val productIdIndex = cursor.getColumnIndex("productId")
            val priceIdIndex = cursor.getColumnIndex("priceId")
            val subscriptionIdIndex = cursor.getColumnIndex("subscriptionId")
            val receiptIndex = cursor.getColumnIndex("receipt")
            val subscriptionDateIndex = cursor.getColumnIndex("subscriptionDate")
            val expireDateIndex = cursor.getColumnIndex("expireDate")
            val validateDateIndex = cursor.getColumnIndex("validateDate")
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val subscription = Subscription()
                    if (userIdIndex >= 0) {
                        subscription.userId = cursor.getString(userIdIndex) ?: stringEmpty
                    }
                    if (stateIndex >= 0) {
                        subscription.state = cursor.getInt(stateIndex)
                    }
                    if (timestampIndex >= 0) {
                        subscription.timestamp = cursor.getDouble(timestampIndex)
                    }
                    if (sequenceIndex >= 0) {
                        subscription.sequence = cursor.getDouble(sequenceIndex)
                    }
                    if (createdIndex >= 0) {
                        subscription.created = Util.dateFromTimestamp(cursor.getInt(createdIndex))
                    }
                    if (updatedIndex >= 0) {
                        subscription.updated = Util.dateFromTimestamp(cursor.getInt(updatedIndex))
                    }
                    if (providerIndex >= 0) {
                        subscription.provider = cursor.getString(providerIndex) ?: stringEmpty
                    }
                    if (emailIndex >= 0) {
                        subscription.email = cursor.getString(emailIndex) ?: stringEmpty
                    }
                    if (productIdIndex >= 0) {
                        subscription.productId = cursor.getString(productIdIndex) ?: stringEmpty
                    }
                    if (priceIdIndex >= 0) {
                        subscription.priceId = cursor.getString(priceIdIndex) ?: stringEmpty
                    }
                    if (subscriptionIdIndex >= 0) {
                        subscription.subscriptionId = cursor.getString(subscriptionIdIndex) ?: stringEmpty
                    }
                    if (receiptIndex >= 0) {
                        subscription.receipt = cursor.getString(receiptIndex) ?: stringEmpty
                    }
                    if (subscriptionDateIndex >= 0) {
                        subscription.subscriptionDate = Util.dateFromTimestamp(
                            cursor.getLong(subscriptionDateIndex)
                        )
                    }
                    if (expireDateIndex >= 0) {
                        subscription.expireDate = Util.dateFromTimestamp(cursor.getLong(expireDateIndex))
                    }
                    if (validateDateIndex >= 0) {
                        subscription.validateDate = Util.dateFromTimestamp(cursor.getLong(validateDateIndex))
                    }
                    // Each row passes through populateExtra, which currently returns it unchanged.
                    subscriptions.add(populateExtra(subscription))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return subscriptions
        }

        fun populateExtra(subscription: Subscription):Subscription{
            return subscription
        }

        /**
         * Entries that cannot be cast to a mutable map are skipped without error, so the result
         * may be shorter than the input.
         */
        fun fromDictionaryList(subscriptionItemList: List<Map<String, Any?>>):List<Subscription>{
            val list = ArrayList<Subscription>(subscriptionItemList.size)
            for (item in subscriptionItemList) {
                val dictionary = item as? MutableMap<String, Any> ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }

        /**
         * Inverse of fromDictionaryList, using toDictionary for each entry.
         */
        fun toDictionaryList(subscriptionList: List<Subscription>):DictionaryList{
            val dictionaryList = LayoutParamsHelper.newList()
            for (subscription in subscriptionList) {
                dictionaryList.add(subscription.toDictionary())
            }
            return dictionaryList
        }

        /**
         * Builds a SELECT that only ever returns rows with state 1. where is inserted as raw SQL,
         * so callers must escape values themselves. limit 0 means no LIMIT. Example:
         * find("`userId`='u1'", "expireDate", true, 5) gives "SELECT * FROM subscription WHERE
         * `state`=1 AND `userId`='u1' ORDER BY expireDate DESC, `sequence` LIMIT 5".
         */
        fun find(where:String,
                orderBy:String? = null,
                desc:Boolean = false,
                limit:Int = 0):List<Subscription>{
            var sql = String.format(Locale.ROOT, "SELECT * FROM %s", tableName)

            sql = if (where.isNotEmpty()) {
                String.format(Locale.ROOT, "%s WHERE `state`=1 AND %s", sql, where)
            } else {
                String.format(Locale.ROOT, "%s WHERE `state`=1", sql)
            }

            // desc applies only to orderBy; `sequence` is always the ascending tie-break. Without
            // orderBy, desc reverses the sequence order itself.
            sql = if (orderBy != null && orderBy.isNotEmpty()) {
                if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", sql, orderBy)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", sql, orderBy)
                }
            } else {
                if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", sql)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence`", sql)
                }
            }

            if (limit > 0) {
                sql = String.format(Locale.ROOT, "%s LIMIT %d", sql, limit)
            }

            return findSql(sql)
        }

        fun sqlUpdate(valuesText:String):String {
            return sqlUpdate(valuesText, true)
        }

        /**
         * INSERT OR REPLACE: a row that conflicts with an existing one on a unique key replaces
         * that row whole, not just the columns listed. With timestamp false, the timestamp column
         * is left out.
         */
        fun sqlUpdate(valuesText:String, timestamp:Boolean):String {
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", Subscription.tableName, sqlColumnText(timestamp), valuesText)
        }

        fun sqlColumnText():String{
            return sqlColumnText(true)
        }

        /**
         * Must list columns in exactly the order sqlValueText writes its values.
         */
        fun sqlColumnText(timestamp:Boolean):String{
            return if (timestamp) {
                "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `provider`, `email`, `productId`, `priceId`, `subscriptionId`, `receipt`, `subscriptionDate`, `expireDate`, `validateDate`"
            } else {
                // Same columns without `timestamp`
                "`userId`, `sequence`, `state`, `created`, `updated`, `provider`, `email`, `productId`, `priceId`, `subscriptionId`, `receipt`, `subscriptionDate`, `expireDate`, `validateDate`"
            }
        }

        fun sqlValueListText(subscriptionList: List<Subscription>):String{
            return sqlValueListText(subscriptionList, true)
        }

        /**
         * Joins one "( ... )" tuple per subscription with ", ", which gives a multi-row VALUES
         * clause. The timestamp flag must match the one passed to sqlColumnText.
         */
        fun sqlValueListText(subscriptionList: List<Subscription>,
                             timestamp:Boolean):String{
            val valueText = ArrayList<String>(subscriptionList.size)
            for (subscription in subscriptionList) {
                valueText.add(sqlValueText(subscription, timestamp))
            }
            return valueText.joinToString(", ")
        }

        // Builds the "(...)" VALUES tuple in the column order of sqlColumnText(timestamp).
        fun sqlValueText(subscription: Subscription,
                         timestamp:Boolean = true):String{
            val sqlValue = ArrayList<String>()
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.userId)))
            // The timestamp value is written only when the column list includes it; otherwise
            // every later value would shift by one column.
            if (timestamp) {
                sqlValue.add(Util.doubleValueText(subscription.timestamp))
            }
            sqlValue.add(Util.doubleValueText(subscription.sequence))
            sqlValue.add(String.format(Locale.ROOT, "%d", subscription.state))
            sqlValue.add(Util.doubleValueText(Util.timestampDouble(subscription.created)))
            sqlValue.add(Util.doubleValueText(Util.timestampDouble(subscription.updated)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.provider)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.email)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.productId)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.priceId)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.subscriptionId)))
            sqlValue.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(subscription.receipt)))
            sqlValue.add(Util.doubleValueText(Util.timestampDouble(subscription.subscriptionDate)))
            sqlValue.add(Util.doubleValueText(Util.timestampDouble(subscription.expireDate)))
            sqlValue.add(Util.doubleValueText(Util.timestampDouble(subscription.validateDate)))
            return String.format(Locale.ROOT, "(%s)", sqlValue.joinToString(", "))
        }

        /**
         * Runs a write on the shared database and then starts an upload. Any exception is logged
         * and swallowed, and the upload is skipped.
         */
        fun execSqlUpdate(sql: String, vararg args:Any?):Unit{
            try {
                // With no args, or a null first arg, the statement runs without bindings.
                // Otherwise all args are bound in order.
                val existingArgs = if (args.isNotEmpty()) args[0] else null
                if (existingArgs == null) {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, args)
                }
                startUpSync()
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }
            return
        }
    }
}
