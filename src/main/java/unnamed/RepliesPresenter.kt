package unnamed

/** The replies screen's presenter, as RepliesFragment calls it. */
interface RepliesPresenter<V> : ViewPresenter<V> {
    fun load(force: Boolean)
    fun onBack()
    fun onStart()
    fun onStop()
}
