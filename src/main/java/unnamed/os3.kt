/*
 * Declares a factory for flexible types. The nested UnsupportedTypeFactory implements it by
 * throwing IllegalArgumentException on every call.
 */
package unnamed

/**
 * Creates flexible types from their lower and upper bounds.
 */
internal interface os3 {
    fun createFlexibleType(
        proto: ProtoType,
        flexibleId: String,
        lowerBound: AbstractSimpleType,
        upperBound: AbstractSimpleType
    ): AbstractKotlinType

    /**
     * Whatever bounds are passed, callers get an exception rather than a type.
     */
    object UnsupportedTypeFactory: os3 {
        override fun createFlexibleType(
            proto: ProtoType,
            flexibleId: String,
            lowerBound: AbstractSimpleType,
            upperBound: AbstractSimpleType
        ): AbstractKotlinType {
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
