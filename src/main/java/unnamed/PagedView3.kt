package unnamed

/**
 * An ViewPresenter of state S with empty-state show and hide.
 */
interface PagedView3<S> : ViewPresenter<S> {

    fun showEmpty()

    fun hideEmpty()
}
