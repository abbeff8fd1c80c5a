/*
 * Looks up class data in the package fragments of the class's package and returns the first result
 * from a fragment of type BasePackageFragment, or null.
 */
package unnamed

class ClassDescriptorFinder(private val packageFragmentProvider: SymbolResolver) : ClassFinder {

    override fun findClass(classId: ReflectionSupport): ClassData? =
        packageFragmentProvider.getPackageFragments(classId.packageFqName)
            .filterIsInstance<BasePackageFragment>()
            .firstNotNullOfOrNull { it.getPackageData().findClass(classId) }
}
