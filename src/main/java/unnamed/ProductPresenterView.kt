/*
 * Presenter contract for view type V that adds showProduct taking a TimeTogetherOption.
 */
package unnamed

interface ProductPresenterView<in V> : ViewPresenter<V> {
    fun showProduct(state: TimeTogetherOption)
}
