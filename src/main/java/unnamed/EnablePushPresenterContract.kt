/*
 * Presenter contract for view V adding content visibility and start/stop hooks.
 */
package unnamed

interface EnablePushPresenterContract<in V> : ViewPresenter<V> {

    fun hideContent()

    fun showContent()

    fun onStart()

    fun onStop()
}
