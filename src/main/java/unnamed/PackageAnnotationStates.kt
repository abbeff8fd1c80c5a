/*
 * Memoizes, per annotation name, the state of a key equal to the name or to its parent. The key
 * whose format against the name is shortest wins, and no match gives null.
 */
package unnamed

class PackageAnnotationStates<T>(
    val values: Map<AnnotationFqName, T>
) : DefaultStateProvider<T> {

    val nullabilityCheck = (CachingStorage("Java nullability annotation states")).createMemoizedFunction {
        values.filterKeys { key -> it == key || !it.isRoot && it.parent() == key }
            .takeIf { it.isNotEmpty() }
            ?.minBy { (key, _) -> key.format(it).asString().length }
            ?.value
    }
}
