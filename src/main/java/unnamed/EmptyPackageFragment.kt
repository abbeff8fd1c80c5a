/*
 * Package fragment whose member scope always returns the shared empty scope.
 */
package unnamed

class EmptyPackageFragment(module: ModuleDescriptor, fqName: AnnotationFqName) : PackageFragmentBase(module, fqName) {

    override val memberScope: DescriptorScope
        get() = DescriptorScope.EmptyScope.EMPTY
}
