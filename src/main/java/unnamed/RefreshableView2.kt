package unnamed

/**
 * Navigation view that can be asked to reload its content.
 */
interface RefreshableView2 : FragmentHelperContract {
    fun refresh()
}
