/*
 * Unbound reference to the controller's historyCoin member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateHistoryCoin = CryptoResearchViewController::historyCoin
