/*
 * Adds start and stop callbacks to the view presenter contract.
 */
package unnamed

interface ViewLifecycle<V> : ViewPresenter<V> {

    open fun onStart()
    open fun onStop()
}
