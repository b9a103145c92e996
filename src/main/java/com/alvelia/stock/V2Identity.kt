/*
 * Turns a decoded JSON value into the user's identity, or null when it is not a map with a
 * non-empty string id.
 */
package com.alvelia.stock

/** The signed-in user's identity: id plus optional email, name and picture URL. */
class V2Identity(
    val id: String,
    val email: String? = null,
    val name: String? = null,
    val picture: String? = null,
) {
    companion object {
        fun tryParse(json: Any?): V2Identity? {
            val object_ = (json as? Map<*, *>) ?: return null
            // Optional fields that are absent or not strings become null instead of failing the
            // parse.
            val id = (object_["id"] as? String)?.takeIf { it.isNotEmpty() } ?: return null
            return V2Identity(
                id = id,
                email = object_["email"] as? String,
                name = object_["name"] as? String,
                picture = object_["picture"] as? String,
            )
        }
    }
}
