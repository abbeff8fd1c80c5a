/*
 * Wraps an AbstractSimpleType so isOpen reports false; wrap rewraps any new delegate identically.
 */
package unnamed

internal class ArrayExtensions(
    delegate: AbstractSimpleType,
    
) : DelegatingKotlinType(delegate) {

    override val isOpen: Boolean
        get() = false

    override fun wrap(delegate: AbstractSimpleType): DelegatingType {
        return ArrayExtensions(delegate)
    }

}
