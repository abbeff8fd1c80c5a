/*
 * Contract for a container with visibility that exposes its items, an optional first item, header
 * and footer, and whether it is empty.
 */
package unnamed

interface ItemsHolder : Visibility {
    fun getFirstItem(): AnnotationFqName?
    fun getItems(): List<DataProvider>
    fun isEmpty(): Boolean
    fun getFooter(): DescriptorScope?
    fun getHeader(): ModuleInfo?
}
