package unnamed

/**
 * Navigation view that can be asked to reload its content.
 */
interface RefreshableView2 : NavigationHelper {
    fun refresh()
}
