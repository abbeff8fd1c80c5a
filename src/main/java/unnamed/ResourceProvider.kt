package unnamed

/**
 * Pairs a type getter with a builder factory method and declares no state.
 */
interface ResourceProvider {
    fun getType(): AbstractKotlinType
    fun createBuilder(): AbstractNullableBuilder
}
