/*
 * Shorter name for Kotlin's MutablePropertyReference1Impl; the same type, nothing added.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

typealias PropertyReference = MutablePropertyReference1Impl
