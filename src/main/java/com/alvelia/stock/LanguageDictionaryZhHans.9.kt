package com.alvelia.stock

class LanguageDictionaryZhHans {

    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play \u672a\u8fd4\u56de\u4efb\u4f55\u8d2d\u4e70\uff0c\u8bf7\u5237\u65b0\u8d2d\u4e70\u8bb0\u5f55\u540e\u91cd\u8bd5\u3002"
        result["purchaseAlreadyOwnedRefreshed"] = "\u60a8\u5df2\u62e5\u6709\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u8d2d\u4e70\u8bb0\u5f55\u5df2\u5237\u65b0\u3002"
        result["purchaseAlreadyOwnedRestoreFailed"] = "\u60a8\u5df2\u62e5\u6709\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u4f46 Google Play \u65e0\u6cd5\u6062\u590d\uff0c\u8bf7\u91cd\u8bd5\u3002"
        result["googlePlayPurchaseFailed"] = "Google Play \u65e0\u6cd5\u5b8c\u6210\u8d2d\u4e70\uff0c\u8bf7\u91cd\u8bd5\u3002"
        result["purchaseNotDelivered"] = "\u65e0\u6cd5\u4ea4\u4ed8\u6b64\u8d2d\u4e70\u9879\u76ee\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u3002"
        result["purchasePendingApproval"] = "\u60a8\u7684\u8d2d\u4e70\u6b63\u5728\u7b49\u5f85\u4ed8\u6b3e\u6279\u51c6\uff0c\u4ed8\u6b3e\u5b8c\u6210\u540e\u5c06\u542f\u7528 Premium\u3002"
        // trimIndent drops the blank first and last lines of this raw string; the text lines
        // already start at column zero, so nothing else is removed.
        result["inappAutoRenewableSubscriptionGooglePlay"] = """
自动续期订阅：
• 确认购买时将从您的账户扣款
• 除非在当前订阅期结束前至少 24 小时关闭自动续期，否则订阅将自动续期
• 用户可以管理订阅，购买后可前往账户设置关闭自动续期
• 使用本应用无需订阅
• 如不希望被收取定期订阅费用，请在免费试用期结束前取消
""".trimIndent()
    }

    /**
     * Each call fills a fresh map in order fill1 to fill9, so if two fills set the same key, the
     * later call's value wins.
     */
    fun build(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        fill8(result)
        fill9(result)
        return result
    }
}
