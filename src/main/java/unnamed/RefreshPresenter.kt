package unnamed

/**
 * Extends ViewPresenter with a refresh request. (Declared as LoadableView, the name of the built
 * contract in LoadableView2.kt, which has other members; renamed so that both build.)
 */
interface RefreshPresenter<T : Any> : ViewPresenter<T> {
    fun refresh()
}
