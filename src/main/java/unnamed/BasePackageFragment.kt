/*
 * Package fragment that forwards module and fqName to its base and requires its packageData.
 */
package unnamed

abstract class BasePackageFragment(
    fqName: AnnotationFqName,
    storageManager: WidgetFactory,
    module: ModuleDescriptor,
) : PackageFragmentBase(module, fqName) {
    abstract val packageData: PackageData
}
