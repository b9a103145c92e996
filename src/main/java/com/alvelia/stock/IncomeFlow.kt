/*
 * Holds a flow graph of nodes and links built from a string-keyed map, and finds a node by its id.
 */
package com.alvelia.stock

class IncomeFlow(
    val nodeList: List<FlowNode>,
    val linkList: List<FlowLink>,
) {
    companion object {
        fun fromDictionary(dictionary: StringAnyMap): IncomeFlow {
            val nodeList =
                Util
                    .dictionaryDictionaryList(dictionary, "nodes")
                    .map { FlowNode.fromDictionary(it) }
            val linkList =
                Util
                    .dictionaryDictionaryList(dictionary, "links")
                    .map { FlowLink.fromDictionary(it) }
                    .filter { it.value > 0 }
            return IncomeFlow(nodeList, linkList)
        }
    }

    /**
     * Returns the first node whose id matches, or null when there is none.
     */
    fun node(id: String): FlowNode? = nodeList.firstOrNull { it.id == id }
}
