/*
 * Turns a computed AbstractSimpleType into another, with optional ReflectionSupport. Identity
 * returns its input unchanged.
 */
package unnamed

interface ComputedTypeTransform {
    fun transform(sp: ReflectionSupport?, computedType: AbstractSimpleType): AbstractSimpleType

    // Returns the computed type unchanged.
    class Identity : ComputedTypeTransform {
        companion object {
            /**
             * A shared instance, since Identity holds no state.
             */
            val IDENTITY = Identity()
        }

        override fun transform(sp: ReflectionSupport?, computedType: AbstractSimpleType): AbstractSimpleType = computedType
    }
}
