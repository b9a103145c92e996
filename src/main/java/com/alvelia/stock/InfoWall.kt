package com.alvelia.stock

/**
 * The data areas the app can be told to refresh: STKNOT is the noteworthy stocks list.
 */
enum class InfoWall {
    STKNOT;
}
