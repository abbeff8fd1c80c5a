/*
 * AnnotatedType that also exposes localization, settings and banner properties.
 */
package unnamed

interface DataProvider : AnnotatedType {
    val localization: DescriptorScope
    val settings: AnnotationFqName
    val banner: ModuleDescriptor
}
