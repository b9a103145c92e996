package com.alvelia.stock

// Builds the Russian language dictionary.
class LanguageDictionaryRu {
    /**
     * Writes purchase and subscription messages into the caller's map instead of returning a new
     * one.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play не вернул покупку. Обновите покупки и попробуйте ещё раз."
        result["purchaseAlreadyOwnedRefreshed"] = "Эта покупка у вас уже есть. Список покупок обновлён."
        result["purchaseAlreadyOwnedRestoreFailed"] = "Эта покупка у вас уже есть, но Google Play не удалось её восстановить. Попробуйте ещё раз."
        result["googlePlayPurchaseFailed"] = "Google Play не удалось завершить покупку. Попробуйте ещё раз."
        result["purchaseNotDelivered"] = "Не удалось предоставить эту покупку. Обратитесь в поддержку."
        result["purchasePendingApproval"] = "Покупка ожидает подтверждения оплаты. Premium активируется после завершения оплаты."
        // The embedded "\n" breaks split this text into separate bulleted lines.
        result["inappAutoRenewableSubscriptionGooglePlay"] = "Автоматически возобновляемая подписка:\n• Оплата списывается с учётной записи при подтверждении покупки\n• Подписка продлевается автоматически, если автопродление не отключено как минимум за 24 часа до окончания текущего периода\n• Пользователь может управлять подписками и отключить автопродление в настройках учётной записи после покупки\n• Для использования приложения подписка не обязательна\n• Чтобы с Вас не списывалась регулярная плата за подписку, отмените её до окончания бесплатного пробного периода"
    }

    // Assembles the full dictionary in insertion order.
    fun build(): Map<String, String> {
        // LinkedHashMap keeps first-insertion order; a key written again by a later fill keeps its
        // original position but takes the newer value.
        val map = LinkedHashMap<String, String>()
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // This runs last, so its values replace any same key set by the earlier fills.
        fill9(map)
        return map
    }
}
