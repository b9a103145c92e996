/*
 * Tone category assigned to each FlowNode and FlowLink.
 */
package com.alvelia.stock

enum class FlowTone {
    Revenue,
    Income,
    Cost;
}
