package com.alvelia.stock

/**
 * OAuth grant type values; the scope entries are space separated, as OAuth expects.
 */
const val FINABASE_REFRESH_TOKEN_GRANT = "refresh_token";
const val FINABASE_ID_TOKEN_GRANT = "urn:finabase:params:oauth:grant-type:firebase_id_token";
const val FINABASE_MOBILE_SCOPE = "profile userdata realtime ai";
