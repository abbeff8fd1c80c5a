/*
 * Base type model whose equality and hashing are fixed here, while subclasses supply the
 * constructor, arguments, nullability, scope and underlying type. Equality first compares
 * nullability and then checks the underlying types for equivalence. Hashing mixes the constructor,
 * arguments and nullability, and caches the result.
 */
package unnamed

public abstract class AbstractKotlinType : Annotated3, TypeMarker {
    private var hashCodeCache: Int = 0

    public abstract val typeConstructor: AbstractNullableBuilder

    public abstract val arguments: List<KotlinTypeProjection>

    public abstract val isMarkedNullable: Boolean

    public abstract val memberScope: ParameterizedEntity

    public abstract fun refine(extension: TypeCheckerExtension): AbstractKotlinType

    public abstract fun underlyingType(): UnderlyingType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractKotlinType) return false
        if (isMarkedNullable != other.isMarkedNullable) return false
        return CommonUtils.areEquivalent(SdkHelper.secondaryInstance, underlyingType(), other.underlyingType())
    }

    override fun hashCode(): Int {
        // Zero doubles as "not computed", so a type whose real hash is 0 is recomputed on every
        // call.
        if (this.hashCodeCache != 0) {
            return this.hashCodeCache
        }
        val result = if (CommonUtils.isRecursive(this)) {
            super.hashCode()
        } else {
            var hash = typeConstructor.hashCode()
            hash = 31 * hash + arguments.hashCode()
            hash = 31 * hash + (if (isMarkedNullable) 1 else 0)
            hash
        }
        this.hashCodeCache = result
        return result
    }
}
