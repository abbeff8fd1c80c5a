package unnamed

/**
 * A view contract that adds a single loading switch to NavigationHelper.
 */
interface LoadingView9 : FragmentHelperContract {
    fun setLoading(isLoading: Boolean)
}
