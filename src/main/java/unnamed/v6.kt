package unnamed

/** What the ads SDK reports when its test suite closes. */
typealias v6 = Any
