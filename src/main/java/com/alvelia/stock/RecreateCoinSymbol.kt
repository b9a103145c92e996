/*
 * Unbound reference to the controller's coinSymbol member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateCoinSymbol = CryptoResearchViewController::coinSymbol
