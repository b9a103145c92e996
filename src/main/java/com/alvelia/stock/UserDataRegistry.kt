package com.alvelia.stock

import android.content.Context

/** The data families of the registry document, in document order, with the first
 * family of each non-empty key kept. */
class UserDataRegistry(document: Map<String, Any?>) {
    val families: List<Map<String, Any?>>
    val familyKeys: List<String>
    private val familyByKey = HashMap<String, Map<String, Any?>>()

    init {
        @Suppress("UNCHECKED_CAST")
        val group = document["families"] as? List<Any?> ?: emptyList()
        val familyList = mutableListOf<Map<String, Any?>>()
        val keyList = mutableListOf<String>()
        for (raw in group) {
            @Suppress("UNCHECKED_CAST")
            val family = raw as? Map<String, Any?> ?: continue
            val key = family["key"] as? String ?: continue
            // Empty keys are dropped, and a repeated key keeps its first family.
            if (key.isEmpty() || familyByKey.containsKey(key)) continue
            familyList.add(family)
            keyList.add(key)
            familyByKey[key] = family
        }
        families = familyList
        familyKeys = keyList
    }

    fun familyForKey(key: String): Map<String, Any?>? = familyByKey[key]

    companion object {
        const val ASSET_PATH: String = "userdata/registry.json"

        /** Loads the registry from the bundled app assets. */
        fun fromAssets(context: Context): UserDataRegistry {
            val data = try {
                // A missing or unreadable asset reads as empty text.
                context.assets.open(ASSET_PATH).bufferedReader().use { it.readText() }
            } catch (_: Exception) {
                ""
            }
            return fromJson(data)
        }

        /** Parses a registry document; corrupt input yields no families. */
        fun fromJson(text: String): UserDataRegistry {
            @Suppress("UNCHECKED_CAST")
            val value = UserDataCodec.parseJson(text) as? Map<String, Any?> ?: emptyMap()
            return UserDataRegistry(value)
        }
    }
}
