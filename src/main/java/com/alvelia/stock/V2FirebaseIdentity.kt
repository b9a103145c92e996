package com.alvelia.stock

/** A signed-in Firebase identity: the `uid` and a current ID token used for the bearer header. */
class V2FirebaseIdentity(
    val uid: String,
    val idToken: String,
)
