/*
 * Presenter contract that adds showing and hiding of content to a view presenter.
 */
package unnamed

interface RecurringPresenter<V> : ViewPresenter<V> {

    fun showContent()

    fun hideContent()
}
