package unnamed

/**
 * An ObservableView of state S with empty-state show and hide.
 */
interface PagedView3<S> : ObservableView<S> {

    fun showEmpty()

    fun hideEmpty()
}
