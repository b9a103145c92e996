/*
 * Defines cache lifetimes in seconds, each paired with a string id that CacheManager.appCache uses
 * as its registry key. A value and its id are separate constants, so the instance that an id maps
 * to keeps the ttl of whichever call created it first.
 */
@file:JvmName("CacheManagerKt")

package com.alvelia.stock

const val CACHE_CLEANUP_TIMER_INTERVAL = 60

const val APP_CACHE_TTL_ONE_MINUTE = 60
const val APP_CACHE_TTL_ONE_MINUTE_ID = "60*1"

const val APP_CACHE_TTL_THREE_MINUTE = 60*3
const val APP_CACHE_TTL_THREE_MINUTE_ID = "60*3"

const val APP_CACHE_TTL_FIVE_MINUTE = 60*5
const val APP_CACHE_TTL_FIVE_MINUTE_ID = "60*5"

const val APP_CACHE_TTL_TEN_MINUTE = 60*10
const val APP_CACHE_TTL_TEN_MINUTE_ID = "60*10"

const val APP_CACHE_TTL_ONE_HOUR = 60*60
const val APP_CACHE_TTL_ONE_HOUR_ID = "60*60"

/**
 * CacheManager has no getter for the half-day, two-day and three-day lifetimes, so they are used
 * through appCache(ttl, id) directly.
 */
const val APP_CACHE_TTL_HALF_DAY = 60*60*12
const val APP_CACHE_TTL_HALF_DAY_ID = "60*60*12"

const val APP_CACHE_TTL_ONE_DAY = 60*60*24
const val APP_CACHE_TTL_ONE_DAY_ID = "60*60*24"

const val APP_CACHE_TTL_TWO_DAY = 60*60*24*2
const val APP_CACHE_TTL_TWO_DAY_ID = "60*60*24*2"

const val APP_CACHE_TTL_THREE_DAY = 60*60*24*3
const val APP_CACHE_TTL_THREE_DAY_ID = "60*60*24*3"

const val APP_CACHE_TTL_ONE_WEEK = 60*60*24*7
const val APP_CACHE_TTL_ONE_WEEK_ID = "60*60*24*7"

/**
 * This is a fixed 30 days, 2592000 seconds, not a calendar month.
 */
const val APP_CACHE_TTL_ONE_MONTH = 60*60*24*30
const val APP_CACHE_TTL_ONE_MONTH_ID = "60*60*24*7*30"
