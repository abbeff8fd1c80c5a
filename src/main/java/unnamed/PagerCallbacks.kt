/*
 * Presenter callbacks for pager scroll, selection and reset events.
 */
package unnamed

interface PagerCallbacks<V> : ViewPresenter<V> {

    fun onPageScrolled(position: Int, targetPosition: Int)

    fun onPageSelected()

    fun onPageReset()
}
