/*
 * Interface mapping an AnnotationFqName to DataProvider lists or filtered function names.
 */
package unnamed

interface SymbolResolver {

    fun resolveClassDescriptors(fqName: AnnotationFqName): List<DataProvider>

    fun findFunctions(fqName: AnnotationFqName, nameFilter: (Name) -> Boolean): Collection<AnnotationFqName>
}
