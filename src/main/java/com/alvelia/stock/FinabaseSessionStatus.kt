/*
 * Three session states; NONE is the default status of a new session snapshot.
 */
package com.alvelia.stock

enum class FinabaseSessionStatus {
    NONE, ACTIVE, UNAVAILABLE;
}
