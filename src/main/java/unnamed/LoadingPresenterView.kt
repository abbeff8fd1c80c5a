/*
 * A chat presenter contract that also hears when loading starts and finishes, and onError2.
 */
package unnamed

interface LoadingPresenterView<V> : ChatPresenterContract<V> {

    fun onLoadingStarted()

    fun onLoadingFinished()

    fun onError2()

}
