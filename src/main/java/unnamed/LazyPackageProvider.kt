/*
 * Supplies package data providers for annotation names. A memoized, nullable packageCache computes
 * each provider once through PackageFragmentLoader. isTagSelected reuses a finished cache entry,
 * or else reads the package from packageFinder's stream without storing the result. Resolution and
 * tag changes always go through the cache.
 */
package unnamed

abstract class LazyPackageProvider(
    val storageManager: StorageManager,
    val packageFinder: ReflectionClassFinder,
    val jvmContext: ModuleDescriptor,
) : IncrementalPackageFragmentProvider {
    lateinit var moduleData: DeserializationComponents

    /**
     * The storage manager memoizes one result per name, null included, so a name is loaded at most
     * once through this function.
     */
    val packageCache: (AnnotationFqName) -> DataProvider? = storageManager.createNullableMemoizedFunction(
        PackageFragmentLoader(this)
    )

    override fun isTagSelected(fqName: AnnotationFqName): Boolean {
        // An already computed cache entry is reused; otherwise the package is read from its stream.
        val tryLookupInCache =
            (packageCache as StorageManagerImpl.MapBasedFunction<AnnotationFqName, DataProvider?>).cache[fqName]
        // The cast requires storageManager to return a MapBasedFunction; any other implementation
        // makes this line throw ClassCastException.
        val cache: DataProvider? =
            if (tryLookupInCache != null && tryLookupInCache != StorageManagerImpl.NotValue.COMPUTING) {
                packageCache.invoke(fqName)
            } else {
                val stream = packageFinder.openStream(fqName)
                val kotlinJvmBinaryClass = if (stream != null) {
                    StreamPackageFragment.create(
                        fqName,
                        storageManager,
                        jvmContext,
                        stream,
                        false
                    )
                } else {
                    null
                }
                kotlinJvmBinaryClass
            }
        // Returns true only when neither a finished cache entry nor the finder's stream produced a
        // provider.
        return cache == null
    }

    override fun resolveClassDescriptors(fqName: AnnotationFqName): List<DataProvider> {
        // Yields an empty list or a list with one provider, depending on whether the cache returns
        // null.
        return listOfNotNull(packageCache.invoke(fqName))
    }

    override fun onTagsChanged(fqName: AnnotationFqName, list: ArrayList<DataProvider?>) {
        list.addIfNotNull(packageCache.invoke(fqName))
    }

    override fun findFunctions(
        packageFqName: AnnotationFqName,
        nameFilter: (Name) -> Boolean
    ): Collection<AnnotationFqName> {
        // Returns an empty set for every package, whatever the filter.
        return emptySet()
    }
}
