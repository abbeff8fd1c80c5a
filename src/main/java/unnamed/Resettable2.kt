/*
 * A ViewPresenter for view type V that also requires reset().
 */
package unnamed

interface Resettable2<V> : ViewPresenter<V> {

    fun reset()
}
