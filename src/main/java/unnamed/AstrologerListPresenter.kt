package unnamed

/**
 * Presenter of a paged astrologers list (BaseListPresenter): retry and reload, and the list's
 * updates between resume and pause.
 */
interface AstrologerListPresenter<in V> : ViewPresenter<V> {
    fun onRefresh()
    fun reload()
    fun onResume()
    fun onPause()
}
