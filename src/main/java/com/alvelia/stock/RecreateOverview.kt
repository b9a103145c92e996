/*
 * Unbound reference to the controller's overview member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateOverview = CryptoResearchViewController::overview
