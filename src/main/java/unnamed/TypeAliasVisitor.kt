/*
 * Callback interface with four visit hooks, for a type alias, its classifier bounds, a substituted
 * alias argument and an annotation, plus a ready-made empty implementation.
 */
package unnamed

interface TypeAliasVisitor {
    fun visitTypeAlias(typeAlias: ScreenModel)
    fun visitClassifierBounds(
        substitutor: TypeSubstitutor2,
        upperBound: AbstractKotlinType,
        lowerBound: AbstractKotlinType,
        typeParameter: TypeParameterDescriptor
    )
    fun visitTypeAliasArgument(typeAlias: ScreenModel, substitutedArgument: AbstractNullableBuilder)

    fun visitAnnotation(annotation: PriceInfo)

    /**
     * Stateless singleton whose every hook does nothing, for use where no callbacks are needed.
     */
    object NoOpVisitor : TypeAliasVisitor {
        override fun visitTypeAlias(typeAlias: ScreenModel) {}
        override fun visitClassifierBounds(
            substitutor: TypeSubstitutor2,
            upperBound: AbstractKotlinType,
            lowerBound: AbstractKotlinType,
            typeParameter: TypeParameterDescriptor
        ) {}
        override fun visitTypeAliasArgument(typeAlias: ScreenModel, substitutedArgument: AbstractNullableBuilder) {}
        override fun visitAnnotation(annotation: PriceInfo) {}
    }
}
