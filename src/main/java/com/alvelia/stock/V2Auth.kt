package com.alvelia.stock

/** Auth mode for one request: none, or a bearer token attached. */
enum class V2Auth { NONE, BEARER }
