/*
 * Presenter contract that adds resume, pause, back-press and release hooks to ViewPresenter.
 */
package unnamed

interface NotificationSettingsPresenterContract<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun onBackPressed()
    fun onRelease()
}
