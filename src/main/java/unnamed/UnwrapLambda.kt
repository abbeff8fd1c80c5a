/*
 * Returns a TypeWrapper's delegate and passes other types through unchanged.
 */
package unnamed

object UnwrapLambda : Function1<AbstractKotlinType, Any?> {
    override fun invoke(p1: AbstractKotlinType): Any? {
        return if (p1 is TypeWrapper) p1.delegate else p1
    }
}
