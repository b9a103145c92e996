/*
 * Lists the three states that choose a lock's title, body and button.
 */
package com.alvelia.stock

enum class StockDataLockReason { SignIn, Upgrade, Unavailable }
