/*
 * Declares file-private constants for log messages and the ad unit identifier.
 */
package com.alvelia.stock

private const val LOG_TAG = "AppOpenAdManager"

private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
