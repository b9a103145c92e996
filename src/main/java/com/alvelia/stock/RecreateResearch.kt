/*
 * Unbound reference to the controller's research member, invoked with a controller.
 */
package com.alvelia.stock

internal val recreateResearch = CryptoResearchViewController::research
