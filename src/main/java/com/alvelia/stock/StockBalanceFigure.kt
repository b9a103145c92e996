package com.alvelia.stock

/**
 * 재무상태표 스택 표시용 값 — 자산(`assets`)과 조달(`funding`) 세그먼트,
 * 합계 텍스트(`totalText`), `deficit` 플래그.
 */
class StockBalanceFigure {
    var assets: List<StockStackSegment> = emptyList()
    var funding: List<StockStackSegment> = emptyList()
    /**
     * Starts as stringEmpty rather than null, so no null check is needed.
     */
    var totalText: String = stringEmpty
    var deficit: Boolean = false
}
