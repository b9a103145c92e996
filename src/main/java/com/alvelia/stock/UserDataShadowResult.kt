/*
 * Holds the result of one shadow transform. Only the family is fixed at construction; every other
 * field starts at a default and can be set afterwards.
 */
package com.alvelia.stock

/** Result of one shadow transform for a data family. */
class UserDataShadowResult internal constructor(val family: String) {
    var outcome: String = stringEmpty
    var status: String = stringEmpty
    var reimport: Boolean = false
    var code: String? = null
    var blobBytes: Int = 0
    var rowCount: Int = 0
    var mergedBlob: String? = null
    var milliseconds: Int = 0
    var changes: UserDataStoreChanges? = null
    internal var repeated: Boolean = false
    internal var staleBlob: Boolean = false
}
