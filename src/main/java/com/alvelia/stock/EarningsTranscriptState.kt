/*
 * Five states tracked for an earnings transcript's loading and access.
 */
package com.alvelia.stock

enum class EarningsTranscriptState {
    Idle,
    Loading,
    Loaded,
    Unavailable,
    Locked
}
