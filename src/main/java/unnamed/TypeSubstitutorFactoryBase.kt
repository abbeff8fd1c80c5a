/*
 * Substitution keyed by type constructor: substitute looks up the type's memberScope through get.
 * The factory pairs a constructor's parameters with arguments. It uses a ValueMapState when
 * ListUtils.K gives a non-null parameter whose R() is true, and an hx4 over both arrays otherwise.
 */
package unnamed

abstract class TypeSubstitutorFactoryBase : TypeSubstitution2() {

    /**
     * Final, so subclasses supply only get.
     */
    final override fun substitute(key: AbstractKotlinType): KotlinTypeProjection? {
        return get(key.memberScope)
    }

    abstract fun get(key: TypeConstructorRef): KotlinTypeProjection?

    companion object Factory {
        fun create(type: AbstractKotlinType): TypeSubstitution2 {
            return createFromConstructor(type.memberScope, type.arguments)
        }

        fun createFromConstructor(typeConstructor: TypeConstructorRef, arguments: List<KotlinTypeProjection>): TypeSubstitution2 {
            val parameters = typeConstructor.parameters
            val parameter = ListUtils.K(parameters)
            if (parameter != null && parameter.R()) {
                val entries = ListUtils.f0(typeConstructor.parameters.map { v -> v.i() }, arguments)
                return ValueMapState(PairMaps.l(entries), false)
            }
            // Parameters and arguments go in as arrays in the same order, with false passed as
            // given.
            return hx4(parameters.toTypedArray(), arguments.toTypedArray(), false)
        }
    }
}
