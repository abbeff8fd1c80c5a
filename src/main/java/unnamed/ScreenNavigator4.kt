package unnamed

interface ScreenNavigator4: FragmentHelperContract {
    /**
     * Adds a retry callback on top of the fragment helper contract.
     */
    fun onRetry()
}
