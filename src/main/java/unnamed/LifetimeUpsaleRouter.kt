/*
 * Router contract for refreshing or clearing content and showing or hiding loading.
 */
package unnamed

interface LifetimeUpsaleRouter : FragmentHelperContract {
    fun refreshContent()
    fun showLoading()
    fun hideLoading()
    fun clearContent()
}
