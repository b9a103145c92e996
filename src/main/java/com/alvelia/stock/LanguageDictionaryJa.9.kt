package com.alvelia.stock

class LanguageDictionaryJa {

    // Google Play purchase messages and the auto-renewable subscription terms.
    private fun fill9(result: MutableMap<String, String>) {
        result.put("googlePlayNoPurchase", "Google Play から購入情報が返されませんでした。購入情報を更新してもう一度お試しください。")
        result.put("purchaseAlreadyOwnedRefreshed", "この商品はすでに購入済みです。購入情報を更新しました。")
        result.put("purchaseAlreadyOwnedRestoreFailed", "この商品はすでに購入済みですが、Google Play で復元できませんでした。もう一度お試しください。")
        result.put("googlePlayPurchaseFailed", "Google Play で購入を完了できませんでした。もう一度お試しください。")
        result.put("purchaseNotDelivered", "この購入を反映できませんでした。サポートにお問い合わせください。")
        result.put("purchasePendingApproval", "購入はお支払いの承認待ちです。お支払いが完了すると Premium が有効になります。")
        result.put("inappAutoRenewableSubscriptionGooglePlay", "自動更新サブスクリプション：\n• お支払いは購入確定時にアカウントに請求されます\n• 現在の期間が終了する24時間前までに自動更新をオフにしない限り、サブスクリプションは自動的に更新されます\n• サブスクリプションはユーザーが管理でき、購入後にアカウント設定から自動更新をオフにすることができます\n• アプリのご利用にサブスクリプションは必須ではありません\n• 定期的なサブスクリプション料金の請求を避けるには、無料トライアル期間が終了する前に解約してください")
    }

    // Assembles the full dictionary, keeping insertion order.
    fun build(): Map<String, String> {
        // A duplicate key from a later fill replaces the earlier value but keeps the first
        // insertion's position, since LinkedHashMap reorders nothing on re-put.
        val result = linkedMapOf<String, String>()
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        fill8(result)
        // Runs last, so its keys win over any same key set by the earlier fills.
        fill9(result)
        return result
    }
}
