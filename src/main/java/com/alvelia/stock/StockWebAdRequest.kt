/*
 * Rebuilds the URL's query with every original parameter except "isForFree", and "noheader" when
 * hideHeader is set. It then appends these flags, so each appears exactly once at the end.
 */
package com.alvelia.stock

import android.net.Uri

fun stockWebAdUrl(
    url: String,
    hideHeader: Boolean = true,
    showAds: Boolean = InApp.shouldShowAd,
): String {
    val parsedUri = Uri.parse(url)
    val builder = parsedUri
        .buildUpon()
        .clearQuery()
    for (name in parsedUri.queryParameterNames) {
        if (name == "isForFree"
        ) {
            continue
        }
        if (hideHeader &&
            name == "noheader"
        ) {
            continue
        }
        // A parameter that appears more than once keeps all of its values in their original order.
        for (value in parsedUri.getQueryParameters(name)) {
            builder.appendQueryParameter(name, value)
        }
    }
    if (hideHeader) {
        builder.appendQueryParameter("noheader", "true")
    }
    builder.appendQueryParameter("isForFree", showAds.toString())
    return builder.build().toString()
}
