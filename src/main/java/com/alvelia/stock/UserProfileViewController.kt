package com.alvelia.stock

/**
 * The user profile screen (the user's card, virtual trading and prediction tabs, sign out and
 * account deletion on one's own profile) is written as UserTradeProfileViewController; openers use
 * this name.
 */
typealias UserProfileViewController = UserTradeProfileViewController
