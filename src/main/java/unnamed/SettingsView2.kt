/*
 * Display operations a settings screen offers: loading, error, empty, messages, enabled state,
 * link, retry and title.
 */
package unnamed

interface SettingsView2 {

    fun showLoading()

    fun showError(message: String?)

    fun showEmpty()

    fun showMessage(message: String?)

    fun setEnabled(isEnabled: Boolean)

    fun showLink(url: String)

    fun hideContent()

    fun showRetry()

    fun showTitle(title: String?)
}
