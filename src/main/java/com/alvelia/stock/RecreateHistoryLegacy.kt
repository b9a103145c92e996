/*
 * Unbound reference to the controller's historyLegacy member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateHistoryLegacy = CryptoResearchViewController::historyLegacy
