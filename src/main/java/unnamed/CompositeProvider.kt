/*
 * Forwards each callback to every provider in list order. Select shows a message, retry shows
 * loading, and cancel hides loading. An empty list makes each call do nothing.
 */
package unnamed

class CompositeProvider(
    private val providers: List<LoadingView7>
) : ProfileCallback {

    override fun onSelect(lo: ItemsContainer?, elementName: String?) {
        providers.forEach {
            it.showMessage(lo, elementName)
        }
    }

    override fun onRetry() {
        providers.forEach {
            it.showLoading()
        }
    }

    override fun onCancel() {
        providers.forEach {
            it.hideLoading()
        }
    }
}
