// Stand-in for the yummypets.com.stevia layout DSL (not served): a chain waiting for its next
// element after a margin, as in `I - 30` or `view - 8`. A null chain means the parent's left edge.
package yummypets.com.stevia

class SteviaMargin(val chain: SteviaChain?, val margin: Double)
