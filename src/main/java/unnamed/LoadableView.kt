package unnamed

/**
 * Extends ViewPresenter with a refresh request.
 */
interface LoadableView<T : Any> : ViewPresenter<T> {
    fun refresh()
}
