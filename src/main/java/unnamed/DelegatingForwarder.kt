/*
 * Wraps an AbstractSimpleType, always reports itself open, and rewraps any new delegate as another
 * DelegatingForwarder.
 */
package unnamed

class DelegatingForwarder(delegate: AbstractSimpleType) : DelegatingTypeBase(delegate) {
    override fun isOpen(): Boolean {
        return true
    }

    override fun wrap(delegate: AbstractSimpleType): DelegatingKotlinType {
        return DelegatingForwarder(delegate)
    }
}
