package com.alvelia.stock

class LanguageDictionaryKo {

    /**
     * Adds Google Play purchase and subscription messages; the subscription text separates its
     * bullets with newlines.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play에서 구매 정보를 받지 못했습니다. 구매 내역을 새로 고친 후 다시 시도해 주세요."
        result["purchaseAlreadyOwnedRefreshed"] = "이미 보유한 구매입니다. 구매 내역을 새로 고쳤습니다."
        result["purchaseAlreadyOwnedRestoreFailed"] = "이미 보유한 구매이지만 Google Play에서 복원하지 못했습니다. 다시 시도해 주세요."
        result["googlePlayPurchaseFailed"] = "Google Play에서 구매를 완료하지 못했습니다. 다시 시도해 주세요."
        result["purchaseNotDelivered"] = "이 구매를 제공할 수 없습니다. 고객 지원에 문의해 주세요."
        result["purchasePendingApproval"] = "구매가 결제 승인 대기 중입니다. 결제가 완료되면 Premium이 활성화됩니다."
        result["inappAutoRenewableSubscriptionGooglePlay"] = "자동 갱신 구독:\n• 구매 확인 시 계정으로 결제 금액이 청구됩니다\n• 현재 기간이 끝나기 최소 24시간 전에 자동 갱신을 끄지 않으면 구독이 자동으로 갱신됩니다\n• 구독은 사용자가 관리할 수 있으며, 구매 후 사용자의 계정 설정에서 자동 갱신을 끌 수 있습니다\n• 앱을 사용하는 데 구독이 필수는 아닙니다\n• 정기 구독 요금이 청구되지 않도록 하려면 무료 체험 기간이 끝나기 전에 취소하세요"
    }

    fun build(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // Fills run in order and assignment overwrites, so a key set twice keeps the later fill's
        // text.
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
