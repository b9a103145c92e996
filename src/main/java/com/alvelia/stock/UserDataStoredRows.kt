/*
 * Bundles tables by name with the synced string sets per key.
 */
package com.alvelia.stock

class UserDataStoredRows internal constructor(
    val tables: Map<String, Any?>,
    val synced: Map<String, Set<String>>,
)
