package com.alvelia.stock

/**
 * Declares no members; as a Kotlin object, it has one shared instance.
 */
object LanguageDictionaryZhHans {
}
