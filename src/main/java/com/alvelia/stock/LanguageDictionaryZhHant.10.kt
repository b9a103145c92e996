package com.alvelia.stock

import java.util.LinkedHashMap

class LanguageDictionaryZhHant {
    // Builds the complete Traditional Chinese dictionary by running every fill step in order.
    fun build(): Map<String, String> {
        // LinkedHashMap keeps keys in the order they were first inserted. Setting an existing key
        // again replaces its value but leaves its position unchanged.
        val map = LinkedHashMap<String, String>()
        // The order of these steps matters: when two steps set the same key, the later step's
        // value is kept, so fill9 has the final say.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        fill9(map)
        return map
    }

    // Purchase and subscription strings.
    private fun fill9(result: MutableMap<String, String>) {
        // Each assignment replaces any value an earlier fill step stored under the same key.
        result["googlePlayNoPurchase"] = "Google Play \u672a\u50b3\u56de\u4efb\u4f55\u8cfc\u8cb7\uff0c\u8acb\u91cd\u65b0\u6574\u7406\u8cfc\u8cb7\u7d00\u9304\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"
        result["purchaseAlreadyOwnedRefreshed"] = "\u60a8\u5df2\u64c1\u6709\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u8cfc\u8cb7\u7d00\u9304\u5df2\u91cd\u65b0\u6574\u7406\u3002"
        result["purchaseAlreadyOwnedRestoreFailed"] = "\u60a8\u5df2\u64c1\u6709\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u4f46 Google Play \u7121\u6cd5\u6062\u5fa9\uff0c\u8acb\u518d\u8a66\u4e00\u6b21\u3002"
        result["googlePlayPurchaseFailed"] = "Google Play \u7121\u6cd5\u5b8c\u6210\u8cfc\u8cb7\uff0c\u8acb\u518d\u8a66\u4e00\u6b21\u3002"
        result["purchaseNotDelivered"] = "\u7121\u6cd5\u63d0\u4f9b\u6b64\u8cfc\u8cb7\u9805\u76ee\uff0c\u8acb\u806f\u7d61\u5ba2\u670d\u3002"
        result["purchasePendingApproval"] = "\u60a8\u7684\u8cfc\u8cb7\u6b63\u5728\u7b49\u5f85\u4ed8\u6b3e\u6838\u51c6\uff0c\u4ed8\u6b3e\u5b8c\u6210\u5f8c\u5c07\u555f\u7528 Premium\u3002"
        // The embedded \n escapes split this entry into separate lines, so keep them when editing
        // the text.
        result["inappAutoRenewableSubscriptionGooglePlay"] = "\u81EA\u52D5\u7E8C\u8A02\u8A02\u95B1\uFF1A\n\u2022 \u78BA\u8A8D\u8CFC\u8CB7\u6642\uFF0C\u5C07\u5F9E\u5E33\u865F\u6263\u6B3E\n\u2022 \u9664\u975E\u5728\u7576\u671F\u7D50\u675F\u524D\u81F3\u5C11 24 \u5C0F\u6642\u95DC\u9589\u81EA\u52D5\u7E8C\u8A02\uFF0C\u5426\u5247\u8A02\u95B1\u5C07\u81EA\u52D5\u7E8C\u8A02\n\u2022 \u4F7F\u7528\u8005\u53EF\u7BA1\u7406\u8A02\u95B1\uFF0C\u8CFC\u8CB7\u5F8C\u53EF\u524D\u5F80\u5E33\u865F\u8A2D\u5B9A\u95DC\u9589\u81EA\u52D5\u7E8C\u8A02\n\u2022 \u4F7F\u7528\u672C App \u7121\u9700\u8A02\u95B1\n\u2022 \u5982\u4E0D\u5E0C\u671B\u88AB\u6536\u53D6\u5B9A\u671F\u8A02\u95B1\u8CBB\u7528\uff0c\u8ACB\u5728\u514D\u8CBB\u8A66\u7528\u671F\u7D50\u675F\u524D\u53D6\u6D88"
    }
}
