package com.alvelia.stock

/** The build flags the debug switches read; this build is a release build. */
object BUILDCONFIG {
    const val DEBUG = false
}
