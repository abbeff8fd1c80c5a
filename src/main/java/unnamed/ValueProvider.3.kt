package unnamed

/**
 * Each call queries the source again; nothing is cached.
 */
class ValueProvider(private val source: ValueSource) : () -> Any? {
    override fun invoke() = source.getAllTypeParameters()
}
