/*
 * Abstract simple type that forwards its arguments, member scope, nullability, annotations and
 * built-ins to a delegate, and rebuilds itself around a refined delegate when refined. Subclasses
 * supply the delegate and the factory that wraps a new one.
 */
package unnamed

abstract class DelegatingKotlinType : AbstractSimpleType() {

    abstract val delegate: AbstractSimpleType

    abstract fun createRefinedDelegate(refinedDelegate: AbstractSimpleType): DelegatingKotlinType

    final override fun getArguments(): List<rx9> {
        return delegate.getArguments()
    }

    final override fun getMemberScope(): rw9 {
        return delegate.getMemberScope()
    }

    override fun isMarkedNullable(): Boolean {
        return delegate.isMarkedNullable()
    }

    override fun refine(kotlinTypeRefiner: oo5): AbstractKotlinType {
        return refineDelegateType(kotlinTypeRefiner)
    }

    open fun refineDelegateType(kotlinTypeRefiner: oo5): AbstractSimpleType {
        // The refiner's e result is cast to AbstractSimpleType, so a refined delegate of any other
        // type throws ClassCastException; both refine and refineTypeOf end up here.
        val refinedDelegate = kotlinTypeRefiner.e(this.delegate) as AbstractSimpleType
        return createRefinedDelegate(refinedDelegate)
    }

    override fun refineTypeOf(kotlinTypeRefiner: oo5): AbstractNullableBuilder {
        return refineDelegateType(kotlinTypeRefiner)
    }

    override fun getAnnotations(): AnnotationsCollection {
        return delegate.getAnnotations()
    }

    final override fun getBuiltIns(): DescriptorScope {
        return delegate.getBuiltIns()
    }

}
