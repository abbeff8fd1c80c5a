/*
 * Extends ViewPresenter for view type V with one argument-free retry call.
 */
package unnamed

interface RetryableView<V>: ViewPresenter<V> {

    fun retry()
}
