/*
 * Shared top-level constants: string keys for app and real-time notifications, time spans in
 * seconds with chart interval aliases, placeholder text, ad sizes and tags, HTTP request header
 * values and numeric bounds. Each notification key is a plain string, so code that posts or
 * listens through these constants depends on the exact text, including its case.
 */
package com.alvelia.stock

// post notification
@Suppress("MemberVisibilityCanBePrivate", "unused")
const val NOTIFICATION_DEVICE_ORDER_UPDATED = "deviceOrderUpdated"
const val NOTIFICATION_ACCOUNT_ADDED = "AccountAdded"
const val NOTIFICATION_SYNC_UPDATED = "syncUpdated"
const val NOTIFICATION_PORTFOLIO_LIST_UPDATED = "portfolioListUpdated"
const val NOTIFICATION_NEWS_ARTICLE_UPDATED = "newsArticleUpdated"
const val NOTIFICATION_DEVICE_ALERT_UPDATED = "deviceAlertUpdated"
const val NOTIFICATION_USER_PROFILE_UPDATED = "userProfileUpdated"
const val NOTIFICATION_LIST_SETTING_UPDATED = "listSettingUpdated"
const val NOTIFICATION_LIST_SETTING_CHANGED_IN_CLOUD = "listSettingCloudChanged"
const val NOTIFICATION_CLOUD_BACKUP_CHANGED = "cloudBackupChanged"
const val NOTIFICATION_INAPP_PURCHASE_UPDATED = "InappPurchaseUpdated"
const val NOTIFICATION_UP_SYNC_UPDATED = "upSyncUpdated"
const val NOTIFICATION_VIRTUAL_TRADING_UPDATED = "VirtualTradingUpdated"
const val NOTIFICATION_DOWN_SYNC_UPDATED = "downSyncUpdated"
const val NOTIFICATION_USER_DID_CHANGED = "userDidChanged"
const val NOTIFICATION_PERMISSION_GRANTED = "permissionGranted"
const val NOTIFICATION_STOCKSCREEN_LIST_CHANGED = "stockScreenListChanged"
const val NOTIFICATION_WATCHLIST_LIST_UPDATED = "watchlistListUpdated"
const val NAVIGATE_TO_STOCK_QUOTE = "navidateToStockQuote"
const val NOTIFICATION_USER_INTERFACE_THEME_CHANGED = "ThemeChanged"
const val NOTIFICATION_USER_INTERFACE_LANGUAGE_CHANGED = "LanguageChanged"
const val NOTIFICATION_DEEP_LINK = "deepLink"
const val NOTIFICATION_TABLE_ALL_SYNC_STARTED = "tableAllSyncStarted"
const val NOTIFICATION_TABLE_ALL_SYNC_COMPLETED = "tableAllSyncCompleted"
const val NOTIFICATION_APPLICATION_WAKED_UP = "ApplicationWakedUp"
const val NOTIFICATION_APPLICATION_ENTER_FOREGROUND = "AppEnterForeground"
const val NOTIFICATION_APPLICATION_ENTER_BACKGROUND = "AppEnterBackground"
const val NOTIFICATION_APPLICATION_OPEN_FILE = "ApplicationOpenFile"
const val NOTIFICATION_ADMOB_INITIALIZED = "admobInitialized"

/* real-time */
const val NOTIFICATION_CHAT_CLIENT_CHANGED = "notification_chat_mqtt_chat_client_changed"
const val NOTIFICATION_STOCK_QUOTE_RECEVIED = "notification_mqtt_stock_quote_recevied"
const val NOTIFICATION_STOCK_EXTENDED_TRADE_RECEVIED = "notification_mqtt_stock_extended_trade_recevied"
const val NOTIFICATION_STOCK_REGULAR_TRADE_RECEVIED = "notification_mqtt_stock_regular_trade_recevied"
const val STOCK_HTTP_STREAM_QUOTES_RECEVIED = "StockHttpStreamQuotesRecevied"
const val NOTIFICATION_INVOKE_APP = "notification_invoke_app"

// time units in seconds
const val SECOND = 1
const val MINUTE = 60
/**
 * HOUR is 3,600 seconds and DAY is 86,400 seconds.
 */
const val HOUR = 60 * 60
const val DAY = 60 * 60 * 24
/**
 * WEEK is 604,800 seconds. MONTH is a fixed 30 days (2,592,000) and YEAR is a fixed 365 days
 * (31,536,000), so neither follows calendar month lengths or leap years.
 */
const val WEEK = DAY * 7
const val MONTH = DAY * 30
const val YEAR = DAY * 365

// user chart Interval
const val MINUTE_INTERVAL = MINUTE
/**
 * The intervals reuse the time units, so a chart interval is also a count of seconds;
 * MINUTE_INTERVAL is 60.
 */
const val HOUR_INTERVAL = HOUR
const val DAY_INTERVAL = DAY
const val WEEK_INTERVAL = WEEK
const val MONTH_INTERVAL = MONTH
const val YEAR_INTERVAL = YEAR

const val COMMON_TEXT_NOT_AVAILABLE = "N/A"
const val COMMON_TEXT_ID = "ID"

// settings sync
const val SETTING_SYNC = "setting-sync"

// url
const val URL_REQUEST_TIMEOUT = 168

// table ad
const val TABLE_AD_VIEW_HEIGHT = 50
const val TABLE_AD_VIEW_LARGE_HEIGHT = 90
const val TABLE_AD_VIEW_EVERY_COUNT = 15

// StockQuote table footer
const val AD_TAG_TABLE_CELL = 1
/**
 * Table ad tags use 1 to 3 and web view ad tags use 11 and 12, so the two groups share no value.
 */
const val AD_TAG_TABLE_FOOTER_RECTANGLE = 2
const val AD_TAG_TABLE_FOOTER_BANNER = 3

// Web view ad
const val WEBVIEW_AD_TAG = 11
const val WEBVIEW_BANNER_AD_TAG = 12

/**
 * These header values for outgoing HTTP requests are shaped like those of a desktop browser that
 * prefers US English.
 */
const val HTTP_REQUEST_REFERER = "https://finance.yahoo.com/"
const val HTTP_ACCEPTLANGUAGE = "en-US,en;q=0.9,zh-CN;q=0.8,zh;q=0.7"
const val HTTP_ACCEPT = "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"
const val HTTP_USERAGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Safari/537.36"
const val HTTP_ACCEPTCHARSET = "ISO-8859-1,utf-8;q=0.7,*;q=0.7"
/**
 * Offering gzip and deflate lets servers send compressed bodies, which the receiving code must
 * then decompress.
 */
const val HTTP_ACCEPTENCODING = "gzip,deflate"
/**
 * HTTP_KEEPALIVE is a string, unlike the numeric constants above.
 */
const val HTTP_KEEPALIVE = "115"
const val HTTP_CONNECTION = "keep-alive"

/**
 * These are symmetric bounds of minus and plus 999,999,999,999, held as Double.
 */
const val FLOAT_MIN = -999999999999.0
const val FLOAT_MAX = 999999999999.0
