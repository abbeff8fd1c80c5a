/*
 * Base for type substitutions, where substitute maps a type to a replacement projection and null
 * means no replacement. The other hooks default to passing values through unchanged, with no
 * approximation. EMPTY is the shared EmptyTypeSubstitution, which substitutes nothing.
 */
package unnamed

abstract class TypeSubstitution2 {
    companion object Factory {
        @JvmField
        val EMPTY: TypeSubstitution2 = EmptyTypeSubstitution
    }

    abstract fun substitute(key: AbstractKotlinType): KotlinTypeProjection?

    open val isEmpty: Boolean
        get() = this is EmptyTypeSubstitution

    open fun filterAnnotations(annotations: xe): xe = annotations

    open fun prepareTopLevelType(topLevelType: AbstractKotlinType, position: VarianceKind): AbstractKotlinType =
        topLevelType

    open val approximateContravariant: Boolean
        get() = false

    open val approximateCovariant: Boolean
        get() = false

    /**
     * The default isEmpty is true only for this object, because it tests the runtime type.
     */
    object EmptyTypeSubstitution : TypeSubstitution2() {
        override fun substitute(key: AbstractKotlinType): KotlinTypeProjection? = null

        override fun toString(): String = "Empty TypeSubstitution"
    }
}
