package unnamed

object e41 {
    val a: Map<String, Any> = EmptyMap
}
