/*
 * Keeps the local SQLite store, the settings and the per-user synced tables in step with the app
 * version and the signed-in user. prepareDatabase drives start-up: it creates missing tables and
 * setting rows, seeds defaults once, then applies version-gated home-screen and stock-detail
 * layout changes. The order of those changes matters because later insertions anchor on sections
 * added earlier. The sync entry points fan out to the synced table classes through a DispatchGroup
 * and post tableAllSyncCompleted once every callback has left. Backup and restore turn the
 * settings dictionary into key/value maps and drop the keys in backupFileExcludedKeys; restore
 * writes values locally and stages or pushes cloud keys.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.CollectionHelper
import unnamed.DictionaryDefaults
import unnamed.DictionaryFactory
import unnamed.DictionaryList
import unnamed.DictionaryListFactory
import unnamed.UserListUtil

class DatabaseUtil {
    companion object {
        /**
         * Only a String key can match, so an entry whose key is missing or of another type is
         * treated as not excluded and is kept.
         */
        private fun isBackupFileExcludedKey(value: Any?): Boolean {
            return value is String && backupFileExcludedKeys.contains(value)
        }

        /**
         * Adds the "tools" home action. When "consumerPriceIndex" is already among the actions,
         * the call passes only that identifier. Otherwise, including when there are no actions at
         * all, it passes "usTreasury" and "stockPortfolio". The empty case returns early with the
         * same arguments as the else branch.
         */
        fun addToolsToHome() {
            val actions = FavoriteAction.instanceAll
            if (actions.isEmpty()) {
                FavoriteAction.addFavoriteAction("tools", "usTreasury", "stockPortfolio")
                return
            }
            if (actions.any { it.identifier == "consumerPriceIndex" }) {
                FavoriteAction.addFavoriteAction("tools", "consumerPriceIndex")
            } else {
                FavoriteAction.addFavoriteAction("tools", "usTreasury", "stockPortfolio")
            }
        }

        fun appSettingSynced() {
            StockMapping.resetCachedStockQuoteGroupLists()
        }

        /**
         * Keys for the login identity, the user token, the last server sync date and the bundle
         * version. Both the backup-file export and restoreDatabaseSetting filter them out, so
         * restoring a backup never overwrites these values on the device.
         */
        val backupFileExcludedKeys = listOf(
            "emailLoginUser", "currentUserToken", "serverSyncLastDate", "currentBundleVersion"
        )

        /**
         * The calls run in order because several anchors are sections inserted by an earlier call.
         * CongressTrades follows InsiderActivity, Board follows CeoPay, which follows Leadership,
         * and HistoricalOdds follows KeyLevels, which follows NotableEvents. If an anchor is
         * absent, appendStockDetailSection adds nothing, so reordering these lines can silently
         * drop sections.
         */
        fun appendResearchCardSections() {
            appendStockDetailSection("InsiderActivity", "FundOwnership")
            appendStockDetailSection("CongressTrades", "InsiderActivity")
            appendStockDetailSection("Institutional13F", "FundHoldings")
            appendStockDetailSection("QuarterlyEstimates", "EarningsAnnouncements")
            appendStockDetailSection("AnalystTrend", "AnalystForecast")
            appendStockDetailSection("EarningsCalls", "QuarterlyEstimates")
            appendStockDetailSection("Scorecard", "Valuation")
            appendStockDetailSection("Leadership", "FundOwnership")
            appendStockDetailSection("CeoPay", "Leadership")
            appendStockDetailSection("Board", "CeoPay")
            appendStockDetailSection("Seasonals", "StockComparison")
            appendStockDetailSection("NotableEvents", "MyNotes")
            appendStockDetailSection("KeyLevels", "NotableEvents")
            appendStockDetailSection("TrendRegime", "Seasonals")
            appendStockDetailSection("HistoricalOdds", "KeyLevels")
            appendStockDetailSection("EarningsTrackRecord", "SecFilings")
            appendStockDetailSection("EstimateTrend", "AnalystTrend")
            appendStockDetailSection("ShortInterest", "InsiderHolders")
            appendStockDetailSection("OptionAnalytics", "WatchedStockOptions")
            // Runs last because NotableEvents has just been placed after MyNotes. Only that exact
            // pair makes moveMyNotesBelowAnalysisCards move MyNotes to the end of Overview.
            moveMyNotesBelowAnalysisCards()
        }

        /**
         * Inserts a default section into the user's saved layout right after another section. It
         * does nothing when the layout setting is empty, when the setting already contains the
         * identifier, when the identifier is not in any default category, or when no user category
         * holds the anchor. Only a real insertion is saved.
         */
        fun appendStockDetailSection(newStockDetailSectionIdentifier: String, preferedPreviousSectionIdentifier: String) {
            if (Setting.instance.stockDetailSectionCategoryList.isEmpty()) {
                return
            }
            if (Setting.instance.stockDetailSectionCategoryList.contains(newStockDetailSectionIdentifier)) {
                return
            }
            var section : StockDetailSection? = null
            // The break leaves only the inner loop, so the scan goes on through later categories
            // and a later match replaces an earlier one.
            for (category in StockDetailSectionCategory.defaultDetailSectionCategoryList()) {
                for (item in category.sectionList) {
                    if (item.identifier == newStockDetailSectionIdentifier) {
                        section = item
                        break
                    }
                }
            }
            val sectionValue = section ?: return
            val categoryList = StockDetailSectionCategory.userStockDetailSectionCategoryList()
            var preferredCategory : StockDetailSectionCategory? = null
            var preferredIndex = -1
            // As above, the break stops only the inner loop, so if the anchor appears in several
            // categories, the last category scanned wins.
            for (category in categoryList) {
                for (i in 0 until category.sectionList.count()) {
                    if (category.sectionList[i].identifier == preferedPreviousSectionIdentifier) {
                        preferredCategory = category
                        preferredIndex = i
                        break
                    }
                }
            }
            val category = preferredCategory ?: return
            // With sections [A, B, C] and anchor B at index 1, the new section goes to index 2,
            // giving [A, B, New, C]. When the anchor is the last item, index 2 of [A, B, C] for
            // instance, the else branch appends, which also places the new section right after it.
            if (preferredIndex != -1 && preferredIndex < category.sectionList.count() - 1) {
                val insertAt = preferredIndex + 1
                category.sectionList.add(insertAt, sectionValue)
            } else {
                category.sectionList.add(sectionValue)
            }
            StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categoryList)
        }

        /**
         * Calls the same migration on each user-scoped table class in turn.
         */
        fun changeToCurrentUserFromLocalUser() {
            TradingStrategy.changeToCurrentUserFromLocalUser()
            SymbolCategory.changeToCurrentUserFromLocalUser()
            SymbolCategoryMap.changeToCurrentUserFromLocalUser()
            Currency.changeToCurrentUserFromLocalUser()
            Subscription.changeToCurrentUserFromLocalUser()
            AssetSync.changeToCurrentUserFromLocalUser()
        }

        /**
         * Passes the given user id to the same five table classes; AssetSync is not called here,
         * unlike the opposite direction.
         */
        fun changeToLocalUserFromUser(userId: String) {
            TradingStrategy.changeToLocalUserFromUser(userId)
            SymbolCategory.changeToLocalUserFromUser(userId)
            SymbolCategoryMap.changeToLocalUserFromUser(userId)
            Currency.changeToLocalUserFromUser(userId)
            Subscription.changeToLocalUserFromUser(userId)
        }

        /**
         * Runs the one-time steps for a version change. It returns at once when the stored bundle
         * version already equals the running version. That is the case on a fresh install, because
         * checkForDatabaseMigration has just stored the current version through initDefaultData.
         */
        fun checkForAppUpdate() {
            val previousBundleVersion = Setting.instance.currentBundleVersion
            if (previousBundleVersion == AppUtil.getAppVersion()) {
                return
            }
            // The old version is kept before being overwritten. Every version test below compares
            // against it, not against the new value.
            val previousVersion = Setting.instance.currentBundleVersion
            // An empty stored version means there was no earlier install, so only a real upgrade
            // sets isUpdatedVersion.
            if (Setting.instance.currentBundleVersion.isNotEmpty()) {
                Setting.instance.isUpdatedVersion = true
            }
            // The new version is stored before removeNeedRebuildTableIfNeeded, which looks up the
            // tables to drop by the current bundle version. ensureTablesInSqlite then recreates
            // any table that was just dropped.
            Setting.instance.currentBundleVersion = AppUtil.getAppVersion()
            removeNeedRebuildTableIfNeeded()
            ensureTablesInSqlite()
            if (previousVersion.isNotEmpty()) {
                // Versions compare as decimals: "7.85" becomes 7.85 and is below 7.9. Text that
                // does not parse becomes 0.0, so it counts as older than every threshold.
                val versionValue = previousVersion.toDoubleOrNull() ?: 0.0
                if (versionValue < 7.9) {
                    FavoriteAction.addFavoriteAction("knowledgeBase", "settings")
                }
            }
            // Each call names the action added by the call before it: economy, then
            // congressTrading, then ipoCalendar. These lines must keep this order.
            if (shouldAddResearchScreensToHomeFromVersion(previousVersion)) {
                FavoriteAction.addFavoriteAction("economy", "consumerPriceIndex", "usTreasury")
                FavoriteAction.addFavoriteAction("congressTrading", "economy", "consumerPriceIndex")
                FavoriteAction.addFavoriteAction("ipoCalendar", "congressTrading", "economy")
            }
            if (shouldAddToolsToHomeFromVersion(previousVersion)) {
                addToolsToHome()
            }
            if (shouldSeedGroupedHomeListFromVersion(previousVersion)) {
                FavoriteAction.seedGroupedListFromClassicList()
            }
            if (shouldMoveComparisonBelowChartFromVersion(previousVersion)) {
                moveComparisonBelowChart()
            }
            // These two run on every version change, not only for a threshold. Both leave the
            // layout untouched when their sections are already in place.
            moveAnalysisCardSections()
            appendResearchCardSections()
        }

        /**
         * One-time first-run setup, guarded by databaseMigrated. serverSyncEnabled is false while
         * initDefaultData writes defaults and is true again afterwards. The install date is set
         * only when none is stored yet. Because the flag is set back to true just before,
         * syncCompleteSettings is then called.
         */
        fun checkForDatabaseMigration() {
            if (Setting.instance.databaseMigrated) {
                return
            }
            Setting.instance.serverSyncEnabled = false
            initDefaultData()
            Setting.instance.serverSyncEnabled = true
            if (Util.isDateEmpty(Setting.instance.appInstallDate)) {
                Setting.instance.appInstallDate = Util.time()
            }
            Setting.instance.databaseMigrated = true
            if (Setting.instance.serverSyncEnabled) {
                User.currentUser.syncCompleteSettings()
            }
        }

        /**
         * Reads the table names from sqlite_master, one row per table. ensureTablesInSqlite
         * compares this list with the table definitions it knows.
         */
        fun currentTablesInSqlite() : List<String> {
            val tableList = mutableListOf<String>()
            val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery("SELECT `name` FROM `sqlite_master` WHERE `type`='table'", null)
            if (cursor.moveToFirst()) {
                // moveToFirst has already placed the cursor on the first row, and the loop stops
                // once moveToNext goes past the last row. An empty result skips the loop and
                // returns an empty list.
                while (cursor.isAfterLast == false) {
                    val tableName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    tableList.add(tableName)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return tableList
        }

        fun dataInstanceReset() {
            SettingObserver.instanceListResetAll()
        }

        /**
         * Same table classes as changeToCurrentUserFromLocalUser, each removing its rows for the
         * local user.
         */
        fun deleteLocalUserData() {
            TradingStrategy.deleteLocalUserData()
            SymbolCategory.deleteLocalUserData()
            SymbolCategoryMap.deleteLocalUserData()
            Currency.deleteLocalUserData()
            Subscription.deleteLocalUserData()
            AssetSync.deleteLocalUserData()
        }

        /**
         * Besides each table's rows, it clears the user's sync timestamps and blanks the
         * cloud-backed settings through resetSyncedSetting.
         */
        fun deleteUserData(userId: String) {
            TradingStrategy.deleteUserData(userId)
            SymbolCategory.deleteUserData(userId)
            SymbolCategoryMap.deleteUserData(userId)
            Currency.deleteUserData(userId)
            Subscription.deleteUserData(userId)
            AssetSync.deleteUserData(userId)
            DatabaseSync.deleteUserSyncTimestamps(userId)
            resetSyncedSetting()
        }

        fun deviceLanguageCode() : String {
            return ""
        }

        /**
         * Down-syncs one table by name and ignores names it does not know. Unlike downSyncTables,
         * it does nothing at all for a signed-out user, including appSetting.
         */
        fun downSyncTable(tableName: String) {
            if (User.isLogedIn == false) {
                return
            }
            when (tableName) {
                "appSetting" -> AppSetting.downSync{}
                "tradingStrategy" -> TradingStrategy.downSync{}
                "symbolCategory" -> SymbolCategory.downSync{}
                "symbolCategoryMap" -> SymbolCategoryMap.downSync{}
                "subscription" -> Subscription.downSync{}
                "currency" -> Currency.downSync{}
            }
        }

        /**
         * Each enter is paired with a leave in a down-sync callback, and notify fires only after
         * every leave. A callback that never runs would keep the notification and completionBlock
         * from ever firing. A signed-out user gets only AppSetting down-synced.
         */
        fun downSyncTables(completionBlock: (() -> Unit)?) {
            if (User.isLogedIn == false) {
                val dispatchGroup = DispatchGroup()
                dispatchGroup.enter()
                AppSetting.downSync{
                    dispatchGroup.leave()
                }
                dispatchGroup.notify{
                    NotificationCenter.postNotification("tableAllSyncCompleted")
                    completionBlock?.invoke()
                }
                return
            }
            val dispatchGroup = DispatchGroup()
            dispatchGroup.enter()
            AppSetting.downSync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            TradingStrategy.downSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategory.downSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategoryMap.downSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Currency.downSync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Subscription.downSync{
                dispatchGroup.leave()
            }
            dispatchGroup.notify{
                NotificationCenter.postNotification("tableAllSyncCompleted")
                completionBlock?.invoke()
            }
        }

        /**
         * Creates a settings row for each key in the initial SQL map that the loaded settings do
         * not yet have. For example, if the map has keys a, b and c and settings hold a, then b
         * and c are inserted. Settings are reloaded so settingItemByKey can find the new rows
         * before they are copied to the app-group defaults.
         */
        fun ensureSettingItemsInSqlite() {
            val settingKeySqlDictionary = Setting.initialSettingKeySqlDictionary
            val toCreateKeyList = settingKeySqlDictionary.keys.toSet().minus(Setting.instance.dictionary.keys.toSet())
            if (toCreateKeyList.isNotEmpty()) {
                for (key in toCreateKeyList) {
                    val sql = settingKeySqlDictionary[key]
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                }
                Setting.reloadSetting()
                for (key in toCreateKeyList) {
                    val item = Setting.instance.settingItemByKey(key)
                    if (item != null) {
                        SettingObserver.saveAppGroupUserDefaultValueIfNeeded(item)
                    }
                }
            }
        }

        /**
         * Runs the stored CREATE statement for each known table that sqlite_master does not list
         * yet. Existing tables are left as they are, so no column changes are applied to them.
         */
        fun ensureTablesInSqlite() {
            var sqliteTableSqlDictionary = Setting.sqliteTableSqlDictionary
            val toCreateTableList = sqliteTableSqlDictionary.keys.toSet().minus(currentTablesInSqlite().toSet())
            if (toCreateTableList.isNotEmpty()) {
                for (tableName in toCreateTableList) {
					val sql = sqliteTableSqlDictionary[tableName]
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                }
            }
        }

        fun excludeCurrentUserFromUserList(userList: List<User>) : List<User> {
            return UserListUtil.excludeCurrentUser(userList)
        }

        fun getCurrentMajorEntityName() : String {
            return Language.settings
        }

        /**
         * Collects the last down-sync time of the five synced tables and of the "setting-sync"
         * entry. listOfNotNull drops the ones with no record, and the latest remaining timestamp
         * becomes a Date.
         */
        fun getLatestDownSyncDate() : java.util.Date {
            val datetimeList = listOfNotNull(DatabaseSync.lastDownSync(TradingStrategy.tableName), DatabaseSync.lastDownSync(SymbolCategory.getTableName()), DatabaseSync.lastDownSync(
                SymbolCategoryMap.tableName), DatabaseSync.lastDownSync(Currency.tableName), DatabaseSync.lastDownSync(Subscription.tableName), DatabaseSync.lastDownSync(
                "setting-sync")
            )
            val datetime = datetimeList.max()
            return Util.dateFromTimestamp(datetime)
        }

        /**
         * Same shape as getLatestDownSyncDate, but reads the last local update time of each table.
         */
        fun getLatestLocalUpdateDate() : java.util.Date {
            val datetimeList = listOfNotNull(DatabaseSync.lastLocalUpdate(TradingStrategy.tableName), DatabaseSync.lastLocalUpdate(SymbolCategory.getTableName()), DatabaseSync.lastLocalUpdate(
                SymbolCategoryMap.tableName), DatabaseSync.lastLocalUpdate(Currency.tableName), DatabaseSync.lastLocalUpdate(Subscription.tableName), DatabaseSync.lastLocalUpdate(
                "setting-sync")
            )
            val datetime = datetimeList.max()
            return Util.dateFromTimestamp(datetime)
        }

        /**
         * Same shape again, reading the last up-sync time of each table.
         */
        fun getLatestUpSyncDate() : java.util.Date {
            val datetimeList = listOfNotNull(DatabaseSync.lastUpSync(TradingStrategy.tableName), DatabaseSync.lastUpSync(SymbolCategory.getTableName()), DatabaseSync.lastUpSync(
                SymbolCategoryMap.tableName), DatabaseSync.lastUpSync(Currency.tableName), DatabaseSync.lastUpSync(Subscription.tableName), DatabaseSync.lastUpSync(
                "setting-sync")
            )
            val datetime = datetimeList.max()
            return Util.dateFromTimestamp(datetime)
        }

        /**
         * Seeds the defaults for a new or reset database. Storing the current bundle version here
         * is what makes checkForAppUpdate skip upgrade steps right after a first run.
         */
        fun initDefaultData() {
            Setting.instance.currentBundleVersion = AppUtil.getAppVersion()
            Setting.instance.stockScanChartConfigName = "Guppy Multiple Moving Average"
            initLocaleSpecificSettings()
        }

        fun initLocaleSpecificSettings() {
            val languageCode = deviceLanguageCode()
            // The result is not used; no locale-specific setting is applied.
            languageCode.startsWith("zh-Hans")
        }

        /**
         * Keeps the entries in their order and removes those whose "key" value is one of
         * backupFileExcludedKeys.
         */
        fun keyValueListWithoutBackupFileExcludedKeys(keyValueList: List<Map<String, Any?>>) : List<Map<String, Any?>> {
            val resultList = mutableListOf<Map<String, Any?>>()
            for (item in keyValueList) {
                if (isBackupFileExcludedKey(item["key"])) continue
                resultList.add(item)
            }
            return resultList
        }

        /**
         * Moves analysis sections into their newer categories and saves once, only if at least one
         * move happened. Each condition puts the move before "|| changed", so every move still
         * runs after an earlier one has set changed. With the operands swapped, short-circuiting
         * would skip the later moves.
         */
        fun moveAnalysisCardSections() {
            if (Setting.instance.stockDetailSectionCategoryList.isEmpty()) {
                return
            }
            val categoryList = StockDetailSectionCategory.userStockDetailSectionCategoryList()
            var changed = false
            // These three leave Main for the end of Overview whatever section precedes them,
            // because previousIdentifier is null.
            listOf("NotableEvents", "KeyLevels", "HistoricalOdds").forEach { identifier ->
                if (moveStockDetailSection(identifier, "Main", null, "Overview", categoryList) ||
                    changed
                ) {
                    changed = true
                }
            }
            // TrendRegime goes right after Seasonals in Overview. If Overview has no Seasonals, it
            // is appended at the end.
            if (moveStockDetailSection(
                    "TrendRegime", "Main", null, "Overview", categoryList, "Seasonals"
                ) || changed
            ) {
                changed = true
            }
            // Source and target are both Summary, so EarningsTrackRecord just moves to the end of
            // Summary. This happens only while it directly follows EarningsAnnouncements. For
            // example, [EarningsAnnouncements, EarningsTrackRecord, X] becomes
            // [EarningsAnnouncements, X, EarningsTrackRecord].
            if (moveStockDetailSection(
                    "EarningsTrackRecord", "Summary", "EarningsAnnouncements", "Summary", categoryList
                ) || changed
            ) {
                changed = true
            }
            // Same pattern within Insider: ShortInterest moves to the end only when it sits right
            // after Institutional13F.
            if (moveStockDetailSection("ShortInterest", "Insider", "Institutional13F", "Insider", categoryList) || changed) {
                changed = true
            }
            if (!changed) {
                return
            }
            StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categoryList)
        }

        /**
         * Swaps the last two sections of the first StockCharts, Seasonals, StockComparison run in
         * Overview. For example, [StockCharts, Seasonals, StockComparison, X] becomes
         * [StockCharts, StockComparison, Seasonals, X]. It saves and stops after the first swap.
         */
        fun moveComparisonBelowChart() {
            if (Setting.instance.stockDetailSectionCategoryList.isEmpty()) {
                return
            }
            val categoryList = StockDetailSectionCategory.userStockDetailSectionCategoryList()
            val overviewCategory = categoryList.firstOrNull { it.identifier == "Overview" } ?: return
            val sectionList = overviewCategory.sectionList
            var index = 0
            // The loop needs index + 2 to exist: with 3 sections maxIndex is 1, so only index 0 is
            // checked, and with fewer than 3 the loop never runs.
            val maxIndex = sectionList.count() - 2
            while (index < maxIndex) {
                if (sectionList[index].identifier == "StockCharts" &&
                    sectionList[index + 1].identifier == "Seasonals" &&
                    sectionList[index + 2].identifier == "StockComparison") {
                    val section = sectionList.removeAt(index + 2)
                    sectionList.add(index + 1, section)
                    StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categoryList)
                    return
                }
                index += 1
            }
        }

        /**
         * When MyNotes is directly followed by NotableEvents in Overview, MyNotes moves to the
         * end. For example, [MyNotes, NotableEvents, KeyLevels] becomes [NotableEvents, KeyLevels,
         * MyNotes]. Only the first such pair is handled, then the list is saved.
         */
        fun moveMyNotesBelowAnalysisCards() {
            if (Setting.instance.stockDetailSectionCategoryList.isEmpty()) {
                return
            }
            val categoryList = StockDetailSectionCategory.userStockDetailSectionCategoryList()
            val overviewCategory = categoryList.firstOrNull { it.identifier == "Overview" } ?: return
            val sectionList = overviewCategory.sectionList
            var index = 0
            val maxIndex = sectionList.count() - 1
            while (index < maxIndex) {
                if (sectionList[index].identifier == "MyNotes" &&
                    sectionList[index + 1].identifier == "NotableEvents") {
                    // removeAt runs before add, so the same section is appended at the end after
                    // being taken out of its slot.
                    sectionList.add(sectionList.removeAt(index))
                    StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categoryList)
                    return
                }
                index += 1
            }
        }

        /**
         * Moves one section between categories of the given list in place and returns true only
         * when it moved; the caller saves the list. It returns false when either category or the
         * section is missing. When previousIdentifier is given, the section must directly follow
         * it: a section at index 0 has no predecessor and never matches.
         */
        fun moveStockDetailSection(
            identifier: String,
            sourceCategoryIdentifier: String,
            previousIdentifier: String?,
            targetCategoryIdentifier: String,
            stockDetailSectionCategoryList: MutableList<StockDetailSectionCategory>,
            targetPreviousIdentifier: String? = null
        ) : Boolean {
            val sourceCategory = stockDetailSectionCategoryList.firstOrNull { it.identifier == sourceCategoryIdentifier } ?: return false
            val targetCategory = stockDetailSectionCategoryList.firstOrNull { it.identifier == targetCategoryIdentifier } ?: return false
            val sectionIndex = sourceCategory.sectionList.indexOfFirst { it.identifier == identifier }
            if (sectionIndex == -1) {
                return false
            }
            if (previousIdentifier != null) {
                val priorIdentifier = if (sectionIndex > 0) sourceCategory.sectionList[sectionIndex - 1].identifier else null
                if (priorIdentifier != previousIdentifier) {
                    return false
                }
            }
            val section = sourceCategory.sectionList.removeAt(sectionIndex)
            // Insertion uses the target list after the removal. If targetPreviousIdentifier is
            // null or not found, the index stays -1 and the section is appended.
            val targetPreviousIndex = targetPreviousIdentifier?.let { prefix ->
                targetCategory.sectionList.indexOfFirst { it.identifier == prefix }
            } ?: -1
            if (targetPreviousIndex == -1) {
                targetCategory.sectionList.add(section)
            } else {
                targetCategory.sectionList.add(targetPreviousIndex + 1, section)
            }
            return true
        }

        /**
         * Maps a bundle version to a "|"-separated list of tables that
         * removeNeedRebuildTableIfNeeded drops for that version. Here version "3.70" drops the
         * single table "user".
         */
        fun needRebuildTableDictionary() : Map<String, String> {
            val needRebuildTableDictionary = mapOf(
                "3.70" to "user"
            )
            return needRebuildTableDictionary
        }

        /**
         * Start-up order matters. Tables must exist before setting rows are inserted into them.
         * runTaskForFreshInstallOrAppUpdate runs before the migration and update checks overwrite
         * the version and migration flag it reads. checkForDatabaseMigration stores the current
         * version, so on a first run checkForAppUpdate returns early.
         */
        fun prepareDatabase() {
            ensureTablesInSqlite()
            runTaskForFreshInstallOrAppUpdate()
            ensureSettingItemsInSqlite()
            checkForDatabaseMigration()
            checkForAppUpdate()
            CurrencyUtil.initCurrencySettingIfNeeded()
        }

        /**
         * Looks up the current bundle version, so it acts only when that version has an entry.
         * "3.70" splits on "|" into ["user"], and each listed table is dropped.
         */
        fun removeNeedRebuildTableIfNeeded() {
            val needRebuildTableDictionary = needRebuildTableDictionary()
            val tableNameList = needRebuildTableDictionary[Setting.instance.currentBundleVersion]
            if (tableNameList != null && tableNameList.isNotEmpty()) {
                val tableNameList2 = tableNameList.split("|")
                if (tableNameList2.isNotEmpty()) {
                    val db = SqliteUtil.sharedSqliteDatabase
                    for (tableName in tableNameList2) {
                        val sql = "DROP TABLE `${tableName}`"
                        db.execSQL(sql)
                    }
                }
            }
        }

        /**
         * The dirty cloud keys are cleared on both paths. With server sync on, the server-side
         * settings are reset as well; otherwise only the local database is rebuilt, and
         * completionBlock runs synchronously.
         */
        fun resetAllData(completionBlock: () -> Unit) {
            User.clearAllDirtyCloudSettingKeys()
            if (Setting.instance.serverSyncEnabled) {
                resetSqliteAndServerData {
                    completionBlock()
                }
            } else {
                resetSqliteDatabase()
                completionBlock()
            }
        }

        fun resetLanguageDictionary() {
            PopupItem.instanceReset()
            FavoriteAction.instanceReset()
            DateRangeType.reloadDictionary()
        }

        fun resetLastSyncTimestamp() {
            DatabaseSync.resetLastSyncTimestamp(TradingStrategy.tableName)
            DatabaseSync.resetLastSyncTimestamp(SymbolCategory.getTableName())
            DatabaseSync.resetLastSyncTimestamp(SymbolCategoryMap.tableName)
            DatabaseSync.resetLastSyncTimestamp(Currency.tableName)
            DatabaseSync.resetLastSyncTimestamp(Subscription.tableName)
        }

        /**
         * serverSyncEnabled is false for the whole of resetSqliteDatabase, so code that reads it
         * during the rebuild sees sync as off. It is set back to true before the server settings
         * are reset. completionBlock runs right after resetSettings is called, not from a
         * callback.
         */
        fun resetSqliteAndServerData (completionBlock: () -> Unit) {
            User.clearAllDirtyCloudSettingKeys()
            Setting.instance.serverSyncEnabled = false
            resetSqliteDatabase()
            Setting.instance.serverSyncEnabled = true
            User.currentUser.resetSettings()
            completionBlock()
        }

        /**
         * The install date is read before the reset wipes it and written back afterwards. Setting
         * databaseMigrated to true keeps checkForDatabaseMigration from running first-run setup
         * again on the rebuilt database.
         */
        fun resetSqliteDatabase() {
            val appInstallDate = Setting.instance.appInstallDate
            SqliteUtil.resetDatabase()
            initDefaultData()
            Setting.instance.databaseMigrated = true
            Setting.instance.appInstallDate = appInstallDate
            Setting.reloadSetting()
            UserDataSyncCoordinator.syncedBlobsDidReset()
        }

        /**
         * Blanks every cloud-backed setting that still has a value and saves it through the synced
         * path. Settings that are already empty or missing are skipped.
         */
        fun resetSyncedSetting() {
            var item : SettingItem?
            for (key in Setting.settingKeysInCloud) {
                item = Setting.instance.settingItemByKey(key)
                if (item != null && item.value.isNotEmpty()) {
                    item.value = stringEmpty
                    BaseSetting.saveSettingFromSynced(item)
                }
            }
        }

        /**
         * Decrypts and JSON-decodes a backup, drops the excluded keys, then restores the rest.
         * completionBlock gets true only when the decoded list has entries. Empty input or an
         * empty decoded list gives false, and restoration is skipped.
         */
        fun restoreDatabaseSetting(encryptedText: String, completionBlock: (Boolean) -> Unit) {
            if (encryptedText.isNotEmpty()) {
                val text = Util.simpleDecrypt(encryptedText)
                val keyValueList = Util.jsonListDecode(text)
                if (keyValueList.isNotEmpty()) {
                    restoreFromKeyValueList(keyValueListWithoutBackupFileExcludedKeys(keyValueList), completionBlock = {
                        completionBlock(true)
                    })
                    return
                }
            }
            completionBlock(false)
        }

        /**
         * Writes each changed key/value pair locally and skips pairs that equal the stored value.
         * A cloud key is staged for upload only when sync is on, a user id is present and the row
         * is not already synced. Cloud items are collected and pushed in one updateSettings call
         * after Setting.reloadSetting.
         */
        fun restoreFromKeyValueList(keyValueList: List<Map<String, Any?>>, completionBlock: () -> Unit) {
            val cloudList = mutableListOf<SettingItem>()
            for (keyValueItem in keyValueList) {
                val key = Util.dictionaryString(keyValueItem, "key")
                val value = Util.dictionaryString(keyValueItem, "value")
                val currentValue = BaseSetting.loadSetting(key)
                if (value == currentValue) continue
                // isCloudPushSuppressedForTests skips only the staging; the local save and the
                // later cloud push still run.
                if (BaseSetting.isCloudPushSuppressedForTests == false) {
                    if (Setting.settingKeyInCloud(key) && Setting.instance.serverSyncEnabled && User.currentUser.userId.isNotEmpty()) {
                        if (UserDataSyncCoordinator.isRowSynced(key) == false) {
                            User.currentUser.stageCloudSettingValues(mapOf(key to value))
                        }
                    }
                }
                val item = SettingItem(key, value)
                BaseSetting.saveSettingFromSynced(item)
                if (Setting.settingKeyInCloud(key)) {
                    cloudList.add(item)
                }
            }
            Setting.reloadSetting()
            if (cloudList.isNotEmpty() && Setting.instance.serverSyncEnabled && User.isLogedIn) {
                User.currentUser.updateSettings(cloudList){}
            }
            completionBlock()
        }

        /**
         * Runs on a fresh install or after a version change: it returns only when the stored
         * version matches the running one and the migration has already run.
         */
        fun runTaskForFreshInstallOrAppUpdate() {
            if ((Setting.instance.currentBundleVersion == AppUtil.getAppVersion()) && Setting.instance.databaseMigrated) {
                return
            }
            StockUtil.loadChartReferenceLinkFromServer {}
        }

        /**
         * Each entry becomes a dictionary with only "key" and "value"; the cloud flag is not
         * included, unlike settingToDictionaryList.
         */
        fun settingDictionaryToBackupDictionaryList(dictionary: Map<String, SettingItem>) : DictionaryList {
            val backupList = DictionaryListFactory.create()
            for (entry in dictionary) {
                val item = entry.value
                val dictionary1 : ChartDictionary = DictionaryFactory.create(DictionaryDefaults.standard)
                dictionary1["key"] = item.key
                dictionary1["value"] = item.value
                backupList.add(dictionary1)
            }
            return backupList
        }

        fun settingToBackupDictionaryList() : DictionaryList {
            return settingDictionaryToBackupDictionaryList(Setting.instance.dictionary)
        }

        /**
         * Same list as settingToBackupDictionaryList, minus the backupFileExcludedKeys entries,
         * for writing a backup file.
         */
        fun settingToBackupFileDictionaryList() : DictionaryList {
            val resultList = DictionaryListFactory.create()
            for (item in settingToBackupDictionaryList()) {
                if (isBackupFileExcludedKey(item["key"])) continue
                resultList.add(item)
            }
            return resultList
        }

        fun settingToDictionaryList() : List<Map<String, Any?>> {
            val list = mutableListOf<Map<String, Any?>>()
            for (entry in Setting.instance.dictionary) {
                val item = entry.value
                val dictionary1 : MutableMap<String, Any?> = mutableMapOf()
                dictionary1["key"] = item.key
                dictionary1["value"] = item.value
                dictionary1["cloud"] = item.cloud
                list.add(dictionary1)
            }
            return list
        }

        /**
         * An empty version means a fresh install and gives false. Otherwise the version is parsed
         * as a decimal, so "7.92" is true and "7.93" is false. These four checks differ only in
         * their threshold.
         */
        fun shouldAddResearchScreensToHomeFromVersion(previousVersion: String) : Boolean {
            if (previousVersion.isEmpty()) {
                return false
            }
            val versionValue = previousVersion.toDoubleOrNull() ?: 0.0
            return versionValue < 7.93
        }

        fun shouldAddToolsToHomeFromVersion(previousVersion: String) : Boolean {
            if (previousVersion.isEmpty()) {
                return false
            }
            val versionValue = previousVersion.toDoubleOrNull() ?: 0.0
            return versionValue < 7.96
        }

        fun shouldMoveComparisonBelowChartFromVersion(previousVersion: String) : Boolean {
            if (previousVersion.isEmpty()) {
                return false
            }
            val versionValue = previousVersion.toDoubleOrNull() ?: 0.0
            return versionValue < 7.97
        }

        /**
         * Same threshold as shouldMoveComparisonBelowChartFromVersion, so both steps run together
         * for versions below 7.97.
         */
        fun shouldSeedGroupedHomeListFromVersion(previousVersion: String) : Boolean {
            if (previousVersion.isEmpty()) {
                return false
            }
            val versionValue = previousVersion.toDoubleOrNull() ?: 0.0
            return versionValue < 7.97
        }

        /**
         * Uses the sign-in sync of each table with no login check, unlike syncTables. Like the
         * others, it posts tableAllSyncCompleted only after every callback has left the group.
         */
        fun signinSyncTables(completionBlock: (() -> Unit)?) {
            val dispatchGroup = DispatchGroup()
            dispatchGroup.enter()
            AppSetting.sync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            TradingStrategy.syncForSignIn {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategory.syncForSignIn {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategoryMap.syncForSignIn {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Currency.syncForSignIn {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Subscription.syncForSignIn {
                dispatchGroup.leave()
            }
            dispatchGroup.notify{
                NotificationCenter.postNotification("tableAllSyncCompleted")
                completionBlock?.invoke()
            }
        }

        /**
         * Asset up-sync starts only after the whole table sync has completed, because it runs in
         * the completion block.
         */
        fun syncAndReload() {
            syncTables {
                AssetSync.startUpSyncCurrentUserNonSyncAssets {}
            }
        }

        /**
         * A signed-out user gets only AppSetting down-synced. A signed-in user gets a full sync of
         * AppSetting, the five user tables and the complete cloud settings. completionBlock runs
         * once, after all of them have called back.
         */
        fun syncTables(completionBlock: (() -> Unit)?) {
            if (User.isLogedIn == false) {
                val dispatchGroup = DispatchGroup()
                dispatchGroup.enter()
                AppSetting.downSync{
                    dispatchGroup.leave()
                }
                dispatchGroup.notify{
                    NotificationCenter.postNotification("tableAllSyncCompleted")
                    completionBlock?.invoke()
                }
                return
            }
            val dispatchGroup = DispatchGroup()
            dispatchGroup.enter()
            AppSetting.sync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            TradingStrategy.sync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategory.sync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategoryMap.sync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Currency.sync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Subscription.sync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            User.currentUser.syncCompleteSettings {
                dispatchGroup.leave()
            }
            dispatchGroup.notify{
                NotificationCenter.postNotification("tableAllSyncCompleted")
                completionBlock?.invoke()
            }
        }

        /**
         * Up-syncs only the five user tables; AppSetting is not part of this group.
         */
        fun upSyncTables(completionBlock: (() -> Unit)?) {
            val dispatchGroup = DispatchGroup()
            dispatchGroup.enter()
            TradingStrategy.upSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategory.upSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            SymbolCategoryMap.upSync {
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Currency.upSync{
                dispatchGroup.leave()
            }
            dispatchGroup.enter()
            Subscription.upSync{
                dispatchGroup.leave()
            }
            dispatchGroup.notify{
                NotificationCenter.postNotification("tableAllSyncCompleted")
                completionBlock?.invoke()
            }
        }

        /**
         * Passes the given user id and the fixed id "DefaultUserId" to DatabaseSync for each of
         * the five synced tables.
         */
        fun updateUserLastLocalUpdateFromLocalUser(userId: String) {
            DatabaseSync.updateUserLastLocalUpdateFromAnotherUser(TradingStrategy.tableName, userId, "DefaultUserId")
            DatabaseSync.updateUserLastLocalUpdateFromAnotherUser(SymbolCategory.getTableName(), userId, "DefaultUserId")
            DatabaseSync.updateUserLastLocalUpdateFromAnotherUser(SymbolCategoryMap.tableName, userId, "DefaultUserId")
            DatabaseSync.updateUserLastLocalUpdateFromAnotherUser(Currency.tableName, userId, "DefaultUserId")
            DatabaseSync.updateUserLastLocalUpdateFromAnotherUser(Subscription.tableName, userId, "DefaultUserId")
        }

        fun userAssetNameListFromDatabase(userId: String) : List<String> {
            return CollectionHelper.userAssetNameList(userId)
        }

        fun isDataPlaceholder() : Boolean {
            return false
        }

        fun dumpSettings() {
        }

        fun ensureMajorPlaceholderSaved() {

        }
        
        fun reloadCurrentIfNeeded() {

        }
        
        fun reloadMajorEntity() {

        }

    }
}
