/*
 * An out-variance projection for a type parameter. Its type comes from
 * TypeParameterUtils.projectionType on the first getType and is then cached. Under PUBLICATION
 * mode, concurrent first calls may compute it more than once.
 */
package unnamed

class OutVarianceProjection(private val typeParameter: TypeParameterDescriptor) : KotlinTypeProjection() {
        override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
        override fun isDenotable(): Boolean = true
        override fun getVariance(): VarianceKind = VarianceKind.OUT_VARIANCE
        override fun getType(): AbstractKotlinType = type.value

        private val type =
            lazy(LazyThreadSafetyMode.PUBLICATION) { TypeParameterUtils.projectionType(typeParameter) }
    }
