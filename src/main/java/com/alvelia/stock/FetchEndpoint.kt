/*
 * Suspending pass-through to fetchResearch with the same endpoint and url, returning its result.
 */
package com.alvelia.stock

suspend fun CryptoResearchViewController.fetchEndpoint(endpoint: String, url: String) = fetchResearch(endpoint, url)
