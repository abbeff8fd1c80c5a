/*
 * Provides a descriptor scope holder whose card type is always the empty scope.
 */
package unnamed

class DefaultCardViewModel(moduleDescriptor: ModuleDescriptor, annotationFqName: AnnotationFqName) :
    DescriptorScopeHolder(moduleDescriptor, annotationFqName) {
    override val cardType: DescriptorScope
        get() = DescriptorScope.EmptyScope.EMPTY
}
