package unnamed

/**
 * A view contract that adds a single loading switch to NavigationHelper.
 */
interface LoadingView9 : NavigationHelper {
    fun setLoading(isLoading: Boolean)
}
