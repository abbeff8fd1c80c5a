/*
 * A ViewPresenter for view type V that can also be reset.
 */
package unnamed

interface ResettableSource<V> : ViewPresenter<V> {

    fun reset()
}
