/*
 * Extends ViewPresenter with Int progress updates and a completion signal.
 */
package unnamed

interface ProgressCallback<V> : ViewPresenter<V> {

    fun onComplete()

    fun onProgress(progress: Int)

}
