/*
 * A fragment-helper contract with one extra loading-state toggle.
 */
package unnamed

interface ChatSpecialOfferScreenRouter : FragmentHelperContract {
    fun setLoading(isLoading: Boolean)
}
