/*
 * Lists three zones, Safe, Grey and Distress, with no data or behaviour.
 */
package com.alvelia.stock

enum class AltmanZone {
    Safe,
    Grey,
    Distress
}
