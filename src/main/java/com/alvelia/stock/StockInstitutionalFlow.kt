/*
 * Pairs an institutional flow category with an amount. It exposes a localized label,
 * integer-formatted value text, and whether the category counts as buying.
 */
package com.alvelia.stock

class StockInstitutionalFlow(var kind: StockInstitutionalFlowKind, var value: Double) {
    val label: String get() = when (kind) {
        StockInstitutionalFlowKind.New -> Language.institutionalNewPositions
        StockInstitutionalFlowKind.Increased -> Language.institutionalAddedTo
        StockInstitutionalFlowKind.Reduced -> Language.institutionalReduced
        StockInstitutionalFlowKind.Closed -> Language.institutionalSoldOut
    }
    val valueText: String get() = StockResearchFormat.integerText(value)
    /**
     * Only new and increased positions count as buying; reduced and closed ones do not.
     */
    val isBuying: Boolean get() = kind == StockInstitutionalFlowKind.New || kind == StockInstitutionalFlowKind.Increased

    companion object {
        fun flowWithKind(kind: StockInstitutionalFlowKind, value: Double): StockInstitutionalFlow {
            return StockInstitutionalFlow(kind, value)
        }
    }
}
