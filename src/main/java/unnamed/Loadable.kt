package unnamed

/**
 * Extends the view presenter contract for V with a single reset() operation.
 */
interface Loadable<V> : ViewPresenter<V> {
    fun reset()
}
