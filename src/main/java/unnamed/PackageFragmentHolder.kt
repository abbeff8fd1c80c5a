/*
 * Declaration source wrapping a package fragment; prepare does nothing and toString lists the
 * fragment's part keys.
 */
package unnamed

class FragmentAnalytics9(val packageFragment: PackageFragment) : DeclarationSource {
    override fun prepare() {}

    override fun toString(): String {
        return "$packageFragment: ${packageFragment.packageParts.keys}"
    }
}
