package unnamed

/**
 * A page's presenter that posts its page and goes on (the reviews page binds its list view to
 * it, ReviewInfoPresenter posts the page on next).
 */
interface PagedPresenter<in V> : ViewPresenter<V> {
    fun next()
}
