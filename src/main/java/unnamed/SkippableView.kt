/*
 * A ViewPresenter for views of type V that adds an onFinish callback.
 */
package unnamed

interface SkippableView<V> : ViewPresenter<V> {
    fun onFinish()
}
