package unnamed

/**
 * Type projection fixed to the built-ins Any type with out variance. It always reports itself as
 * captured, and refine returns the same instance.
 */
class ErrorTypeRef(kotlinBuiltIns: BuiltIns) : ErrorTypeBase() {
    val anyType: AbstractSimpleType = kotlinBuiltIns.getAnyType()

    override val type: AbstractKotlinType
        get() = anyType

    override val isCaptured: Boolean
        get() = true

    override val projectionKind: VarianceKind
        get() = VarianceKind.OUT_VARIANCE

    override fun refine(kotlinTypeRefiner: TypeCheckerExtension): KotlinTypeProjection {
        return this
    }
}
