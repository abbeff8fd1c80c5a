package unnamed

/**
 * A fun interface, so a lambda can resolve a ContentType to an Int.
 */
internal fun interface ValueResolver {
    fun resolve(id: ContentType): Int
}
