/*
 * Unbound reference to the controller's historyHolders member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateHistoryHolders = CryptoResearchViewController::historyHolders
