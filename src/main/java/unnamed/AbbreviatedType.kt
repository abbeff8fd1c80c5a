/*
 * Pairs a simple type with an abbreviation type and rebuilds the pair on each change instead of
 * mutating it. Every operation returns a new AbbreviatedType: nullability changes reach both
 * types, while attribute changes and createRefinedDelegate touch only the delegate and keep the
 * abbreviation as it is.
 */
package unnamed

class AbbreviatedType(private val delegate: AbstractSimpleType, val abbreviation: AbstractSimpleType) : DelegatingKotlinType() {
    override fun getDelegate(): AbstractSimpleType = delegate

    override fun makeNullableAs(newNullability: Boolean): AbbreviatedType =
            AbbreviatedType(delegate.makeNullable(newNullability), abbreviation.makeNullable(newNullability))

    override fun withAttributes(newAttributes: AbstractKotlinTypeAttributes): AbstractSimpleType =
            AbbreviatedType(delegate.withAttributes(newAttributes), abbreviation)

    /**
     * Both parts go through the refiner, and the casts throw ClassCastException if it returns
     * anything that isn't an AbstractSimpleType.
     */
    override fun refine(kotlinTypeRefiner: TypeCheckerExtension): AbbreviatedType =
            AbbreviatedType(kotlinTypeRefiner.refineType(delegate) as AbstractSimpleType, kotlinTypeRefiner.refineType(abbreviation) as AbstractSimpleType)

    override fun createRefinedDelegate(delegate: AbstractSimpleType): DelegatingKotlinType = AbbreviatedType(delegate, abbreviation)

    override fun makeNullable(nullable: Boolean): AbstractSimpleType = makeNullableAs(nullable)

    override fun replaceAnnotations(newAnnotations: AbstractKotlinTypeAttributes): AbstractNullableBuilder =
            AbbreviatedType(delegate.withAttributes(newAnnotations), abbreviation)

    /**
     * This and refineSimpleType both route through refine, so they also refine the abbreviation.
     */
    override fun refineTypeOf(kotlinTypeRefiner: TypeCheckerExtension): AbstractNullableBuilder {
        return refine(kotlinTypeRefiner)
    }

    override fun refineSimpleType(kotlinTypeRefiner: TypeCheckerExtension): AbstractSimpleType {
        return refine(kotlinTypeRefiner)
    }
}
