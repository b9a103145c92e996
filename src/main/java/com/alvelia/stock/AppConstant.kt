/*
 * Holds app-wide compile-time constants: the local database name and version, store product
 * identifiers and settings-list keys. It also holds server endpoints, realtime messaging
 * credentials, subscription, cache and backup settings, chart interval caps, item limits, ad unit
 * identifiers and build flags. These are const vals, so each use is inlined at compile time, and
 * changing a value needs a rebuild of every user.
 */
package com.alvelia.stock

/**
 * These two values set the database file name and its version number.
 */
const val SQLITE_DB_NAME = "layout326.bin"
const val DATABASE_VERSION = 1
const val WEBAPP_STARTING_PATH = "watchlist"

const val APP_NAME = "StockMaster"
const val APP_ID = "com.examplecorp.stock"
const val STOCK_APP_ID = "com.examplecorp.stock"
const val STOCK_SUB_APP = false
const val AWS_S3_BUCKET_NAME = "stockservice.example"
const val AWS_S3_USER_ASSET_URL_PREFIX = "https://s3.amazonaws.com/stockservice.example/assets/user"
/**
 * Product identifiers do not share one prefix and are not derived from APP_ID, so each must be
 * kept exactly as written.
 */
const val INAPPID_PREMIUM_APP_ONETIME = "com.examplecorp.stock.inapp.premium"
const val INAPPID_SUBSCRIPTION_BASIC_MONTH = "com.examplecorp.stockmaster.subscription.month"
const val INAPPID_SUBSCRIPTION_BASIC_ANNUAL = "com.examplecorp.stock.subscription.annual"
const val INAPPID_SUBSCRIPTION_PREMIUM_DATA = "com.examplecorp.stockmaster.subscription.data.month"
const val INAPPID_SUBSCRIPTION_PLUS_MONTH = "sampleapps.stock.plan.plus.month"
const val INAPPID_SUBSCRIPTION_PLUS_ANNUAL = "sampleapps.stock.plan.plus.annual"
const val INAPPID_SUBSCRIPTION_PREMIUM_MONTH = "sampleapps.stock.plan.premium.month"
const val INAPPID_SUBSCRIPTION_PREMIUM_ANNUAL = "sampleapps.stock.plan.premium.annual"
/**
 * These string values, not the constant names, are what gets matched, so each must keep its exact
 * spelling even where it differs from the constant's name.
 */
const val SETTING_LIST_STOCKWATCHLISTS = "stockWatchlists"
const val SETTING_LIST_STOCKOPTIONLIST = "stockOptionList"
const val SETTING_LIST_PORTFOLIOLIST = "portfolioList"
const val SETTING_LIST_FAVORITEACTIONLIST = "favoriteActionList"
const val SETTING_LIST_STOCKCOMPARISONLIST = "stockComparisonList"
const val SETTING_LIST_HOMESTOCKLIST = "homeStockList"
const val SETTING_LIST_STOCKNOTELIST = "stockNoteList"
const val SETTING_LIST_TAGLIST = "tagList"
const val SETTING_LIST_NOTELIST = "noteList"
const val SETTING_LIST_DRAFTARTICLELIST = "draftArticleList"
const val SETTING_LIST_STOCKCHARTCONFIGLIST = "stockChartConfigList"
const val SETTING_LIST_CURRENCYCONVERTIONS = "currencyConversions"
const val SETTING_LIST_MORTGAGEAMORTIZATIONS = "mortgageAmortizations"
const val SETTING_LIST_STOCKSCREENLIST = "stockScreenList"
const val SETTING_LIST_MARKETSTOCKLIST = "marketStockList"
const val SETTING_LIST_UNLISTEDSYMBOL = "unlistedSymboldList"
const val SETTING_LIST_SYMBOLNAMEMAPPINGLIST = "symbolNameMappingList"
/**
 * Bracketed reserved names for the combined watchlist and portfolio entries.
 */
const val RESERVED_NAME_ALL_WATCHLIST = "[All Watchlists]"
const val RESERVED_NAME_ALL_PORTFOLIO = "[All Portfolios]"
const val SETTING_LIST_BACKTESTINGLIST = "backtestingList"
const val SETTING_LIST_TAGDICTIONARY = "tagDictionary"
const val SETTING_LIST_RSSFEEDLIST = "rssFeedList"
const val SETTING_LIST_BOTTOMPOPUPLIST = "bottomPopupList"
/**
 * The key, value and cloud names used for stored settings.
 */
const val SQLITE_SETTING_KEY = "key"
const val SQLITE_SETTING_VALUE = "value"
const val SQLITE_SETTING_CLOUD = "cloud"
const val WATHCLIST_PREFIX = "wathclist"

// Server
const val FINABASE_API_URL = "https://a.stockservice.example/v1"
const val FINABASE_API_V2_URL = "https://a.stockservice.example/v2"
/**
 * STOCK_API_URL repeats the v1 value as a separate constant, while APP_API_URL below is defined
 * from FINABASE_API_URL; editing FINABASE_API_URL moves APP_API_URL but not STOCK_API_URL.
 */
const val STOCK_API_URL = "https://a.stockservice.example/v1"

const val FINABASE_V2_CLIENT_ID = "YOUR_CLIENT_ID"
const val FINABASE_WEB_URL = "https://stockservice.example"
const val WEBAPP_URL = "https://stockservice.example"
const val WEBAPP_SESSION_ID = "express.sid"
const val APP_API_URL = FINABASE_API_URL

// MQTT Realtime Stock
const val MQTT_SERVER_USERNAME = "plain"
const val MQTT_SERVER_PASSWORD = "YOUR_MQTT_PASSWORD"
const val MQTT_SERVER_STOCK_DOMAIN = "stockservice.example"
const val MQTT_SERVER_STOCK_DEFAULT = "s1.stockservice.example"
const val MQTT_USER_TOPIC_PREFIX = "user"

// Subscription
const val SERVER_INAPP_VALIDATION = false
/**
 * This caps free-trial items at 3.
 */
const val FREE_TRIAL_ITEM_COUNT_LIMIT = 3

// Cache
const val CACHE_VERSION = "v1"

// File
const val BACKUP_FILE_SIZE_LIMIT = 1024L * 1024L * 20L

// Stock Chart
const val ONE_DAY_CHART_INTERVAL_MAX = 8
const val FIVE_DAY_CHART_INTERVAL_MAX = 8
const val ONE_MONTH_CHART_INTERVAL_MAX = 5
const val THREE_MONTH_CHART_INTERVAL_MAX = 5
const val SIX_MONTH_CHART_INTERVAL_MAX = 5
const val ONE_YEAR_CHART_INTERVAL_MAX = 5
const val TWO_YEAR_CHART_INTERVAL_MAX = 5
const val FIVE_YEAR_CHART_INTERVAL_MAX = 5
const val MAX_YEAR_CHART_INTERVAL_MAX = 1

// Home Widget
const val HOME_WIDGET_STOCK_LIMIT_COUNT = 5

// Watchlist
const val WATCHLIST_LIMIT_COUNT = 80
const val TAG_STOCK_LIMIT_COUNT = 80
const val PORTFOLIO_STOCK_LIMIT_COUNT = 50

// Ads
const val ADMOB_APP_ID = "YOUR_ADMOB_APP_ID"
const val ADMOB_BANNER_AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
/**
 * This shares its value with ADMOB_BANNER_AD_UNIT_ID, and FACEBOOK_RECTANGLE_AD_UNIT_ID below
 * shares its value with the Facebook banner id.
 */
const val ADMOB_AD_BANNER_HIGH_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
const val ADMOB_BANNER_FOOTER_AD_UNIT_ID = "YOUR_ADMOB_BANNER_FOOTER_AD_UNIT_ID"
const val ADMOB_INTERSTITIAL_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
const val ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
const val ADMOB_OPEN_AD_UNIT_ID = "YOUR_ADMOB_OPEN_AD_UNIT_ID"
const val ADMOB_RECTANGLE_AD_UNIT_ID = "YOUR_ADMOB_RECTANGLE_AD_UNIT_ID"
const val ADMOB_CONTENT_URL = "https://stockservice.example/a/quote/aapl"
const val FACEBOOK_BANNER_AD_UNIT_ID = "YOUR_FACEBOOK_BANNER_AD_UNIT_ID"
const val FACEBOOK_INTERSTITIAL_AD_UNIT_ID = "YOUR_FACEBOOK_INTERSTITIAL_AD_UNIT_ID"
const val FACEBOOK_RECTANGLE_AD_UNIT_ID = "YOUR_FACEBOOK_BANNER_AD_UNIT_ID"

/**
 * Boolean build flags; as constants they fix any branch that tests them at compile time.
 */
const val CRYPTOAPP = false
const val APP_NO_ADS = false
