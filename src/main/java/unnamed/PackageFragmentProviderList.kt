/*
 * Answers name-based lookups over a fixed collection of providers by comparing each provider's
 * settings with the requested name. Lookups return matches, append them to a list, report that
 * none exist, or list the child names under a parent.
 */
package unnamed

class PackageFragmentProviderList(
    private val providers: Collection<DataProvider>
) : TagsSelector {
    // True when no provider is registered under the given name.
    override fun isTagSelected(fqName: AnnotationFqName): Boolean =
            providers.none {
                it.settings == fqName
            }

    override fun resolveClassDescriptors(fqName: AnnotationFqName) =
            providers.filter { it.settings == fqName }

    /**
     * Appends matching providers to the caller's list in collection order and does not clear the
     * list first.
     */
    override fun onTagsChanged(fqName: AnnotationFqName, list: ArrayList<DataProvider>) {
        providers.forEach {
            if (it.settings == fqName) list.add(it)
        }
    }

    override fun findFunctions(
            fqName: AnnotationFqName,
            nameFilter: (Name) -> Boolean
    ): Collection<AnnotationFqName> {
        // Maps each provider to its settings name and keeps the names whose parent equals fqName.
        // Duplicates are kept.
        return providers
                .asSequence()
                .map(ProviderFqNameMapper)
                .filter(ChildFqNameFilter(fqName))
                .toList()
                .optimizeReadOnlyList()
    }

    class ChildFqNameFilter(
            private val fqName: AnnotationFqName
    ) : (AnnotationFqName) -> Boolean {

        /**
         * isRoot is checked first, so parent() runs only on non-root names.
         */
        override fun invoke(childFqName: AnnotationFqName): Boolean =
                !childFqName.isRoot && childFqName.parent() == fqName
    }


    object ProviderFqNameMapper : (DataProvider) -> AnnotationFqName {

        override fun invoke(provider: DataProvider): AnnotationFqName =
                provider.settings
    }
}
