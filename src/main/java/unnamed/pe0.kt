package unnamed

/** The ta-lib calculator. */
typealias pe0 = jf0
