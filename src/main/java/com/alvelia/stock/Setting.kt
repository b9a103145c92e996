package com.alvelia.stock

/**
 * The companion holds three pieces of static data: table schemas, first-launch seed rows and the
 * list of cloud settings. Seed rows use SQLite REPLACE INTO on the settings primary key `key`.
 * Running a seed against an existing row deletes that row and inserts the default again, so the
 * stored value and cloud column are overwritten rather than kept. Both maps come from mapOf, which
 * keeps insertion order, so iterating them runs the statements in the order written. If a key
 * appears twice, only the later entry survives. Several schema values hold more than one
 * statement, CREATE TABLE followed by its CREATE INDEX lines, so whatever runs them must accept
 * multi-statement strings.
 */
class Setting : BaseSetting() {

    /**
     * Everything here is shared by all Setting objects: one live instance plus read-only schema,
     * seed and cloud-name data. None of it is per object.
     */
    companion object {

        /**
         * The shared Setting is built and loaded the first time anything touches the companion
         * object. Companion vals are assigned top to bottom. While buildSetting() runs here,
         * sqliteTableSqlDictionary, initialSettingKeySqlDictionary and settingKeysInCloud below
         * are not yet assigned. Anything the load reaches through them at that moment would see
         * them unassigned, so this declaration must stay first only as long as the load does not
         * read them.
         */
        val instance = buildSetting()

        /**
         * Creates a new Setting and fills it from storage before returning it, so a caller never
         * receives an unloaded object from here. Each call produces an independent object. Only
         * the one stored in instance is refreshed by reloadSetting, so other callers should
         * normally use instance.
         */
        fun buildSetting(): Setting {
            val setting = Setting()
            // Must run before the object is returned. A Setting that skipped this step would hold
            // no loaded values.
            setting.loadSettingDictionary()
            return setting
        }

        /**
         * Refreshes the shared settings in place from storage and then notifies observers.
         */
        fun reloadSetting() {
            // Reloads into the existing instance instead of replacing it. instance is a val, so
            // every reference already held elsewhere is still the live object and sees the
            // reloaded values. A Setting made by a separate buildSetting() call is not touched.
            instance.loadSettingDictionary()
            // Runs only after the load has returned, so the observer reset happens once the
            // reloaded values are already in place on instance. Swapping these two lines would
            // reset observers while the old values are still loaded.
            SettingObserver.instanceListResetAll()
        }

        /**
         * Tells whether a logical setting name belongs to the cloud group. The argument is the
         * map-key name such as "stockWatchlists", not the stored key string from the seed SQL. For
         * example, "stockWatchlists" and "reminderList" give true. "gateFcmPushNotification",
         * "StockWatchlists" (wrong case) and "" give false.
         */
        fun settingKeyInCloud(key: String): Boolean {
            // An exact, case-sensitive List.contains over 48 entries, a linear scan for each call.
            // Duplicate entries would not change the result.
            return settingKeysInCloud.contains(key)
        }


        /** For Initial Table Setup **/
        val sqliteTableSqlDictionary: Map<String, String> = mapOf(

            "settings" to """
CREATE TABLE `settings` (
  `key` VARCHAR PRIMARY KEY NOT NULL ,
  `value` TEXT,
  `cloud` VARCHAR
);
""",

            "cache" to """
CREATE TABLE `cache` (
  `key` VARCHAR PRIMARY KEY NOT NULL,
  `value` TEXT,
  `expire` FLOAT
);
""",

            "snapshot" to """
CREATE TABLE `snapshot` (
  `key` VARCHAR PRIMARY KEY NOT NULL,
  `value` TEXT,
  `date` FLOAT
);
""",

            "alertNotification" to """
CREATE TABLE `alertNotification` (
  `id` VARCHAR PRIMARY KEY NOT NULL,
  `userId` VARCHAR NOT NULL,
  `symbol` VARCHAR,
  `title` VARCHAR,
  `body` VARCHAR,
  `fieldTypeId` TINYINT(2) DEFAULT 0,
  `compareTypeId` TINYINT(2) DEFAULT 0,
  `indicatorParam` VARCHAR(128) NOT NULL,
  `indicatorChartType` TINYINT(2) DEFAULT 0,
  `note` TEXT,
  `extra` TEXT,
  `date` FLOAT
);
CREATE INDEX `alertNotification_IX_userId` ON `alertNotification` (`userId` DESC);
CREATE INDEX `alertNotification_IX_symbol` ON `alertNotification` (`symbol` DESC);
CREATE INDEX `alertNotification_IX_fieldTypeId` ON `alertNotification` (`fieldTypeId` DESC);
CREATE INDEX `alertNotification_IX_compareTypeId` ON `alertNotification` (`compareTypeId` DESC);
CREATE INDEX `alertNotification_IX_indicatorParam` ON `alertNotification` (`indicatorParam` DESC);
CREATE INDEX `alertNotification_IX_indicatorChartType` ON `alertNotification` (`indicatorChartType` DESC);
CREATE INDEX `alertNotification_IX_date` ON `alertNotification` (`date` DESC);
""",

            "appSetting" to """
CREATE TABLE `appSetting` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `version` VARCHAR,
  `type` VARCHAR,
  `content` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `appSetting_IX_created` ON `appSetting` (`created` DESC);
CREATE INDEX `appSetting_IX_updated` ON `appSetting` (`updated` DESC);
CREATE INDEX `appSetting_IX_timestamp` ON `appSetting` (`timestamp` DESC);
CREATE INDEX `appSetting_IX_sequence` ON `appSetting` (`sequence` DESC);
CREATE INDEX `appSetting_IX_state` ON `appSetting` (`state` DESC);
""",

            "assetSync" to """
CREATE TABLE `assetSync` (
  `userId` VARCHAR(50) NOT NULL,
  `asset` VARCHAR,
  `up` TINYINT(2) DEFAULT 0,
  `down` TINYINT(2) DEFAULT 0,
  PRIMARY KEY (userId, asset)
);
CREATE INDEX `assetSync_IX_up` ON `assetSync` (`up` DESC);
CREATE INDEX `assetSync_IX_down` ON `assetSync` (`down` DESC);
""",

            "Article" to """

CREATE TABLE `Article` (
  `articleId` VARCHAR PRIMARY KEY NOT NULL,
  `categoryId` VARCHAR,
  `articleUrl` VARCHAR,
  `title` VARCHAR,
  `source` VARCHAR,
  `content` TEXT,
  `status` INTEGER NOT NULL DEFAULT 0,
  `isMarked` INTEGER NOT NULL DEFAULT 0,
  `options` VARCHAR,
  `publishedDate` DOUBLE,
  `active` INTEGER NOT NULL DEFAULT 1
);
CREATE INDEX `Article_IX_CategoryId` ON `Article` (`categoryId` ASC);
CREATE INDEX `Article_IX_OrigianlId_CategoryId` ON `Article` (`articleId` ASC, `categoryId` ASC);
CREATE INDEX `Article_IX_Status` ON `Article` (`status` ASC);
);
""",

            "Category" to """
CREATE TABLE `Category` (
  `CategoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `ParentCategoryID` VARCHAR,
  `OriginalId` VARCHAR,
  `CategoryName` VARCHAR,
  `CategoryUrl` VARCHAR,
  `CategoryPagedUrlPattern` VARCHAR,
  `ArticleUrlPattern` VARCHAR,
  `ArticlePagedUrlPattern` VARCHAR,
  `CategoryParseOption` VARCHAR,
  `ArticleParseOption` VARCHAR,
  `Position` INTEGER NOT NULL DEFAULT 0,
  `Status` INTEGER NOT NULL DEFAULT 0,
  `Options` VARCHAR,
  `Active` INTEGER NOT NULL DEFAULT 1
);
CREATE INDEX `Category_IX_ParentCategoryID` ON `Category` (`ParentCategoryID` ASC);
CREATE INDEX `Category_IX_ParentCategoryID_Active` ON `Category` (`ParentCategoryID` ASC, `Active` ASC);
CREATE INDEX `Category_IX_OriginalId` ON `Category` (`OriginalId` ASC);
CREATE INDEX `Category_IX_Position` ON `Category` (`Position` ASC);
CREATE INDEX `Category_IX_Active` ON `Category` (`Active` ASC);
""",

            "ArticleHistory" to """
CREATE TABLE `ArticleHistory` (
  `ArticleHistoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `ArticleId` VARCHAR,
  `CategoryId` VARCHAR,
  `CategoryName` VARCHAR,
  `ArticleUrl` VARCHAR,
  `AuthorId` VARCHAR,
  `Title` VARCHAR,
  `AddedDate` DOUBLE,
  `Content` TEXT
);
CREATE INDEX `ArticleHistory_IX_ArticleId` ON `ArticleHistory` (`ArticleId` ASC);
CREATE INDEX `ArticleHistory_IX_AddedDate` ON `ArticleHistory` (`AddedDate` DESC);
""",

            "StockQuoteHistory" to """
CREATE TABLE `StockQuoteHistory` (
  `StockQuoteHistoryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
  `StockSymbol` VARCHAR,
  `AddedDate` FLOAT,
  `Content` TEXT
);
""",

            "stockQuoteNews" to """
CREATE TABLE `stockQuoteNews` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `symbol` VARCHAR,
  `type` TINYINT(4) NOT NULL,
  `url` VARCHAR(512) DEFAULT NULL,
  `image` VARCHAR(256) DEFAULT NULL,
  `title` TEXT,
  `summary` TEXT,
  `content` TEXT,
  `site` VARCHAR(128) DEFAULT NULL,
  `source` VARCHAR(128) DEFAULT NULL,
  `published` FLOAT,
  `created` FLOAT,
  `isRead` TINYINT(4) DEFAULT NULL
);
CREATE INDEX `stockQuoteNews_IX_symbol` ON `stockQuoteNews` (`symbol` DESC);
CREATE INDEX `stockQuoteNews_IX_type` ON `stockQuoteNews` (`type` DESC);
CREATE INDEX `stockQuoteNews_IX_site` ON `stockQuoteNews` (`site` DESC);
CREATE INDEX `stockQuoteNews_IX_published` ON `stockQuoteNews` (`published` DESC);
""",

            "announcement" to """
CREATE TABLE `announcement` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `type` TINYINT(4) NOT NULL,
  `target` TINYINT(4) NOT NULL,
  `title` VARCHAR(512) NOT NULL DEFAULT '',
  `content` TEXT,
  `isRead` TINYINT(4) DEFAULT NULL,
  `expire` FLOAT,
  `created` FLOAT
 );
CREATE INDEX `announcement_IX_channel` ON `announcement` (`type` DESC);
CREATE INDEX `announcement_IX_target` ON `announcement` (`target` DESC);
CREATE INDEX `announcement_IX_expire` ON `announcement` (`expire` DESC);
CREATE INDEX `announcement_IX_isRead` ON `announcement` (`isRead` DESC);
""",

            "newsArticle" to """
CREATE TABLE `newsArticle` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `type` TINYINT(4) NOT NULL,
  `url` VARCHAR(512) DEFAULT NULL,
  `imageUrl` VARCHAR(256) DEFAULT NULL,
  `site` VARCHAR(128) DEFAULT NULL,
  `title` TEXT,
  `summary` TEXT,
  `content` TEXT,
  `source` VARCHAR(128) DEFAULT NULL,
  `published` FLOAT,
  `created` FLOAT,
  `isRead` TINYINT(4) DEFAULT NULL
);
CREATE INDEX `newsArticle_IX_type` ON `newsArticle` (`type` DESC);
CREATE INDEX `newsArticle_IX_site` ON `newsArticle` (`site` DESC);
CREATE INDEX `newsArticle_IX_published` ON `newsArticle` (`published` DESC);
""",

            "user" to """
CREATE TABLE `user` (
  `userId` VARCHAR(50) PRIMARY KEY NOT NULL,
  `provider` VARCHAR(32) DEFAULT NULL,
  `providerId` VARCHAR(80) DEFAULT NULL,
  `name` VARCHAR(50) DEFAULT NULL,
  `avatar` VARCHAR(200) DEFAULT NULL,
  `avatarLarge` VARCHAR(200) DEFAULT NULL,
  `email` VARCHAR(80) DEFAULT NULL,
  `biography` TEXT,
  `location` VARCHAR(100) DEFAULT NULL,
  `website` VARCHAR(200) DEFAULT NULL,
  `birthday` FLOAT,
  `searchable` TINYINT(4) NOT NULL DEFAULT '1',
  `permission` VARCHAR(300) DEFAULT NULL,
  `friend` INTEGER DEFAULT NULL,
  `follower` INTEGER DEFAULT NULL,
  `following` INTEGER DEFAULT NULL,
  `bullish` INTEGER DEFAULT NULL,
  `bearish` INTEGER DEFAULT NULL,
  `cash` double DEFAULT NULL,
  `accountAmount` double DEFAULT NULL,
  `marketAmount` double DEFAULT NULL,
  `returnRate` FLOAT DEFAULT NULL,
  `returnRateYtd` FLOAT DEFAULT NULL,
  `returnRateDay` FLOAT DEFAULT NULL,
  `returnRateWeek` FLOAT DEFAULT NULL,
  `returnRateMonth` FLOAT DEFAULT NULL,
  `returnRateYear` FLOAT DEFAULT NULL,
  `created` FLOAT
);
""",

            "userFriend" to """
CREATE TABLE `userFriend` (
  `id` INTEGER PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) DEFAULT NULL,
  `friendUserId` VARCHAR(50) DEFAULT NULL,
  `requesterStatus` TINYINT(4) DEFAULT NULL,
  `receiverStatus` TINYINT(4) DEFAULT NULL,
  `created` FLOAT
);
CREATE INDEX `userFriend_IX_userId` ON `userFriend` (`userId` DESC);
CREATE INDEX `userFriend_IX_friendUserId` ON `userFriend` (`friendUserId` DESC);
""",

            "tradingStrategy" to """
CREATE TABLE `tradingStrategy` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `name` VARCHAR,
  `amount` REAL,
  `content` TEXT NOT NULL,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `currency_IX_userId` ON `currency` (`userId` DESC);
CREATE INDEX `currency_IX_created` ON `currency` (`created` DESC);
CREATE INDEX `currency_IX_updated` ON `currency` (`updated` DESC);
CREATE INDEX `currency_IX_timestamp` ON `currency` (`timestamp` DESC);
CREATE INDEX `currency_IX_sequence` ON `currency` (`sequence` DESC);
CREATE INDEX `currency_IX_state` ON `currency` (`state` DESC);
""",

            "symbolCategory" to """
CREATE TABLE `symbolCategory` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `customizedName` VARCHAR,
  `icon` VARCHAR,
  `color` VARCHAR,
  `parentId` VARCHAR,
  `system` INTEGER,
  `active` INTEGER,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `symbolCategory_IX_userId` ON `symbolCategory` (`userId` DESC);
CREATE INDEX `symbolCategory_IX_created` ON `symbolCategory` (`created` DESC);
CREATE INDEX `symbolCategory_IX_updated` ON `symbolCategory` (`updated` DESC);
CREATE INDEX `symbolCategory_IX_timestamp` ON `symbolCategory` (`timestamp` DESC);
CREATE INDEX `symbolCategory_IX_sequence` ON `symbolCategory` (`sequence` DESC);
CREATE INDEX `symbolCategory_IX_state` ON `symbolCategory` (`state` DESC);
""",

            "symbolCategoryMap" to """
CREATE TABLE `symbolCategoryMap` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `symbol` VARCHAR,
  `categoryId` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `symbolCategoryMap_IX_userId` ON `symbolCategoryMap` (`userId` DESC);
CREATE INDEX `symbolCategoryMap_IX_created` ON `symbolCategoryMap` (`created` DESC);
CREATE INDEX `symbolCategoryMap_IX_updated` ON `symbolCategoryMap` (`updated` DESC);
CREATE INDEX `symbolCategoryMap_IX_timestamp` ON `symbolCategoryMap` (`timestamp` DESC);
CREATE INDEX `symbolCategoryMap_IX_sequence` ON `symbolCategoryMap` (`sequence` DESC);
CREATE INDEX `symbolCategoryMap_IX_state` ON `symbolCategoryMap` (`state` DESC);
""",

            "currency" to """
CREATE TABLE `currency` (
  `id` VARCHAR(32) PRIMARY KEY NOT NULL,
  `userId` VARCHAR(50) NOT NULL,
  `symbol` VARCHAR,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1
);
CREATE INDEX `currency_IX_userId` ON `currency` (`userId` DESC);
CREATE INDEX `currency_IX_created` ON `currency` (`created` DESC);
CREATE INDEX `currency_IX_updated` ON `currency` (`updated` DESC);
CREATE INDEX `currency_IX_timestamp` ON `currency` (`timestamp` DESC);
CREATE INDEX `currency_IX_sequence` ON `currency` (`sequence` DESC);
CREATE INDEX `currency_IX_state` ON `currency` (`state` DESC);
""",

            "subscription" to """
CREATE TABLE `subscription` (
  `userId` VARCHAR(50) NOT NULL,
  `provider` VARCHAR,
  `productId` VARCHAR,
  `priceId` VARCHAR,
  `subscriptionId` VARCHAR,
  `email` VARCHAR,
  `receipt` VARCHAR,
  `subscriptionDate` REAL DEFAULT 0,
  `expireDate` REAL DEFAULT 0,
  `validateDate` REAL DEFAULT 0,
  `sequence` REAL DEFAULT 0,
  `created` REAL DEFAULT 0,
  `updated` REAL DEFAULT 0,
  `state` TINYINT(2) DEFAULT 1,
  `timestamp` REAL DEFAULT 1,

	PRIMARY KEY (`userId`, `provider`, `productId`)
);
CREATE INDEX `subscription_IX_userId` ON `subscription` (`userId` DESC);
CREATE INDEX `subscription_IX_created` ON `subscription` (`created` DESC);
CREATE INDEX `subscription_IX_updated` ON `subscription` (`updated` DESC);
CREATE INDEX `subscription_IX_timestamp` ON `subscription` (`timestamp` DESC);
CREATE INDEX `subscription_IX_sequence` ON `subscription` (`sequence` DESC);
CREATE INDEX `subscription_IX_state` ON `subscription` (`state` DESC);
"""

        )


        /** For Initial Settings When First Launch **/
        val initialSettingKeySqlDictionary: Map<String, String> = mapOf(

            "stockWatchlists" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kx2/2vuloMHshv7', '', '00000000');""",
            "portfolioList" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Kot7QB00', '', '00000000');""",
            "homeStockList" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW963Uk6ZKot7QB00', '', '00000000');""",
            "stockNoteList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxzUhvtKot7QB00', '', '00000000');""",
            "stockOptionList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxEs4vHUk=ml263', '', '00000000');""",
            "stockScreenList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/hntWf=ml263', '', '00000000');""",
            "backtestingList" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQml263', '', '00000000');""",
            "marketStockList" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93rhv8/kxml263', '', '00000000');""",
            "stockComparisonList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqUkeY/2nHskb+Kot7QB00', '', '00000000');""",
            "alertEmailList" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvaUfaHUgMHshS0', '', '00000000');""",
            "alertSmsList" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKU26ml263', '', '00000000');""",
            "symbolNameMappingList" to """REPLACE INTO settings(key, value, cloud) VALUES('shtx/LbpKLaxWreds4GHULQml263', '', '00000000');""",
            "exchangeCommissionList" to """REPLACE INTO settings(key, value, cloud) VALUES('W2duloa+Wk9qUkexl267lfb+Kot7QB00', '', '00000000');""",
            "rssFeedList" to """REPLACE INTO settings(key, value, cloud) VALUES('sN67vL9tWgMHshS0', '', '00000000');""",
            "tagList" to """REPLACE INTO settings(key, value, cloud) VALUES('QoaNKot7QB00', '', '00000000');""",
            "tagDictionary" to """REPLACE INTO settings(key, value, cloud) VALUES('QoaNvotuQot8ULaFJS00', '', '00000000');""",
            "unlistedSymboldList" to """REPLACE INTO settings(key, value, cloud) VALUES('Qf=pl263WfvKJfejUkMCKot7QB00', '', '00000000');""",

            "stockChartConfigList" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqloaFQg68ULWHW3MHshS0', '', '00000000');""",
            "backtestingStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "technicalAnalysisStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qo9ulo=H/kapSf=dU4t7l26KQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "generalStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Wk9+W2ndUa63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",

            "oneDayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tvoa=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "fiveDayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WLtkWrvdJ963Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "oneMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tKfb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "threeMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('QodFWf96Uk=3la63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "sixMonthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('sktiKfb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "oneYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uk=tff9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "twoYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Q4Q8ff9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "fiveYearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WLtkW9tt/2nKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "maxStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Ufairhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "minutelyOneStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tEUL9KQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "minutelyFiveStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tol2Wtrhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "minutelyFifteenStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4tolfW3Wf9+rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "minutelyThirtyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Uft+Q2vtU4trlotFQ4tKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "hourlyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('lobesLM=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "dailyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaHU4tKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "weeklyStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qk9tlkM=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",

            "dayStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa=rhv8/kxqloaFQg68ULWHWY00', '', '00000000');""",
            "weekStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Qk9tle63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "monthStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Ufb+QodKQobul36P/2n3Skb+WLtN', '', '00000000');""",
            "quarterStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('s29dsNvtst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",
            "yearStockChartConfig" to """REPLACE INTO settings(key, value, cloud) VALUES('Jf9dst63Uk6ZSkddsNvqUk=Llfs0', '', '00000000');""",


            "cryptoConversions" to """REPLACE INTO settings(key, value, cloud) VALUES('/hn=s4v8Skb+QL9Fskt8UNm0', '', '00000000');""",
            "currencyConversions" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htqUk=kW2n7lfb+sY00', '', '00000000');""",
            "mortgageAmortizations" to """REPLACE INTO settings(key, value, cloud) VALUES('UfbFQoQdWk9GUfbFQotX/2vHUk=7', '', '00000000');""",
            "draftArticleList" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvGsNvH/kMtKot7QB00', '', '00000000');""",
            "noteList" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb3WrMHshS0', '', '00000000');""",
            "reminderList" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9xlf=CW2nml263', '', '00000000');""",

            """gateFcmPushNotification""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3WrWuU9GeskdzUhvHWLtu/2vHUki0', 'Q4neWS00', '');""",
            """gateAdRefreshVisibleOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3WraCrL9LsL97laWHsktjUo9EULM=', 'WLapskr0', '');""",
            """gateUniversalSubscriptionPlan""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W99+l2WtsN6dUa6e/N6usLtYQot8UtGp/fi0', 'Q4neWS00', '');""",
            """gateServerSideStockOption""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W96tsNWtst6HWo9KQobul3bYQot8UT00', 'Q4neWS00', '');""",
            """showAllInOneInAppPurchase""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3apUgt+Kk=tDf=Gs4GSQ2nuloa7WS00', 'WLapskr0', '');""",

            "defaultCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9L/29pQg6esNntUL6=', '', '');""",
            "reportCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9YUhn3Sh9FsL9+/hC0', '', '');""",
            "currencyRateMapping" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htD/2vtKfaYsot+WY00', '', '');""",
            "emailLoginUser" to """REPLACE INTO settings(key, value, cloud) VALUES('WfedlfMmUkQHUt97W2A0', '', '');""",
            "currentUserToken" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+Qa97W2nrUkxtUT00', '', '');""",
            """demoUserAllowed""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2nGUoM8Qk9C', 'WLapskr0', '');""",
            "demoUserEdit" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2naWot3', 'WLapskr0', '');""",
            "demoUserId" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9xUe97W2nnWB00', '', '');""",
            "ydataparam" to """REPLACE INTO settings(key, value, cloud) VALUES('JfvdQoaY/2ndUS00', '', '');""",
            """lastDownSyncVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qgv8Qk=KJf=u9L9Fskt8UtGFWfWHJB00', 'Uoa7Qgv8Qk=KJf=u9ug0', '');""",
            """lastUpSyncVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa9Yrht+/eWtsN6HUk=SsL9Ll2T0', 'Uoa7Qa9Yrht+/e/M', '');""",
            """lastLocalUpdateVersionPrefix""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgM8/kap92GC/2vt9L9Fskt8UtGFWfWHJB00', 'Uoa7QgM8/kap92GC/2vt9ug0', '');""",
            """forceMergeDataAfterSignIn""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k96W2nNWrvdQoaGWNvtst6HWk=nUT00', 'Q4neWS00', '');""",

            """serverStockChartEnabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQg9+/fnpWfS0', 'Q4neWS00', '');""",
            """serverStockChartStreamerOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQa63sL9dUf9FKk=pJS00', 'WLapskr0', '');""",
            """serverStockChartAdvencedOnly""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxqloaFQgaCQL9+/k9CKk=pJS00', 'WLapskr0', '');""",
            "serverStockEarningList" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxa/2n+lf=NKot7QB00', 'Q4neWS00', '');""",
            "serverStockDetailEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxgW2vdlfMaULajUo9C', 'Q4neWS00', '');""",
            "serverStockNewsEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frhv8/kxzW2Q7vf=d/LMtWB00', 'Q4neWS00', '');""",


            "taskHttpEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4GaULajUo9C', 'Q4neWS00', '');""",
            "taskHttpBatchSize" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gw/2vula6HJLr0', 'mKB0', '');""",
            "taskHttpDailyLimit" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gg/ftpJrMHUft3', 'mKB0', '');""",
            "taskHttpDailyCount" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gg/ftpJr68Qf=3', 'mB00', '');""",
            "taskHttpLastDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Qoa7l3d3Q4Gm/263voa3WS00', 'mB00', '');""",

            "httpProxyServers" to """REPLACE INTO settings(key, value, cloud) VALUES('l4v3saGFUhd=rk9FQL9FsY00', 'mK/hIugM6wiMmuC+6Km0', '');""",
            "httpProxyPort" to """REPLACE INTO settings(key, value, cloud) VALUES('l4v3saGFUhd=robFQB00', '6KghzB00', '');""",

            "chartSqliteCacheEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKsfMHQo9q/f6PWr9+/fnpWfS0', 'Q4neWS00', '');""",
            "serverSyncEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frht+/39+/fnpWfS0', 'Q4neWS00', '');""",
            "serverSyncLastDate" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9Frht+/3Mdshvg/2vt', 'mB00', '');""",
            "forceResetCacheBeforeDate" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k9DW26tQg6d/kdtSL9LUhntvoa3WS00', 'mB00', '');""",
            "lastForceResetCacheDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgW8sL6trL97W2vq/f6PWrvdQor0', 'mB00', '');""",

            "yahooFinanceApiServerIp" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GHrk9FQL9FD2B0', 'zKT+mKm=IuS3IuSh', '');""",
            "yahooFinanceApiServerDomain" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GHrk9FQL9Fvobx/ft+', 'shvFWfaxW2ndsoC+WLt+/f=uWD==/fd8UF=uUk30', '');""",
            "yahooFinanceApiUseDns" to """REPLACE INTO settings(key, value, cloud) VALUES('JfaPUkbolf=dUL6tS2GH926tvo=7', 'WLapskr0', '');""",

            """nonTradingFullDays""" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb+94ndWot+W3WeUoMg/2t7', 'muBF6j3Y6F3YmhYFmqAkIKB=IKBh1qAYmu/xmKgxmuW5muBF6j3Mmj3F62YFmqAhIKBMIKBM1qAYmusxmqgxmKd5muBF6F3Ymj3M62YFmqAhIKB7IKAk1qAYmusxmqrxm7a5muBF6F3Y6j3Mz4YFmqAhIKBhIKBe1qAYmusxmqCxmqW5muBF6F3MmD3F62YFmqAhIKgFIKA31qAYmuTxmqgxmKQ5muBFzw3Ymj3Fm2YFmqAiIKB3IKg31qAYmuTxmqrxmut5muBFzw3Y6j3Mz2YFmqAiIKBhIKB31qAYmuTxmqCxmqv5muBFzw3MmD3FmhYFmqAiIKgFIKAe', '');""",
            """nonTradingHalfDays""" to """REPLACE INTO settings(key, value, cloud) VALUES('ULb+94ndWot+W3ddUoWg/2t7', 'muBF6j3MmD3F6hYFmqAkIKgFIKA31qAYmusxmKgxmuW5muBFzw3Y6F3YmhYFmqAiIKgMIKA3', '');""",

            "deltaValueViewPercentageTop" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9pQoaf/fMeW9WHW2QSW2nuWf=3/fQt9obY', 'WLapskr0', '');""",

            "adRequestIDFA" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDW2aeW263DrvoSS00', 'Q4neWS00', '');""",
            """showAdMobHighBannerAd""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3aCKfbjDotNlgndUL=tsCaC', 'WLapskr0', '');""",
            """admobBannerHighInterval""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknw/f=+W2nAlfQPDf=3W2nk/fY0', 'mKr0', '');""",
            """admobBannerHighLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknw/f=+W2nAlfQPKoa7QgvdQor0', 'mB00', '');""",

            "adRectangleTableFooter" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWrW8UhvtsT00', 'Q4neWS00', '');""",
            "adRectangleTableFooterAmazonRatio" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWrW8UhvtsCax/2H8UtndQot8', 'mB00', '');""",

            """adBannerTableFooter""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWrW8UhvtsT00', 'Q4neWS00', '');""",
            """adBannerTableFooterAmazonRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWrW8UhvtsCax/2H8UtndQot8', 'mB00', '');""",

            "adNativeTableFooter" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvz/2vHQL9r/fnpWrW8UhvtsT00', 'WLapskr0', '');""",
            "adNativeTableFooterSmall" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvz/2vHQL9r/fnpWrW8Uhvtst6x/fMp', 'WLapskr0', '');""",

            """adBannerTableCell""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoY0', 'Q4neWS00', '');""",
            """adBannerTableCellLarge""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoMm/2nNWS00', 'WLapskr0', '');""",
            """adBannerTableCellAmazonRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvw/f=+W2nr/fnpWr6tUoMGUfaXUk=D/2vHUY00', 'mB00', '');""",

            """adRectangleTableCell""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvDWf63/f=NUo9r/fnpWr6tUoY0', 'Q4neWS00', '');""",

            "admobInterstitial" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fY0', 'Q4neWS00', '');""",
            """admobInterstitialPageDelaySecond""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMS/fQtvo9p/2tKWf68ULS0', '6T00', '');""",
            """admobInterstitialLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMmlfeHQgd8Q2A0', 'mS00', '');""",
            """admobInterstitialInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMnULt3lfapvo9p/2tAUh9F', 'zB00', '');""",
            """admobInterstitialAppActiveInterval""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMGs4GG/hvHQL9nUNvtsNWdUB00', 'zB00', '');""",
            """admobInterstitialLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMm/263voa3WS00', 'mB00', '');""",
            """admobInterstitialPreviousDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknnUNvtsN63l2vH/fMSsL9klfbes3vdQor0', 'mB00', '');""",

            "admobAppOpenAd" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfS0', 'WLapskr0', '');""",
            """admobAppOpenAdLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfvmlfeHQgd8Q2A0', 'zB00', '');""",
            """admobAppOpenAdInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+SfvnULt3lfapvo9p/2tAUh9F', 'muS0', '');""",
            """admobAppOpenAdLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGs4GEso9+Sfvm/263voa3WS00', 'mB00', '');""",

            """applovinBannerAdFailOver""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=w/f=+W2nGWgWdlfMEQL9F', 'Q4neWS00', '');""",
            """applovinBannerAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=w/f=+W2nGWandQot8', 'mDiY', '');""",
            """applovinInterstitialAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYUobklf=nUNvtsN63l2vH/fMGWandQot8', 'mDiY', '');""",

            """facebookBannerAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8Ukxw/f=+W2nGWandQot8', 'mwie', '');""",
            """facebookInterstitialAdRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMGWandQot8', 'mwie', '');""",
            "facebookInterstitial" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fY0', 'Q4neWS00', '');""",
            """facebookInterstitialLimitHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMmlfeHQgd8Q2A0', '6T00', '');""",
            """facebookInterstitialInitialDelayHour""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMnULt3lfapvo9p/2tAUh9F', 'muS0', '');""",
            """facebookInterstitialLastDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMm/263voa3WS00', 'mB00', '');""",
            """facebookInterstitialPreviousDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('WLauWfn8UkxnUNvtsN63l2vH/fMSsL9klfbes3vdQor0', 'mB00', '');""",

            "admobAdAutoRefresh" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGWgaeQobDWfWFW26P', 'WLapskr0', '');""",
            "admobAdAutoRefreshInterval" to """REPLACE INTO settings(key, value, cloud) VALUES('/fvxUknGWgaeQobDWfWFW26PDf=3W2nk/fY0', '6KB0', '');""",

            "forceShowAds" to """REPLACE INTO settings(key, value, cloud) VALUES('WLbF/k9KlobhSfv7', 'WLapskr0', '');""",

            "showRealtimeInterval" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Qent/fM3lfetDf=3W2nk/fY0', 'WLapskr0', '');""",
            """rewardedAdFundPerClick""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9h/2nCWfvGWgWeULvSW2nqUotulY00', '6KBY', '');""",

            """isInAppStore""" to """REPLACE INTO settings(key, value, cloud) VALUES('l26nUCaYsa63Uhnt', 'WLapskr0', '');""",
            """portfolioCalculateSplit""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtrhGpl2S0', 'Q4neWS00', '');""",
            """portfolioCalculateProfit""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtr4n8WLt3', 'Q4neWS00', '');""",
            """portfolioCalculateDividend""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8Skap/h9p/2vtvotklfvtULS0', 'Q4neWS00', '');""",
            """portfolioHideCommission""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8DotCWr68UfeHsh6HUki0', 'WLapskr0', '');""",

            """portfolioComparisonByPortfolioValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UCn=robFQoW8Uot89LapQfr0', 'Q4neWS00', '');""",
            "portfolioUpdateWithExtended" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot892GC/2vt9kt3lg9iQo9+Wo9C', 'WLapskr0', '');""",
            """portfolioShowCalculatedDividend""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Q36dUo6eUoa3Wfvgl2WHWo9+WB00', 'WLapskr0', '');""",

            """frequentlyUsedCategoryDictionary""" to """REPLACE INTO settings(key, value, cloud) VALUES('WNnts29tUNvpJ997Wfvq/2vtWkbFJrvH/hvHUk=dsNC0', '', '');""",
            """portfolioTransactionWeekValueView""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=2Wf9Z9LapQf9flf9h', 'Q4neWS00', '');""",
            "portfolioTransactionAggregateType" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=GWkQFWfQdQo9rJ2Gt', 'Q4neWS00', '');""",
            "transactionDateAggregateType" to """REPLACE INTO settings(key, value, cloud) VALUES('Q4ndUN6d/hvHUk=g/2vtSfQNsL9N/2vt94tYWS00', '6S00', '');""",

            """portfolioChartShowPortfolioValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot89LapQfr0', 'Q4neWS00', '');""",
            """portfolioChartShowPortfolioMarketValue""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8KfaFlk939LapQfr0', 'WLapskr0', '');""",
            """portfolioChartShowPortfolioCost""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8Skb7QB00', 'WLapskr0', '');""",
            """portfolioChartShowPortfolioCash""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvKlobhrobFQoW8Uot8Ska7lB00', 'WLapskr0', '');""",
            """portfolioPieChartShowCash""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rottSkddsNvKlobhSka7lB00', 'Q4neWS00', '');""",

            "bottomPopupPortfolioIndex" to """REPLACE INTO settings(key, value, cloud) VALUES('/Lb3QobxrobYQ2GSUhn3WLbplfbnULvtJB00', 'mB00', '');""",

            """appPasscodeEnabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYroa7sk68Wo9aULajUo9C', 'WLapskr0', '');""",
            "technicalAnalysisHideNeutral" to """REPLACE INTO settings(key, value, cloud) VALUES('Qo9ulo=H/kapSf=dU4t7l26AlfvtKL9eQ4ndUB00', 'WLapskr0', '');""",

            "draftAutoSave" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvGQ2v8rkakWS00', 'Q4neWS00', '');""",
            "draftRemind" to """REPLACE INTO settings(key, value, cloud) VALUES('W4ndWNvDWfeHULS0', 'Q4neWS00', '');""",

            "apistampUser" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2G9sk9F', '', '');""",
            "apistampStockAlert" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GKQobul3apW2n3', '', '');""",
            "apistampStockSentiment" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GKQobule6tUNvHUf9+QB00', '', '');""",
            "apistampNewsArticle" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHshvdU2GzW2Q7S2n3lf6pWS00', '', '');""",

            "darkModeType" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo9rJ2Gt', 'mS00', '');""",
            "darkModeBackground" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo9w/f6ZWhn8Qf=C', 'mT00', '');""",
            "hapticsEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('loaYQotus39+/fnpWfS0', 'Q4neWS00', '');""",

            "homeSummaryHeatmap" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW96eUfedsNtAWfa3UfaY', 'Q4neWS00', '');""",
            "homeIndexFutureCompact" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxWrt+Wo9ivN93Q2ntSkbxsoauQB00', 'Q4neWS00', '');""",
            "stockQuoteSymbolWatched" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W96=Ufn8UaQdQo6PWfS0', 'SraSKB00', '');""",

            "lastMinutelyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgeHUN93WfM=9oa7l3vdQor0', 'mB00', '');""",
            "lastHourlyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qgd8Q2npJ9vdskxg/2vt', 'mB00', '');""",
            "lastDailyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgvdlfM=9oa7l3vdQor0', 'mB00', '');""",
            "lastWeeklyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaQtWfxpJ9vdskxg/2vt', 'mB00', '');""",
            "lastMonthlyTaskDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qge8UNvPU4tr/26Zvoa3WS00', 'mB00', '');""",
            "lastValidateInAppPurchaseDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaWdUotC/2vtDf=Gs4GSQ2nuloa7WrvdQor0', 'mB00', '');""",

            "serverRegistrationHash" to """REPLACE INTO settings(key, value, cloud) VALUES('sk9FQL9FrL9Nl263sLa3lfb+Doa7lB00', '', '');""",
            "deviceToken" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9klf6t9obZWfi0', '', '');""",
            "endpointArn" to """REPLACE INTO settings(key, value, cloud) VALUES('Wf=CsobHUNvGsLi0', '', '');""",
            "lastServerRegistrationDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa6tsNWtstntWkt7Q4ndQot8UCvdQor0', 'mB00', '');""",

            "deviceUserHash" to """REPLACE INTO settings(key, value, cloud) VALUES('Wo9klf6t926tsCddskT0', '', '');""",

            "databaseMigrated" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa3/fndsk96lfQF/2vtWB00', 'WLapskr0', '');""",
            "userLanguageCode" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26tsCMdULQe/fQtSkbCWS00', 'sht7Qo9x', '');""",
            "currentBundleVersion" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+QgneULvpW9WtsN6HUki0', '', '');""",
            """isUpdatedVersion""" to """REPLACE INTO settings(key, value, cloud) VALUES('l269sovdQo9C9L9Fskt8UT00', 'WLapskr0', '');""",
            "presentedNewFeatureView" to """REPLACE INTO settings(key, value, cloud) VALUES('s4ntsk9+Qo9CKL9hvL9dQ49FW9WHW2s0', 'WLapskr0', '');""",

            "touchIdEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('Qobe/kdnWg9+/fnpWfS0', 'WLapskr0', '');""",
            "appPasscode" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYroa7sk68Wor0', '', '');""",
            "menuBackgroundId" to """REPLACE INTO settings(key, value, cloud) VALUES('Uf9+Qrnd/kxNsLbeULvnWB00', 'mS00', '');""",

            """idleTimerDisabled""" to """REPLACE INTO settings(key, value, cloud) VALUES('lfvpW9vHUf9Fvot7/fnpWfS0', 'Q4neWS00', '');""",
            """showSectionNavigation""" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Qe6t/hvHUk=z/2WHWka3lfb+', 'WLapskr0', '');""",
            "showBottomPopup" to """REPLACE INTO settings(key, value, cloud) VALUES('skd8Q3n8Q4v8U9G8s49Y', 'Q4neWS00', '');""",
            "bottomPopupList" to """REPLACE INTO settings(key, value, cloud) VALUES('/Lb3QobxrobYQ2Gml263', '', '');""",
            "favoriteActionList" to """REPLACE INTO settings(key, value, cloud) VALUES('WLakUhnHQo9G/hvHUk=ml263', '', '');""",
            "homeWidgetList" to """REPLACE INTO settings(key, value, cloud) VALUES('lobxW9QHWoQtQgMHshS0', '', '');""",
            "appStartupView" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYrhvdsNvesaWHW2s0', 'WLakUhnHQo9G/hvHUk=7', '');""",

            """stockDetailSectionCategoryList""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxgW2vdlfMKWf63lfb+Ska3WfQ8sNtml263', '', '');""",

            """stockViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxflf9hrk9uQot8UNm0', '', '');""",
            """backtestingViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQflf9hrk9uQot8UNm0', '', '');""",
            """marketOverviewViewSections""" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93KhWtsNWHW2Qflf9hrk9uQot8UNm0', '', '');""",

            "optInMarketNewsNotification" to """REPLACE INTO settings(key, value, cloud) VALUES('UhG3Df=6/2nZW2vzW2Q7KLb3lfWH/ka3lfb+', 'Q4neWS00', '');""",
            """snsStockAppTopicSubscriptionArn""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk=7rhv8/kxGs4GrUhGH/e6e/N6usLtYQot8UCaFUT00', '', '');""",

            "optInTtgNotification" to """REPLACE INTO settings(key, value, cloud) VALUES('UhG3Df=rQoQzUhvHWLtu/2vHUki0', 'Q4neWS00', '');""",
            """snsStockTtgTopicSubscriptionArn""" to """REPLACE INTO settings(key, value, cloud) VALUES('sk=7rhv8/kxrQoQrUhGH/e6e/N6usLtYQot8UCaFUT00', '', '');""",

            "apiEncryptionSalt" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GHvf=usNtYQot8Ut6dU4S0', 'Kfa7Qo9FrkapQB00', '');""",

            """stockQuoteComparisonId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wr68U2GdsLt7Uk=nWB00', 'UKPY', '');""",
            """stockQuoteComparisonExpanded""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wr68U2GdsLt7Uk=aJ4GdULvtWB00', 'WLapskr0', '');""",

            """portfolioComparisonId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UCtC', 'UKPY', '');""",
            """portfolioComparisonExpanded""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkbxsoaFl268UC9isoa+Wo9C', 'WLapskr0', '');""",

            "portfolioVisualMapView" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7QfapKfaY9LttQY00', 'Q4neWS00', '');""",

            "strategyComparisonExpanded" to """REPLACE INTO settings(key, value, cloud) VALUES('shvF/2vtWhtqUkeY/2nHskb+v2dY/f=CWfS0', 'WLapskr0', '');""",

            "stockCalendarWatchlistName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxq/fMtULvdstQdQo6PUot7Qg=dUfr0', '', '');""",
            "stockScanWatchlistName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+9ka3/kdpl263KLaxWS00', '', '');""",
            "stockScanChartConfigName" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+SkddsNvqUk=LlfQz/fet', '', '');""",
            "stockScanLocalIntraday" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+Kobu/fMnUNvF/fvdJS00', 'WLapskr0', '');""",
            "stockScanPeriodLimit" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+ro9FlfbCKotxl2S0', '6T00', '');""",
            """stockScanExchange""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+v2duloa+Wkr0', 'KCaKvgav', '');""",
            """stockEarningsExchange""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxa/2n+lf=Ns39i/kddULQt', 'KCaKvgav', '');""",

            """stockQuoteVisualWatchlistIndex""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUaQdQo6PUot7Qgt+Wo9i', 'mB00', '');""",
            """stockQuoteVisualSymbolGroupId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUa6=Ufn8UgQFUh9YDfS0', 'mS00', '');""",
            "stockQuoteVisualTypeId" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUav=so9nWB00', 'mS00', '');""",
            "stockQuoteVisualSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3W9WHsh9dUa6HJL9nWB00', '6S00', '');""",

            "portfolioVisualTypeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7Qfap94tYWrtC', 'mS00', '');""",
            "portfolioVisualSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot89Lt7QfaprktXWrtC', '6S00', '');""",

            "watchlistSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQgWHWfMCDfS0', 'mB00', '');""",
            "watchlistSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQga7/k9+Wot+WY00', 'Q4neWS00', '');""",

            "sp500SortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('shBemqGKUhn3vLttUovnWB00', 'zB00', '');""",
            "sp500SortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('shBemqGKUhn3S26uWf=Clf=N', 'WLapskr0', '');""",
            "alertSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKUhn3vLttUovnWB00', 'mB00', '');""",
            "alertSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMtsNvKUhn3S26uWf=Clf=N', 'Q4neWS00', '');""",

            """portfolioShowPerformance""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8QeGtsLW8sLedUL6t', 'Q4neWS00', '');""",
            """portfolioShowCashMissing""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Q36dskd6l267lf=N', 'Q4neWS00', '');""",
            """portfolioShowSoldStocks""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Qe68UovKQobulhm0', 'Q4neWS00', '');""",

            """gateUsePortfolioDisplayField""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wka3W997W9G8sNvLUkMHU3vHshGp/2tolf9pWB00', 'Q4neWS00', '');""",

            """portfolioDisplayField""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8vot7soMdJrWHWfMC', 'WkaHUT00', '');""",
            "portfolioShowTotalGain" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkd8Qev8QoapvkaHUT00', 'Q4neWS00', '');""",

            "portfolioSortFieldId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkbFQgWHWfMCDfS0', 'mB00', '');""",
            "portfolioSortAscending" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rkbFQga7/k9+Wot+WY00', 'Q4neWS00', '');""",
            """portfolioStockSortFieldId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxKUhn3vLttUovnWB00', 'mB00', '');""",
            """portfolioStockSortAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxKUhn3S26uWf=Clf=N', 'Q4neWS00', '');""",
            """realizedStockSortFieldId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dUotXWfvKQobule68sNvolf9pWgtC', 'mB00', '');""",
            """realizedStockSortAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dUotXWfvKQobule68sNvGsk6tULvHULs0', 'Q4neWS00', '');""",
            """portfolioStockTransactionAscending""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxrsLa+skauQot8UCa7/k9+Wot+WY00', 'WLapskr0', '');""",

            "portfolioSummaryCurrency" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rh9xUfaFJr6esNntUL6=', '996g', '');""",
            "portfolioSummaryEnabled" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rh9xUfaFJr9+/fnpWfS0', 'Q4neWS00', '');""",

            "darkModeUpDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('WoaFl3e8Wo99sgv8Qk=qUkM8sT00', 'Q4neWS00', '');""",
            "useCustomUpDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26tSh97Qobx92GgUhQ+SkbpUhA0', 'WLapskr0', '');""",
            "stockUpColor" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kx9sg68UobF', 'm4YM1qG5mS00', '');""",
            "stockDownColor" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxgUhQ+SkbpUhA0', 'm2YY1qG5mS00', '');""",

            """stockViewModeList""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxflf9hKfbCWrMHshS0', '', '');""",
            """stockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxml2639LttQ3e8Wor0', 'mS00', '');""",
            """overviewMarketChartExpand""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2Q6/2nZW2vqloaFQg9isoa+WB00', 'Q4neWS00', '');""",
            """overviewWatchlistStockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2Q2/2vuloMHshvKQobul3MHshvflf9hKfbCWS00', '6Y00', '');""",
            """overviewFutureStockListViewMode""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2QoQ2vesL9KQobul3MHshvflf9hKfbCWS00', '6Y00', '');""",
            "chartPortrait" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvSUhn3sLaHQB00', 'Q4neWS00', '');""",
            """chartShowBidAsk""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobhSLtCS26Z', 'Q4neWS00', '');""",
            """chartExtraEmptyCount""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvaJ4vF/r9xs4v=SkbeUNS0', 'zqB0', '');""",
            "priceChartShowCrossovers" to """REPLACE INTO settings(key, value, cloud) VALUES('s4nH/k9qloaFQa6PUhQqsLb7skbkW2n7', 'Q4neWS00', '');""",
            "chartShowTargetLines" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobh9oaFWk93Kot+W2m0', 'WLapskr0', '');""",
            "chartShowCostLine" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvKlobhSkb7QgMHULr0', 'WLapskr0', '');""",

            """hidePortfolioChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('lotCW9G8sNvLUkMHU36P/2n3', 'Q4neWS00', '');""",
            """revertOrientationLandscape""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9kW2n3KhnHWf=3/2vHUk=m/f=Csk6dsor0', 'WLapskr0', '');""",
            """revertStockUpDownColor""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9kW2n3rhv8/kx9sgv8Qk=qUkM8sT00', 'WLapskr0', '');""",
            """colorizedPriceChange""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbpUhnHJL9Cr4nH/k9qloa+Wkr0', 'Q4neWS00', '');""",

            """watchlistShowEarningsBadge""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkd8Q39dsL=HULQ7SLaCWkr0', 'WLapskr0', '');""",

            "expandWatchList" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=C9ka3/kdml263', 'WLapskr0', '');""",
            "stockComparisonExpand" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxqUkeY/2nHskb+v2dY/f=C', 'Q4neWS00', '');""",
            "marketOverviewExpand" to """REPLACE INTO settings(key, value, cloud) VALUES('UfaFlk93KhWtsNWHW2QaJ4GdULS0', 'WLapskr0', '');""",
            "expandPortfolios" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=CrobFQoW8Uot8sY00', 'WLapskr0', '');""",
            "expandChartEvents" to """REPLACE INTO settings(key, value, cloud) VALUES('W2dY/f=CSkddsNvaQL9+Q4m0', 'WLapskr0', '');""",
            """autoShowChartEvents""" to """REPLACE INTO settings(key, value, cloud) VALUES('/293Ue6PUhQqloaFQg9kWf=3sY00', 'Q4neWS00', '');""",
            """alwaysAutoScrollBadges""" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMh/2t7S293Ue6usLbpUgndWoQtsY00', 'Q4neWS00', '');""",
            "autoGbxToGbp" to """REPLACE INTO settings(key, value, cloud) VALUES('/293U3QjJav8vknY', 'Q4neWS00', '');""",

            "lastViewedSymbol" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QaWHW2QtWa6=Ufn8UB00', 'SraSKB00', '');""",
            """portfolioTransactionAlertRate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot894ndUN6d/hvHUk=GUo9FQandQor0', 'mwiY6S00', '');""",

            """leaderboardTypeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uo9dWo9F/LbdsLvrJ2GtDfS0', 'mS00', '');""",

            """backtestingStocksBacktestingName""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobulh6w/f6ZQo97Qot+W3=dUfr0', '', '');""",
            """backtestingStocksWatchlistName""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQobulh62/2vuloMHshvz/fet', '', '');""",

            """backtestingStrategySymbol""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJ96=Ufn8UB00', 'SraSKB00', '');""",
            """backtestingStrategyChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJr6P/2n3rLa+Wk9nWB00', '6T00', '');""",
            "backtestingStrategyActionId" to """REPLACE INTO settings(key, value, cloud) VALUES('/LaulhvtshvHULQKQ4ndQo9NJrauQot8UCtC', 'mT00', '');""",

            "watchlistChartRangePersistent" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263SkddsNvD/f=NW9GtsN6HshvtUNS0', 'Q4neWS00', '');""",
            "watchlistListChartRangeId" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263Kot7Qg6P/2n3rLa+Wk9nWB00', 'mS00', '');""",
            "portfolioStockChartRangeId" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8rhv8/kxqloaFQandULQtDfS0', '6T00', '');""",
            """overviewStockChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('UhWtsNWHW2QKQobul36P/2n3rLa+Wk9nWB00', 'mS00', '');""",
            """comparisonStockChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxsoaFl268Ut63Uk6ZSkddsNvD/f=NWrtC', 'mS00', '');""",
            """portfolioChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('sobFQoW8Uot8SkddsNvD/f=NWrtC', '6T00', '');""",
            """comparisonPortfolioRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxsoaFl268UtG8sNvLUkMHUendULQtDfS0', '6T00', '');""",
            """watchlistDetailChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263vo93/ftpSkddsNvD/f=NWrtC', 'mS00', '');""",
            """stockScreenResultChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/hntWf=DW26eU4vqloaFQandULQtDfS0', 'mT00', '');""",
            """stockScanResultChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxK/ka+rL97QfM3SkddsNvD/f=NWrtC', 'mT00', '');""",
            """commodityListChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbxUfbCl2v=Kot7Qg6P/2n3rLa+Wk9nWB00', 'mT00', '');""",
            """currencyListChartRangeId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/html263SkddsNvD/f=NWrtC', 'mT00', '');""",

            """chartOverviewLocationId""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvEQL9FQLttQ3M8/ka3lfb+DfS0', 'mY00', '');""",

            """realtimeChartUpdate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dU4vHUf9qloaFQa9YWoa3WS00', 'Q4neWS00', '');""",
            """realtimeChartBidAsk""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9dU4vHUf9qloaFQgnHWga7lY00', 'Q4neWS00', '');""",
            """autoZoomChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('/293UeH8UkeqloaFQB00', 'Q4neWS00', '');""",
            """useSimplifiedMediumChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26trktxsoMHWLttWgetWoteUr6P/2n3', 'WLapskr0', '');""",
            """clickToShowLargeChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kMH/kxrUe6PUhQm/2nNWr6P/2n3', 'Q4neWS00', '');""",
            """rotateToShowLargeChart""" to """REPLACE INTO settings(key, value, cloud) VALUES('sLb3/2vt9obKlobhKoaFWk9qloaFQB00', 'Q4neWS00', '');""",

            """useSeperateStockChartConfig""" to """REPLACE INTO settings(key, value, cloud) VALUES('Q26trk9YW2ndQo9KQobul36P/2n3Skb+WLtN', 'Q4neWS00', '');""",

            """chartImageWidth""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvnUfaNW9QHW4vP', 'mK/YmB00', '');""",
            """chartImageFixedRatio""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvnUfaNWrWHJo9CrLa3lf50', 'Q4neWS00', '');""",

            "stockQuoteBadgeType" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3WrndWoQt94tYWS00', 'mS00', '');""",
            "stockQuoteDecimalCount" to """REPLACE INTO settings(key, value, cloud) VALUES('shv8/kxvQfb3Wrvt/ktx/fMqUh9+QB00', 'mT00', '');""",
            "currencyQuoteDecimalCount" to """REPLACE INTO settings(key, value, cloud) VALUES('/h9FsL9+/htvQfb3Wrvt/ktx/fMqUh9+QB00', '6S00', '');""",
            """watchlistSortingPersistent""" to """REPLACE INTO settings(key, value, cloud) VALUES('Qka3/kdpl263rkbFQot+WeGtsN6HshvtUNS0', 'Q4neWS00', '');""",

            """rewardedAdPremiumTillDate""" to """REPLACE INTO settings(key, value, cloud) VALUES('sL9h/2nCWfvGWaGFWfeHQferlfMpvoa3WS00', '', '');""",
            "allowFreeTryout" to """REPLACE INTO settings(key, value, cloud) VALUES('/fMpUhQosL9t94n=Uh93', 'Q4neWS00', '');""",
            "daysOfFreeTryout" to """REPLACE INTO settings(key, value, cloud) VALUES('Woa=s3bLvNntW9vFJfbeQB00', 'mS00', '');""",
            "lastFreeTryoutDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgWFWf9rsNt8Q2vg/2vt', 'mB00', '');""",

            "appInstallDate" to """REPLACE INTO settings(key, value, cloud) VALUES('/2GYDf=7QoapUgvdQor0', '', '');""",
            "verifiedInstallDateOnServer" to """REPLACE INTO settings(key, value, cloud) VALUES('QL9FlfWHWfvnUN63/fMpvoa3Wrb+rk9FQL9F', 'WLapskr0', '');""",
            "lastUpdateCheckDate" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7Qa9YWoa3Wr6PWf6Zvoa3WS00', '', '');""",

            """countOfAdvancedFeatureTried""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kbeUNvEWCaCQLa+/k9CvL9dQ49FW9vFlf9C', 'mB00', '');""",
            """lastDateAdvancedFeatureTried""" to """REPLACE INTO settings(key, value, cloud) VALUES('Uoa7QgvdQo9GW4WdUL6tWgWt/2vesL9rsLttWB00', 'mB00', '');""",

            """chartReferenceLink""" to """REPLACE INTO settings(key, value, cloud) VALUES('/kddsNvDWfWtsL9+/k9mlf=Z', '', '');""",
            "viewLastArticle" to """REPLACE INTO settings(key, value, cloud) VALUES('QLttQ3MdshvGsNvH/kMt', 'Q4neWS00', '');""",

            "fontSizeId" to """REPLACE INTO settings(key, value, cloud) VALUES('WLb+Qa6HJL9nWB00', 'mS00', '');""",
            """googleNewsParseOption""" to """REPLACE INTO settings(key, value, cloud) VALUES('Wkb8WkMtKL9hseGdsN6tKhG3lfb+', 'JFn7WfaF/kd9sLMS/2v3W2n+AuPTALd3Q4G7zj58QhQhILQ8UkQpWD=uUk38sk9dsL6PEkdpEf9+nLQpE297nNvjUKe+QhmLsKeUr29tsNtrW2d32DApAwnC/2vtvLbFUfa3AuPTACe6KDGCIwG=J2t=AjYTAL9pWfetUNv/soa3lwAXAwA8IkvHQtxuUk=3/ft+sFdB/kMdshmpAwQNAwsH2DApAwn+W2Q7rh9jf4GdQoTjzjBjIFbCl2/8WotkIkvHQjApAwnplf=Zf4GdQoTjzjBjIFbdAjYTAN68Q2nuW9dY/2vPAuPTAj58shGdUtpM2DApAwnC/2vtf4GdQoTjzjBjIFb7soa+f76QAjYTALvdQorMf4GdQoTjzjBjIFb7soa+f7WQAN30', '');"""

        )

        /**
         * These are logical setting names, not the stored key strings. They match the map keys of
         * initialSettingKeySqlDictionary character for character, including "unlistedSymboldList".
         * They are the same 48 names whose seed row writes cloud '00000000'; every other seed row
         * writes an empty cloud column. Adding, renaming or removing a cloud setting means
         * changing both places, or settingKeyInCloud and the seeded cloud column will disagree.
         */
        val settingKeysInCloud = listOf(
            "stockWatchlists",
            "portfolioList",
            "homeStockList",
            "stockNoteList",
            "stockOptionList",
            "stockScreenList",
            "backtestingList",
            "marketStockList",
            "stockComparisonList",
            "alertEmailList",
            "alertSmsList",
            "symbolNameMappingList",
            "exchangeCommissionList",
            "rssFeedList",
            "tagList",
            "tagDictionary",
            "unlistedSymboldList",
            "stockChartConfigList",
            "backtestingStockChartConfig",
            "technicalAnalysisStockChartConfig",
            "generalStockChartConfig",
            "oneDayStockChartConfig",
            "fiveDayStockChartConfig",
            "oneMonthStockChartConfig",
            "threeMonthStockChartConfig",
            "sixMonthStockChartConfig",
            "oneYearStockChartConfig",
            "twoYearStockChartConfig",
            "fiveYearStockChartConfig",
            "maxStockChartConfig",
            "minutelyOneStockChartConfig",
            "minutelyFiveStockChartConfig",
            "minutelyFifteenStockChartConfig",
            "minutelyThirtyStockChartConfig",
            "hourlyStockChartConfig",
            "dailyStockChartConfig",
            "weeklyStockChartConfig",
            "dayStockChartConfig",
            "weekStockChartConfig",
            "monthStockChartConfig",
            "quarterStockChartConfig",
            "yearStockChartConfig",
            "cryptoConversions",
            "currencyConversions",
            "mortgageAmortizations",
            "draftArticleList",
            "noteList",
            "reminderList"
        )

    }

}
