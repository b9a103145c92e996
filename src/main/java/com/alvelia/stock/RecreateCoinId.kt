/*
 * Unbound reference to the controller's coinID member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateCoinId = CryptoResearchViewController::coinID
