/*
 * Exposes EmptyMap as DEFAULT through the read-only Map type.
 */
package unnamed

object ChartDictionaryConfig {
    val DEFAULT: Map<String, Any> = EmptyMap
}
