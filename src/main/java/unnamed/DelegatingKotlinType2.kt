/*
 * Type that forwards its arguments, scope, annotations, nullability and built-ins to a delegate
 * supplied by subclasses. getConstructor follows chains of these wrappers down to the innermost
 * delegate. toString prints the delegate only while isComputed is true.
 */
package unnamed

abstract class DelegatingKotlinType2 : AbstractKotlinType() {

    final override fun getArguments(): List<TypeConstructorRef> = delegate.getArguments()

    final override fun getMemberScope(): TypeMemberScope = delegate.getMemberScope()

    final override fun getAnnotations(): Annotations = delegate.getAnnotations()

    abstract val delegate: AbstractKotlinType

    final override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable()

    final override val builtIns: DescriptorScope get() = delegate.builtIns

    // Unwraps nested delegating types down to the innermost one.
    final override fun getConstructor(): AbstractNullableBuilder {
        var delegate = this.delegate
        while (delegate is DelegatingKotlinType2) {
            delegate = delegate.delegate
        }
        // If the innermost delegate is not an AbstractNullableBuilder, this cast throws
        // ClassCastException.
        return delegate as AbstractNullableBuilder
    }

    /**
     * An override that returns false makes toString print a placeholder and never read delegate.
     */
    protected open val isComputed: Boolean get() = true

    final override fun toString(): String = if (isComputed) delegate.toString() else "<Not computed yet>"
}
