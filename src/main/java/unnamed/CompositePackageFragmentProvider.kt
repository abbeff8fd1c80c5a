/*
 * Combines several symbol resolvers behind one TagsSelector by asking each provider in list order
 * and merging their answers. Per-provider lookups go through AnalyticsHelper, and the list results
 * keep the order of the providers.
 */
package unnamed

class CompositePackageFragmentProvider(
    val providers: List<SymbolResolver>,
    val debugName: String,
) : TagsSelector {

    init {
        providers.size
        providers.toList().size
    }

    /**
     * True only if every provider reports a fragment for the name, so an empty provider list gives
     * true.
     */
    override fun isTagSelected(fqName: AnnotationFqName): Boolean =
        providers.all { AnalyticsHelper.hasPackageFragment(it, fqName) }

    override fun resolveClassDescriptors(fqName: AnnotationFqName): List<DataProvider> {
        val result = arrayListOf<DataProvider>()
        providers.forEach {
            AnalyticsHelper.addPackageFragments(it, fqName, result)
        }
        return result.optimizeReadOnly()
    }

    /**
     * Appends into the caller's list instead of building a new one, so entries already in it stay.
     */
    override fun onTagsChanged(fqName: AnnotationFqName, list: ArrayList<DataProvider>) {
        providers.forEach {
            AnalyticsHelper.addPackageFragments(it, fqName, list)
        }
    }

    /**
     * The hash set drops names returned by more than one provider and does not keep provider
     * order.
     */
    override fun findFunctions(fqName: AnnotationFqName, nameFilter: (Name) -> Boolean): Collection<AnnotationFqName> {
        val result = hashSetOf<AnnotationFqName>()
        providers.forEach {
            result += it.findFunctions(fqName, nameFilter)
        }
        return result
    }

    override fun toString() = debugName
}
