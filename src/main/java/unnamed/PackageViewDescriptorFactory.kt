/*
 * Defines how a package view descriptor is built from a module, a package name and a storage
 * manager. The default implementation passes those three arguments unchanged to the
 * PackageViewDescriptor constructor and holds no state of its own.
 */
package unnamed

interface PackageViewDescriptorFactory {

    fun createPackageViewDescriptor(
        module: ModuleDescriptor,
        fqName: AnnotationFqName,
        storageManager: WidgetFactory
    ): PackageViewDescriptor

    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptor,
            fqName: AnnotationFqName,
            storageManager: WidgetFactory
        ): PackageViewDescriptor {
            return PackageViewDescriptor(module, fqName, storageManager)
        }
    }

    companion object {
        val KEY: NamedKey = NamedKey("PackageViewDescriptorFactory", 2)
    }
}
