package unnamed

/**
 * Adds refresh on top of the screen callbacks for views that reload.
 */
interface LoadableView<V> : ScreenCallbacks<V> {
    fun refresh()
}
