/*
 * Looks up a package by qualified name through the component context and lazily builds one
 * fragment per name, which the cache keeps for later lookups. A name the context can't find gives
 * no fragment, and nothing is cached for it. The overridden methods reshape that one lookup into a
 * list, an append to a caller's list, or a member list.
 */
package unnamed

class PackageFragmentProviderImpl(components: xe5) : ni7 {

    private val packageFragmentCache: z11<gy3, uq5>
    private val storageManager: pb3 = pb3(components, ox9.a.a, xx4(null))

    init {
        this.packageFragmentCache = storageManager.c().b()
    }

    // Returns the cached fragment, or null when the package can't be found
    fun getPackageFragment(fqName: gy3): uq5? {
        val context = storageManager.c as xe5
        val foundPackage = context.b.b(fqName) ?: return null

        return packageFragmentCache.c(fqName) {
            uq5(
                storageManager,
                foundPackage
            )
        }
    }
    /**
     * True only when the context finds no package for the name.
     */
    override fun a(fqName: gy3) =
        (storageManager.c as xe5).b.b(fqName) == null

    override fun b(fqName: gy3) =
        listOfNotNull(getPackageFragment(fqName))

    override fun c(
        fqName: gy3,
        packageFragments: ArrayList<uq5>,
    ) {
        ad7.c(packageFragments, getPackageFragment(fqName))
    }

    override fun p(
        fqName: gy3,
        nameFilter: (Name) -> Boolean,
    ) = getPackageFragment(fqName)?.m?.invoke() ?: emptyList()

    override fun toString() =
        "LazyJavaPackageFragmentProvider of module " + (storageManager.c as xe5).o

}
